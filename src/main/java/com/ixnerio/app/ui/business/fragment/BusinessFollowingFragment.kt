package com.ixnerio.app.ui.business.fragment

import com.ixnerio.app.data.model.User
import com.ixnerio.app.di.component.FragmentComponent

/**
 * The "Business" page of the following pager: the business accounts that the user passed
 * in the "user" argument follows.
 */
class BusinessFollowingFragment : BusinessFollowerFragment() {

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun load(user: User) = profileViewModel.loadFollowingBusinessList(user, 1)
}
