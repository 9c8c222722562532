/*
 * Shows four lists of groups on one screen: the user's own groups, popular groups, groups near the
 * user's stored location and groups suggested from the user's interests. bindData sets up the
 * adapters, a PagingManager for the user's own groups, one LiveData observer per request and the
 * debounced "more" buttons. fillData then sends the first request for each list. Each observer
 * sets the visibility of its section, button and spinner from the result. The "more" buttons raise
 * a per-list page counter and ask for the next page of 10. Join and leave taps record the group,
 * and the result observers update that group's membership in all three follow lists.
 */
package com.ixnerio.app.ui.discover.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.MarginLayoutParamsCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.DiscoverFilter
import com.ixnerio.app.data.model.NewGroup
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.ui.social.event.adapter.GroupsToFollowAdapter
import com.ixnerio.app.ui.social.group.GroupViewModel
import com.ixnerio.app.ui.social.group.adapter.MyGroupListAdapter
import com.ixnerio.app.utils.kodly.SnackBarType
import com.ixnerio.app.utils.kodly.setClickWithDebounce
import com.ixnerio.app.utils.kodly.showCustomSnackbar
import com.ixnerio.app.utils.paging.PagingManager
import javax.inject.Inject

/**
 * The filter argument is optional. The init block replaces a missing filter with a default, so the
 * filter property is never null after construction.
 */
class DiscoverGroupsFragment(filter: DiscoverFilter? = null) : BaseFragment(),
    GroupsToFollowAdapter.GroupAction {
    /**
     * Log tag used by the verbose traces in bindViews and bindData.
     */
    val TAG = "Thd/GrLanPagFr"

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Read only by the paging loadPage. Its lat and lon are truncated with toInt before they are
     * sent, so the default 1.0 becomes 1 and a value of 45.9 would be sent as 45. Its radius is
     * passed as is, which is 1000 by default.
     */
    val filter: DiscoverFilter?

    private val groupViewModel: GroupViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(GroupViewModel::class.java)
    }

    private val profileViewModel: ProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
    }

    /**
     * Adapter for the horizontal own-groups list. Being lazy, it reads groupClickList only on
     * first use, which happens in bindData after every property has been initialised, even though
     * groupClickList is declared further down.
     */
    private val adapter: MyGroupListAdapter by lazy { MyGroupListAdapter(groupClickList) }
    /**
     * The popular, nearby and recommended adapters all report taps back to this fragment through
     * GroupAction.
     */
    private val famousGroups: GroupsToFollowAdapter by lazy {
        GroupsToFollowAdapter(this)
    }

    /**
     * Zero-based page indexes, one per list. A "more" click raises the counter first and then
     * requests that page, and setItems gets counter + 1. For example, two clicks on the popular
     * list request page 2 and call setItems with 3.
     */
    var moreNearPageCount: Int = 0
    var moreFamousPageCount: Int = 0
    var moreRecommendedPageCount: Int = 0


    private val groupsNearBy: GroupsToFollowAdapter by lazy { GroupsToFollowAdapter(this) }
    private val groupsRecommended: GroupsToFollowAdapter by lazy { GroupsToFollowAdapter(this) }
    /**
     * Assigned in bindData. fillData calls paging.start(), so bindData must have run before
     * fillData.
     */
    lateinit var paging: PagingManager<NewGroup>
    /**
     * The last group passed to onJoinGroup or onLeaveGroup. The join and leave observers read its
     * id with !!, so they expect one of those taps to have set it.
     */
    private var latestGroup: NewGroup? = null
    /**
     * Once true, loadPage sends no more own-group requests. It is set on an empty result, an error
     * or a short page, and no code here resets it.
     */
    private var stopLoader = false
    /**
     * Set true by each join or leave tap and false after any join or leave result is handled. A
     * result that LiveData delivers again to a new observer therefore shows no snackbar.
     */
    private var showToast = true
    /**
     * Filled from the interests result and reused by the "more suggested" button, so that button
     * asks for the same interests as the first page.
     */
    private var userInterests = ArrayList<Int>()

    init {
        this.filter = filter ?: DiscoverFilter(null, arrayListOf(), 1.0, 1.0, 1000)
    }

    /**
     * Gives the nearby, suggested and popular RecyclerViews vertical layout managers and their
     * adapters. bindData calls it first, before any observer can call setItems.
     */
    private fun bindViews() {
        Log.v(TAG, "bindViews")
        val groupsCategoriesNearBy =
            requireView().findViewById<RecyclerView>(R.id.rvGroupsCategoriesNearByList)
        groupsCategoriesNearBy.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        groupsCategoriesNearBy.adapter = groupsNearBy

        val groupsSuggested =
            requireView().findViewById<RecyclerView>(R.id.rvSuggestedGroupsCategoriesList)
        groupsSuggested.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        groupsSuggested.adapter = groupsRecommended

        val rvfammousGRoup = requireView().findViewById<RecyclerView>(R.id.rvfammousGRoupsList)
        rvfammousGRoup.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rvfammousGRoup.adapter = famousGroups
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun createLayout() = R.layout.fragment_discover_group

    override fun bindData() {
        Log.v(TAG, "bindData")
        bindViews()
        // The popular section is shown up front. Only the popular observer's error branch hides it
        // again.
        requireView().findViewById<LinearLayout>(R.id.fammousGRoups).visibility = View.VISIBLE
        val groupsFammous = requireView().findViewById<RecyclerView>(R.id.rvfammousGRoupsList)
        groupsFammous.visibility = View.VISIBLE
        var layoutParamsGroupsFammous = groupsFammous.layoutParams
        if (layoutParamsGroupsFammous is ViewGroup.MarginLayoutParams) {
            val marginStart =
                MarginLayoutParamsCompat.getMarginStart(layoutParamsGroupsFammous)
            marginStart
        }
        if (layoutParamsGroupsFammous is ViewGroup.MarginLayoutParams) {
            val marginEnd = MarginLayoutParamsCompat.getMarginEnd(layoutParamsGroupsFammous)
            marginEnd
        }

        val groupsCategoriesNearBy =
            requireView().findViewById<RecyclerView>(R.id.rvGroupsCategoriesNearByList)
        var layoutParamsGroupsCategoriesNearBy = groupsCategoriesNearBy.layoutParams
        if (layoutParamsGroupsCategoriesNearBy is ViewGroup.MarginLayoutParams) {
            val marginStart =
                MarginLayoutParamsCompat.getMarginStart(layoutParamsGroupsCategoriesNearBy)
            marginStart
        }
        if (layoutParamsGroupsCategoriesNearBy is ViewGroup.MarginLayoutParams) {
            val marginEnd =
                MarginLayoutParamsCompat.getMarginEnd(layoutParamsGroupsCategoriesNearBy)
            marginEnd
        }

        val rvSuggestedGroupsCategoriesList =
            requireView().findViewById<RecyclerView>(R.id.rvSuggestedGroupsCategoriesList)
        var layoutParamsrvSuggestedGroupsCategoriesList =
            rvSuggestedGroupsCategoriesList.layoutParams
        if (layoutParamsrvSuggestedGroupsCategoriesList is ViewGroup.MarginLayoutParams) {
            val marginStart =
                MarginLayoutParamsCompat.getMarginStart(layoutParamsrvSuggestedGroupsCategoriesList)
            marginStart
        }
        if (layoutParamsrvSuggestedGroupsCategoriesList is ViewGroup.MarginLayoutParams) {
            val marginEnd =
                MarginLayoutParamsCompat.getMarginEnd(layoutParamsrvSuggestedGroupsCategoriesList)
            marginEnd
        }

        // The own-groups list scrolls horizontally, unlike the other three.
        val myGroupList = requireView().findViewById<RecyclerView>(R.id.MyGroupsList)
        myGroupList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // loadPage passes size before start to getUserGroups, with the user id twice and the
        // filter's truncated lat and lon. Integer.parseInt throws NumberFormatException if
        // session.userId is not numeric.
        paging = object : PagingManager<NewGroup>(
            requireContext(), myGroupList, 0, adapter
        ) {
            override fun loadPage(start: Int, size: Int) {
                if (!stopLoader)
                    groupViewModel.getUserGroups(
                        "",
                        Integer.parseInt(session.userId),
                        arrayListOf<String>(),
                        null,
                        size,
                        start,
                        Integer.parseInt(session.userId),
                        filter?.lat?.toInt(),
                        filter?.lon?.toInt(),
                        popularity = false,
                        radius = filter?.radius
                    )
            }
        }
        // Text the PagingManager shows when it has no own groups to display.
        paging.setEmptyText("No Groups")
        myGroupList.adapter = adapter
        // Handles every own-groups result, whether it comes from the paging or from the direct
        // call in fillData. An empty page or an error hides the whole section and stops further
        // loading, and pageLoaded(null) is still called so the paging sees the page as finished.
        groupViewModel.getUserGroupsLiveData.observe(viewLifecycleOwner, Observer {
            if (it.throwable == null) {
                if (it.data?.results.isNullOrEmpty()) {
                    paging.pageLoaded(null)

                    requireView().findViewById<LinearLayout>(R.id.myGroupsSection).visibility =
                        View.GONE
                    stopLoader = true
                    requireView().findViewById<View>(R.id.pbMyGroups).visibility = View.GONE
                } else {
                    // A page shorter than 10 items is the last one
                    if (it.data!!.results!!.size.mod(10) != 0) {
                        // For example, 10 results give 10 mod 10 = 0 and loading goes on, while 7
                        // give 7 and loading stops. A page of exactly 10 is never taken as the
                        // last.
                        stopLoader = true
                    }
                    requireView().findViewById<View>(R.id.pbMyGroups).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.myGroupsSection).visibility =
                        View.VISIBLE
                    paging.pageLoaded(it.data!!)
                }
            } else {
                requireView().findViewById<View>(R.id.pbMyGroups).visibility = View.GONE
                stopLoader = true
                paging.pageLoaded(null)
                requireView().findViewById<LinearLayout>(R.id.myGroupsSection).visibility =
                    View.GONE
            }

        })

        // On success, data is assumed non-null because of the !!. An empty page hides only the
        // "more" button and keeps the rows already shown. The spinner is hidden after every
        // outcome.
        groupViewModel.popularGroupLiveData.observe(viewLifecycleOwner, Observer {
            if (it.throwable == null) {
                if (it.data!!.results == null || it.data!!.results!!.isEmpty()) {
                    requireView().findViewById<Button>(R.id.moreRvFammousGroups).visibility =
                        View.GONE
                } else {
                    // setItems gets the page number as counter + 1, so the first page is 1.
                    famousGroups.setItems(it.data!!.results!!, moreFamousPageCount + 1)
                    famousGroups.notifyDataSetChanged()
                    requireView().findViewById<Button>(R.id.moreRvFammousGroups).visibility =
                        View.VISIBLE
                }
            } else {

                requireView().findViewById<LinearLayout>(R.id.fammousGRoups).visibility =
                    View.GONE
                requireView().findViewById<RecyclerView>(R.id.rvfammousGRoupsList).visibility =
                    View.GONE
            }
            requireView().findViewById<View>(R.id.pbFammousGroups).visibility = View.GONE
        })

        // A successful leave clears membership for the recorded group in all three follow
        // adapters, since the same group may appear in more than one list.
        groupViewModel.leaveGroupLiveData.observe(viewLifecycleOwner, Observer {
            if (it.throwable == null) {
                if (showToast) {
                    showCustomSnackbar(
                        getString(R.string.leave_group),
                        getString(R.string.v_success_leaving_group),
                        layoutInflater,
                        requireActivity(),
                        resources, 1
                    )
                }
                famousGroups.setGroupMember(false, latestGroup?.id!!)
                groupsNearBy.setGroupMember(false, latestGroup?.id!!)
                groupsRecommended.setGroupMember(false, latestGroup?.id!!)
            } else {
                if (showToast) {
                    showCustomSnackbar(
                        getString(R.string.leave_group),
                        getString(R.string.n_error_leaving_group),
                        layoutInflater,
                        requireActivity(),
                        resources,
                        1,
                        snackBarType = SnackBarType.ERROR
                    )
                }
            }
            showToast = false
        })
        // An empty page or an error hides the nearby title, list and spinner. A non-empty page
        // fills the adapter and keeps the "more" button only while pages are full.
        groupViewModel.nearByGroupLocationLiveData.observe(viewLifecycleOwner, Observer {
            if (it.throwable == null) {
                if (it.data!!.results == null || it.data!!.results!!.isEmpty()) {
                    requireView().findViewById<View>(R.id.pbNearByGRoups).visibility = View.GONE
                    requireView().findViewById<Button>(R.id.moreNearByGroupsDiscover).visibility =
                        View.GONE
                    requireView().findViewById<LinearLayout>(R.id.groupsNearTitle).visibility =
                        View.GONE
                    requireView().findViewById<RecyclerView>(R.id.rvGroupsCategoriesNearByList).visibility =
                        View.GONE
                } else {

                    groupsNearBy.setItems(it.data!!.results!!, moreNearPageCount + 1)
                    groupsNearBy.notifyDataSetChanged()
                    requireView().findViewById<Button>(R.id.moreNearByGroupsDiscover).visibility =
                        View.VISIBLE
                    requireView().findViewById<View>(R.id.pbNearByGRoups).visibility = View.GONE
                    // For example, 10 results keep the button visible, while 3 results hide it
                    // because no further page is expected.
                    if (it.data!!.results!!.size.mod(10) != 0) {
                        requireView().findViewById<Button>(R.id.moreNearByGroupsDiscover).visibility =
                            View.GONE
                    } else {
                        requireView().findViewById<Button>(R.id.moreNearByGroupsDiscover).visibility =
                            View.VISIBLE
                    }
                }
            } else {
                requireView().findViewById<View>(R.id.pbNearByGRoups).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.groupsNearTitle).visibility =
                    View.GONE

                requireView().findViewById<RecyclerView>(R.id.rvGroupsCategoriesNearByList).visibility =
                    View.GONE
            }
        })

        // Mirrors the nearby observer, but the list itself is made visible here. The interests
        // observer hides it while the first suggestion request is still pending.
        groupViewModel.suggestedGroupLiveData.observe(viewLifecycleOwner, Observer {
            if (it.throwable == null) {
                if (it.data!!.results == null || it.data!!.results!!.isEmpty()) {
                    requireView().findViewById<Button>(R.id.moreSuggestedGroups).visibility =
                        View.GONE
                    requireView().findViewById<LinearLayout>(R.id.suggestedGroupsTitleSection).visibility =
                        View.GONE
                    requireView().findViewById<RecyclerView>(R.id.rvSuggestedGroupsCategoriesList).visibility =
                        View.GONE
                } else {

                    groupsRecommended.setItems(it.data!!.results!!, moreRecommendedPageCount + 1)
                    groupsRecommended.notifyDataSetChanged()
                    requireView().findViewById<Button>(R.id.moreSuggestedGroups).visibility =
                        View.VISIBLE
                    if (it.data!!.results!!.size.mod(10) != 0) {

                        requireView().findViewById<Button>(R.id.moreSuggestedGroups).visibility =
                            View.GONE
                    }
                    requireView().findViewById<RecyclerView>(R.id.rvSuggestedGroupsCategoriesList).visibility =
                        View.VISIBLE
                }
                // The spinner is hidden only after the title and list visibility have been
                // decided.
                requireView().findViewById<View>(R.id.pbRecommendedGroups).visibility = View.GONE
            } else {
                requireView().findViewById<LinearLayout>(R.id.suggestedGroupsTitleSection).visibility =
                    View.GONE
                requireView().findViewById<RecyclerView>(R.id.rvSuggestedGroupsCategoriesList).visibility =
                    View.GONE
                requireView().findViewById<View>(R.id.pbRecommendedGroups).visibility = View.GONE
            }
        })


        // The spinner is shown after the request is sent. The popular observer hides it again in
        // every branch.
        requireView().findViewById<Button>(R.id.moreRvFammousGroups).setClickWithDebounce {
            moreFamousPageCount += 1
            groupViewModel.getPopularGroups(
                "",
                Integer.parseInt(session.userId),
                arrayListOf(),
                null,
                moreFamousPageCount,
                10
            )
            requireView().findViewById<View>(R.id.pbFammousGroups).visibility = View.VISIBLE
        }

        requireView().findViewById<Button>(R.id.moreNearByGroupsDiscover).setClickWithDebounce {
            // Same paging as the famous list, and the same radius of 50 as page 0. Without a stored
            // geolocation, latitude and longitude fall back to the string "0".
            moreNearPageCount += 1
            groupViewModel.getNearByGroupsLocation(
                moreNearPageCount,
                10,
                "",
                Integer.parseInt(session.userId),
                session.newUser?.address?.geolocation?.latitude ?: "0",
                session.newUser?.address?.geolocation?.longitude ?: "0",
                50,
                arrayListOf(),
                arrayListOf(),
                false
            )
            // The nearby observer hides this spinner in all of its branches.
            requireView().findViewById<View>(R.id.pbNearByGRoups).visibility = View.VISIBLE
        }

        // Reuses userInterests from the last interests result. No spinner is shown here, although
        // the suggested observer hides pbRecommendedGroups anyway.
        requireView().findViewById<Button>(R.id.moreSuggestedGroups).setClickWithDebounce {
            moreRecommendedPageCount += 1
            groupViewModel.getSuggestedGroups(
                "",
                Integer.parseInt(session.userId),
                arrayListOf(),
                userInterests,
                moreRecommendedPageCount,
                10
            )
        }

        // Suggestions depend on interests. A non-empty interest list starts the first
        // getSuggestedGroups request at the current page counter. An empty list or an error shows
        // the empty text instead.
        profileViewModel.getUserInterestsLiveData.observe(viewLifecycleOwner, Observer {
            if (it.throwable == null) {
                if (it.data!!.isNotEmpty()) {
                    requireView().findViewById<LinearLayout>(R.id.suggestedGroupsTitleSection).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.emptyListGroups).visibility =
                        View.GONE

                    // Each interest id is unwrapped with !!, and the mapped list is cast to
                    // ArrayList<Int> so it can be stored in userInterests.
                    userInterests = it.data!!.map { interest ->
                        interest.id!!
                    } as ArrayList<Int>
                    groupViewModel.getSuggestedGroups(
                        "",
                        Integer.parseInt(session.userId),
                        arrayListOf(),
                        userInterests,
                        moreRecommendedPageCount,
                        10
                    )
                } else {
                    requireView().findViewById<LinearLayout>(R.id.suggestedGroupsTitleSection).visibility =
                        View.VISIBLE

                    requireView().findViewById<View>(R.id.pbRecommendedGroups).visibility =
                        View.GONE

                    requireView().findViewById<TextView>(R.id.emptyListGroups).visibility =
                        View.VISIBLE
                }
            } else {
                requireView().findViewById<LinearLayout>(R.id.suggestedGroupsTitleSection).visibility =
                    View.GONE
                requireView().findViewById<TextView>(R.id.emptyListGroups).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.pbRecommendedGroups).visibility = View.GONE
            }
            // Runs after every branch, so the suggested list stays hidden until the suggested
            // observer shows it on a non-empty page.
            requireView().findViewById<RecyclerView>(R.id.rvSuggestedGroupsCategoriesList).visibility =
                View.GONE
        })

        // Mirrors the leave observer, but marks the recorded group as joined in the three follow
        // adapters.
        groupViewModel.joinGroupLiveData.observe(viewLifecycleOwner, Observer {
            if (it.throwable == null) {
                if (showToast) {
                    showCustomSnackbar(
                        getString(R.string.group_join),
                        getString(R.string.v_success_join_group),
                        layoutInflater,
                        requireActivity(),
                        resources, 1
                    )
                }
                groupsNearBy.setGroupMember(true, latestGroup?.id!!)
                groupsRecommended.setGroupMember(true, latestGroup?.id!!)
                famousGroups.setGroupMember(true, latestGroup?.id!!)
            } else {
                if (showToast) {
                    showCustomSnackbar(
                        getString(R.string.group_join),
                        getString(R.string.n_error_join_group),
                        layoutInflater,
                        requireActivity(),
                        resources,
                        1,
                        snackBarType = SnackBarType.ERROR
                    )
                }
            }
            // Cleared after success and failure alike.
            showToast = false
        })

    }

    /**
     * Click handler for the own-groups adapter. It opens the group details screen with the id
     * under the key "groupId", the same way as onClickGroup and onClick.
     */
    private val groupClickList = object : OnRecycleItemClick<NewGroup> {
        override fun onClick(t: NewGroup, view: View) {
            val bundle = Bundle()
            bundle.putInt("groupId", t.id!!)
            Navigation.findNavController(requireView())
                .navigate(R.id.dest_groupDetailsFragment, bundle)
        }
    }

    /**
     * Needs bindData to have created paging and registered the observers. The popular and nearby
     * requests start from their current page counters. The direct own-groups request asks for 10
     * items from 0 with no location or radius.
     */
    override fun fillData() {
        paging.start()
        groupViewModel.getPopularGroups(
            "",
            Integer.parseInt(session.userId),
            arrayListOf(),
            null,
            moreFamousPageCount,
            10
        )
        profileViewModel.getUserInterests(Integer.parseInt(session.userId))

        groupViewModel.getUserGroups(
            "",
            Integer.parseInt(session.userId),
            arrayListOf<String>(),
            arrayListOf<Int>(),
            10,
            0,
            Integer.parseInt(session.userId),
            popularity = false,
            lat = null,
            lon = null,
            radius = null
        )
        groupViewModel.getNearByGroupsLocation(
            moreNearPageCount,
            10,
            "",
            Integer.parseInt(session.userId),
            session.newUser?.address?.geolocation?.latitude ?: "0",
            session.newUser?.address?.geolocation?.longitude ?: "0",
            50,
            arrayListOf(),
            arrayListOf(),
            popularity = false
        )
    }

    /**
     * The id is unwrapped with !!, so a group without an id cannot be opened.
     */
    override fun onClickGroup(group: NewGroup) {
        val bundle = Bundle()
        bundle.putInt("groupId", group.id!!)
        Navigation.findNavController(requireView())
            .navigate(R.id.dest_groupDetailsFragment, bundle)
    }

    /**
     * showToast is raised before the request so that the result observer shows its snackbar. The
     * observer then uses latestGroup's id to update the adapters.
     */
    override fun onJoinGroup(group: NewGroup, position: Int, view: View) {
        showToast = true
        groupViewModel.joinGroup(group.id!!)
        latestGroup = group
    }

    override fun onLeaveGroup(group: NewGroup) {
        showToast = true
        groupViewModel.leaveGroup(group.id!!)
        latestGroup = group
    }

    /**
     * Same navigation as onClickGroup, passing the group id under "groupId".
     */
    override fun onClick(t: NewGroup, view: View) {
        val bundle = Bundle()
        bundle.putInt("groupId", t.id!!)
        Navigation.findNavController(requireView())
            .navigate(R.id.dest_groupDetailsFragment, bundle)
    }
}
