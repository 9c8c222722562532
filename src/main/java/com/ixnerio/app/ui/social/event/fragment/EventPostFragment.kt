/*
 * Fragment for an event's posts that await acceptance. It only logs and gives its list a
 * FlexboxLayoutManager, and fillData loads nothing.
 */
package com.ixnerio.app.ui.social.event.fragment

import android.util.Log
import com.google.android.flexbox.FlexboxLayoutManager
import com.ixnerio.app.R
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_event_post.*

class EventPostFragment : BaseFragment() {
    val TAG = "Ixnerio/EventPostFg"

    override fun createLayout()=R.layout.fragment_event_post
    override fun fillData() {
    }

    private fun bindViews(){
        Log.v(TAG, "bindViews")

        // Flexbox wraps items onto new rows as space runs out.
        rvPostToAccept.layoutManager = FlexboxLayoutManager(context)

    }


    override fun bindData() {
        Log.v(TAG, "bindData")
        bindViews()
        Log.v(TAG, "Creating CommonFragmentPagerAdapter")

    }


    override fun inject(fragmentComponent: FragmentComponent) {
        getComponent().inject(this)
    }

}
