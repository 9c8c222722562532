/*
 * Declares Retrofit endpoints for group features, each returning an RxJava Single or Observable
 * that performs the HTTP call when subscribed. Two request styles sit side by side. The feed/ and
 * user/ routes take a BodyBuilder or Group in a POST body and answer with a ResponseBody wrapper.
 * The groups/ and users/ routes carry ids in the path and paging or filters in the query, and
 * return Page or NewGroup directly. The overloads of joinGroup and leaveGroup each expose one
 * route of each style, so the argument type picks the style.
 */
package com.ixnerio.app.data.services

import com.ixnerio.app.data.model.Alerts
import com.ixnerio.app.data.model.BodyBuilder
import com.ixnerio.app.data.model.Group
import com.ixnerio.app.data.model.JoinGroupRequestBody
import com.ixnerio.app.data.model.NewEvent
import com.ixnerio.app.data.model.NewGroup
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.data.model.Page
import com.ixnerio.app.data.model.Pagination
import com.ixnerio.app.data.model.Post
import com.ixnerio.app.data.model.ResponseBody
import com.ixnerio.app.data.model.User
import com.ixnerio.app.data.model.UserIds

import io.reactivex.Observable
import io.reactivex.Single

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface GroupService {

    @POST("groups/{groupId}/administrators/{userId}")
    fun addGroupAdmin(
        @Path("groupId") groupId: Int,
        @Path("userId") userId: Int
    ): Observable<Void>

    @POST("users/{userId}/favourite-group/{groupId}")
    fun addUserFavoriteGroup(
        @Path("userId") userId: Int,
        @Path("groupId") groupId: Int
    ): Observable<Void>

    @POST("user/AdministratorBusinessAction")
    fun adminAction(@Body body: BodyBuilder): Single<ResponseBody<Alerts>>

    @POST("feed/blockUnblockgroup")
    fun blockGroup(@Body body: BodyBuilder): Single<ResponseBody<Any>>

    @POST("feed/createGroup/")
    fun createGroup(@Body body: Group): Single<ResponseBody<Group>>

    @POST("feed/deleteGroup/")
    fun deleteGroup(@Body body: BodyBuilder): Single<ResponseBody<Any>>

    @PATCH("groups/{groupId}")
    fun editGroup(
        @Path("groupId") groupId: Int,
        @Body body: NewGroup
    ): Single<NewGroup>

    /**
     * The leading slash makes this path resolve from the host root, dropping any path segment of
     * the base URL that the routes without a slash keep.
     */
    @GET("/groups/{groupId}/events")
    fun getEventsFromGroup(
        @Path("groupId") groupId: Int,
        @Query("start") start: Int?,
        @Query("limit") limit: Int?
    ): Single<Page<NewEvent>>

    @GET("groups/{groupId}/administrators")
    fun getGroupAdmins(
        @Path("groupId") groupId: Int,
        @Query("start") start: Int?,
        @Query("limit") limit: Int?
    ): Single<Page<NewUser>>

    @POST("feed/groupDetail/")
    fun getGroupDetail(@Body body: BodyBuilder): Single<ResponseBody<Group>>

    @GET("groups/{groupId}/members")
    fun getGroupMembers(
        @Path("groupId") groupId: Int,
        @Query("start") start: Int?,
        @Query("limit") limit: Int?
    ): Single<Page<NewUser>>

    @GET("groups/{groupId}/posts")
    fun getGroupPosts(
        @Path("groupId") groupId: Int,
        @Query("start") start: Int?,
        @Query("limit") limit: Int?
    ): Single<Page<Post>>

    @POST("feed/groupSuggetion")
    fun getGroupSuggestion(@Body body: BodyBuilder): Single<ResponseBody<Pagination<Group>>>

    /**
     * Each element of interests and hashtags becomes its own repeated query parameter, so a list
     * of 3 and 7 sends interests=3&interests=7. Null filters are omitted, so passing only offset 0
     * and limit 20 yields groups?offset=0&limit=20.
     */
    @GET("groups")
    fun getGroups(
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?,
        @Query("searchTerm") searchTerm: String?,
        @Query("userId") userId: Int?,
        @Query("lat") lat: Int?,
        @Query("lon") lon: Int?,
        @Query("radius") radius: Int?,
        @Query("interests") interests: ArrayList<Int>?,
        @Query("hashtags") hashtags: ArrayList<String>?,
        @Query("popularity") popularity: Boolean?
    ): Single<Page<NewGroup>>

    /**
     * Uses the same route as getGroups, but lat and lon go out as strings, so decimal coordinates
     * keep their fraction. The start argument is sent under the name offset.
     */
    @GET("groups")
    fun getNearByGroupLocation(
        @Query("offset") start: Int?,
        @Query("limit") limit: Int?,
        @Query("searchTerm") searchTerm: String?,
        @Query("userId") userId: Int?,
        @Query("lat") lat: String?,
        @Query("lon") lon: String?,
        @Query("radius") radius: Int?,
        @Query("interests") interests: ArrayList<Int>?,
        @Query("hashtags") hashtags: ArrayList<String>?,
        @Query("popularity") popularity: Boolean?
    ): Single<Page<NewGroup>>

    @GET("groups/{groupId}")
    fun getSingleGroup(@Path("groupId") groupId: Int): Single<NewGroup>

    /**
     * userIdRequester fills the path segment, while userId is a separate query filter. A null
     * userIdRequester fails when the request is built, since Retrofit rejects null path values.
     */
    @GET("users/{userId}/groups")
    fun getUserGroups(
        @Path("userId") userIdRequester: Int?,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?,
        @Query("searchTerm") searchTerm: String?,
        @Query("userId") userId: Int?,
        @Query("lat") lat: Int?,
        @Query("lon") lon: Int?,
        @Query("radius") radius: Int?,
        @Query("interests") interests: ArrayList<Int>?,
        @Query("hashtags") hashtags: ArrayList<String>?,
        @Query("popularity") popularity: Boolean?
    ): Single<Page<NewGroup>>

    @DELETE("groups/{groupId}")
    fun groupDelete(@Path("groupId") groupId: Int): Observable<Void>

    @POST("feed/hideUnhidegroup")
    fun hideGroup(@Body body: BodyBuilder): Single<ResponseBody<Any>>

    @POST("feed/groupInvites/")
    fun inviteGroup(@Body body: BodyBuilder): Single<ResponseBody<Any>>

    @POST("groups/{groupId}/members")
    fun inviteGroupMembers(
        @Path("groupId") groupId: Int,
        @Body body: UserIds
    ): Observable<Void>

    /**
     * Shares its URL and method with inviteGroupMembers, and differs only in the body type sent.
     */
    @POST("groups/{groupId}/members")
    fun joinGroup(
        @Body
        body: JoinGroupRequestBody,
        @Path("groupId")
        groupId: Int
    ): Observable<Void>

    @POST("feed/joinGroup/")
    fun joinGroup(@Body body: BodyBuilder): Single<ResponseBody<Any>>

    /**
     * The path reads groupId before userId while the arguments come in the opposite order, which
     * has no effect because each binds by name.
     */
    @DELETE("groups/{groupId}/members/{userId}")
    fun leaveGroup(
        @Path("userId")
        userId: Int,
        @Path("groupId")
        groupId: Int
    ): Observable<Void>

    @POST("feed/leaveGroup/")
    fun leaveGroup(@Body body: BodyBuilder): Single<ResponseBody<Any>>

    @POST("groups")
    fun postGroup(@Body body: NewGroup): Single<NewGroup>

    @POST("feed/removeGroupInvitation")
    fun removeInviteGroup(@Body body: BodyBuilder): Single<ResponseBody<User>>

    @POST("feed/updateGroup/")
    fun updateGroup(@Body body: Group): Single<ResponseBody<Group>>
}
