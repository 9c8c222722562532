/*
 * Shows posts as image tiles in a RecyclerView and handles the taps on each tile. createDataHolder
 * sets each tile's height from the adapter's type. onBindDataHolder loads the first media item's
 * picture and chooses the play or slideshow badge. Each HashTagsViewHolder routes touches through
 * a gesture detector: a confirmed single tap reports the bound item to the click listener. A
 * double tap blurs the picture, runs a favorite-icon animation, and then reloads the full picture.
 */
package com.ixnerio.app.ui.adapters

import android.os.Handler
import android.renderscript.RenderScript
import android.util.Log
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
import androidx.transition.TransitionManager
import com.google.android.material.internal.CheckableImageButton
import com.ixnerio.app.R
import com.ixnerio.app.data.model.HasTags
import com.ixnerio.app.data.model.HasTagsBase
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.utils.Utils
import com.ixnerio.app.utils.extention.loadProfilePicture
import com.ixnerio.app.utils.extention.loadWithPlaceholder
import kotlinx.android.extensions.LayoutContainer

/**
 * type is read only when a holder is created, so changing it later affects only holders made after
 * the change.
 */
class FilterHashTagsAdapter(private val itemClickListener: OnRecycleItemClick<HasTagsBase>, var type: Int = TYPE_GRID_VIEW) : AdvanceRecycleViewAdapter<FilterHashTagsAdapter.HashTagsViewHolder, HasTags>() {

    val TAG = "Thd/FiltHashTagsAdp"

    init {
        Log.v(TAG, "init")
        FIX_PAGE1 = true
    }

    override fun createDataHolder(parent: ViewGroup, viewType: Int): HashTagsViewHolder {
        val holder = HashTagsViewHolder(makeView(parent, R.layout.item_post), itemClickListener)
        // TYPE_GRID_VIEW lets content decide the height; any other type value, including
        // TYPE_LIST_VIEW, gets the fixed _200dp dimension.
        holder.itemView.layoutParams.height = if (type == TYPE_GRID_VIEW) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            parent.resources.getDimensionPixelOffset(R.dimen._200dp)
        }

        return holder

    }

    override fun onBindDataHolder(holder: HashTagsViewHolder, position: Int, item: HasTags) {

        // Requires item.media to be non-null with at least one entry; the first entry drives the
        // picture and the play badge.
        val media = item.media!!.get(0)


        //mostrar la foto
        val imageUrl2 = media.thumb ?: media.media ?: media.path
        Log.v(TAG, "onBindDataHolder imageUrl=" + imageUrl2)
        holder.imageViewCar.loadWithPlaceholder(imageUrl2, R.color.placeholderEmptyColor)

        // A post counts as video if its first media type is "V" or it has a non-blank youtube
        // value.
        holder.playIcon.visibility = if (media.type?.equals("V") == true || item.youtube?.isNotBlank() == true)
            View.VISIBLE else View.GONE

        //mostrar el slideshow
        val sizeMedia: Int = item.media?.size ?: 0

        holder.slideshowIcon?.let {
            // The slideshow badge appears only when there is no play badge and there are two or
            // more media items: three photos shows it, while a video post with three items does
            // not.
            it.visibility = if (holder.playIcon.visibility != View.VISIBLE && sizeMedia > 1) View.VISIBLE else View.GONE
        }
    }

    /**
     * Holds the tile's views, and in its init wires the favorite toggle and the gesture handling
     * once per holder, not per bind.
     */
    class HashTagsViewHolder(override val containerView: View,
                             itemClickListener: OnRecycleItemClick<HasTagsBase>) : BaseHolder<HasTags>(containerView), LayoutContainer {


        var imageViewCar: AppCompatImageView = containerView.findViewById(R.id.imageViewCar)
        var playIcon: AppCompatImageView = containerView.findViewById(R.id.playIcon)
        var slideshowIcon: AppCompatImageView = containerView.findViewById(R.id.slideshowIcon)
        var imageViewFavorite: AppCompatImageView = containerView.findViewById(R.id.imageViewFavorite)

        var checkedImageViewFavorite: CheckableImageButton = containerView.findViewById(R.id.checkedImageViewFavorite)

        init {
            checkedImageViewFavorite.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    // Only flips the checked state locally; no listener is told.
                    checkedImageViewFavorite.isChecked = !checkedImageViewFavorite.isChecked
                }
            })


            var simpleGesture = object : GestureDetector.SimpleOnGestureListener() {

                override fun onSingleTapUp(e: MotionEvent?): Boolean {
                    // Fires on the first tap-up of a double tap too, so the item click is
                    // delivered from onSingleTapConfirmed instead.
                    return false
                }

                override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
                    // current is the item bound to this holder, so the click reports whatever post
                    // the recycled view shows now.
                    itemClickListener.onClick(current, itemView)
                    return super.onSingleTapConfirmed(e)
                }

                override fun onDoubleTap(e: MotionEvent?): Boolean {

                    // The tile's current rendering is copied, handed to
                    // Utils.blurBitmapWithRenderscript, and then shown in place of the loaded
                    // image.
                    val bitmap = imageViewCar.drawToBitmap()
                    Utils.blurBitmapWithRenderscript(RenderScript.create(itemView.context), bitmap)
                    imageViewCar.setImageBitmap(bitmap)

                    // setInicio captures the layout before any change, so it can later restore the
                    // favorite icon's own position.
                    var setInicio = ConstraintSet()
                    var setFinal = ConstraintSet()
                    setInicio.clone(itemView as ConstraintLayout)
                    setFinal.clone(itemView as ConstraintLayout)

                    // Pinning all four edges to the parent with wrap size centres the favorite
                    // icon over the tile at once.
                    setFinal.connect(imageViewFavorite.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    setFinal.connect(imageViewFavorite.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    setFinal.connect(imageViewFavorite.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                    setFinal.connect(imageViewFavorite.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)


                    setFinal.constrainWidth(imageViewFavorite.id, ConstraintSet.WRAP_CONTENT)
                    setFinal.constrainHeight(imageViewFavorite.id, ConstraintSet.WRAP_CONTENT)
                    setFinal.applyTo(itemView as ConstraintLayout)

                    var anim: Animation = AnimationUtils.loadAnimation(itemView.context, R.anim.pulse_fade_in)
                    anim.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationRepeat(animation: Animation?) {

                        }

                        override fun onAnimationEnd(animation: Animation?) {

                            // Replaces the blurred bitmap with the first item's media URL, not the
                            // thumbnail, or with an empty string when there is no media.
                            imageViewCar.loadProfilePicture(if (!current.media.isNullOrEmpty()) current.media!![0].media else "")

                        }

                        override fun onAnimationStart(animation: Animation?) {
                            imageViewFavorite.visibility = View.VISIBLE

                            // After 400 ms the original constraints are applied again inside a
                            // delayed transition, so the icon animates back from the centre.
                            Handler().postDelayed({
                                setInicio.setVisibility(imageViewFavorite.id, View.VISIBLE)
                                TransitionManager.beginDelayedTransition(itemView as ViewGroup)
                                setInicio.applyTo(itemView as ConstraintLayout)
                            }, 400)


                        }
                    })

                    imageViewFavorite.startAnimation(anim)

                    // Returning false reports the double tap as not consumed.
                    return false
                }
            }

            var mDetector = GestureDetectorCompat(itemView.context, simpleGesture)



            itemView.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    // Every touch goes to the detector, whose result decides whether the event
                    // counts as consumed.
                    return mDetector.onTouchEvent(event)
                }

            })
        }
    }

    companion object {

        /**
         * Used as the type argument; only TYPE_GRID_VIEW is compared directly.
         */
        const val TYPE_LIST_VIEW = 1
        const val TYPE_GRID_VIEW = 2
    }


}
