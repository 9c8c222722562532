/*
 * Opens the screen for one notification alert, which arrives as a parcelable under the "alerts"
 * intent extra. When the alert has a reference id, onCreate subscribes to the detail LiveData of
 * five view models and then uses the alert's notificationTag to pick exactly one detail request.
 * Only the feed observer shows anything: it loads FeedDetailsFragment with the returned data. The
 * view models are created lazily through the injected factory, so the factory must be set before
 * any of them is first used.
 */
package com.ixnerio.app.ui.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Alerts
import com.ixnerio.app.di.component.ActivityComponent
import com.ixnerio.app.ui.base.BaseActivity
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.feed.FeedViewModel
import com.ixnerio.app.ui.feed.fragment.FeedDetailsFragment
import com.ixnerio.app.ui.manager.FragmentActionPerformer
import com.ixnerio.app.ui.motorshow.MotorShowViewModel
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.ui.social.event.EventViewModel
import com.ixnerio.app.ui.social.group.GroupViewModel
import javax.inject.Inject

class AlertActivity : BaseActivity() {

    /**
     * Set by activityComponent.inject in inject(). The lazy view model properties read it on first
     * access, so touching one before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * A ViewModelProvider scoped to this activity returns the same instance on every call and
     * across configuration changes, so each lazy property and its observers share one view model.
     */
    private val profileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
    }
    private val feedViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(FeedViewModel::class.java)
    }
    private val eventViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(EventViewModel::class.java)
    }
    private val groupViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(GroupViewModel::class.java)
    }
    private val motorShowViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(MotorShowViewModel::class.java)
    }
    /**
     * Null when the intent has no extras or nothing parcelable under "alerts". In that case
     * onCreate only shows the back button.
     */
    private val alerts: Alerts? by lazy {
        this.intent?.extras?.getParcelable<Alerts>("alerts")
    }

    companion object {
        /** Tags of alerts about an event, a group or a car: HomeActivity opens their screens as the notification list does. */
        val EVENT_TAGS = setOf("event_intress", "like_event", "event_invitation_private", "event_invitation_public", "event_invitation", "event_host", "like_comment_event")
        val GROUP_TAGS = setOf("group_invitation", "comment_group", "group_join_requested", "like_group", "group_host", "group_join")
        val VEHICLE_TAGS = setOf("like_vehicle", "like_comment_vehicle", "comment_vehicle")
    }

    override fun inject(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun findContentView(): Int = R.layout.alerts_activity_main

    override fun findFragmentPlaceHolder(): Int = R.id.placeHolder

    /**
     * Hides the progress bar each time a fragment is loaded, so the bar goes away as soon as the
     * first fragment is requested and stays hidden for every later load.
     */
    override fun <T : BaseFragment> load(tClass: Class<T>): FragmentActionPerformer<T> {
        val progress_bar = findViewById<ProgressBar>(R.id.progress_bar)
        progress_bar.visibility = View.GONE
        return super.load(tClass)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showBackButton(true)
        showBackButton(true)
        // Nothing below runs when the alert is missing or its refferenceId is null, so no detail
        // is requested.
        alerts?.let { alerts ->
            if (alerts.refferenceId != null) {
                // They are registered for every view model whatever the tag, with this activity as
                // lifecycle owner; a loaded feed is shown in FeedDetailsFragment.
                profileViewModel.reviewDetailLiveData.observe(
                    this,
                    { response -> response.data })
                profileViewModel.businessReviewDetailLiveData.observe(
                    this,
                    { response -> response.data })
                // bundleOf puts the whole response payload under the "feed" key, which is the key
                // FeedDetailsFragment receives.
                feedViewModel.feedDetailLiveData.observe(this, { response ->
                    load(FeedDetailsFragment::class.java).setBundle(bundleOf("feed" to response.data)).replace(false)
                })
                eventViewModel.eventDetailLiveData.observe(this, { response -> response.data })
                groupViewModel.groupProfileDetailLiveData.observe(this, { response -> response.data })
                motorShowViewModel.vehicleDetailLiveData.observe(
                    this,
                    { })
                // The when has no else branch, so an unlisted tag starts no request. For example,
                // "like_vehicle" is in VEHICLE_TAGS and calls getVehicleDetail, while an unknown
                // tag leaves only the empty placeholder.
                when (alerts.notificationTag) {
                    "feed_mention", "like_comment_feed", "like_feed", "comment_feed_mention" , "comment_feed"-> {
                        feedViewModel.getFeedDetail(alerts.refferenceId!!)
                    }

                    in EVENT_TAGS -> {
                        eventViewModel.getEventDetail(alerts.refferenceId!!)
                    }

                    in GROUP_TAGS -> {
                        groupViewModel.getGroupInfo(alerts.refferenceId)
                    }

                    in VEHICLE_TAGS -> {
                        motorShowViewModel.getVehicleDetail(alerts.refferenceId?:"")
                    }

                }
            }
        }
    }


}
