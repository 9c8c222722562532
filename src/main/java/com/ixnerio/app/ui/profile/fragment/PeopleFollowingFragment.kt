package com.ixnerio.app.ui.profile.fragment

import com.ixnerio.app.data.model.User
import com.ixnerio.app.di.component.FragmentComponent

/**
 * The "People" page of the following pager: the people the user passed in the "user" argument
 * follows. A tap opens that person's profile.
 */
class PeopleFollowingFragment : PeopleFollowerFragment() {

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun listLiveData() = profileViewModel.followingListLiveData

    override fun load(user: User) = profileViewModel.loadFollowingList(user, 1)
}
