/*
 * Declares the reactive contract for groups: listing and searching them, membership, admins,
 * invitations, group posts and events. Methods taking ids and paging values return Page or
 * Observable<Void>, while BodyBuilder or Group methods return a DataWrapper. Searches combine
 * nullable filters with paging, and the location searches add latitude, longitude and radius.
 */
package com.ixnerio.app.data.repository

import com.ixnerio.app.data.model.Alerts
import com.ixnerio.app.data.model.BodyBuilder
import com.ixnerio.app.data.model.DataWrapper
import com.ixnerio.app.data.model.Group
import com.ixnerio.app.data.model.NewEvent
import com.ixnerio.app.data.model.NewGroup
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.data.model.Page
import com.ixnerio.app.data.model.Pagination
import com.ixnerio.app.data.model.Post
import com.ixnerio.app.data.model.User
import com.ixnerio.app.data.model.UserIds

import io.reactivex.Observable
import io.reactivex.Single

import java.util.ArrayList

interface GroupRepository {

    /**
     * start defaults to 0 at call sites, and overriding implementations cannot declare their own
     * default. Because start comes before limit, a caller skipping it must name limit, as in
     * getGroups(null, id, false, null, null, limit = 20), which sends start 0.
     */
    fun getGroups(searchTerm: String?,
                  userId: Int?,
                  searchByPopularity: Boolean?,
                  hashtags: ArrayList<String>?,
                  interests: ArrayList<Int>?,
                  start: Int? = 0,
                  limit: Int?): Single<Page<NewGroup>>

    /**
     * Here lat and lon are Strings and limit comes before offset, while getUserGroups takes Int
     * coordinates. A value like 12.97 is passed as text here but must be converted to a whole
     * number there.
     */
    fun getNearByGroupLocation(searchTerm: String?,
                               hashtags: ArrayList<String>?,
                               interests: ArrayList<Int>?,
                               limit: Int?,
                               offset: Int?,
                               userId: Int?,
                               lat: String?,
                               lon: String?,
                               popularity: Boolean?,
                               radius: Int?): Single<Page<NewGroup>>

    fun getUserGroups(searchTerm: String?,
                      userIdRequester: Int?,
                      hashtags: ArrayList<String>?,
                      interests: ArrayList<Int>?,
                      limit: Int?,
                      offset: Int?,
                      userId: Int?,
                      lat: Int?,
                      lon: Int?,
                      popularity: Boolean?,
                      radius: Int?): Single<Page<NewGroup>>

    fun postGroup(body: NewGroup): Single<NewGroup>

    fun getSingleGroup(groupId: Int): Single<NewGroup>

    fun groupDelete(groupId: Int): Observable<Void>

    fun editGroup(userId: Int, body: NewGroup): Single<NewGroup>

    fun getGroupMembers(groupId: Int, start: Int?, limit: Int?): Single<Page<NewUser>>

    fun getGroupPosts(groupId: Int, start: Int?, limit: Int?): Single<Page<Post>>

    fun getGroupAdmins(userId: Int, start: Int?, limit: Int?): Single<Page<NewUser>>

    fun addGroupAdmin(groupId: Int, userId: Int): Observable<Void>

    fun addUserFavoriteGroup(userId: Int, groupId: Int): Observable<Void>

    fun getEventsFromGroup(groupId: Int, start: Int?, limit: Int?): Single<Page<NewEvent>>

    fun inviteGroupMembers(groupId: Int, body: UserIds): Observable<Void>

    fun getGroupDetail(body: BodyBuilder): Single<DataWrapper<Group>>
    fun getGroupSuggestion(body: BodyBuilder): Single<DataWrapper<Pagination<Group>>>
    fun inviteGroup(body: BodyBuilder): Single<DataWrapper<Any>>
    fun removeInviteGroup(body: BodyBuilder): Single<DataWrapper<User>>
    fun joinGroup(body: BodyBuilder): Single<DataWrapper<Any>>
    fun leaveGroup(body: BodyBuilder): Single<DataWrapper<Any>>
    /**
     * joinGroup and leaveGroup are overloaded. An Int argument selects this id-based form
     * returning Observable<Void>, and a BodyBuilder selects the form above returning
     * DataWrapper<Any>.
     */
    fun joinGroup(groupId: Int): Observable<Void>
    fun leaveGroup(groupId: Int): Observable<Void>
    fun deleteGroup(body: BodyBuilder): Single<DataWrapper<Any>>
    fun blockGroup(body: BodyBuilder): Single<DataWrapper<Any>>
    fun hideGroup(body: BodyBuilder): Single<DataWrapper<Any>>
    /**
     * createGroup and updateGroup take a full Group and return a Group inside a DataWrapper, so
     * callers can refresh from the response.
     */
    fun createGroup(body: Group): Single<DataWrapper<Group>>
    fun updateGroup(body: Group): Single<DataWrapper<Group>>
    fun adminAction(body: BodyBuilder): Single<DataWrapper<Alerts>>
    fun joinGroupAlert(body: BodyBuilder): Single<DataWrapper<Any>>
    fun leaveGroupAlert(body: BodyBuilder): Single<DataWrapper<Any>>
}
