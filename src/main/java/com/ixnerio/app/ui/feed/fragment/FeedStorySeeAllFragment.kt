/*
 * Lists stories page by page. fillData and pull-to-refresh request page 1 from FeedViewModel, and
 * the endless scroll listener requests each later page. Every request feeds storiesLiveData, whose
 * observer hands the items and page number to StoryAllAdapter. The fragment is the adapter's
 * action listener: likes and favourites change the item locally first and then send the request,
 * while comments, hashtags, mentions, media and profiles navigate elsewhere. Both the success and
 * error paths of the observer stop the refresh spinner and clear the scroll listener's loading
 * flag.
 */
package com.ixnerio.app.ui.feed.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixnerio.app.R
import com.ixnerio.app.data.model.HashTag
import com.ixnerio.app.data.model.Media
import com.ixnerio.app.data.model.Story
import com.ixnerio.app.data.model.User
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.activity.PlainActivity
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.common.GridImagesFragment
import com.ixnerio.app.ui.common.Reporter
import com.ixnerio.app.ui.feed.FeedViewModel
import com.ixnerio.app.ui.feed.adapter.StoryAllAdapter
import com.ixnerio.app.ui.manager.ShareManager
import com.ixnerio.app.ui.motorshow.MotorShowViewModel
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.utils.EndlessRecyclerViewScrollListener2
import com.ixnerio.app.utils.extention.loadMentionUserId
import javax.inject.Inject

/**
 * Every story, page by page, with its like, favourite, comment, share and report actions. A tap
 * opens the vehicle the story belongs to.
 */
class FeedStorySeeAllFragment : BaseFragment(), StoryAllAdapter.StoryActionListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var shareManage: ShareManager

    private val feedViewModel: FeedViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[FeedViewModel::class.java]
    }

    private val motorShowViewModel: MotorShowViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[MotorShowViewModel::class.java]
    }

    private val profileViewModel: ProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ProfileViewModel::class.java]
    }

    /**
     * Created on first use, with this fragment as its StoryActionListener.
     */
    private val storyAdapter: StoryAllAdapter by lazy { StoryAllAdapter(requireContext(), this) }

    /**
     * Assigned in bindData, before the RecyclerView and the refresh handler use it.
     */
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener2

    override fun createLayout(): Int = R.layout.fragment_feed_story_see_all

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun bindData() {
        toolbar.setToolbar(requireView().findViewById<Toolbar>(R.id.toolbarStorySeeAll))
        toolbar.showBackButton(true)
        toolbar.setToolbarTitle(R.string.feed_stories)

        scrollListener = object : EndlessRecyclerViewScrollListener2() {
            override fun loadMore(page: Int) {
                feedViewModel.getStories(page)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerViewStorySeeAll).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = storyAdapter
            addOnScrollListener(scrollListener)
        }
        // Resets the listener's page to 1 together with the request, so later scroll loads count
        // on from the first page again.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshStorySeeAll).setOnRefreshListener {
            scrollListener.currentPage = 1
            feedViewModel.getStories(1)
        }

        // The reply's page number, or 1 when it is absent, goes to the adapter with the items. An
        // empty page also sets the adapter's error message to the reply's message.
        feedViewModel.storiesLiveData.observeOwner(this, {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshStorySeeAll).isRefreshing = false
            storyAdapter.setItemsWithPage(it.data?.collection, it.data?.page ?: 1)
            if (it.data?.isEmpty() == true) {
                storyAdapter.errorMessage = it.message
            }
            scrollListener.loading = false
        }, { _, _ ->
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshStorySeeAll).isRefreshing = false
            scrollListener.loading = false
            false
        })
    }

    override fun fillData() {
        feedViewModel.getStories(1)
    }

    /**
     * Opens the vehicle details with the whole story as the argument.
     */
    override fun onClick(t: Story, view: View) {
        findNavController().navigate(FeedStorySeeAllFragmentDirections.actionGlobalVehicleDetails().setStory(t))
    }

    override fun onComment(story: Story) {
        findNavController().navigate(FeedStorySeeAllFragmentDirections.actionGlobalToComments(story))
    }

    override fun onHashTagClick(hashTag: HashTag) {
        findNavController().navigate(FeedStorySeeAllFragmentDirections.actionGlobalToHashtagList(hashTag))
    }

    override fun onMentionClick(mentionUsername: String) {
        loadMentionUserId(mentionUsername, profileViewModel) { user ->
            // A mention of the signed-in user does nothing; business accounts open the business
            // profile.
            if (user != null && session.userId != user.id) {
                if (user.isBusiness) {
                    findNavController().navigate(
                        FeedStorySeeAllFragmentDirections.actionGlobalToProfileBusiness().setUser(user)
                    )
                } else {
                    findNavController().navigate(
                        FeedStorySeeAllFragmentDirections.actionGlobalToProfile().setUser(user)
                    )
                }
            }
        }
    }

    /**
     * The media list travels to GridImagesFragment, shown in a PlainActivity, under the key
     * "medias".
     */
    override fun onSeeAllMedia(media: ArrayList<Media>) {
        navigator.loadActivity(PlainActivity::class.java, GridImagesFragment::class.java)
            .addBundle(bundleOf("medias" to media))
            .start()
    }

    /**
     * The story shows the like state of its vehicle; it changes at once and the toggle is sent.
     */
    override fun onLike(story: Story) {
        // Example: likeCount 3 with isLike true becomes 2 and isLike false. A null likeCount stays
        // null while isLike still flips. A story without vehiclesDetail changes nothing locally
        // but is still sent.
        story.vehiclesDetail?.let { vehicle ->
            vehicle.likeCount = vehicle.likeCount?.plus(if (vehicle.isLike == true) -1 else 1)
            vehicle.isLike = vehicle.isLike != true
        }
        storyAdapter.updateItem(story)
        motorShowViewModel.likeUnlike(story)
    }

    override fun onOption(view: View, story: Story) {
        // A story without an id opens no report dialog.
        Reporter(requireContext(), feedViewModel).show(Story.KEY, story.id ?: return)
    }

    /**
     * Flips first, because makeFavorite sends the item's current isFavorite.
     */
    override fun onFavorite(story: Story) {
        story.isFavorite = story.isFavorite != true
        storyAdapter.updateItem(story)
        feedViewModel.makeFavorite(story)
    }

    override fun onShare(story: Story) {
        shareManage.shareFeed(story)
    }

    /**
     * A userId that is null or not a whole number is left out of the bundle, and the profile opens
     * without it.
     */
    override fun onUserClick(story: Story) {
        val bundle = Bundle()
        story.userId?.toIntOrNull()?.let { bundle.putInt("userId", it) }
        findNavController().navigate(R.id.dest_profile, bundle)
    }

    override fun onFollow(user: User) {
        // Always follows (true); a user without an id sends nothing.
        profileViewModel.follow(true, user.id ?: return)
    }
}
