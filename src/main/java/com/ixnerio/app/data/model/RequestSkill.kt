/*
 * Parcelable pair of category id and level, both default null.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RequestSkill(
    var categorySkillId: Int? = null,
    var levelSkill: String? = null
) : Parcelable
