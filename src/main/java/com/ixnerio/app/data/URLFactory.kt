/*
 * Supplies the backend base address and a catalogue of endpoint paths for the network layer. The
 * singleton's init block reads the base from a JVM system property, falling back to a built-in
 * default, and derives the share-site page addresses from SHARE_URL. provideHttpUrl turns the base
 * into an OkHttp HttpUrl with a trailing slash, and the nested Method object holds relative paths,
 * some with brace placeholders, to be resolved against it. Everything is set once, on first access
 * to URLFactory, in the order the declarations and init block appear.
 */
package com.ixnerio.app.data

import android.util.Log
import okhttp3.HttpUrl

/**
 * Kotlin runs the property initializers and then the init block the first time any member is
 * touched; an exception thrown there, such as from provideHttpUrl, surfaces as
 * ExceptionInInitializerError.
 */
object URLFactory {

    val USE_LOCAL = false

    /**
     * Has no initializer, so Kotlin requires the init block to assign it exactly once;
     * provideHttpUrl reads it, and the init block itself calls provideHttpUrl.
     */
    val BASE: String

    /**
     * The private setters let only code inside URLFactory change these; the init block assigns
     * each one again, so its last assignment is the value that counts.
     */
    var HOST_OLD = "https://backend.example"
        private set
    var LOCAL_HOST = "192.168.1.7:8080"
        private set


    var SHARE_URL = "https://share.backend.example"
        private set
    /**
     * These four starting values are overwritten in init with strings built from SHARE_URL, so
     * editing SHARE_URL alone moves all four pages while init keeps deriving them.
     */
    var TERMS_SERVICE = "https://share.backend.example/terms_of_service"
        private set
    var PRIVACY_POLICY = "https://share.backend.example/privacy_policy"
        private set
    var ABOUT_US = "https://share.backend.example/about"
        private set
    var FAQs = "https://share.backend.example/faqs"
        private set
    var SUPPORT_EMAIL = "info@mail.example"
        private set

    init {
        HOST_OLD = "https://backend.example"
        LOCAL_HOST = "192.168.1.7:8080"
        // The default is used only when the property is absent; a property set after URLFactory is
        // first touched has no effect, because this runs once. A value ending in "/" is not
        // trimmed, so provideHttpUrl would produce a double slash.
        BASE = System.getProperty("ixnerio.backend.url", "https://prod.backend.example")

        // Must be assigned before the templates below, which read SHARE_URL at this point; for
        // example FAQs becomes SHARE_URL followed by "/faqs".
        SHARE_URL = "https://share.backend.example"

        TERMS_SERVICE = "$SHARE_URL/terms_of_service"
        PRIVACY_POLICY = "$SHARE_URL/privacy_policy"
        ABOUT_US = "$SHARE_URL/about"
        FAQs = "$SHARE_URL/faqs"
        SUPPORT_EMAIL = "info@mail.example"

        val tag = "Thd/UrlFactory"
        // Has to stay after the BASE assignment, since provideHttpUrl reads BASE. Calling it here
        // makes a malformed base fail during initialization rather than at the first request.
        Log.v(tag, "provideHttpUrl=${provideHttpUrl()}")
    }

    /**
     * Builds a new HttpUrl on each call by appending "/" to BASE. The trailing slash makes BASE's
     * last segment a directory under URL resolution, so resolving "posts" against a base path of
     * /api/ gives /api/posts instead of replacing /api. HttpUrl.get throws
     * IllegalArgumentException when the string is not a well-formed http or https URL.
     */
    fun provideHttpUrl(): HttpUrl {
        return HttpUrl.get("$BASE/")
    }

    /**
     * Paths are relative to provideHttpUrl(); segments in braces, such as {userId}, are
     * placeholders the caller must replace first. Entries beginning with "/" resolve from the host
     * root under HttpUrl.resolve, dropping any path part of BASE, while the others stay beneath
     * it. Trailing slashes are kept as written, so "user/resend_otp/" and "user/resend_otp" are
     * different paths to the server.
     */
    object Method {

        const val USER_LOGIN = "login"
        const val AUTHENTICATION = "authentication"
        const val USER_SIGNUP = "users"
        const val FORGOT_PASSWORD = "user/forgot_password/"
        const val RESEND_OTP = "user/resend_otp/"
        const val VERIFY_OTP = "user/verify_otp/"
        const val UPDATE_PROFILE = "user/updateProfile/"
        const val UPDATE_VEHICLE = "user/updateVehicle/"
        const val FOLLOW_LIST = "user/followList/"
        const val MOVE_VEHICLE = "user/moveVehicle/"
        const val GET_PROFILE = "combine/getProfile/"
        const val GET_USERS = "combine/getUsers/"
        const val ADD_VEHICLE = "user/addVehicle/"
        const val GET_GARAGE = "user/getGarage/"
        const val GET_VEHICLE_DETAIL = "user/getVehicle/"
        const val FEED_DETAIL = "feed/feedDetail"
        const val ARROUND_ME = "feed/arroundMe/"
        const val ADD_BUSINESS_REVIEW = "feed/addBusinessReview/"
        const val GET_CATEGORIES = "combine/getCategories/"
        const val GET_CAR_BRAND = "combine/getCarBrand/"
        const val FEED_LIST = "feed/feedList/"
        const val PUT_USER_SKILLS = "users/{userId}/skill/{skillId}"
        const val LOGOUT = "logout"
        const val USER_POST_LIKE = "posts/{postId}/likes/{userId}"
        /**
         * Alias of USER_POST_LIKE, so editing that constant moves both; USER_POST_FAVOURITE and
         * USER_POST_REMOVE_FAVOURITE below are separate equal literals that must be edited
         * together.
         */
        const val USER_POST_REMOVE_LIKE = USER_POST_LIKE
        const val USER_POST_FAVOURITE = "users/{userId}/favourite-post/{postId}"
        const val USER_POST_REMOVE_FAVOURITE = "users/{userId}/favourite-post/{postId}"
        const val BLOCK_USER_SINGLE = "users/{userId}/blocked-user/{blockedUserId}"
        const val HIDDEN_USER_SINGLE = "users/{userId}/hidden-user/{hiddenUserId}"
        const val HIDDEN_POST_SINGLE = "users/{userId}/hidden-posts/{postId}"
        const val HIDDEN_POST_LIST = "user/hidePostList"
        const val POST_COMMENT_LIKE = "posts/{postId}/comments/{commentId}/likes/{userId}"
        const val GET_POST_LIKES = "posts/{postId}/likes"
        const val GET_POST_COMMENT_LIKES = "posts/{postId}/comments/{commentId}/likes"
        /**
         * The leading slash makes this resolve from the host root, unlike USER_CARS and CARS
         * further down.
         */
        const val SINGLE_CAR = "/cars/{carId}"
        const val CAR_LIKES = "/cars/{carId}/likes/{userId}"
        const val USER_CARS = "users/{userId}/cars"
        const val TWILIO_GENERATE_TOKEN = "twilio/generateToken"
        const val EVENT_INVITE_MEMBERS = "events/{eventId}/members"
        const val EVENT_LIST_COMPLETE = "feed/eventListComplete"
        const val EVENT_DISCUSSIONS = "events/{eventId}/discussions"
        /**
         * Each discussion constant extends the previous one, which const val allows because every
         * operand is a compile-time constant. Traced to the end, EVENT_DISCUSSIONS_COMMENTS_LIKES
         * is "events/{eventId}/discussions/{discussionId}/comments/{commentId}/likes/{userId}", so
         * renaming a segment in EVENT_DISCUSSIONS changes all five derived paths.
         */
        const val EVENT_DISCUSSIONS_SINGLE = EVENT_DISCUSSIONS + "/{discussionId}"
        const val EVENT_DISCUSSIONS_COMMENTS = EVENT_DISCUSSIONS_SINGLE + "/comments"
        const val EVENT_DISCUSSIONS_COMMENTS_SINGLE = EVENT_DISCUSSIONS_COMMENTS + "/{commentId}"
        const val EVENT_DISCUSSIONS_LIKES = EVENT_DISCUSSIONS_SINGLE + "/likes/{userId}"
        const val EVENT_DISCUSSIONS_COMMENTS_LIKES = EVENT_DISCUSSIONS_COMMENTS_SINGLE + "/likes/{userId}"
        /**
         * NOTIFICATIONS_PATCH and NOTIFICATIONS_DELETE inherit this leading slash, giving
         * "/notifications/read" and "/notifications/delete", both resolved from the host root.
         */
        const val NOTIFICATIONS = "/notifications"
        const val NOTIFICATIONS_PATCH = NOTIFICATIONS + "/read"
        const val NOTIFICATIONS_DELETE = NOTIFICATIONS + "/delete"
        const val USER_INTERESTS = "users/{userId}/interest"
        const val ADD_INTEREST_TO_USER = "users/{userId}/interest/{interestId}"
        const val INTERESTS = "interests"
        /**
         * Equal to USER_SKILLS but declared separately, as are PUT_USER_SKILLS and
         * DELETE_USER_SKILLS; editing one of a pair leaves the other unchanged.
         */
        const val POST_USER_SKILLS = "users/{userId}/skill"
        const val USER_SKILLS = "users/{userId}/skill"
        const val SKILLS = "skill"
        const val POSTS = "posts"
        const val GET_SINGLE_POST = "posts/{postId}"
        const val USER_POSTS = "users/{userId}/posts"
        const val POST_COMMENT = "posts/{postId}/comments"
        const val POST_COMMENT_SINGLE = "posts/{postId}/comments/{commentId}"
        const val FAVOURITE_POST = "users/{userId}/favourite-post"
        const val FAVOURITE_POST_SINGLE = "users/{userId}/favourite-post/{postId}"
        const val HIDDEN_POST = "users/{userId}/hidden-posts"
        const val BLOCK_USER = "users/{userId}/blocked-user"
        const val GET_USER_ID_BY_USERNAME = "combine/getOtherProfileIdFromUsername"
        const val HIDDEN_USER = "users/{userId}/hidden-user"
        const val USER = "users/{userId}"
        const val FOLLOW_USER = "users/{userId}/follow/{followUserId}"
        const val GET_USER_FOLLOWERS = "users/{userId}/follow"
        const val GET_USER_FOLLOWING = "users/{userId}/followers"
        const val REQUEST_FEATURE_CAR = "feed/createFeatures"
        const val GET_ENGINE = "combine/getEngine/"
        const val ACTIVITY_LIST = "feed/activityList"
        const val DELETE_ACTIVITY = "feed/deleteActivity"
        const val NOTIFICATION_LIST = "feed/notificationList"
        const val DELETE_NOTIFICATION = "feed/deleteNotification"
        const val DELETE_VEHICLE = "user/deleteVehicle"
        const val MOTOR_SHOW_LIST = "feed/motorshowList/"
        const val EVENT_LIST = "feed/eventList/"
        const val GROUP_LIST = "feed/groupList/"

        const val GET_GROUPS = "groups"
        /**
         * ADD_GROUP and GROUP_DELETE alias the constant just before them, so each pair always
         * shares one path.
         */
        const val ADD_GROUP = GET_GROUPS
        const val GET_SINGLE_GROUP = "groups/{groupId}"
        const val GROUP_DELETE = GET_SINGLE_GROUP

        const val GROUP_POSTS = "groups/{groupId}/posts"
        const val GROUP_MEMBERS = "groups/{groupId}/members"
        const val GROUP_MEMBER = "groups/{groupId}/members/{userId}"
        const val GET_USER_GROUPS = "users/{userId}/groups"

        const val GET_GROUP_ADMINS = "groups/{groupId}/administrators"
        const val ADD_GROUP_ADMIN = "groups/{groupId}/administrators/{userId}"
        const val USER_EVENTS = "users/{userId}/events"
        const val HASHTAGS = "hashtags"
        const val USER_GROUPS = "users/{userId}/groups"
        const val GET_HASH_TAGS = "combine/getHashTags/"
        const val GET_INVITIES = "combine/getInvities/"
        const val GET_REVIEWS = "feed/getReviews/"
        const val GET_REVIEW_DETAIL = "feed/getReviewdetail/"
        const val FEED = "feed"
        const val USER_ACTION_TO_EVENT = "events/{eventId}/action/{userId}"
        const val GET_MENTION_USERS = "combine/getUsersMention/"
        const val MAKE_FAVOURITE = "feed/makeFavourite/"
        const val UPDATE_SPONSOR = "user/updateSponsor"
        const val EVENTS = "events"
        const val NOTIFICATION_COUNT = "user/notificationCount"
        const val MAKE_FAVOURITE_COMMENT = "feed/makeFavouriteComment/"
        const val DELETE_FEED = "feed/deleteFeed/"
        const val GET_MODIFICATIONS = "combine/getModifications/"
        const val DELETE_COMMENT = "feed/deleteComment"
        const val REPORT_ACTION_COMMENT = "feed/reportActionComment/"
        const val GET_COMMENTS = "feed/getComments/"
        const val MAKE_COMMENT = "feed/makeComment/"
        const val REPORT_ACTION = "feed/reportAction/"
        const val LIKE_UNLIKE = "feed/LikeUnlike/"
        const val COMMENT_LIKE_UNLIKE = "feed/CommentLikeUnlike/"
        const val VEHICLE_LIKE_UNLIKE = "feed/VehicleLikeUnlike/"
        const val GET_BUSINESS_REVIEWS = "feed/getBusinessReviews/"
        const val GET_BUSINESS_REVIEW_DETAIL = "feed/getBusinessReviewdetail/"
        const val REPOST_FEED = "feed/repostFeed/"
        const val UPDATE_REVIEW = "feed/updateReview/"
        const val INVITE_SPONSOR = "user/inviteSponsor"
        /**
         * Starts with "/", like EVENT_SINGLE and GROUPS_EVENTS below, so these ignore any path
         * part of BASE.
         */
        const val GET_EVENT_ATTENDEES = "/events/{eventId}/attendees"
        const val POPULAR_USERS = "combine/getPopularUsers/"
        const val CREATE_GROUP = "feed/createGroup/"
        const val UPDATE_GROUP = "feed/updateGroup/"
        const val DELETE_GROUP = "feed/deleteGroup/"
        const val SAVE_SUGGESTION = "user/SaveSuggetion/"
        const val BLOCK_UNBLOCK_USER = "user/blockUnblockUser/"
        const val HIDE_UNHIDE_POST = "feed/hideUnhidePost/"
        const val DELETE_PROFILE = "user/DeleteProfile"
        const val BLOCK_USERS_LIST = "user/blockUserList"
        const val UPDATE_COVER_IMAGE = "user/UpdateCoverImage/"
        const val SAVE_SKILLS = "user/saveSkills/"
        const val GET_SKILL_TYPES = "skill/{skillCategoryId}"
        const val GET_SKILL_LIST = "combine/skillList/"
        const val MAKE_AN_OFFER = "feed/makeAnOffer/"
        const val OFFER_ACTION = "feed/OfferAction"
        const val EVENT_DETAIL = "feed/eventDetail"
        const val GET_OFFER_DETAIL = "user/offerDetail/"
        const val SAVE_UNSOLICITED_OFFER = "user/saveUnsolisitedOffer/"
        const val GET_OTHER_PROFILE = "combine/getOtherProfile"
        const val CREATE_EVENT = "feed/createEvent/"
        const val UPDATE_EVENT = "feed/updateEvent/"
        const val DELETE_EVENT = "feed/deleteEvent/"
        const val EVENT_SUGGETION = "feed/eventSuggetion"
        const val EVENT_ADD_INVITES = "feed/addInvities"
        const val EVENT_ADD_HOST_INVITES = "feed/eventHostInvites"
        const val EVENT_REMOVE_HOST_INVITATION = "feed/removeEventInvitation"
        const val CHECK_USERNAME = "user/checkUsername/"
        const val CHECK_SOCIAL_ID = "user/checkSocialId/"
        const val SIGNUP_BUSINESS = "user/signup_business/"
        const val UPDATE_BUSINESS_PROFILE = "user/update_business_profile/"
        const val GET_BUSINESSIES = "user/getBusinessies/"
        const val JOIN_GROUP = "feed/joinGroup/"
        const val LEAVE_GROUP = "feed/leaveGroup/"
        const val MOVE_REMOVE_MOTORSHOW = "feed/moveRemoveMotorshow/"
        const val ATTENDING_LIST = "feed/AttendingList"
        const val EVENT_ACTION = "feed/eventAction/"
        const val REFRESH_TOKEN = "oauth/access_token"

        const val GROUP_DETAIL = "feed/groupDetail/"
        const val GROUP_INVITES = "feed/groupInvites/"
        const val POST_FEED = "feed/postFeed/"
        const val POST_FEED_EDIT = "feed/postFeededit/"
        const val CARS_BRANDS = "cars/brands"
        const val CARS_BRANDS_MODELS = "cars/brands/{brandId}/models"
        const val CARS = "cars"
        /**
         * The email fills a single path segment; unless it is percent-encoded when substituted, a
         * character such as "/" would split it into two segments.
         */
        const val CHANGE_PASSWORD = "users/{userEmail}/password"
        const val REQUEST_OTP = "users/{userEmail}/otp"
        const val GET_CURRENCY_LIST = "combine/getCurrency/"
        const val STORY_LIST = "feed/storyList"
        const val STORY_DETAILS = "feed/storyDetail"
        const val SEARCH_HASHTAGS = "combine/searchByHashtags"
        const val SEARCH_HASH_TAGS_DISCOVER = "combine/searchHashtags"
        const val GET_MODIFICATION_DATA = "combine/getModificationData/"
        const val ADD_CAR_REVIEW = "feed/addReview/"
        const val GET_CAR_COLOR = "combine/getCarColor/"
        const val UPDATE_BUSINESS_REVIEW = "feed/updateBusinessReview"
        const val EXPLORE_LIST = "feed/Explore/"
        const val GET_CAR_MODEL = "combine/getCarModel/"
        const val GET_GENERATION = "combine/getGeneration/"
        const val DELETE_USER_SKILLS = "users/{userId}/skill/{skillId}"
        const val HIDE_ADS = "feed/hideAdvertisement"
        const val DISABLE_QR_CODE = "user/disableQRcode"
        const val BLOCK_GROUP_LIST = "user/blockGroupList"
        const val ADMIN_ACTION = "user/AdministratorBusinessAction"
        const val HIDDEN_GROUP_LIST = "user/hideGroupList"
        const val FOLLOW_REQUEST_ACTION = "user/followReqAction"
        const val SPONSORSHIP_LIST = "user/getSponsorship"
        const val BLOCK_UNBLOCK_GROUP = "feed/blockUnblockgroup"
        const val HIDE_UNHIDE_GROUP = "feed/hideUnhidegroup"
        const val SPONSOR_ALERT_ACTION = "user/SponserShipAction"
        const val BUSINESS_SPONSORSHIP = "user/getBusinessSponsorship"
        const val DELETE_MEDIA = "user/deleteVehicleImageMultiple/"
        const val DELETE_REVIEW = "feed/deleteReview/"
        const val GROUP_SUGGESTION = "feed/groupSuggetion"
        const val GROUP_REMOVE_INVITE = "feed/removeGroupInvitation"
        const val UN_FOLLOW_USER = "user/UnFollowUser/"
        const val STORY_DASHBOARD_LIST = "feed/storyDashboard"
        const val ADD_FAV_Brand = "user/addFavBrand/"
        const val ENABLE_QR_CODE = "user/enableQRcode"
        const val GET_MOMENT = "user/getMoment"
        const val ADD_MOMENT = "user/addMoment"
        const val DELETE_MOMENT = "user/deleteMoment"
        const val UPDATE_MOMENT = "user/updateMoment"
        const val EVENT_REGISTERED_VEHICLES = "events/{eventId}/registered-vehicles"
        /**
         * Unlike the other event paths this one ends with "/" after the placeholder, and
         * resolution keeps it.
         */
        const val EVENT_REGISTERED_VEHICLES_FROM_USER = "events/{eventId}/registered-vehicles/{userId}/"
        const val EVENT_REGISTERED_SINGLE_VEHICLE = "events/{eventId}/attendees/{userId}/registered-cars/{carId}"
        const val EVENT_SINGLE = "/events/{eventId}"
        const val FAVOURITE_EVENT = "users/{userId}/favourite-event"
        /**
         * Concatenation gives "users/{userId}/favourite-event/{eventId}"; FAVOURITE_CAR_SINGLE and
         * FAVOURITE_GROUP_SINGLE follow the same pattern.
         */
        const val FAVOURITE_EVENT_SINGLE = FAVOURITE_EVENT + "/{eventId}"
        const val GROUPS_EVENTS = "/groups/{groupId}/events"
        const val FAVOURITE_CAR = "users/{userId}/favourite-car"
        const val FAVOURITE_CAR_SINGLE = FAVOURITE_CAR + "/{carId}"
        /**
         * Same segments as FAVOURITE_CAR_SINGLE but with a leading slash, so the two resolve
         * differently when BASE has a path part.
         */
        const val FAVOURITE_SINGLE_CAR = "/users/{userId}/favourite-car/{carId}"
        const val FAVOURITE_GROUP= "users/{userId}/favourite-group"
        const val FAVOURITE_GROUP_SINGLE = FAVOURITE_GROUP + "/{groupId}"
        /**
         * Its root segment is "businesses", while the two UNRELATED constants use "business"; the
         * single-category path below appends "/{businessCategoryId}".
         */
        const val BUSINESS_CATEGORIES_RELATED = "businesses/{businessId}/categories"
        const val BUSINESS_SINGLE_CATEGORY_RELATED = BUSINESS_CATEGORIES_RELATED + "/{businessCategoryId}"
        const val BUSINESS_CATEGORIES_UNRELATED = "business/categories"
        const val BUSINESS_SINGLE_CATEGORY_UNRELATED = "business/{businessId}/categories/{categoryId}"
    }


}
