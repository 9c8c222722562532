/*
 * Shows up to three media thumbnails from a list in a grid with a fixed aspect ratio, adds a
 * "more" tile once the list holds more than three items, and reports taps through callbacks that
 * callers assign. Every change to the list ends in setImages, which clears the three slots and
 * redraws them from mediaList; the changes come from setMedia, addMedia, addAllMedia, removeMedia,
 * removeAllOthers or a state restore. Removed items are collected in removedImages rather than
 * thrown away. When isDynamic is set, setImages also hides unused slots and resizes the first slot
 * through a ConstraintSet with an animated transition. The nested SavedState parcel carries the
 * list across configuration changes.
 */
package com.ixnerio.app.ui.views

import android.content.Context
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.transition.TransitionManager
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Media
import com.ixnerio.app.utils.extention.load
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.control_grid_image_view.view.*

class GridImageView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet), LayoutContainer, View.OnClickListener {
    // The layout is inflated into this view itself, and the synthetic imageView fields used below
    // resolve against it.
    override val containerView = inflate(context, R.layout.control_grid_image_view, this)

    // Read only inside setImages, so a change takes effect on the next list change; when false,
    // slot visibility stays as the layout defines it, and the first slot's width changes only when
    // there are four or more items.
    var isDynamic: Boolean = false
    // setMedia stores the caller's list itself, so later add and remove calls here also change
    // that list.
    var mediaList = arrayListOf<Media>()
    // Grows on every removeMedia and removeAllOthers call; this class never clears it and does not
    // save it with the instance state.
    val removedImages = arrayListOf<Media>()

    // onSeeAll receives the live mediaList, not a copy.
    var onSeeAll: (ArrayList<Media>) -> Unit = {}
    var onMediaClickListener: (Media?) -> Unit = {}
    var onImageClickListener: (AppCompatImageView, Media?) -> Unit = { _, _ -> }

    // Redraws from scratch by clearing images and play overlays first, so a slot whose item was
    // removed keeps no stale picture; each index then fills its own slot, loading path or falling
    // back to media when path is null, and items of type "V" get a play icon overlay on API 23 and
    // above, where foreground is available.
    private fun setImages() {
        imageView1.setImageResource(0)
        imageView2.setImageResource(0)
        imageView3.setImageResource(0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            imageView1.foreground = null
            imageView2.foreground = null
            imageView3.foreground = null
        }
        imageViewMore.visibility = View.GONE
        // With a dynamic grid and an empty list only the first slot is hidden; for an empty list
        // the loop below does nothing.
        if (isDynamic && mediaList.size == 0) {
            imageView1.visibility = View.GONE
        } else {
            mediaList.forEachIndexed { index, media ->
                when (index) {
                    0 -> {
                        imageView1.load(media.path ?: media.media)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && media.type == "V") {
                            imageView1.foreground =
                                ContextCompat.getDrawable(context, R.drawable.ic_play)
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            imageView1.foreground = null
                        }
                        // Each later index rewrites the width, so the final width comes from the
                        // highest index reached: one item gives the first slot full width, two
                        // give 0.5, and three or more give 0.6.
                        if (isDynamic) {
                            imageView1.visibility = View.VISIBLE
                            imageView2.visibility = View.GONE
                            imageView3.visibility = View.GONE
                            val set = ConstraintSet()
                            set.clone(this)
                            set.constrainPercentWidth(imageView1.id, 1f)
                            TransitionManager.beginDelayedTransition(this)
                            set.applyTo(this)
                        }
                    }
                    1 -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && media.type == "V") {
                            imageView2.foreground =
                                ContextCompat.getDrawable(context, R.drawable.ic_play)
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            imageView2.foreground = null
                        }
                        imageView2.load(media.path ?: media.media)
                        if (isDynamic) {
                            imageView1.visibility = View.VISIBLE
                            imageView2.visibility = View.VISIBLE
                            imageView3.visibility = View.GONE
                            val set = ConstraintSet()
                            set.clone(this)
                            set.constrainPercentWidth(imageView1.id, 0.5f)
                            TransitionManager.beginDelayedTransition(this)
                            set.applyTo(this)
                        }
                    }
                    2 -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && media.type == "V") {
                            imageView3.foreground =
                                ContextCompat.getDrawable(context, R.drawable.ic_play)
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            imageView3.foreground = null
                        }
                        imageView3.load(media.path ?: media.media)
                        if (isDynamic) {
                            imageView1.visibility = View.VISIBLE
                            imageView2.visibility = View.VISIBLE
                            imageView3.visibility = View.VISIBLE
                            val set = ConstraintSet()
                            set.clone(this)
                            set.constrainPercentWidth(imageView1.id, 0.6f)
                            TransitionManager.beginDelayedTransition(this)
                            set.applyTo(this)
                        }
                    }
                    else -> {
                        // Runs once for each item past the third, so the "more" tile appears only
                        // with four or more items; for example, five items show three thumbnails,
                        // the tile and a first slot at 60% width, even when the grid is not
                        // dynamic.
                        TransitionManager.beginDelayedTransition(this)
                        imageViewMore.visibility = View.VISIBLE

                        val set = ConstraintSet()
                        set.clone(this)
                        set.constrainPercentWidth(imageView1.id, 0.6f)
                        set.applyTo(this)
                    }
                }
            }
        }
    }

    init {
        imageViewMore.setOnClickListener(this)

        imageView1.setOnClickListener(this)
        imageView2.setOnClickListener(this)
        imageView3.setOnClickListener(this)
    }

    fun setMedia(medias: ArrayList<Media>) {
        this.mediaList = medias
        setImages()
    }

    fun addMedia(media: Media) {
        this.mediaList.add(media)
        setImages()
    }

    fun addAllMedia(medias: ArrayList<Media>) {
        this.mediaList.addAll(medias)
        setImages()
    }

    // The media is recorded in removedImages whether or not the list contained it, and remove
    // drops only the first equal element.
    fun removeMedia(media: Media) {
        this.mediaList.remove(media)
        removedImages.add(media)
        setImages()
    }

    override fun onClick(v: View?) {
        when (v) {
            imageView1 -> {
                // elementAtOrNull passes null to the callbacks when a slot with no item is tapped,
                // instead of throwing; the media callback fires before the image callback.
                val item = mediaList.elementAtOrNull(0)
                onMediaClickListener(item)
                onImageClickListener(imageView1, item)
            }
            imageView2 -> {
                val item = mediaList.elementAtOrNull(1)
                onMediaClickListener(item)
                onImageClickListener(imageView2, item)
            }

            imageView3 -> {
                val item = mediaList.elementAtOrNull(2)
                onMediaClickListener(item)
                onImageClickListener(imageView3, item)
            }
            imageViewMore -> {
                onSeeAll(mediaList)
            }
        }
    }

    // Restores the saved list, or only the default state for any other parcel, then always redraws
    // so the thumbnails match mediaList.
    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            this.mediaList = state.mediaList
        } else super.onRestoreInstanceState(state)
        setImages()
    }

    override fun onSaveInstanceState(): Parcelable? {
        // Only mediaList is stored; isDynamic, the callbacks and removedImages are not.
        return SavedState(super.onSaveInstanceState()!!).also {
            it.mediaList = mediaList
        }
    }

    // Keeps only items whose path appears in paths and moves the rest to removedImages, so items
    // with a null path are always dropped; a null or empty paths leaves the list untouched rather
    // than clearing it, and nothing is redrawn when no item is dropped.
    fun removeAllOthers(paths: ArrayList<String>?) {
        if (paths.isNullOrEmpty()) return
        val toDelete = arrayListOf<Media>()
        for (media in this.mediaList) {
            if (paths.contains(media.path)) {
                continue
            }
            toDelete.add(media)
        }
        if (toDelete.isNotEmpty()) {
            this.removedImages.addAll(toDelete)
            this.mediaList.removeAll(toDelete)
            setImages()
        }
    }

    // The first pass only settles the width, and the second forces a height of 60% of it whatever
    // the parent's height spec; for example, 1000 px wide gives 600 px tall.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth

        val height = (width * 0.6).toInt()
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }

    // The list is written after the superclass state with Parcel's generic list methods and read
    // back in the same order.
    class SavedState : BaseSavedState {

        var mediaList: ArrayList<Media> = arrayListOf()

        constructor(superState: Parcelable) : super(superState)

        constructor(source: Parcel) : super(source) {
            this.mediaList = source.readArrayList(null) as ArrayList<Media>
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeList(mediaList as List<Any?>)
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which Android looks up by that name when
             * it recreates this Parcelable.
             */
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState {
                    return SavedState(parcel)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
