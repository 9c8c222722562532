/*
 * Parcelable and Serializable record of one image or video, whose fileUrl is a local file path or
 * a remote URL depending on isFile.
 */
package com.ixnerio.app.ui.common.pojo

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

@Parcelize
class ImageVideo(

    var fileUrl: String? = null,
    var isVideo: Boolean = false,
    var isFile: Boolean = true,  //TRUE - FILE, FALSE - URL

    var thumUrl: String? = null,
    var sourceFileUrl: String? = null
) : Serializable, Parcelable {

}
