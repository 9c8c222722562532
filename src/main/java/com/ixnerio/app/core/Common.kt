/*
 * Collects app-wide constants: preference keys, permission request codes and permission groups,
 * limits, a messaging topic and activity request codes. Values are compile-time constants except
 * IS_LOGIN, the permission arrays and the two AWS key names, which are ordinary fields.
 */
package com.ixnerio.app.core

import android.Manifest

object Common {
    const val LANGUAGE = "language"
    const val THEME_COLOR = "theme_color"
    /**
     * AppPreferences passes this file name to getSharedPreferences; changing it abandons all
     * values stored under the old name.
     */
    const val SHARED_PREF_NAME = "application"
    /**
     * Preference keys under which AppSession stores Gson JSON for the current user and the new
     * user.
     */
    const val USER_JSON = "UserJSON"
    const val NEW_USER_JSON = "NewUserJSON"
    /**
     * These permission request codes are distinct among themselves, but RequestCode reuses the
     * values 1 to 4.
     */
    const val REQUEST_CAMERA_PERMISSION = 1
    const val REQUEST_GALLERY_PERMISSION = 2
    const val REQUEST_GALLERY_PERMISSION_NEW = 3
    const val REQUEST_GALLERY_READ_EXTERNAL = 4
    /**
     * Unlike the other keys, this is a mutable field exposed directly to Java, so any code can
     * reassign it at runtime.
     */
    @JvmField var IS_LOGIN = "is_login"
    const val ACTIVITY_FIRST_PAGE = "FirstPage"
    val PERMISSIONS_GALLERY = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    val PERMISSIONS_CAMERA = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.USE_FULL_SCREEN_INTENT,
        Manifest.permission.MANAGE_DOCUMENTS)
    val PERMISSIONS_RECORD_VIDEO = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    const val DIRECTORY = "Ixnerio"
    const val MAX_IMAGES = 10
    const val FCM_TOPIC_GLOBAL = "globalmessaging"
    const val MAX_TAGS = 25

    /**
     * Codes passed with activity results and matched when a result comes back; FILTER and
     * REQUEST_SELECT_RATE_SHEET share 20, so one result handler sees both as the same code.
     */
    object RequestCode {
        const val CREATE_VEHICLE = 100
        const val FILTER = 20
        const val REQUEST = 10
        const val REQUEST_TAKE_PHOTO = 1
        const val RESULT_LOAD_IMAGE = 2
        const val GOOGLE_PLACE_AUTOCOMPLETE_REQUEST_CODE = 30
        const val CREATE_VEHICLE_ADD_MODIFICATION = 120
        const val CREATE_VEHICLE_MODIFICATION = 121
        const val SEARCH_CAR_MAKE = 180
        const val SEARCH_CAR_MODEL = 181
        const val SUGGEST_VEHICLE = 185
        const val REQUEST_IMAGE_AND_VIDEO = 3
        const val REQUEST_FROM_CAMERA = 4
        const val REQUEST_TO_FINISH = 5
        const val PLACE_AUTOCOMPLETE_REQUEST_CODE = 6
        const val REQUEST_CROP_IMAGE = 7
        const val IMAGE_PREVIEW = 700
        const val REQUEST_SELECT_RATE_SHEET = 20
        const val REQUEST_SELECT_VIDEO = 12
        const val REQUEST_TRIM_VIDEO = 11
        const val CREATE_MEDIA = 190
        const val CREATE_VEHICLE_MEDIA = 19020
        const val CREATE_VEHICLE_ADD_TAG = 150
        const val CREATE_VEHICLE_ADD_SPONSOR = 140
        const val ADD_SPONSOR_FROM_DETAILS = 141
        const val IMAGE_VIDEO_SELECT = 89
        const val ADD_MOMENT = 130
        const val BIO = 210
        const val CHANGE_PASSWORD = 220
        const val COVER_IMAGE = 230
        const val DESCRIPTIONS = 240
        const val SPONSORSHIP_MANAGE = 900
        const val LOCATIONS = 250
        const val WORKING_HOURS = 260
        const val CREATE_POST = 1100
        const val CREATE_GROUP = 1200
        const val CREATE_EVENT = 1300
        const val IMAGE_CAROUSEL = 1400
        const val DISCOVER_FILTER_CAR = 310
        const val DISCOVER_FILTER_POSTS = 320
        const val HASH_TAG_SEARCH = 600
        const val EVENT_INVITE_ADMINS = 800
        const val EVENT_INVITE_FRIENDS = 810
        const val GROUP_INVITE_ADMINS = 500
        const val GROUP_INVITE_FRIENDS = 820
        const val SOCIAL_FILTER_GROUPS = 330
        const val SOCIAL_FILTER_EVENTS = 340
    }
    @JvmField val AWSACKEY = "aws_ac_key"
    @JvmField val AWSSCKEY="aws_sc_key"
}
