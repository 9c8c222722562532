/*
 * Shows picked images as a strip of thumbnails with one highlighted selection. Binding reads each
 * item's media URL, its warning flag and the shared selectPosition. Tapping a preview moves
 * selectPosition, redraws the old and new rows, then reports the new position through CallBack.
 * The list is held by reference, so code that replaces or edits it must notify the adapter itself.
 */
package com.ixnerio.app.utils.imagePicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.ixnerio.app.R
import com.ixnerio.app.utils.extention.load
import kotlinx.android.extensions.LayoutContainer

class MultipleImagePickerThumbsAdapter(
    var lists: ArrayList<MultipleImagePickerItem>,
    val callBack: CallBack
) : RecyclerView.Adapter<MultipleImagePickerThumbsAdapter.ViewHolder>() {

    /**
     * Index of the highlighted thumbnail. It starts at 0, so the first row is marked before any
     * tap.
     */
    var selectPosition: Int = 0
    override fun getItemCount(): Int {
        return lists.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = this.lists[position]
        holder.imageViewSelect.visibility = if (this.selectPosition == position) View.VISIBLE else View.GONE
        holder.preview.load(item.media.url)
        holder.shade.visibility = if (item.showWarning) View.VISIBLE else View.GONE
        // The holder handles taps on the preview image only, not on the rest of the row.
        holder.preview.setOnClickListener(holder)
        // The video badge is hidden on every row, whatever the item.
        holder.videoType.visibility = View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.multiple_image_picker_thumb_item,
                parent,
                false
            )
        )
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer, View.OnClickListener {
        val videoType: AppCompatImageView = containerView.findViewById(R.id.videoType)
        val preview: AppCompatImageView = containerView.findViewById(R.id.preview)
        val imageViewSelect: AppCompatImageView = containerView.findViewById(R.id.imageViewSelect)
        val shade: AppCompatImageView = containerView.findViewById(R.id.shade)

        override fun onClick(v: View?) {
            // Tapping the thumbnail that is already selected does nothing, so the callback fires
            // only when the selection changes.
            if (this.adapterPosition != this@MultipleImagePickerThumbsAdapter.selectPosition) {
                val old = this@MultipleImagePickerThumbsAdapter.selectPosition
                this@MultipleImagePickerThumbsAdapter.selectPosition = this.adapterPosition
                // Both rows are rebound: the old one drops its selection mark and the new one
                // shows it. For example, with selection 0, a tap on row 2 redraws rows 0 and 2.
                this@MultipleImagePickerThumbsAdapter.notifyItemChanged(old)
                this@MultipleImagePickerThumbsAdapter.notifyItemChanged(this@MultipleImagePickerThumbsAdapter.selectPosition)
                callBack.onItemClick(this.adapterPosition)
            }
        }
    }

    interface CallBack {
        fun onItemClick(position: Int)
    }
}
