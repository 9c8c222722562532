/*
 * Holds one car record, read from JSON by Gson and passed between Android components as a
 * Parcelable. Every property is nullable and defaults to null, so an absent key leaves it null.
 * The liked flag is filled from either a "liked" or an "isLiked" key.
 */
package com.ixnerio.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties, so each nested type and list
 * element type must itself be parcelable.
 */
@Parcelize
data class NewCar(
	@SerializedName("aboutCar")
	var aboutCar: String? = null,

	@SerializedName("active")
	var active: Boolean? = null,

	@SerializedName("brand")
	var brand: ModelOrBrands? = null,

	@SerializedName("creator")
	var creator: NewUser? = null,

	@SerializedName("creatorId")
	var creatorId: Int? = null,

	@SerializedName("engine")
	var engine: Engine? = null,

	@SerializedName("followed")
	var followed: Boolean? = null,

	@SerializedName("headline")
	var headline: String? = null,

	@SerializedName("id")
	var id: Int? = null,

	@SerializedName("likeCount")
	var likeCount: Int? = null,

	@SerializedName(value = "liked", alternate = ["isLiked"])
	var liked: Boolean? = null,

	@SerializedName("make")
	var make: ModelOrBrands? = null,

	@SerializedName("media")
	var media: ArrayList<NewMedia>? = null,

	@SerializedName("model")
	var model: ModelOrBrands? = null,

	@SerializedName("modifications")
	var modifications: ArrayList<NewCarModification>? = null,

	@SerializedName("moments")
	var moments: ArrayList<NewMoment>? = null,

	@SerializedName("thumbnail")
	var thumbnail: NewMedia? = null,

	@SerializedName("trim")
	var trim: String? = null,

	@SerializedName("year")
	var year: Int? = null
) : Parcelable
