/*
 * Shows one user's activity log as a paged list of alerts and sends each tapped alert to the
 * screen its notification tag points at. The endless-scroll listener and pull-to-refresh request
 * pages from the alerts view model. Those pages come back through activityLiveData into the
 * adapter together with their page number. When the log belongs to the signed-in user, rows can be
 * swiped away, and activityLogActionLiveData reports the removal outcome, which drops or re-adds
 * the item. bindData must set user before isMe or the adapter is first read, because both are lazy
 * and keep the value from that first read.
 */
package com.ixnerio.app.ui.profile.fragment

import android.util.Log
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Alerts
import com.ixnerio.app.data.model.Event
import com.ixnerio.app.data.model.Feed
import com.ixnerio.app.data.model.Group
import com.ixnerio.app.data.model.User
import com.ixnerio.app.data.model.Vehicle
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.alerts.AlertsViewModel
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.ui.profile.adapter.ActivityLogAdapter
import com.ixnerio.app.ui.profile.adapter.ActivityLogAdapter.ActivityActionListener
import com.ixnerio.app.utils.EndlessRecyclerViewScrollListener
import com.ixnerio.app.utils.SwipeToDeleteCallback
import com.ixnerio.app.utils.extention.showSnackbar
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_activity_log.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ActivityLogFragment : BaseFragment(), ActivityActionListener,
    SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built with the injected factory on first use, so reading it before viewModelFactory is set
     * throws on the uninitialized lateinit.
     */
    private val alertsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AlertsViewModel::class.java)
    }
    /**
     * Takes this fragment as its action listener and the isMe flag, read once here, so later
     * changes to user never reach the adapter.
     */
    val activityLogAdapter by lazy {
        ActivityLogAdapter(this, isMe)
    }

    private val profileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
    }

    private val safeArgs: ActivityLogFragmentArgs by navArgs()

    @Inject
    lateinit var user: User

    /**
     * Compares the shown user's id with the session user's id once and keeps the result,
     * reflecting whatever user holds at first access.
     */
    private val isMe by lazy {
        user.id == session.user?.id
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun createLayout(): Int = R.layout.fragment_activity_log
    override fun fillData() {}

    override fun bindData() {
        // Replaces the injected user: the navigation argument wins, otherwise the session user,
        // which must then be non-null or the !! throws.
        user = safeArgs.user ?: session.user!!

        toolbarActivityLog.setupWithNavController(
            findNavController(),
            AppBarConfiguration.Builder(findNavController().graph).setFallbackOnNavigateUpListener {
                false
            }.build()
        )
        toolbarActivityLog.title = getString(R.string.pattern_activity_fragment_title, user.userName)

        swipeRefresh.setOnRefreshListener(this)

        recycleViewActivityLog.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = activityLogAdapter
            addOnScrollListener(object :
                EndlessRecyclerViewScrollListener(layoutManager as LinearLayoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int) {
                    // The listener supplies page, while onRefresh separately reloads from page 1.
                    alertsViewModel.loadActivity(user, page)
                }
            })
        }
        // Attached only for the signed-in user's own log, so other users' rows cannot be swiped
        // here.
        if (isMe)
            ItemTouchHelper(SwipeToDeleteCallback(activityLogAdapter, requireContext())).attachToRecyclerView(
                recycleViewActivityLog
            )

        alertsViewModel.activityLiveData.observeOwner(this, {
            // A missing page number counts as page 1, so data without a page gives
            // setItems(collection, 1), and the spinner stops whether or not data arrived.
            activityLogAdapter.setItems(it.data?.collection, it.data?.page ?: 1)
            swipeRefresh.isRefreshing = false
        })

        // The first callback removes the item carried by a result with data; the second gets the
        // resource on the other path, re-adds its item if present and returns true.
        alertsViewModel.activityLogActionLiveData.observeOwner(this, {
            if (it.data != null)
                activityLogAdapter.removeItem(it.data!!)
        }, { _, resource ->
            if (resource!!.data != null)
                activityLogAdapter.addItem(resource.data!!)
            true
        })
    }

    override fun onOption(alerts: Alerts, v: View) {
        // The menu depends on the notification tag; for any other tag nothing is inflated before
        // show().
        val popup = PopupMenu(requireContext(), v, 0, 0, R.style.ntd_PopupMenu)
        when {
            alerts.notificationTag == "group_invitation" || alerts.notificationTag == "group_host" -> {
                popup.inflate(R.menu.alerts_group_invitation_option)
            }
            alerts.notificationTag == "event_invitation" -> {
                popup.inflate(R.menu.alerts_event_option)
            }
            alerts.notificationTag == "event_host" -> {
                popup.inflate(R.menu.alerts_event_host_invitation_option)
            }
        }
        popup.setOnMenuItemClickListener {
            it.itemId
            return@setOnMenuItemClickListener true
        }
        popup.show()
    }


    /**
     * Restarts the log from page 1, and the activityLiveData observer clears the refresh spinner
     * when the result arrives.
     */
    override fun onRefresh() {
        alertsViewModel.loadActivity(user, 1)
    }

    override fun onRemove(alert: Alerts?, position: Int) {
        // Removal is delayed so the snackbar's undo action can cancel it
        var removeJOB = GlobalScope.launch {
            // 2750 ms gives the snackbar time to offer undo; alert must be non-null by then or the
            // !! throws inside the coroutine.
            delay(2750)
            alertsViewModel.removeActivity(
                alert!!
            )
        }

        showSnackbar(getString(R.string.activity_log_item_removed), getString(R.string.undo)) {
            // Cancelling before the delay ends keeps removeActivity from running, and the row goes
            // back at the position it was removed from.
            removeJOB.cancel()
            activityLogAdapter.addItem(alert!!, position)
        }
    }

    override fun onClick(t: Alerts, view: View) {
        // Each group of tags opens the detail screen of one target type, built from refferenceId
        // alone, and tags not listed do nothing.
        when (t.notificationTag) {
            "like_vehicle", "like_comment_vehicle", "comment_vehicle" -> {
                findNavController().navigate(ActivityLogFragmentDirections.actionGlobalVehicleDetails().apply {
                    vehicle = Vehicle(t.refferenceId)
                })
            }
            "event_intress", "comment_event", "event_invitation_private", "event_invitation_public", "event_invitation",
            "event_host", "event_rsvp", "like_comment_event", "like_event"
            -> {
                Log.d("MYTAG_AAAAA", "event")

                findNavController().navigate(
                    ActivityLogFragmentDirections.actionGlobalToEventDetailFragment().apply {
                        event = Event(id = t.refferenceId)
                    }
                )
            }
            "group_invitation", "comment_group", "group_join_requested", "like_group", "group_host",
            "group_join" -> {
                Log.d("MYTAG_AAAAA", "group")
                findNavController().navigate(
                    ActivityLogFragmentDirections.actionGlobalToGroupDetailsFragment().apply {
                        group = Group(t.refferenceId)
                    }
                )
            }
            "follow" -> {
                // Nothing is opened for the signed-in user's own id.
                if (t.refferenceId == session.userId) return
                // The observer is registered before the load starts. It removes itself after the
                // first value it receives for this user, so each follow tap navigates at most once.
                profileViewModel.userProfileLiveData.observeOwner(this, {
                    // A retained profile of another user is skipped.
                    if (it.data != null && it.data?.id != t.refferenceId) return@observeOwner
                    // Role 1 opens the business profile, and any other role or a null profile
                    // opens the regular one, so role 2 goes to the regular profile.
                    if (it.data?.role == 1) {
                        findNavController().navigate(
                            ActivityLogFragmentDirections.actionGlobalToProfileBusiness().apply {
                                user = it.data
                            }
                        )
                    } else {
                        findNavController().navigate(
                            ActivityLogFragmentDirections.actionGlobalToProfile().apply {
                                user = it.data
                            }
                        )
                    }
                    // Removes every observer this fragment has on that live data, not only this
                    // one.
                    profileViewModel.userProfileLiveData.removeObservers(this)
                })
                // No profile is loaded for the signed-in user's own id.
                if (t.refferenceId != session.userId)
                    // refferenceId must be non-null here, else the !! throws.
                    profileViewModel.loadProfile(t.refferenceId!!)
            }

            "feed_mention", "like_comment_feed", "like_feed", "comment_feed_mention", "comment_feed" -> {
                Log.d("MYTAG_AAAAA", "Alerts.TAG_LIKE_COMMENT_FEED, Alerts.TAG_LIKE_FEED, Alerts.TAG_COMMENT_FEED")

                // The feed target is passed as a direction argument instead of being set on the
                // action afterwards.
                findNavController().navigate(
                    ActivityLogFragmentDirections.actionGlobalToFeedDetails(
                        Feed(id = t.refferenceId)
                    )
                )
            }
        }
    }

}
