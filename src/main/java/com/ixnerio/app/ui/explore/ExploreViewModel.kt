/*
 * Loads the explore lists, one call per kind. Each load method passes the caller's body to a
 * repository call and subscribes that kind's APILiveData to the reply, so a screen observes the
 * field for its kind and calls the matching load method again for each page. People, events,
 * groups, cars and feeds come from feedRepository. Blocked and hidden groups come from the
 * injected userRepository. Search text is shared through searchLiveData and is not passed to any
 * load method by this class.
 */
package com.ixnerio.app.ui.explore

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.ixnerio.app.data.model.BodyBuilder
import com.ixnerio.app.data.model.Event
import com.ixnerio.app.data.model.Feed
import com.ixnerio.app.data.model.Group
import com.ixnerio.app.data.model.Pagination
import com.ixnerio.app.data.model.User
import com.ixnerio.app.data.model.Vehicle
import com.ixnerio.app.data.repository.UserRepository
import com.ixnerio.app.ui.base.APILiveData
import com.ixnerio.app.ui.base.BaseViewModel

import javax.inject.Inject

/**
 * Paged explore lists. The caller builds the whole body (kind, search text, filter, page) and it
 * is passed on as given; each list reaches its own APILiveData.
 */
class ExploreViewModel @Inject constructor(val userRepository: UserRepository) : BaseViewModel() {
    val TAG = "Ixnerio/ExploreVM"

    /**
     * Kept private; screens read it through getPeopleLiveData, unlike the other lists, which are
     * public fields.
     */
    private val peopleLiveData = APILiveData<Pagination<User>>()

    fun getPeopleLiveData() = peopleLiveData

    val eventsLiveData = APILiveData<Pagination<Event>>()

    val groupsLiveData = APILiveData<Pagination<Group>>()

    /**
     * Filled by loadBlockedGroups and loadHiddenGroups, which read from userRepository rather than
     * feedRepository.
     */
    val blockedGroupsLiveData = APILiveData<Pagination<Group>>()

    val hiddenGroupsLiveData = APILiveData<Pagination<Group>>()

    val carsLiveData = APILiveData<Pagination<Vehicle>>()

    val feedsLiveData = APILiveData<Pagination<Feed>>()

    /**
     * The search text a host types; list screens reload their first page when it changes.
     */
    val searchLiveData = MutableLiveData<String>()

    fun loadPeople(body: BodyBuilder) {
        Log.v(TAG, "loadPeople")
        feedRepository.explorePeople(body).subscribe(peopleLiveData.withLiveData())
    }

    fun loadEvent(body: BodyBuilder) {
        Log.v(TAG, "loadEvent")
        feedRepository.exploreEvent(body).subscribe(eventsLiveData.withLiveData())
    }

    fun loadGroups(body: BodyBuilder) {
        Log.v(TAG, "loadGroups")
        feedRepository.exploreGroups(body).subscribe(groupsLiveData.withLiveData())
    }

    fun loadCars(body: BodyBuilder) {
        Log.v(TAG, "loadCars")
        feedRepository.exploreCars(body).subscribe(carsLiveData.withLiveData())
    }

    fun loadFeeds(body: BodyBuilder) {
        Log.v(TAG, "loadFeeds")
        feedRepository.exploreFeed(body).subscribe(feedsLiveData.withLiveData())
    }

    /**
     * Takes the same body shape as the explore lists but goes to the user repository.
     */
    fun loadBlockedGroups(body: BodyBuilder) {
        Log.v(TAG, "loadBlockedGroups")
        userRepository.getBlockedGroupsList(body).subscribe(blockedGroupsLiveData.withLiveData())
    }

    fun loadHiddenGroups(body: BodyBuilder) {
        Log.v(TAG, "loadHiddenGroups")
        userRepository.getHiddenGroupList(body).subscribe(hiddenGroupsLiveData.withLiveData())
    }
}
