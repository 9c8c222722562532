package com.ixnerio.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * A main skill of the old skill list, with the sub skills a user picked and the level of each.
 */
@Parcelize
@Deprecated("Don't use this with new code.")
data class Skill(
    @SerializedName("main_skill_id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("information")
    var information: String? = null,
    @SerializedName("sub_skills")
    var subSkills: ArrayList<SubSkill>? = null
) : Parcelable {

    @Parcelize
    data class SubSkill(
        @SerializedName("sub_skill_id")
        var id: String? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("level")
        var level: String? = null,
        var isSelected: Boolean = false
    ) : Parcelable

    /**
     * value is the level text stored in SubSkill.level and shown in the level picker.
     */
    enum class SkillLevel(val value: String) {
        LIMITED_KNOWLEDGE("Limited knowledge"),
        NOVICE("Novice"),
        INTERMEDIATE("Intermediate"),
        ADVANCE("Advance"),
        EXPERT("Expert")
    }
}
