package com.ixnerio.app.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving id at 0 lets Room assign the next key on insert, so new sessions need no id of their
 * own.
 */
@Entity(tableName = "sessionModel")
data class SessionModel(

    @PrimaryKey(autoGenerate = true)
    var id :Int = 0,

    @ColumnInfo(name = "api_key")
    var apiKey : String? = null,

    @ColumnInfo(name = "token")
    var token : String? =  null,

    @ColumnInfo(name = "refresh_token")
    var refreshToken: String? = null,

    @ColumnInfo(name = "user_id")
    var userId : String? = null,

    @ColumnInfo(name = "user_session_id")
    var userSessionId : String? = null,

    @ColumnInfo(name = "username")
    var username : String? = null
)
