/*
 * A ViewPager that ignores all touch input, so pages change only through code, and that moves
 * between pages without a scroll animation. Both constructors install a custom Scroller into
 * ViewPager's private mScroller field by reflection.
 */
package com.ixnerio.app.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager

class NonSwipingViewPager : ViewPager {
    constructor(context: Context) : super(context) {
        setMyScroller()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setMyScroller()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Never allowing swiping to switch between pages
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Never allowing swiping to switch between pages
        return false
    }

    // Swaps the pager's private scroller for one that changes pages without animation
    private fun setMyScroller() {
        try {
            val viewPager = ViewPager::class.java
            // If the field cannot be found or set, the exception is only printed and the pager
            // keeps its default animated scroller.
            val scroller = viewPager.getDeclaredField("mScroller")
            scroller.isAccessible = true
            scroller.set(this, MyScroller(context))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    inner class MyScroller(context: Context) :
        Scroller(context, DecelerateInterpolator()) {
        /**
         * Every scroll the pager starts is given a duration of zero, so it finishes at once,
         * including a setCurrentItem call that asks for a smooth scroll.
         */
        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            super.startScroll(startX, startY, dx, dy, 0)
        }
    }
}
