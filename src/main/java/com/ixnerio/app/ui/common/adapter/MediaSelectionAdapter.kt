/*
 * Shows Media items as image tiles through AdvanceRecycleViewAdapter. Each holder gets the click
 * callback. Binding chooses the picture source and the play overlay from the item's type code.
 */
package com.ixnerio.app.ui.common.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Media
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.utils.extention.inflate
import com.ixnerio.app.utils.extention.load
import kotlinx.android.extensions.LayoutContainer

class MediaSelectionAdapter(private val callBack: OnRecycleItemClick<Media>) :
    AdvanceRecycleViewAdapter<MediaSelectionAdapter.MediaHolder, Media>() {


    val TAG = "Ixnerio/MediaSelAdpt"

    override fun createDataHolder(parent: ViewGroup, viewType: Int): MediaHolder {
        return MediaHolder(parent.inflate(R.layout.image_cutter_fragment), callBack)
    }

    @SuppressLint("DefaultLocale")
    override fun onBindDataHolder(holder: MediaHolder, position: Int, item: Media) {
        with(item) {
            // Only type "I" counts as an image. Any other value, including null, is treated as
            // video and shows the play icon. An image loads path, falling back to media when path
            // is blank; a video loads thumb, with the same fallback.
            if (type == "I") {
                holder.imageView.load(if (path.isNullOrBlank()) media else path)
                holder.imageViewPlay.visibility = View.GONE
            } else {
                holder.imageView.load(if (thumb.isNullOrBlank()) media else thumb)
                holder.imageViewPlay.visibility = View.VISIBLE
            }
            // Reset on every bind so a recycled row always crops its picture and never shows a
            // caption.
            holder.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            holder.textViewCaption.visibility = View.GONE
        }
    }

    class MediaHolder(override val containerView: View, activityActionListener: OnRecycleItemClick<Media>) :
        BaseHolder<Media>(containerView, activityActionListener),
        LayoutContainer {
        val imageView: AppCompatImageView = containerView.findViewById(R.id.imageView)
        val imageViewPlay: AppCompatImageView = containerView.findViewById(R.id.imageViewPlay)
        val textViewCaption: AppCompatTextView = containerView.findViewById(R.id.textViewCaption)
    }

}
