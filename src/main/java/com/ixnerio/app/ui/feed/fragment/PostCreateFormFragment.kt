package com.ixnerio.app.ui.feed.fragment

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.AsyncTask
import android.util.Log
import com.ixnerio.app.data.model.NewMedia
import java.io.File
import java.io.FileOutputStream

private const val TAG = "Thd/PostCrtFormFr"

/**
 * Extracts a thumbnail on a background thread. onResult runs on the main thread with null on
 * success, after the media fields are filled, or with the caught exception.
 */
fun processVideo(context: Context, media: NewMedia, onResult: (Exception?) -> Unit) {
    object : AsyncTask<Void, Void, Exception?>() {
        override fun doInBackground(vararg params: Void?): Exception? {
            try {
                // Get video thumbnail
                // Media metadata retriever (extracts frames and metadata from input media files)
                val metaRetriever = MediaMetadataRetriever()

                with(metaRetriever) {
                    // Set data source
                    setDataSource(context, Uri.parse(media.url))

                    // Extract a frame at the given time position (microseconds)
                    val bitmap = getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST)!!

                    // Get bitmap dimensions
                    Log.v(TAG, "bitmap ${bitmap.width} x ${bitmap.height}")

                    // Save in cache
                    val tempFile = File.createTempFile("image_", ".jpg", context.cacheDir)
                    val fos = FileOutputStream(tempFile)
                    // Quality 100 is the highest JPEG setting. The file lives in the cache
                    // directory, which the system may clear.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                    fos.close()
                    val uri = Uri.fromFile(tempFile)

                    // Save in media object
                    media.thumbnail = uri.toString()
                    media.width = bitmap.width
                    media.height = bitmap.height
                }
                return null
            } catch (e: Exception) {
                Log.e(TAG, "error", e)
                return e
            }
        }

        override fun onPostExecute(result: Exception?) {
            onResult(result)
        }
    }.execute()
}
