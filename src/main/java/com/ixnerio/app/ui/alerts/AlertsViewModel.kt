package com.ixnerio.app.ui.alerts

import android.util.Log

import com.ixnerio.app.data.model.Alerts
import com.ixnerio.app.data.model.BodyBuilder
import com.ixnerio.app.data.model.Pagination
import com.ixnerio.app.data.model.User
import com.ixnerio.app.ui.base.APILiveData
import com.ixnerio.app.ui.base.BaseViewModel

import javax.inject.Inject

/**
 * Activity log and sponsorship answers, all through the inherited feedRepository.
 */
class AlertsViewModel @Inject constructor() : BaseViewModel() {
    val TAG = "Ixnerio/AlertsVM"

    val activityLiveData = APILiveData<Pagination<Alerts>>()

    /**
     * Carries the removed entry back, so the screen can take it out of (or put it back into) its
     * list.
     */
    val activityLogActionLiveData = APILiveData<Alerts>()

    val notificationActionLiveData = APILiveData<Any>()

    /**
     * The signed-in user's own activity.
     */
    fun loadActivity(page: Int) {
        Log.v(TAG, "loadActivity")
        feedRepository.getActivityList(BodyBuilder(page = page)).subscribe(activityLiveData.withLiveData())
    }

    /**
     * Another user's activity, selected by otherUserId.
     */
    fun loadActivity(user: User, page: Int) {
        Log.v(TAG, "loadActivity user=${user.id}")
        feedRepository.getOtherActivityList(BodyBuilder(otherUserId = user.id, page = page))
            .subscribe(activityLiveData.withLiveData())
    }

    fun removeActivity(alerts: Alerts) {
        Log.v(TAG, "removeActivity")
        feedRepository.removeActivityLog(BodyBuilder(activityId = alerts.id)).map(responseWith(alerts))
            .subscribe(activityLogActionLiveData.withLiveData())
    }

    /**
     * Answers a sponsorship request: action 1 accepts, 0 declines.
     */
    fun sponsorAction(alerts: Alerts, action: Int) {
        Log.v(TAG, "sponsorAction")
        feedRepository.sponsorAction(BodyBuilder(sponsorshipId = alerts.id, action = action))
            .subscribe(notificationActionLiveData.withLiveData())
    }
}
