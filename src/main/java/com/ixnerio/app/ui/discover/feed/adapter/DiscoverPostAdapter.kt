/*
 * Binds Feed items into post tiles for a discover feed, with the AdvanceRecycleViewAdapter base
 * calling createDataHolder to build tiles and onBindDataHolder to fill them. The type field
 * decides each tile's height when a holder is created, while binding picks the image source and
 * toggles the play and slideshow badges. Each holder sends its touches through one gesture
 * detector. A confirmed single tap hands the holder's current item to the click listener. A double
 * tap blurs the image, pulses the favorite icon at the centre, moves it back and then reloads the
 * image from current.
 */
package com.ixnerio.app.ui.discover.feed.adapter

import android.content.Context
import android.os.Handler
import android.renderscript.RenderScript
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.drawToBitmap
import androidx.core.view.isVisible
import androidx.transition.TransitionManager
import com.google.android.material.internal.CheckableImageButton
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Feed
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.utils.Utils
import com.ixnerio.app.utils.extention.loadCompressed
import com.ixnerio.app.utils.extention.loadProfilePicture
import com.ixnerio.app.utils.extention.loadWithPlaceholder
import kotlinx.android.extensions.LayoutContainer

/**
 * type is read only in createDataHolder, so changing it affects holders created later, not tiles
 * already on screen.
 */
class DiscoverPostAdapter(
    val context: Context,
    private val itemClickListener: OnRecycleItemClick<Feed>,
    var type: Int = TYPE_GRID_VIEW
) :
    AdvanceRecycleViewAdapter<DiscoverPostAdapter.DiscoverViewHolder, Feed>() {
    val TAG = "Thd/DiscPostAdp"

    /**
     * Any type other than TYPE_GRID_VIEW, including TYPE_LIST_VIEW, gets the fixed-height branch
     * in createDataHolder.
     */
    companion object {
        const val TYPE_GRID_VIEW = 2
        const val TYPE_LIST_VIEW = 1
    }

    init {
        // Turns on the inherited FIX_PAGE1 flag for every instance, before any data is bound.
        FIX_PAGE1 = true
    }

    /**
     * viewType is ignored, so every row inflates item_post. Its layout params are written
     * directly, which means the inflated view must already carry them.
     */
    override fun createDataHolder(parent: ViewGroup, viewType: Int): DiscoverViewHolder {
        return DiscoverViewHolder(makeView(parent, R.layout.item_post), itemClickListener).apply {
            // For example, with type 1 each tile is the _200dp dimension tall, while type 2 lets
            // the tile size itself to its content.
            itemView.layoutParams.height = when (type) {
                TYPE_GRID_VIEW -> ConstraintLayout.LayoutParams.WRAP_CONTENT
                else -> parent.resources.getDimensionPixelOffset(R.dimen._200dp)
            }
        }
    }

    override fun onBindDataHolder(holder: DiscoverViewHolder, position: Int, item: Feed) {
        // Holders are recycled, so both badges are hidden first to keep a previous item's badges
        // from showing on this one.
        holder.playIcon.visibility = View.GONE
        holder.slideshowIcon.visibility = View.GONE
        // With no media, the tile shows the cover image and uses the placeholder colour while it
        // loads.
        if (item.media.isNullOrEmpty()) {
            holder.imageViewCar.loadWithPlaceholder(
                item.coverImage,
                R.color.placeholderEmptyColor
            )
            holder.playIcon.visibility = View.GONE
            holder.slideshowIcon.visibility = View.GONE
        } else {
            // The play badge depends only on the first media entry, whose type must equal "V".
            holder.playIcon.visibility = if (item.media!![0].type.equals("V")) View.VISIBLE else View.GONE
            // Featured stories count their story's media instead of the post's. A null size counts
            // as 0 through the elvis, so the slideshow badge stays hidden.
            val mediaSize = if (item.isFeaturedStory) item.story?.media?.size else item.media?.size
            // Worked case: a featured story with 3 story media whose first post media is an image
            // shows the slideshow badge. If that first entry is a video, only the play badge
            // shows, even with 3 media.
            holder.slideshowIcon?.isVisible = holder.playIcon.visibility != View.VISIBLE && (mediaSize ?: 0) > 1
            // The thumbnail falls back to the full media when thumb is null. onAnimationEnd uses
            // the same rule so the image after a double tap matches the bound one.
            var thumb = item.media!![0].thumb
            if (thumb == null) {
                thumb = item.media!![0].media
            }
            holder.imageViewCar.loadCompressed(thumb)
        }
    }

    class DiscoverViewHolder(
        override val containerView: View,
        itemClickListener: OnRecycleItemClick<Feed>
    ) :
        BaseHolder<Feed>(containerView), LayoutContainer {
        /**
         * These views are looked up once when the holder is built and reused on every bind.
         */
        var imageViewCar: AppCompatImageView = containerView.findViewById(R.id.imageViewCar)
        var imageViewFavorite: AppCompatImageView =
            containerView.findViewById(R.id.imageViewFavorite)
        var checkedImageViewFavorite: CheckableImageButton =
            containerView.findViewById(R.id.checkedImageViewFavorite)
        var playIcon: AppCompatImageView =
            containerView.findViewById(R.id.playIcon)
        var slideshowIcon: AppCompatImageView =
            containerView.findViewById(R.id.slideshowIcon)


        init {
            // Tapping the favorite button only flips its checked state on screen. It calls no
            // listener and writes nothing to the item.
            checkedImageViewFavorite.setOnClickListener {
                checkedImageViewFavorite.isChecked = !checkedImageViewFavorite.isChecked
            }
            itemView.run {
                this@DiscoverViewHolder.itemView.context.let {
                        // One detector is built per holder. Its callbacks read current when an
                        // event arrives, so they follow whatever item the holder is bound to at
                        // that moment.
                        val mGestureDetector =
                            GestureDetectorCompat(
                                it,
                                object : GestureDetector.SimpleOnGestureListener() {
                                    // This fires on every tap-up, including the first tap of a
                                    // double tap, so the click listener runs from
                                    // onSingleTapConfirmed instead.
                                    override fun onSingleTapUp(e: MotionEvent?): Boolean {
                                        return false
                                    }

                                    // Blurs the image and pulses the favorite icon centered over it
                                    override fun onDoubleTap(e: MotionEvent?): Boolean {
                                        // drawToBitmap captures the image view as it is drawn now,
                                        // so the view must already be laid out.
                                        val bitmap = imageViewCar.drawToBitmap()
                                        val rs = RenderScript.create(itemView.context)
                                        // The blur works on this bitmap in place, and the blurred
                                        // copy then replaces the loaded image until onAnimationEnd
                                        // reloads it.
                                        Utils.blurBitmapWithRenderscript(rs, bitmap)
                                        imageViewCar.setImageBitmap(bitmap)
                                        // constraintSet1 keeps the layout as it was before the
                                        // double tap, so it can be restored later. constraintSet2
                                        // starts from the same state and is then changed.
                                        val constraintSet1 = ConstraintSet()
                                        val constraintSet2 = ConstraintSet()
                                        constraintSet1.clone(itemView as ConstraintLayout)
                                        constraintSet2.clone(this@DiscoverViewHolder.itemView as ConstraintLayout)
                                        // Attaching the icon's start, end, top and bottom to the
                                        // parent centres it in the tile, and wrap-content width
                                        // and height keep its own size.
                                        constraintSet2.connect(
                                            imageViewFavorite.id,
                                            ConstraintSet.START,
                                            ConstraintSet.PARENT_ID,
                                            ConstraintSet.START
                                        )
                                        constraintSet2.connect(
                                            imageViewFavorite.id,
                                            ConstraintSet.END,
                                            ConstraintSet.PARENT_ID,
                                            ConstraintSet.END
                                        )
                                        constraintSet2.connect(
                                            imageViewFavorite.id,
                                            ConstraintSet.TOP,
                                            ConstraintSet.PARENT_ID,
                                            ConstraintSet.TOP
                                        )
                                        constraintSet2.connect(
                                            imageViewFavorite.id,
                                            ConstraintSet.BOTTOM,
                                            ConstraintSet.PARENT_ID,
                                            ConstraintSet.BOTTOM
                                        )
                                        constraintSet2.constrainWidth(
                                            imageViewFavorite.id,
                                            ConstraintSet.WRAP_CONTENT
                                        )
                                        constraintSet2.constrainHeight(
                                            imageViewFavorite.id,
                                            ConstraintSet.WRAP_CONTENT
                                        )
                                        // This applies the centring at once, without a transition,
                                        // so the pulse plays in the middle.
                                        constraintSet2.applyTo(this@DiscoverViewHolder.itemView as ConstraintLayout)
                                        val pulseFadeInAnimation =
                                            AnimationUtils.loadAnimation(
                                                (itemView as ConstraintLayout).context,
                                                R.anim.pulse_fade_in
                                            )
                                        pulseFadeInAnimation.setAnimationListener(object :
                                            Animation.AnimationListener {
                                            override fun onAnimationRepeat(animation: Animation?) {}

                                            // The icon is made visible as the pulse starts. After
                                            // 400 ms the saved layout is put back.
                                            override fun onAnimationStart(animation: Animation?) {
                                                imageViewFavorite.isVisible = true
                                                Handler().postDelayed(object : Runnable {
                                                    override fun run() {
                                                        // The snapshot's visibility is forced to VISIBLE, so
                                                        // restoring it moves the icon back without hiding it
                                                        // again.
                                                        constraintSet1.setVisibility(
                                                            imageViewFavorite.id,
                                                            ConstraintSet.VISIBLE
                                                        )
                                                        // The delayed transition must start before applyTo,
                                                        // so the move back to the original spot is animated.
                                                        TransitionManager.beginDelayedTransition((itemView as ViewGroup))
                                                        constraintSet1.applyTo(itemView as ConstraintLayout)
                                                    }
                                                }, 400L)
                                            }

                                            // Once the pulse ends, the blurred bitmap is replaced
                                            // with the current item's post image again.
                                            override fun onAnimationEnd(animation: Animation?) {
                                                val media = current.media
                                                if (media.isNullOrEmpty()) {
                                                    imageViewCar.loadWithPlaceholder(current.coverImage, R.color.placeholderEmptyColor)
                                                } else {
                                                    imageViewCar.loadCompressed(media[0].thumb ?: media[0].media)
                                                }
                                            }

                                        })
                                        imageViewFavorite.startAnimation(
                                            pulseFadeInAnimation
                                        )
                                        // This result feeds the detector's onTouchEvent, which the
                                        // touch listener below returns as whether the event was
                                        // consumed.
                                        return false
                                    }

                                    override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
                                        // This runs only after the double-tap timeout passes with
                                        // no second tap, so a click arrives shortly after the
                                        // finger lifts. It passes the bound item and the tile
                                        // view.
                                        itemClickListener.onClick(current, itemView)
                                        return super.onSingleTapConfirmed(e)
                                    }


                                })
                        // Every touch on the tile goes to the detector. When the detector reports
                        // the event handled, the view's own touch handling is skipped for it.
                        this.setOnTouchListener { _, event ->
                            return@setOnTouchListener mGestureDetector.onTouchEvent(event)
                        }
                    }
                }
        }
    }
}
