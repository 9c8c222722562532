package com.ixnerio.app.video.trimmer

import android.content.Context
import java.util.Locale

object AndroidUtilities {

    /** The context of the video trimming screen, set when that screen is created. */
    @JvmField
    var context: Context? = null

    /**
     * A byte count in the largest unit that keeps it at 1 or more, e.g. "512 B", "1.5 KB",
     * "23.0 MB".
     */
    @JvmStatic
    fun formatFileSize(size: Long): String {
        val units = arrayOf("KB", "MB", "GB")
        if (size < 1024) return "$size B"
        var value = size / 1024.0
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit])
    }
}
