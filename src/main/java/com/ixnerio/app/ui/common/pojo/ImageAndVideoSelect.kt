/*
 * Mutable holder for one picked image or video, with its source file or URL, a compressed copy,
 * optional start and end times and a warning flag.
 */
package com.ixnerio.app.ui.common.pojo

import java.io.File

@Deprecated("old app")
class ImageAndVideoSelect {

    var isVideo: Boolean = false

    var fileUrl: String? = null
    var filePath: File? = null

    var compressFile: File? = null
    var compressFileUrl: String? = null

    var startTime: Int? = null
    var endTime: Int? = null

    var showWarning: Boolean = false

}
