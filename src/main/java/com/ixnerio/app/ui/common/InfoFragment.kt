/*
 * Shows a text screen with a back button, taking its toolbar title and body text from the "title"
 * and "descriptions" arguments.
 */
package com.ixnerio.app.ui.common

import com.ixnerio.app.R
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import kotlinx.android.synthetic.main.common_fragment_info.*

class InfoFragment : BaseFragment() {
    override fun bindData() {
        // A missing argument bundle or title falls back to "Description".
        toolbar.setToolbarTitle(arguments?.getString("title") ?: "Description")
        toolbar.showBackButton(true)
    }

    override fun fillData() {
        // A missing description leaves the text empty instead of null.
        textView.text = arguments?.getString("descriptions")
            ?: ""
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun createLayout(): Int {
        return R.layout.common_fragment_info
    }
}
