package com.ixnerio.app.ui.profile.fragment

import com.ixnerio.app.data.model.User
import com.ixnerio.app.di.component.FragmentComponent

/**
 * A page of the follower/following pager: the followers of the user passed in the "user" argument
 * when "list_type" is TYPE_PROFILE_FOLLOWER, otherwise the people that user follows. A tap opens
 * the person's profile.
 */
class FollowingFragment : PeopleFollowerFragment() {

    /**
     * FollowerAndFollowingFragment's TYPE_ values; a missing list_type counts as following.
     */
    private val followers: Boolean by lazy {
        arguments?.getInt("list_type", FollowerAndFollowingFragment.TYPE_PROFILE_FOLLOWING) ==
            FollowerAndFollowingFragment.TYPE_PROFILE_FOLLOWER
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun listLiveData() =
        if (followers) profileViewModel.followersListLiveData else profileViewModel.followingListLiveData

    override fun load(user: User) =
        if (followers) profileViewModel.loadFollowersList(user, 1) else profileViewModel.loadFollowingList(user, 1)
}
