/*
 * Shows one event in a tabbed pager whose only tab is the details tab, loading the event through
 * EventViewModel by an id taken from the fragment arguments. onAttach reads the id and an origin
 * string from the arguments, and fillData asks the view model for that event. bindData builds the
 * pager once, wires the toolbar and buttons, and observes the load result. Each result updates the
 * title, the cached event and the admin flag, or shows an error snackbar. The "more" sheet is
 * built from that cached state, and bottom-sheet callbacks navigate onward or back.
 */
package com.ixnerio.app.ui.social.event.fragment

import android.content.Context
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import com.ixnerio.app.R
import com.ixnerio.app.core.Validator
import com.ixnerio.app.data.model.NewEvent
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.profile.adapter.CommonFragmentPagerAdapter
import com.ixnerio.app.ui.social.event.EventViewModel
import com.ixnerio.app.ui.social.fragment.SocialCreateBottomSheetFragment
import com.ixnerio.app.utils.MoreBottomSheet
import com.ixnerio.app.utils.kodly.SnackBarType
import com.ixnerio.app.utils.kodly.showCustomSnackbar
import kotlinx.android.synthetic.main.fragment_event.*
import javax.inject.Inject

class EventMainFragment : BaseFragment(), MoreBottomSheet.MoreBottomRefreshListener, SocialCreateBottomSheetFragment.SocialCreateBottomSheetFragmentCallback {
    /**
     * Built only on the first bindData call because of the isInitialized check; later calls attach
     * the same adapter to the pager again.
     */
    private lateinit var fragmentPagerAdapter: CommonFragmentPagerAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var validator:Validator

    /**
     * Holds the data from the last successful load and is passed to the more sheet, so it stays
     * null until a result arrives.
     */
    var event: NewEvent? = null
    val TAG = "Thd/EvMainFr"

    /**
     * Lazy, so the injected factory is read only on first use, after injection has run.
     */
    private val eventViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(EventViewModel::class.java) }

    /**
     * Set from BUNDLE_ORIGIN in onAttach and compared with the ORIGIN_ constants to choose the
     * back behaviour and the confirmation snackbar.
     */
    private var origin: String? = null

    companion object {
        const val TYPE_EVENT_ID = "eventId"

        const val ORIGIN_CREATE_EVENT = "CREATE_EVENT"
        const val ORIGIN_REGISTER_CARS = "REGISTER_CARS"

        const val BUNDLE_ORIGIN = "ORIGIN"
    }

    private var eventName: String? = null
    /**
     * Becomes true when the session user is found among the event hosts; nothing in this class
     * sets it back to false.
     */
    private var iAmAdmin = false

    var moreBottomSheet : MoreBottomSheet? = null

    /**
     * Read from the arguments in onAttach; while it is null, fillData sends no request.
     */
    var eventIdToDisplay:Int? = null


    override fun closeBottomSheet() {
        moreBottomSheet?.dismiss()
    }


    override fun fillData() {
        eventIdToDisplay?.let {
            // The result comes back through getEventByIdLiveData, which bindData observes.
            eventViewModel.getEventById(it)
        }
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        getComponent().inject(this)
    }

    fun bindViews() {
        toolbar.setToolbar(toolbar = toolbarEvent)
        toolbar.showBackButton(true)
        toolbar.setToolbarElevation(true)

        btn_eventAdd.setOnClickListener { openSocialCreateBottomSheet() }
        btn_eventMore.setOnClickListener {
            moreClick(it)
        }


        // After creating an event or registering cars, Back goes to the event landing destination
        // rather than returning to the form that opened this screen. Passing this as owner ties
        // the callback to the fragment's lifecycle.
        if (origin == ORIGIN_CREATE_EVENT || origin == ORIGIN_REGISTER_CARS) {
            val callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    Navigation.findNavController(requireView()).navigate(R.id.dest_eventLandingFragment)
                }
            }

            requireActivity().onBackPressedDispatcher.addCallback(this, callback)
        }
    }

    private fun moreClick(view: View) {
        // The sheet is built fresh on each click from the current id, event and admin flag, so it
        // reflects the latest load; let yields null when no id is set.
        moreBottomSheet = eventIdToDisplay?.let {
            MoreBottomSheet(
                this,
                userId = session.userId.toInt(),
                viewModelFactory = viewModelFactory,
                isEvent = true,
                isAdmin = iAmAdmin,
                itemId = it,
                parentView = requireView(),
                event = event,
                activity = requireActivity()
            )
        }

        moreBottomSheet!!.show(parentFragmentManager, "origin")
    }

    override fun bindData() {
        if (!::fragmentPagerAdapter.isInitialized) {
            fragmentPagerAdapter = CommonFragmentPagerAdapter(
                childFragmentManager,
                fragments = arrayOf(
                    EventDetailFragment()
                    .apply {
                            // The details tab receives the same id under TYPE_EVENT_ID.
                            arguments = bundleOf(EventMainFragment.TYPE_EVENT_ID to this@EventMainFragment.eventIdToDisplay)
                        }
                )
            )
        }

        vpPostsection.adapter = fragmentPagerAdapter
        tlEventPages.setupWithViewPager(vpPostsection)

        // There is just one tab, so index 0 is the details tab.
        tlEventPages.getTabAt(0)?.text = getString(R.string.details)


        bindViews()

        // Observing with viewLifecycleOwner removes the observer with the view. A result with a
        // null throwable counts as success even when its data is null.
        eventViewModel.getEventByIdLiveData.observe(viewLifecycleOwner, Observer {
            if (it.throwable == null) {
                eventName = it.data?.name

                // The origin checks run on every successful emission, including the latest value
                // LiveData re-delivers to a new observer after the view is recreated.
                if (origin == ORIGIN_CREATE_EVENT)
                    showCustomSnackbar(
                        title = getString(R.string.event_has_been_created),
                        text = getString(R.string.event_x_has_successfully_been_created, eventName
                            ?: ""),
                        layoutInflater = layoutInflater,
                        activity = requireActivity(),
                        resources = resources,
                        0,
                    )

                if (origin == ORIGIN_REGISTER_CARS)
                    showCustomSnackbar(
                        title = getString(R.string.your_car),
                        text = getString(R.string.has_been_registered_for_this_event),
                        layoutInflater = layoutInflater,
                        activity = requireActivity(),
                        resources = resources,
                        0,
                    )


                toolbar.setToolbarTitle(eventName)
                event = it.data

                // The current user is an admin when listed among the event hosts
                it.data?.host?.let { it1 ->
                    var contains = false
                    if (it1.isNotEmpty()) {
                        for (i in it1) {
                            // For example, with hosts whose ids are 4 and 7 and a session user id
                            // of "7", the second host matches and the loop stops.
                            if (i.id == session.userId.toInt()) {
                                contains = true
                                break
                            }
                        }
                    }
                    if (contains) {
                        iAmAdmin = true
                    }
                }


            } else {
                showCustomSnackbar(
                    title = getString(R.string.error),
                    text = getString(R.string.n_error_event),
                    layoutInflater = layoutInflater,
                    activity = requireActivity(),
                    resources = resources,
                    1,
                    snackBarType = SnackBarType.ERROR
                )
            }
        })
    }

    override fun createLayout() = R.layout.fragment_event

    override fun onAttach(context: Context) {
        Log.v(TAG, "onAttach")
        super.onAttach(context)
        arguments?.let {
            // Bundle.getInt returns 0 when the key is missing, so arguments without an id still
            // give 0 here, not null.
            eventIdToDisplay = it.getInt(TYPE_EVENT_ID)
        }
        arguments?.let {
            val orTmp = it.getString(BUNDLE_ORIGIN)
            // When the key is absent, origin keeps its previous value.
            orTmp?.let {
                origin = orTmp
            }
        }
    }

    override fun openCreateEventFragment(origin: Int) {
        // The origin parameter is not used; this always navigates to the create-event destination.
        Navigation.findNavController(requireView()).navigate(R.id.dest_createEventFragment)
    }

    fun openSocialCreateBottomSheet() {
        // Passing this as callback routes the sheet's actions to openCreateEventFragment,
        // openCreateGroupFragment and leave in this class.
        SocialCreateBottomSheetFragment(
            userId = session.userId.toInt(),
            viewModelFactory = viewModelFactory,
            validator = validator,
            origin = 2,
            callback = this,
            isEvent = true
        ).show(parentFragmentManager, "origin")
    }

    override fun leave() {
        // Does nothing when the view no longer exists, because both calls are safe calls.
        view?.findNavController()?.navigateUp()
    }

    override fun openCreateGroupFragment(origin: Int) {}

}
