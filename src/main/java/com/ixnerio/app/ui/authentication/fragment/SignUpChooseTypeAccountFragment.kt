/*
 * Lets the user pick a personal or business account during sign-up and hands off to the matching
 * sign-up screen. bindData shows the toolbar and sets the two click listeners that replace this
 * screen.
 */
package com.ixnerio.app.ui.authentication.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixnerio.app.R
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_choose_account.*

/**
 * Screen for choosing between a personal and a business account
 */
class SignUpChooseTypeAccountFragment : BaseFragment() {

    //region INIT
    val TAG = "Ixnerio/ChooseAcctFrag"

    //endregion

    //region LIFECYCLE
    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    // Inflates fragment_choose_account, whose synthetic views personalAccount and businessAccount
    // bindData uses. attachToRoot is false because the fragment manager attaches the returned
    // view.
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_choose_account, container, false)
        return view
    }

    override fun createLayout(): Int {
        return R.layout.fragment_sign_up_choose_type_account
    }

    override fun fillData() {
    }

    override fun bindData() {
        Log.v(TAG, "bindData")
        //TOOLBAR
        toolbar.showToolbar(true)
        toolbar.showBackButton(true)
        toolbar.setToolbarElevation(true)
        toolbar.setToolbarTitle(" ")

        personalAccount.setOnClickListener {
            navigator.load(SignUpFragment::class.java).replace(true)
        }

        businessAccount.setOnClickListener {
            navigator.load(BusinessSignUpBasicFragment::class.java).replace(true)
        }
    }

    //endregion
}
