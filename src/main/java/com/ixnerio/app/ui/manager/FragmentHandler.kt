package com.ixnerio.app.ui.manager

import com.ixnerio.app.ui.base.BaseFragment

/**
 * Puts fragments into one placeholder of one fragment manager (see FragmentManager).
 */
interface FragmentHandler {

    fun add(fragment: BaseFragment, addToBackStack: Boolean)

    fun replace(fragment: BaseFragment, addToBackStack: Boolean)
}
