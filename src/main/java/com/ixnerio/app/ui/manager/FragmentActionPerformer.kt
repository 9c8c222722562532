package com.ixnerio.app.ui.manager

import android.os.Bundle
import com.ixnerio.app.ui.base.BaseFragment

/**
 * Opens a new fragment of class tClass, with the arguments given to setBundle, through the
 * fragment handler.
 */
class FragmentActionPerformer<T : BaseFragment>(private val fragmentHandler: FragmentHandler,
                                                private val tClass: Class<T>) {

    private var bundle: Bundle? = null

    fun setBundle(bundle: Bundle): FragmentActionPerformer<T> {
        this.bundle = bundle
        return this
    }

    fun add(addToBackStack: Boolean) {
        fragmentHandler.add(newFragment(), addToBackStack)
    }

    fun replace(addToBackStack: Boolean) {
        fragmentHandler.replace(newFragment(), addToBackStack)
    }

    private fun newFragment(): T = tClass.newInstance().apply { arguments = bundle }
}
