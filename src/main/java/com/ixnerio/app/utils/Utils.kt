package com.ixnerio.app.utils

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.provider.MediaStore
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import com.ixnerio.app.di.module.DATE_FORMAT
import com.ixnerio.app.utils.kodly.getRelativeTimeFromTimestamp
import java.io.File
import java.io.FileOutputStream
import java.net.URLConnection
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.math.max

object Utils {

    /** Longest side, in pixels, of a compressed image. */
    private const val MAX_IMAGE_SIDE = 1280
    private const val JPEG_QUALITY = 80
    private const val BLUR_RADIUS = 20f

    /**
     * Blurs the bitmap in place, so a mutable bitmap is expected, and returns it.
     */
    fun blurBitmapWithRenderscript(rs: RenderScript, bitmap: Bitmap): Bitmap {
        val input = Allocation.createFromBitmap(rs, bitmap)
        val output = Allocation.createTyped(rs, input.type)
        ScriptIntrinsicBlur.create(rs, Element.U8_4(rs)).apply {
            setRadius(BLUR_RADIUS)
            setInput(input)
            forEach(output)
        }
        output.copyTo(bitmap)
        input.destroy()
        output.destroy()
        return bitmap
    }

    /**
     * Writes a JPEG copy of the image, scaled down so that its longest side is at most
     * MAX_IMAGE_SIDE, to outputPath (by default beside the source, "_compressed.jpg"), and returns
     * that path. When the image can't be decoded the source path is returned.
     */
    fun compressImage(path: String, outputPath: String = compressedPath(path)): String {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sampleSize = 1
        while (max(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= MAX_IMAGE_SIDE) {
            sampleSize *= 2
        }
        val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply {
            inSampleSize = sampleSize
        }) ?: return path
        val longest = max(bitmap.width, bitmap.height)
        val scaled = if (longest > MAX_IMAGE_SIDE) {
            Bitmap.createScaledBitmap(bitmap,
                (bitmap.width * MAX_IMAGE_SIDE / longest).coerceAtLeast(1),
                (bitmap.height * MAX_IMAGE_SIDE / longest).coerceAtLeast(1), true)
        } else bitmap
        FileOutputStream(outputPath).use {
            scaled.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it)
        }
        return outputPath
    }

    private fun compressedPath(path: String): String {
        val source = File(path)
        return File(source.parentFile, source.nameWithoutExtension + "_compressed.jpg").path
    }

    /**
     * Time from a server date to now, e.g. "5 minutes ago". The date is epoch milliseconds or
     * DATE_FORMAT text in UTC; "" when it can't be read.
     */
    fun epochTimeDifference(dateTime: String): String {
        return try {
            val millis = dateTime.toLongOrNull() ?: SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH)
                .apply { timeZone = TimeZone.getTimeZone("UTC") }
                .parse(dateTime)!!.time
            getRelativeTimeFromTimestamp(millis)
        } catch (e: ParseException) {
            ""
        }
    }

    /**
     * A file path for the uri: its own path for a file uri, the media store's path for a content
     * uri that has one, and otherwise a copy of its content in the cache directory.
     */
    fun getPath(context: Context, uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
            ?.use { cursor ->
                val column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (column >= 0 && cursor.moveToFirst() && !cursor.isNull(column)) {
                    return cursor.getString(column)
                }
            }
        val input = context.contentResolver.openInputStream(uri) ?: return null
        val copy = File(context.cacheDir, uri.lastPathSegment?.substringAfterLast('/') ?: "content")
        input.use { stream -> FileOutputStream(copy).use { stream.copyTo(it) } }
        return copy.absolutePath
    }

    fun isVideoFile(path: String): Boolean {
        return URLConnection.guessContentTypeFromName(path)?.startsWith("video") == true
    }

    /**
     * Saves the bitmap, turned by orientation degrees when that is positive, as a JPEG in the
     * cache directory and returns the file.
     */
    fun saveImage(context: Context, bitmap: Bitmap, orientation: Int): File {
        val image = if (orientation > 0) {
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height,
                Matrix().apply { postRotate(orientation.toFloat()) }, true)
        } else bitmap
        val file = File.createTempFile("image_", ".jpg", context.cacheDir)
        FileOutputStream(file).use { image.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
        return file
    }

    fun sendEmail(subject: String, message: String, context: Context) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, message)
        startChooser(intent, context)
    }

    fun sharePlainText(message: String, context: Context) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, message)
        startChooser(intent, context)
    }

    /**
     * The context may be the application's, so the chooser gets a task of its own.
     */
    private fun startChooser(intent: Intent, context: Context) {
        context.startActivity(
            Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
