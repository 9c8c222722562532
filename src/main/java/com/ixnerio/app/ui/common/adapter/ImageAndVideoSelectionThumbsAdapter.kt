/*
 * Shows a horizontal strip of picked images and videos with one highlighted thumbnail, reporting
 * taps to a CallBack. Binding picks the preview source by media kind: a video thumbnail is made
 * from the file path during the bind, and an image is loaded from its compressed URL. The shared
 * selectPosition decides which row shows the highlight. A tap moves it, rebinds the old and new
 * rows and then notifies the callback. The shade overlay follows each item's showWarning flag.
 */
package com.ixnerio.app.ui.common.adapter

import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.ixnerio.app.R
import com.ixnerio.app.ui.common.pojo.ImageAndVideoSelect
import com.ixnerio.app.utils.extention.load
import kotlinx.android.extensions.LayoutContainer
import java.io.IOException

@Deprecated(message = "old app")
class ImageAndVideoSelectionThumbsAdapter(
    var lists: ArrayList<ImageAndVideoSelect>,
    val callBack: CallBack
) : RecyclerView.Adapter<ImageAndVideoSelectionThumbsAdapter.ViewHolder>() {
    /**
     * Index of the highlighted row. It starts at 0, so the first item is highlighted before any
     * tap, and it is not checked against lists.size.
     */
    var selectPosition = 0


    override fun getItemCount() = lists.size


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = lists[position]
        holder.videoType.visibility = if (item.isVideo) View.VISIBLE else View.GONE
        holder.imageViewSelect.visibility = if (selectPosition == position) View.VISIBLE else View.GONE
        if (item.isVideo) {
            try {

                // Video items must carry fileUrl; a null here throws NullPointerException, which
                // the IOException handler below does not catch.
                val mediaUri = item.fileUrl!!
                // The thumbnail is decoded synchronously on the binding thread; a null result
                // clears the preview image.
                val bmThumbnail: Bitmap? = ThumbnailUtils.createVideoThumbnail(
                    mediaUri, MediaStore.Images.Thumbnails.MINI_KIND
                )
                holder.preview.setImageBitmap(bmThumbnail)
            } catch (e: IOException) {
                e.printStackTrace()
            }

        } else {
            // Image items must carry compressFileUrl instead of fileUrl.
            holder.preview.load(item.compressFileUrl!!)

        }
        holder.shade.visibility = if (item.showWarning) View.VISIBLE else View.GONE
        // The holder itself handles the tap, so onClick can read its adapterPosition.
        holder.preview.setOnClickListener(holder)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.image_and_video_selection_thumbs_row,
                parent,
                false
            )
        )

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer, View.OnClickListener {

        val videoType: AppCompatImageView = containerView.findViewById(R.id.videoType)
        val preview: AppCompatImageView = containerView.findViewById(R.id.preview)
        val imageViewSelect: AppCompatImageView = containerView.findViewById(R.id.imageViewSelect)
        val shade: AppCompatImageView = containerView.findViewById(R.id.shade)

        override fun onClick(v: View?) {
            // Tapping the row that is already highlighted does nothing and does not call the
            // callback.
            if (adapterPosition != selectPosition) {
                val oldPosition = selectPosition
                selectPosition = adapterPosition
                // Both rows are rebound so the old one hides its highlight and the new one shows
                // it; e.g. selected 0, tap row 3 → selectPosition 3, rows 0 and 3 rebind,
                // onItemClick(3).
                notifyItemChanged(oldPosition)
                notifyItemChanged(selectPosition)
                callBack.onItemClick(adapterPosition)
            }
        }
    }

    interface CallBack {
        fun onItemClick(position: Int)
    }
}
