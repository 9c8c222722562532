/*
 * Marked deprecated, this RecyclerView adapter shows each ImageAndVideoSelect entry's compressed
 * file as an image in the image_cutter_fragment layout. It reports taps back as positions through
 * CallBack. Within this code, the list it is given is only read, never changed.
 */
package com.ixnerio.app.ui.common.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.ixnerio.app.R
import com.ixnerio.app.ui.common.pojo.ImageAndVideoSelect
import com.ixnerio.app.utils.extention.load
import kotlinx.android.extensions.LayoutContainer

@Deprecated("old app")
class ImageAndVideoSelectionDetailsAdapter(
        private var lists: ArrayList<ImageAndVideoSelect>,
        val callBack:CallBack) : RecyclerView.Adapter<ImageAndVideoSelectionDetailsAdapter.ViewHolder>(){

    val TAG = "Ixnerio/ImgSelAdpt"

    override fun getItemCount(): Int {
        return lists.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var item = lists[position]
        // compressFileUrl must be non-null for every item; the !! throws a NullPointerException
        // otherwise.
        holder.imageView.load(item.compressFileUrl!!)
        holder.textViewCaption.text = ""
        Log.v(TAG,"media path=${item.compressFileUrl}, showWarn=${item.showWarning}")

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.image_cutter_fragment,parent,false)
        return ViewHolder(view)
    }

    /**
     * Declared inner so the click handler can reach the adapter's callBack.
     */
    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer ,View.OnClickListener{
        val imageView: AppCompatImageView = containerView.findViewById(R.id.imageView)
        val textViewCaption: AppCompatTextView = containerView.findViewById(R.id.textViewCaption)
        init {
            containerView.setOnClickListener(this)
        }
        override fun onClick(v: View?) {
            // adapterPosition is RecyclerView.NO_POSITION (-1) if the item was removed before the
            // click was handled, and the value is passed on unchecked.
            callBack.onItemClick(adapterPosition)
        }

    }

    interface CallBack{
        fun onItemClick(position:Int)
    }
}
