/*
 * Feeds a ViewPager with one page per Media item, building each page in code instead of inflating
 * a layout. Each page is a FrameLayout holding a Glide-loaded image, plus a centred play icon for
 * videos, and taps on the image go to itemClickListener with that item. The adapter keeps and
 * mutates the list it was constructed with. Calling addMedia or setMedia, followed by
 * notifyDataSetChanged, rebuilds every page.
 */
package com.ixnerio.app.ui.common.adapter

import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Media

class CarouselPagerAdapter(val media:ArrayList<Media>,var itemClickListener: (View, Media)->Unit = { v, m-> }) : PagerAdapter() {

    val TAG = "Thd/CarouselAdp"
    // Read only when a page is built, so a change applies only to pages instantiated afterwards.
    var scaleType = ImageView.ScaleType.CENTER_CROP

    override fun getCount() = media.size

    // Returning POSITION_NONE makes the ViewPager destroy and recreate every page on
    // notifyDataSetChanged, so appended or replaced media actually appear.
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    fun addMedia(media:Media){
        this.media.add(media)
        notifyDataSetChanged()
    }

    override fun instantiateItem(container: ViewGroup, position: Int):Any{
        val layout = FrameLayout(container.context)
        val layoutParam = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layout.layoutParams = layoutParam

        val imageView =  AppCompatImageView(container.context)
        val imageParam =  FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.layoutParams = imageParam
        imageView.scaleType = scaleType
        val m = media[position]
        // videos prefer their thumbnail over the file itself
        var url : String? = if(m.type == "V"){
            // Example: a video with a null thumb but a set path loads the path. Photos never look
            // at thumb.
            m.thumb ?: m.path ?: m.media
        } else m.path ?: m.media
        Log.v(TAG,"imageView url=${url}")
        Glide.with(imageView).load(url).into (imageView)

        imageView.setOnClickListener { v ->
            itemClickListener(v,m)
        }

        layout.addView(imageView)
        if(m.type.equals("V")){
            val playIcon =  AppCompatImageView(container.context)
            val imageParam =  FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            imageParam.gravity = Gravity.CENTER
            playIcon.layoutParams = imageParam
            playIcon.setImageResource(R.drawable.ic_play)
            layout.addView(playIcon)
        }

        container.addView(layout)

        return layout
    }

    fun setMedia(newMedia:ArrayList<Media>){
        media.clear()
        media.addAll(newMedia)
        notifyDataSetChanged()
    }


    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the page layout itself, so the key object and the page view are
        // the same instance.
        return view==`object`
    }
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
