package com.ixnerio.app.utils

import android.graphics.Bitmap
import android.os.Environment
import com.ixnerio.app.core.Common
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Files the video trimming writes, under <external storage>/Common.DIRECTORY.
 */
object FileUtils {

    private fun directory(name: String): File {
        val dir = File(File(Environment.getExternalStorageDirectory(), Common.DIRECTORY), name)
        dir.mkdirs()
        return dir
    }

    /**
     * A new path for a trimmed video.
     */
    @JvmStatic
    fun getVideoFilename(): String {
        return File(directory("videos"), "video_${System.currentTimeMillis()}.mp4").absolutePath
    }

    /**
     * The directory, created if missing, that compressed videos are written to.
     */
    @JvmStatic
    fun getVideoFilenameCom(): String {
        return directory("compressed").absolutePath
    }

    /**
     * Saves the bitmap as a JPEG thumbnail and returns its path; "" when there is no bitmap or
     * the file can't be written.
     */
    @JvmStatic
    fun bitmapToFile(bitmap: Bitmap?): String {
        if (bitmap == null) return ""
        return try {
            val file = File(directory("thumbs"), "thumb_${System.currentTimeMillis()}.jpg")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            file.absolutePath
        } catch (e: IOException) {
            ""
        }
    }
}
