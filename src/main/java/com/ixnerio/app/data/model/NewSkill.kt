package com.ixnerio.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Skill data class
 * return skill id, type and level
 */
@Parcelize
data class NewSkill(
    @SerializedName("id")var id: Int? = null,
    @SerializedName("skillType")val skillType: SkillType? = null,
    @SerializedName("level")var level: String? = null,
    @SerializedName("insertDate")val insertDate: String? = null,
    var toCreate: Boolean? = true,
    var hideArrows: Boolean = false
) : Parcelable
