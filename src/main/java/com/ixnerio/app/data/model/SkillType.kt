/*
 * Parcelable skill record whose id, name, insertDate and categoryId are read by Gson from matching
 * JSON keys, while the other vars hold local state such as selection, removability and level.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class SkillType(
    @SerializedName("id")
    val id: String?=null,
    @SerializedName("name")
    val name: String?=null,
    @SerializedName("insertDate")
    val insertDate: String?=null,
    @SerializedName("categoryId")
    var categoryId:Int?=null,
    var isSelected:Boolean = false,
    var canRemove:Boolean=false,
    var idToUpdate:Int?=null,
    var skillLevel:String=""
    ): Parcelable{
    /**
     * Only name and id count, so copies differing in selection or level compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is SkillType){
            return other.name==this.name && other.id==this.id
        }
        return false
    }

    /**
     * Hashes the same two fields as equals, with a null field contributing 0.
     */
    override fun hashCode(): Int {
        return 31 * (name?.hashCode() ?: 0) + (id?.hashCode() ?: 0)
    }
}
