/*
 * Carries one skill filter with optional main skill id, sub-skill id and level strings, mapped
 * from snake_case JSON keys and passable as a Parcelable.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Deprecated("Don't use this with new code.")
@Parcelize
data class FilterSkill(
    @SerializedName("sub_skill_id")
    val subSkillId: String? = null,

    @SerializedName("main_skill_id")
    val mainSkillId: String? = null,

    @SerializedName("level")
    val level : String? = null
) : Parcelable
