package com.ixnerio.app.ui.manager

import androidx.fragment.app.FragmentTransaction
import com.ixnerio.app.ui.base.BaseFragment

/**
 * The app's FragmentHandler: runs each request as a transaction on fragmentManager, in the view
 * with id placeHolder. A fragment put on the back stack is named after its class.
 */
class FragmentManager(private val fragmentManager: androidx.fragment.app.FragmentManager,
                      private val placeHolder: Int) : FragmentHandler {

    override fun add(fragment: BaseFragment, addToBackStack: Boolean) {
        commit(fragmentManager.beginTransaction().add(placeHolder, fragment, fragment.javaClass.simpleName),
                fragment, addToBackStack)
    }

    override fun replace(fragment: BaseFragment, addToBackStack: Boolean) {
        commit(fragmentManager.beginTransaction().replace(placeHolder, fragment, fragment.javaClass.simpleName),
                fragment, addToBackStack)
    }

    private fun commit(transaction: FragmentTransaction, fragment: BaseFragment, addToBackStack: Boolean) {
        if (addToBackStack) transaction.addToBackStack(fragment.javaClass.simpleName)
        transaction.commit()
    }
}
