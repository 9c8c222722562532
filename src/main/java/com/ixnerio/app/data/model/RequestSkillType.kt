/*
 * Parcelable pair of skill type id and level, both default null.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RequestSkillType(
    var skillTypeId: Int? = null,
    var levelSkill: String? = null
) : Parcelable
