/*
 * A ViewPager whose touch paging stays off until setCanScroll(true) is called. While canScroll is
 * false, both touch hooks return false without reaching ViewPager, so swipes are neither
 * intercepted nor consumed.
 */
package com.ixnerio.app.utils.kodly

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoSwipeViewPager : ViewPager {
    /**
     * Starts false, so a new pager ignores swipes.
     */
    private var canScroll = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return this.canScroll && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return this.canScroll && super.onTouchEvent(ev)
    }

    fun setCanScroll(canScroll: Boolean) {
        this.canScroll = canScroll
    }
}
