package com.ixnerio.app.ui.manager

import com.ixnerio.app.ui.base.BaseFragment

/**
 * Makes the fragment loaders of one activity (BaseActivity.load), all on its fragment handler.
 */
class FragmentNavigationFactory(private val fragmentHandler: FragmentHandler) {

    fun <T : BaseFragment> make(tClass: Class<T>): FragmentActionPerformer<T> =
            FragmentActionPerformer(fragmentHandler, tClass)
}
