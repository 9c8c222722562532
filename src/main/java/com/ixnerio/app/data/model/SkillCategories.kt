package com.ixnerio.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * A skill category as the server lists it (id and name). The other fields are screen state: the
 * user's skills in this category, their count, whether the row is folded, and whether a skill in
 * it is still to be created.
 */
@Parcelize
data class SkillCategories(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    var hideSkills: Boolean = false,
    var listSkills: MutableList<NewSkill>? = null,
    var totalSkills: Int = 0,
    var toCreate: Boolean = false
) : Parcelable
