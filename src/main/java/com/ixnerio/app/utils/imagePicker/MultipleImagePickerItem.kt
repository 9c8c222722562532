/*
 * Parcelable record pairing a picked NewMedia with its source URI string and a thumbnail warning
 * flag that is off by default.
 */
package com.ixnerio.app.utils.imagePicker

import android.os.Parcelable
import com.ixnerio.app.data.model.NewMedia
import kotlinx.android.parcel.Parcelize

@Parcelize
class MultipleImagePickerItem(
    var media: NewMedia,
    var originalUri: String,
    var showWarning: Boolean = false
) : Parcelable
