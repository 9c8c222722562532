/*
 * A RecyclerView adapter that shows each picked item's image in the details pager, with zoomyMe
 * applied to every image view. It reads straight from the list it was given, so whoever owns that
 * list changes it and then calls the notify methods. A tap on a row reports the holder's adapter
 * position through CallBack.
 */
package com.ixnerio.app.utils.imagePicker

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.ixnerio.app.R
import com.ixnerio.app.utils.extention.load
import com.ixnerio.app.utils.zoomyMe
import kotlinx.android.extensions.LayoutContainer

class MultipleImagePickerAdapter(
    val activity: Activity,
    private var lists: ArrayList<MultipleImagePickerItem>,
    val callBack: CallBack
) : RecyclerView.Adapter<MultipleImagePickerAdapter.ViewHolder>() {

    val TAG = "Ixnerio/MulPickAdap"

    override fun getItemCount(): Int {
        return lists.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = lists[position]
        // zoomyMe is applied on every bind, so recycled holders get it again for each item they
        // show.
        activity.zoomyMe(holder.imageView)
        // This goes through the String overload of load, which decodes as a bitmap with the shared
        // placeholder.
        holder.imageView.load(item.media.url)
        // The caption is always set to empty; the item's data is not used for it.
        holder.textViewCaption.text = ""
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.multiple_image_picker_item,
                parent,
                false
            )
        )
    }

    interface CallBack {
        fun onItemClick(position: Int)
    }

    inner class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), View.OnClickListener, LayoutContainer {

        override fun onClick(view: View?) {
            // adapterPosition can be RecyclerView.NO_POSITION (-1) if the row is tapped while it
            // is being removed, and it is passed on unchanged.
            callBack.onItemClick(adapterPosition)
        }
        /**
         * The views are looked up once per holder and reused for every bind.
         */
        val imageView = containerView.findViewById<AppCompatImageView>(R.id.imageView)
        val textViewCaption = containerView.findViewById<AppCompatTextView>(R.id.textViewCaption)

        init {
            containerView.setOnClickListener(this)
        }
    }
}
