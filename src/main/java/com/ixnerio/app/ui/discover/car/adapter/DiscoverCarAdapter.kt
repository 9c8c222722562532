/*
 * Lists vehicles in a recycler view and binds each item's cover image into a holder that reads
 * taps through a gesture detector. A confirmed single tap reports the bound vehicle to the click
 * listener. A double tap blurs a snapshot of the car image, jumps the favorite icon to the item's
 * centre and pulses it, then animates the icon back and reloads the cover image. The adapter's
 * type decides the item height, but only when a holder is created.
 */
package com.ixnerio.app.ui.discover.car.adapter

import android.content.Context
import android.graphics.Bitmap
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
import androidx.transition.TransitionManager
import com.google.android.material.internal.CheckableImageButton
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Vehicle
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.utils.Utils
import com.ixnerio.app.utils.extention.load
import com.ixnerio.app.utils.extention.loadProfilePicture
import kotlinx.android.extensions.LayoutContainer

/**
 * The type is public and mutable, but it is read only in createDataHolder. Changing it affects
 * only holders created afterwards, not ones already made.
 */
class DiscoverCarAdapter(
    val context: Context,
    private val itemClickListener: OnRecycleItemClick<Vehicle>,
    var type: Int = TYPE_GRID_VIEW
) : AdvanceRecycleViewAdapter<DiscoverCarAdapter.DiscoverViewHolder, Vehicle>() {
    companion object {
        const val TYPE_LIST_VIEW = 1
        const val TYPE_GRID_VIEW = 2
    }

    init {
        FIX_PAGE1 = true
    }

    /**
     * Only TYPE_GRID_VIEW gets a wrap-content height. TYPE_LIST_VIEW, or any other value, gets the
     * fixed _200dp dimension, so list rows all share one height.
     */
    override fun createDataHolder(parent: ViewGroup, viewType: Int): DiscoverViewHolder =
        DiscoverViewHolder(makeView(parent, R.layout.item_post), itemClickListener).apply {
            itemView.layoutParams.apply {
                this.height =
                    if (type == TYPE_GRID_VIEW) ViewGroup.LayoutParams.WRAP_CONTENT else parent.resources.getDimensionPixelOffset(
                        R.dimen._200dp
                    )
            }
        }

    override fun onBindDataHolder(
        holder: DiscoverViewHolder,
        position: Int,
        item: Vehicle
    ) {
        // A null cover image is passed to load as an empty string rather than skipping the call.
        holder.imageViewCar.load(item.coverImage ?: "")
    }

    /**
     * The views are looked up once in init and reused for every vehicle this holder later binds.
     */
    class DiscoverViewHolder(
        override val containerView: View,
        itemClickListener: OnRecycleItemClick<Vehicle>
    ) : BaseHolder<Vehicle>(containerView), LayoutContainer {

        lateinit var imageViewCar: AppCompatImageView
        lateinit var imageViewFavorite: AppCompatImageView
        lateinit var checkedImageViewFavorite: CheckableImageButton

        init {

            imageViewCar = containerView.findViewById(R.id.imageViewCar)
            imageViewFavorite = containerView.findViewById(R.id.imageViewFavorite)

            checkedImageViewFavorite = containerView.findViewById(R.id.checkedImageViewFavorite)
            // Toggling the favorite here changes only the button's own checked state. Nothing is
            // sent to the click listener or written to the Vehicle.
            checkedImageViewFavorite.setOnClickListener {
                checkedImageViewFavorite.isChecked = !checkedImageViewFavorite.isChecked
            }

            val gestureDetector = GestureDetectorCompat(itemView.context,
                object : GestureDetector.SimpleOnGestureListener() {

                    // Blurs the car image and pops the favorite icon up in the middle of the item
                    override fun onDoubleTap(e: MotionEvent?): Boolean {
                        // The snapshot copies whatever imageViewCar currently shows, so it needs a
                        // laid-out view. The same bitmap object is then displayed after the blur
                        // call.
                        val bitmap: Bitmap = imageViewCar.drawToBitmap()
                        Utils.blurBitmapWithRenderscript(RenderScript.create(itemView.context), bitmap)
                        imageViewCar.setImageBitmap(bitmap)

                        // Both sets start as copies of the item's current constraints. initialSet
                        // stays untouched so the layout can be restored, while centeredSet is
                        // edited.
                        val initialSet = ConstraintSet()
                        val centeredSet = ConstraintSet()
                        initialSet.clone(itemView as ConstraintLayout)
                        centeredSet.clone(itemView as ConstraintLayout)
                        // With start and end both tied to the parent, and top and bottom too, the
                        // icon sits at the default 0.5 bias in both axes, which is the centre of
                        // the item.
                        centeredSet.connect(
                            imageViewFavorite.id,
                            ConstraintSet.START,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.START
                        )
                        centeredSet.connect(
                            imageViewFavorite.id,
                            ConstraintSet.END,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.END
                        )
                        centeredSet.connect(
                            imageViewFavorite.id,
                            ConstraintSet.TOP,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.TOP
                        )
                        centeredSet.connect(
                            imageViewFavorite.id,
                            ConstraintSet.BOTTOM,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.BOTTOM
                        )
                        centeredSet.constrainWidth(imageViewFavorite.id, ConstraintSet.WRAP_CONTENT)
                        centeredSet.constrainHeight(imageViewFavorite.id, ConstraintSet.WRAP_CONTENT)
                        // Applied without a transition, so the icon jumps to the centre at once,
                        // before the pulse starts.
                        centeredSet.applyTo(itemView as ConstraintLayout)

                        val animation = AnimationUtils.loadAnimation(
                            (itemView as ConstraintLayout).context,
                            R.anim.pulse_fade_in
                        )
                        animation.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationEnd(animation: Animation?) {
                                // Replaces the blurred snapshot with the vehicle's cover image
                                // again, as bound.
                                imageViewCar.load(current.coverImage ?: "")
                            }

                            override fun onAnimationStart(animation: Animation?) {
                                imageViewFavorite.visibility = View.VISIBLE
                                // Moves the favorite icon back to its original place after a short delay
                                Handler().postDelayed({
                                    // Forces VISIBLE into the restored set, so reapplying the
                                    // earlier constraints cannot hide the icon that
                                    // onAnimationStart just showed.
                                    initialSet.setVisibility(imageViewFavorite.id, View.VISIBLE)
                                    TransitionManager.beginDelayedTransition(itemView as ViewGroup)
                                    initialSet.applyTo(itemView as ConstraintLayout)
                                }, 100L)
                            }

                            override fun onAnimationRepeat(animation: Animation?) {}
                        })
                        imageViewFavorite.startAnimation(animation)
                        // Returning false reports the double tap as not consumed.
                        return false
                    }

                    override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
                        // Reports the vehicle the BaseHolder currently holds, so the click always
                        // matches the latest bind.
                        itemClickListener.onClick(current, itemView)
                        return super.onSingleTapConfirmed(e)
                    }

                    // The detector calls this on the first tap of a double tap as well, so the
                    // click is reported from onSingleTapConfirmed instead.
                    override fun onSingleTapUp(e: MotionEvent?): Boolean {
                        return false;
                    }

                })
            // The detector's result becomes the touch listener's result, and that decides whether
            // the view's own touch handling also runs.
            itemView.setOnTouchListener { view, motionEvent ->

                gestureDetector.onTouchEvent(motionEvent)
            }
        }
    }

}
