/*
 * Wraps a list of NewSkill items in one Parcelable so they travel together.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NewSkillList(
    val arrayList : List<NewSkill>
) : Parcelable
