/*
 * Exposes the group screens' network calls as LiveData: each public method starts one
 * GroupRepository request and sends its outcome into a LiveData field that the UI observes. Two
 * patterns are used. Methods keyed by Int ids subscribe with success and error lambdas and post a
 * NewDataWrapper holding either the data or the throwable. Methods taking a Group or String ids
 * build a BodyBuilder body and pass the stream to an APILiveData through withLiveData(). Calling a
 * method again posts over its earlier result, and groupAction also rewrites the join status on the
 * Group it receives.
 */
package com.ixnerio.app.ui.social.group

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData

import com.ixnerio.app.data.model.Alerts
import com.ixnerio.app.data.model.BodyBuilder
import com.ixnerio.app.data.model.Group
import com.ixnerio.app.data.model.GroupResponseBody
import com.ixnerio.app.data.model.NewDataWrapper
import com.ixnerio.app.data.model.NewEvent
import com.ixnerio.app.data.model.NewGroup
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.data.model.Page
import com.ixnerio.app.data.model.Pagination
import com.ixnerio.app.data.model.Post
import com.ixnerio.app.data.model.User
import com.ixnerio.app.data.model.UserIds
import com.ixnerio.app.data.repository.GroupRepository
import com.ixnerio.app.ui.base.APILiveData
import com.ixnerio.app.ui.base.BaseViewModel

import java.util.ArrayList

import javax.inject.Inject

class GroupViewModel @Inject constructor(private val groupRepository: GroupRepository) : BaseViewModel() {

	/**
	 * Fields up to getEventsFromGroupsLiveData are fed through postValue, which may be called from
	 * any thread. If several values are posted before the main thread runs, observers see only the
	 * last one.
	 */
	val nearByGroupLiveData = MutableLiveData<NewDataWrapper<Page<NewGroup>>>()

	val popularGroupLiveData = MutableLiveData<NewDataWrapper<Page<NewGroup>>>()

	val suggestedGroupLiveData = MutableLiveData<NewDataWrapper<Page<NewGroup>>>()

	/**
	 * Fed by the first getUserGroups overload through getGroups; the eleven-argument overload
	 * posts to getUserGroupsLiveData instead.
	 */
	val userGroupLiveData = MutableLiveData<NewDataWrapper<Page<NewGroup>>>()

	/**
	 * On success, joinGroup and leaveGroup post an empty wrapper, so observers must treat "no
	 * error" as success rather than look for data.
	 */
	val joinGroupLiveData = MutableLiveData<NewDataWrapper<Void>>()

	val leaveGroupLiveData = MutableLiveData<NewDataWrapper<Void>>()

	val inviteGroupMembersLiveData = MutableLiveData<NewDataWrapper<Void?>>()

	val groupDeleteLiveData = MutableLiveData<NewDataWrapper<Void?>>()

	val postGroupLiveData = MutableLiveData<NewDataWrapper<NewGroup?>>()

	val getSingleGroupLiveData = MutableLiveData<NewDataWrapper<NewGroup>>()

	val getGroupMembersLiveData = MutableLiveData<NewDataWrapper<Page<NewUser>>>()

	val getGroupPostsLiveData = MutableLiveData<NewDataWrapper<Page<Post>>>()

	val addUserFavoriteGroupLiveData = MutableLiveData<NewDataWrapper<Void?>>()

	val getUserGroupsLiveData = MutableLiveData<NewDataWrapper<Page<NewGroup>>>()

	val editGroupLiveData = MutableLiveData<NewDataWrapper<NewGroup?>>()

	val addGroupAdminLiveData = MutableLiveData<NewDataWrapper<Void?>>()

	val getGroupAdminsLiveData = MutableLiveData<NewDataWrapper<Page<NewUser>>>()

	val nearByGroupLocationLiveData = MutableLiveData<NewDataWrapper<Page<NewGroup>>>()

	val getEventsFromGroupsLiveData = MutableLiveData<NewDataWrapper<Page<NewEvent>>>()


	/**
	 * Fields from here on are APILiveData targets, filled by the subscriber that withLiveData()
	 * returns.
	 */
	val recommendedGroupLiveData = APILiveData<GroupResponseBody>()

	val joinInviteGroupLiveData = APILiveData<GroupResponseBody>()

	val createGroupLiveData = APILiveData<Group>()

	val deleteGroupLiveData = APILiveData<Any>()

	val myGroupsLiveData = APILiveData<Pagination<Group>>()

	val discoverGroupsLiveData = APILiveData<Pagination<Group>>()

	val popularGroupsLiveData = APILiveData<Pagination<Group>>()

	val groupActionLiveData = APILiveData<Group>()

	val groupProfileDetailLiveData = APILiveData<Group>()

	val favoritesGroupsLiveData = APILiveData<Pagination<Group>>()

	val groupHideLiveData = APILiveData<Group>()

	val groupBlockLiveData = APILiveData<Group>()

	val groupAdminActionLiveData = APILiveData<Alerts>()

	val favoriteLiveData = APILiveData<Group>()

	val inviteGroupLiveData = APILiveData<Any>()

	val removeInviteLiveData = APILiveData<User>()

	/**
	 * CheckResult is suppressed because the Disposable returned by subscribe is not kept. The same
	 * applies to each method carrying this annotation.
	 */
	@SuppressLint("CheckResult")
	fun addGroupAdmin(groupId: Int, userId: Int) {
		groupRepository.addGroupAdmin(groupId, userId).subscribe({
			addGroupAdminLiveData.postValue(NewDataWrapper(data = it))
		}, {
			addGroupAdminLiveData.postValue(NewDataWrapper(error = it))
		})
	}

	@SuppressLint("CheckResult")
	fun addUserFavouriteGroup(userId: Int, groupId: Int) {
		groupRepository.addUserFavoriteGroup(userId, groupId).subscribe({
			addUserFavoriteGroupLiveData.postValue(NewDataWrapper(data = it))
		}, {
			addUserFavoriteGroupLiveData.postValue(NewDataWrapper(error = it))
		})
	}

	/**
	 * responseWith(group) maps the response so the result refers to the same Group instance the
	 * caller passed in.
	 */
	fun blockGroup(group: Group) {
		groupRepository.blockGroup(
			BodyBuilder(id = group.id)
		).map(responseWith(group))
			.subscribe(groupBlockLiveData.withLiveData())
	}

	/**
	 * Unlike blockGroup and hideGroup, there is no map here, so the repository's response reaches
	 * deleteGroupLiveData as is.
	 */
	fun deleteGroup(group: Group) {
		groupRepository.deleteGroup(
			BodyBuilder(id = group.id)
		)
			.subscribe(deleteGroupLiveData.withLiveData())
	}

	@SuppressLint("CheckResult")
	fun editGroup(groupId: Int, group: NewGroup) {
		groupRepository.editGroup(groupId, group).subscribe({
			editGroupLiveData.postValue(NewDataWrapper(data = it))
		}, {
			editGroupLiveData.postValue(NewDataWrapper(error = it))
		})
	}

	@SuppressLint("CheckResult")
	fun getEventsFromGroup(groupId: Int, start: Int, limit: Int?) {
		groupRepository.getEventsFromGroup(groupId, start, limit).subscribe({
			getEventsFromGroupsLiveData.postValue(NewDataWrapper(data = it))
		}, {
			getEventsFromGroupsLiveData.postValue(NewDataWrapper(error = it))
		})
	}

	@SuppressLint("CheckResult")
	fun getGroupAdmins(groupId: Int, start: Int, limit: Int?) {
		groupRepository.getGroupAdmins(groupId, start, limit).subscribe({
			getGroupAdminsLiveData.postValue(NewDataWrapper(data = it))
		}, {
			getGroupAdminsLiveData.postValue(NewDataWrapper(error = it))
		})
	}

	fun favorite(group: Group) {

	}

	/**
	 * The list's option button: joins a group the user is not a member of (join status 1) and
	 * leaves one they are in. The group comes back with its new join status.
	 */
	fun groupAction(group: Group) {
		// Any status other than 1, including 0 or an unexpected 2, takes the join branch. Example:
		// joinStatus 0 gives join = true, joinGroup is called, and on a response with a null
		// throwable the status becomes 1. The next tap sees 1, calls leaveGroup, and sets it back
		// to 0.
		val join = group.joinStatus != 1
		// The same body serves both the join and the leave request; only group.id is set.
		val body = BodyBuilder(id = group.id)
		(if (join) groupRepository.joinGroup(body) else groupRepository.leaveGroup(body))
			.map { it.also { response -> if (response.throwable == null) group.joinStatus = if (join) 1 else 0 } }
			.map(responseWith(group))
			.subscribe(groupActionLiveData.withLiveData())
	}

	fun groupActionAdmin(groupId: String, action: Int, alerts: Alerts) {

	}

	fun groupActionAlert(group: Group) {

	}

	/**
	 * id is passed to BodyBuilder unchanged, including when it is null.
	 */
	fun getGroupInfo(id: String?) {
		groupRepository.getGroupDetail(
			BodyBuilder(
				id = id
			)
		).subscribe(groupProfileDetailLiveData.withLiveData())
	}

	@SuppressLint("CheckResult")
	fun getGroupMembers(groupId: Int, start: Int, limit: Int?) {
		groupRepository.getGroupMembers(groupId, start, limit).subscribe({
			getGroupMembersLiveData.postValue(NewDataWrapper(data = it))
		}, {
			getGroupMembersLiveData.postValue(NewDataWrapper(error = it))
		})
	}

	@SuppressLint("CheckResult")
	fun getGroupPosts(groupId: Int, start: Int, limit: Int?) {
		groupRepository.getGroupPosts(groupId, start, limit).subscribe({
			getGroupPostsLiveData.postValue(NewDataWrapper(data = it))
		}, {
			getGroupPostsLiveData.postValue(NewDataWrapper(error = it))
		})
	}

	/**
	 * Identical to the first getUserGroups except for the LiveData it posts to; both request with
	 * popularity false.
	 */
	@SuppressLint("CheckResult")
	fun getNearByGroups(
		searchTerm: String?,
		userId: Int?,
		hashtags: ArrayList<String>?,
		interests: ArrayList<Int>?,
		limit: Int?
	) {
		// start is left to the repository's default
		groupRepository.getGroups(searchTerm, userId, false, hashtags, interests, limit = limit)
			.subscribe({
				nearByGroupLiveData.postValue(NewDataWrapper(data = it))
			}, {
				nearByGroupLiveData.postValue(NewDataWrapper(error = it))
			})
	}

	@SuppressLint("CheckResult")
	fun getNearByGroupsLocation(
		offset: Int?,
		limit: Int?,
		searchTerm: String?,
		userId: Int?,
		lat: String?,
		lon: String?,
		radius: Int?,
		interests: ArrayList<Int>?,
		hashtags: ArrayList<String>?,
		popularity: Boolean?
	) {
		// The repository takes its arguments in a different order from this method's parameters:
		// limit comes before offset, and popularity before radius. Any change to either signature
		// must keep this mapping aligned.
		groupRepository.getNearByGroupLocation(
			searchTerm,
			hashtags,
			interests,
			limit,
			offset,
			userId,
			lat,
			lon,
			popularity,
			radius
		)
			.subscribe({
				nearByGroupLocationLiveData.postValue(NewDataWrapper(data = it))
			}, {
				nearByGroupLocationLiveData.postValue(NewDataWrapper(error = it))
			})
	}

	/**
	 * start defaults to 0, but limit has no default, so a caller that omits start must pass limit
	 * by name.
	 */
	@SuppressLint("CheckResult")
	fun getPopularGroups(
		searchTerm: String?,
		userId: Int?,
		hashtags: ArrayList<String>?,
		interests: ArrayList<Int>?,
		start: Int? = 0,
		limit: Int?
	) {
		// Same request as getSuggestedGroups with popularity true; the two differ only in which
		// LiveData receives the page.
		groupRepository.getGroups(searchTerm, userId, true, hashtags, interests, start, limit)
			.subscribe({
				popularGroupLiveData.postValue(NewDataWrapper(data = it))
			}, {
				popularGroupLiveData.postValue(NewDataWrapper(error = it))
			})
	}

	@SuppressLint("CheckResult")
	fun getSingleGroup(groupId: Int) {
		groupRepository.getSingleGroup(groupId).subscribe({
			getSingleGroupLiveData.postValue(NewDataWrapper(data = it))
		}, {
			getSingleGroupLiveData.postValue(NewDataWrapper(error = it))
		})
	}

	@SuppressLint("CheckResult")
	fun getSuggestedGroups(
		searchTerm: String?,
		userId: Int?,
		hashtags: ArrayList<String>?,
		interests: ArrayList<Int>?,
		start: Int? = 0,
		limit: Int?
	) {
		groupRepository.getGroups(searchTerm, userId, true, hashtags, interests, start, limit)
			.subscribe({
				suggestedGroupLiveData.postValue(NewDataWrapper(data = it))
			}, {
				suggestedGroupLiveData.postValue(NewDataWrapper(error = it))
			})
	}

	@SuppressLint("CheckResult")
	fun getUserGroups(
		searchTerm: String?,
		userId: Int,
		hashtags: ArrayList<String>?,
		interests: ArrayList<Int>?,
		limit: Int?
	) {
		// start is left to the repository's default
		groupRepository.getGroups(searchTerm, userId, false, hashtags, interests, limit = limit)
			.subscribe({
				userGroupLiveData.postValue(NewDataWrapper(data = it))
			}, {
				userGroupLiveData.postValue(NewDataWrapper(error = it))
			})
	}

	@SuppressLint("CheckResult")
	fun groupDelete(groupId: Int) {
		// Success posts a wrapper with neither data nor error, so the repository's response value
		// is discarded.
		groupRepository.groupDelete(groupId).subscribe({
			groupDeleteLiveData.postValue(NewDataWrapper())
		}, {
			groupDeleteLiveData.postValue(NewDataWrapper(error = it))
		})
	}

	/**
	 * Mirrors blockGroup: same body and mapping, but the result goes to groupHideLiveData.
	 */
	fun hideGroup(group: Group) {
		groupRepository.hideGroup(
			BodyBuilder(id = group.id)
		).map(responseWith(group))
			.subscribe(groupHideLiveData.withLiveData())
	}

	/**
	 * inviteUserIds is sent as a single string in otherUserId. type stays null unless the caller
	 * supplies one.
	 */
	fun inviteGroup(inviteUserIds: String, groupId: String, type: String? = null) {
		groupRepository.inviteGroup(
			BodyBuilder(
				type = type,
				otherUserId = inviteUserIds,
				id = groupId
			)
		).subscribe(inviteGroupLiveData.withLiveData())
	}

	@SuppressLint("CheckResult")
	fun inviteGroupMembers(groupId: Int, body: UserIds) {
		groupRepository.inviteGroupMembers(groupId, body).subscribe({
			inviteGroupMembersLiveData.postValue(NewDataWrapper())
		}, {
			inviteGroupMembersLiveData.postValue(NewDataWrapper(error = it))
		})
	}

	@SuppressLint("CheckResult")
	fun joinGroup(groupId: Int) {
		// Takes an Int id and reports through joinGroupLiveData. groupAction instead uses the
		// BodyBuilder form of joinGroup and reports through groupActionLiveData.
		groupRepository.joinGroup(groupId).subscribe({
			joinGroupLiveData.postValue(NewDataWrapper())
		}, {
			joinGroupLiveData.postValue(NewDataWrapper(error = it))
		})
	}

	@SuppressLint("CheckResult")
	fun leaveGroup(groupId: Int) {
		// Same pattern as joinGroup: the Int-id leave request whose outcome is an empty wrapper or
		// an error.
		groupRepository.leaveGroup(groupId).subscribe({
			leaveGroupLiveData.postValue(NewDataWrapper())
		}, {
			leaveGroupLiveData.postValue(NewDataWrapper(error = it))
		})
	}

	@SuppressLint("CheckResult")
	fun postGroup(group: NewGroup) {
		// The created group returned by the repository is posted as data and may be null, matching
		// the NewGroup? type of postGroupLiveData.
		groupRepository.postGroup(group).subscribe({
			postGroupLiveData.postValue(NewDataWrapper(data = it))
		}, {
			postGroupLiveData.postValue(NewDataWrapper(error = it))
		})
	}

	/**
	 * Removes one user's invitation, identified by otherUserId within groupId. The resulting User
	 * goes to removeInviteLiveData.
	 */
	fun removeInviteGroup(otherUserId: String, groupId: String) {
		groupRepository.removeInviteGroup(
			BodyBuilder(
				id = groupId,
				otherUserId = otherUserId
			)
		).subscribe(removeInviteLiveData.withLiveData())
	}

    /**
     * Overload of getUserGroups that calls repository.getUserGroups rather than getGroups. It
     * distinguishes userIdRequester from userId and takes lat and lon as Int, where
     * getNearByGroupsLocation uses String. Arguments pass through in the same order they are
     * declared.
     */
    @SuppressLint("CheckResult")
    fun getUserGroups( searchTerm: String?, userIdRequester: Int?, hashtags: ArrayList<String>?, interests: ArrayList<Int>?, limit: Int?, offset: Int?, userId: Int?, lat: Int?, lon: Int?, popularity: Boolean?, radius: Int?) {
		groupRepository.getUserGroups(searchTerm,userIdRequester,hashtags, interests, limit, offset, userId, lat, lon, popularity, radius).subscribe({
			getUserGroupsLiveData.postValue(NewDataWrapper(data = it))
		}, {
			getUserGroupsLiveData.postValue(NewDataWrapper(error = it))
		})
	}


	fun loadMyGroups(page: Int) {

	}

	fun loadDiscoverGroup(page: Int) {

	}

	fun loadPopularGroups(page: Int) {

	}

	fun loadFavoriteGroups(page: Int) {

	}
}
