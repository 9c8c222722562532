/*
 * Implements GroupRepository by handing each request to GroupService and returning that call's
 * Observable or Single through the execute method inherited from BaseDataSource. BaseDataSource is
 * built with the same userService and session. Most methods forward their arguments unchanged. A
 * few reorder the paging and filter arguments into the service's positional order.
 * joinGroup(groupId) and leaveGroup(groupId) fill in the acting user from session instead of
 * taking it from the caller. The class keeps no state beyond the injected service, userService and
 * session, so calls can be made in any order.
 */
package com.ixnerio.app.data.datasource

import com.ixnerio.app.core.Session
import com.ixnerio.app.data.model.Alerts
import com.ixnerio.app.data.model.BodyBuilder
import com.ixnerio.app.data.model.DataWrapper
import com.ixnerio.app.data.model.Group
import com.ixnerio.app.data.model.JoinGroupRequestBody
import com.ixnerio.app.data.model.NewEvent
import com.ixnerio.app.data.model.NewGroup
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.data.model.Page
import com.ixnerio.app.data.model.Pagination
import com.ixnerio.app.data.model.Post
import com.ixnerio.app.data.model.User
import com.ixnerio.app.data.model.UserIds
import com.ixnerio.app.data.repository.GroupRepository
import com.ixnerio.app.data.services.GroupService
import com.ixnerio.app.data.services.UserService

import io.reactivex.Observable
import io.reactivex.Single

import java.util.ArrayList

import javax.inject.Inject
import javax.inject.Singleton

/**
 * userService and session go to the BaseDataSource constructor and are also kept as public
 * properties. Only session is read in this class, by joinGroup(groupId) and leaveGroup(groupId).
 */
@Singleton
class GroupDataSource @Inject constructor(
    private val groupService: GroupService,
    val userService: UserService,
    val session: Session
) : BaseDataSource(userService,session), GroupRepository {
    
    override fun addGroupAdmin(groupId: Int, userId: Int): Observable<Void> {
        return execute(groupService.addGroupAdmin(groupId,userId))
    }

    override fun addUserFavoriteGroup(userId: Int, groupId: Int): Observable<Void> {
        return execute(groupService.addUserFavoriteGroup(userId,groupId))
    }

    override fun adminAction(body: BodyBuilder): Single<DataWrapper<Alerts>> {
        return execute(groupService.adminAction(body))
    }

    override fun blockGroup(body: BodyBuilder): Single<DataWrapper<Any>> {
        return execute(groupService.blockGroup(body))
    }

    override fun createGroup(body: Group): Single<DataWrapper<Group>> {
        return execute(groupService.createGroup(body))
    }

    override fun deleteGroup(body: BodyBuilder): Single<DataWrapper<Any>> {
        return execute(groupService.deleteGroup(body))
    }

    /**
     * The userId parameter goes through as the first service argument and body as the second. The
     * result is the bare NewGroup, not a DataWrapper.
     */
    override fun editGroup(userId: Int, body: NewGroup): Single<NewGroup> {
        return execute(groupService.editGroup(userId,body))
    }

    override fun getEventsFromGroup(groupId: Int, start: Int?, limit: Int?): Single<Page<NewEvent>> {
        return execute(groupService.getEventsFromGroup(groupId,start,limit))
    }

    /**
     * The first parameter is named userId but fills the same first position that groupId fills in
     * getGroupMembers. Start and limit follow in that order.
     */
    override fun getGroupAdmins(userId: Int, start: Int?, limit: Int?): Single<Page<NewUser>> {
        return execute(groupService.getGroupAdmins(userId,start,limit))
    }

    override fun getGroupDetail(body: BodyBuilder): Single<DataWrapper<Group>> {
        return execute(groupService.getGroupDetail(body))
    }

    override fun getGroupMembers(groupId: Int, start: Int?, limit: Int?): Single<Page<NewUser>> {
        return execute(groupService.getGroupMembers(groupId,start,limit))
    }

    override fun getGroupPosts(groupId: Int, start: Int?, limit: Int?): Single<Page<Post>> {
        return execute(groupService.getGroupPosts(groupId,start,limit))
    }

    override fun getGroupSuggestion(body: BodyBuilder): Single<DataWrapper<Pagination<Group>>> {
        return execute(groupService.getGroupSuggestion(body))
    }

    override fun getGroups(searchTerm: String?, userId: Int?, searchByPopularity: Boolean?, hashtags: ArrayList<String>?,
                          interests: ArrayList<Int>?, start: Int?, limit: Int?):  Single<Page<NewGroup>>{
        // GroupService takes paging first and the filters after it, matched by position, so the
        // order differs from this signature. The three nulls fill service slots that this method
        // does not set.
        return execute(groupService.getGroups(start, limit, searchTerm, userId, null, null,
            null, interests, hashtags, searchByPopularity))
    }

    override fun getNearByGroupLocation(searchTerm: String?, hashtags: ArrayList<String>?, interests: ArrayList<Int>?, limit: Int?, offset: Int?,
                                       userId: Int?, lat: String?, lon: String?, popularity: Boolean?, radius: Int?):Single<Page<NewGroup>> {
        // The signature lists limit before offset, but the service takes offset first. A call with
        // limit=20, offset=40 therefore sends 40 then 20. Swapping the two Int? values when
        // calling this method compiles without error and quietly changes the page.
        return execute(groupService.getNearByGroupLocation(offset, limit, searchTerm, userId, lat, lon, radius,
            interests, hashtags, popularity))
    }

    override fun getSingleGroup(groupId: Int): Single<NewGroup> {
        return execute(groupService.getSingleGroup(groupId))
    }

    override fun getUserGroups(searchTerm: String?, userIdRequester: Int?, hashtags: ArrayList<String>?, interests: ArrayList<Int>?, limit: Int?,
                              offset: Int?, userId: Int?, lat: Int?, lon: Int?, popularity: Boolean?, radius: Int?):  Single<Page<NewGroup>>{
        // userIdRequester moves to the front, and offset again comes before limit. Unlike
        // getNearByGroupLocation, lat and lon are Int here rather than String.
        return execute(groupService.getUserGroups(userIdRequester, offset, limit, searchTerm,
            userId, lat, lon, radius, interests, hashtags, popularity))
    }

    /**
     * Keyed by id and returning Observable<Void>, unlike deleteGroup, which sends a BodyBuilder
     * and returns a DataWrapper.
     */
    override fun groupDelete(groupId: Int): Observable<Void> {
       return execute(groupService.groupDelete(groupId))
    }

    override fun hideGroup(body: BodyBuilder): Single<DataWrapper<Any>> {
        return execute(groupService.hideGroup(body))
    }

    override fun inviteGroup(body: BodyBuilder): Single<DataWrapper<Any>> {
        return execute(groupService.inviteGroup(body))
    }

    override fun inviteGroupMembers(groupId:Int,body: UserIds): Observable<Void> {
        return execute(groupService.inviteGroupMembers(groupId,body))
    }

    override fun joinGroup(groupId:Int): Observable<Void> {
        // The request body always names exactly one user, the signed-in one, so this overload
        // cannot join on behalf of someone else. The `!!` holds because userIds is assigned on the
        // line just before it.
        var post=JoinGroupRequestBody()
        post.userIds= arrayListOf()
        // session.userId is converted with toInt(), so the id must fit that conversion before this
        // call is made.
        post.userIds!!.add(session.userId.toInt())
       return execute(groupService.joinGroup(post,groupId))
    }

    /**
     * Makes the same service call as joinGroup(body) further down, so both methods send an
     * identical request.
     */
    override fun joinGroupAlert(body: BodyBuilder): Single<DataWrapper<Any>> {
        return execute(groupService.joinGroup(body))
    }

    override fun leaveGroup(groupId: Int): Observable<Void> {
       // The session user id goes first and groupId second, the reverse of the order used in
       // addUserFavoriteGroup's parameter list.
       return execute(groupService.leaveGroup(session.userId.toInt(),groupId))
    }

    /**
     * Same service call as leaveGroup(body) below.
     */
    override fun leaveGroupAlert(body: BodyBuilder): Single<DataWrapper<Any>> {
        return execute(groupService.leaveGroup(body))
    }

    override fun postGroup(body: NewGroup): Single<NewGroup> {
        return execute(groupService.postGroup(body))
    }

    override fun removeInviteGroup(body: BodyBuilder): Single<DataWrapper<User>> {
       return execute(groupService.removeInviteGroup(body))
    }

    override fun updateGroup(body: Group): Single<DataWrapper<Group>> {
        return execute(groupService.updateGroup(body))
    }

    override fun leaveGroup(body: BodyBuilder): Single<DataWrapper<Any>> {
        return execute(groupService.leaveGroup(body))
    }

    override fun joinGroup(body: BodyBuilder): Single<DataWrapper<Any>> {
        return execute(groupService.joinGroup(body))
    }

}
