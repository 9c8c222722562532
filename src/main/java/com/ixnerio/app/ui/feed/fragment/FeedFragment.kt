package com.ixnerio.app.ui.feed.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.button.MaterialButton
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Feed
import com.ixnerio.app.data.model.NewDataWrapper
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.data.model.Page
import com.ixnerio.app.data.model.Post
import com.ixnerio.app.data.model.Story
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.authentication.adapter.PostAdapter
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.discover.feed.adapter.DiscoverPostAdapter
import com.ixnerio.app.ui.feed.FeedViewModel
import com.ixnerio.app.ui.feed.adapter.FeedStoriesAdapter
import com.ixnerio.app.ui.manager.ShareManager
import com.ixnerio.app.ui.newmessaging.TwilioClient
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.utils.PostMenuBottomSheet
import com.ixnerio.app.utils.kodly.ShareLinkType
import com.ixnerio.app.utils.kodly.onShareLink
import com.ixnerio.app.utils.paging.PagingManager
import com.twilio.chat.CallbackListener
import com.twilio.chat.ChannelDescriptor
import com.twilio.chat.Paginator
import com.twilio.chat.StatusListener
import javax.inject.Inject

/**
 * The Feed tab: the stories row, the advertisements of the home feed, and the paged posts of the
 * home feed. The toolbar leads to the messages and notifications and to the social screen, and
 * shows how many chat messages are unread.
 */
class FeedFragment : BaseFragment(), PostAdapter.PostActionListener {
    val TAG = "Thd/FeedFragment"

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var shareManage: ShareManager

    @Inject
    lateinit var twilioClient: TwilioClient

    private val feedViewModel: FeedViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[FeedViewModel::class.java]
    }

    private val profileViewModel: ProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ProfileViewModel::class.java]
    }

    lateinit var paging: PagingManager<Post>

    private var postMenuBottomSheet: PostMenuBottomSheet? = null

    /**
     * PostAdapter hides the follow button on rows whose author name equals this value.
     */
    private val postAdapter: PostAdapter by lazy {
        PostAdapter(requireActivity(), this, session.newUser?.userName ?: "")
    }

    /**
     * A story opens the vehicle details it belongs to.
     */
    private val storiesAdapter: FeedStoriesAdapter by lazy {
        FeedStoriesAdapter(object : FeedStoriesAdapter.FeedActionListener {
            override fun onClick(t: Story, view: View) {
                findNavController().navigate(FeedFragmentDirections.actionGlobalVehicleDetails().setStory(t))
            }
        })
    }

    private val adsAdapter: DiscoverPostAdapter by lazy {
        DiscoverPostAdapter(requireContext(), OnRecycleItemClick { ads, _ ->
            findNavController().navigate(FeedFragmentDirections.actionDestFeedToAdsDetailsFragment(ads))
        }, DiscoverPostAdapter.TYPE_LIST_VIEW)
    }

    override fun createLayout(): Int = R.layout.fragment_feed

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun bindData() {
        Log.v(TAG, "bindData")
        toolbar.setToolbar(requireView().findViewById<Toolbar>(R.id.toolbarFeed))
        toolbar.setToolbarTitle(R.string.feed_title)

        requireView().findViewById<MaterialButton>(R.id.buttonFeedMessages).setOnClickListener {
            findNavController().navigate(FeedFragmentDirections.actionDestFeedToMessageAndNotificationFragment())
        }
        requireView().findViewById<MaterialButton>(R.id.buttonFeedSocial).setOnClickListener {
            findNavController().navigate(FeedFragmentDirections.actionDestFeedToDestSocial().setIsEvent(true))
        }
        requireView().findViewById<MaterialButton>(R.id.buttonFeedStoriesSeeAll).setOnClickListener {
            findNavController().navigate(FeedFragmentDirections.actionDestFeedToFeedStorySeeAllFragment())
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerViewFeedStories).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = storiesAdapter
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerViewFeedAds).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = adsAdapter
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerViewFeed).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // The home feed pages by page index, as every PagingManager does.
        paging = object : PagingManager<Post>(
            requireContext(),
            requireView().findViewById(R.id.recyclerViewFeed),
            1, postAdapter
        ) {
            override fun loadPage(page: Int, size: Int) {
                feedViewModel.getFeed(page, size)
            }
        }
        paging.emptyText = getString(R.string.No_posts_yet)
        paging.addSwipe(requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshFeed))

        // Bound to the view, since the paging it feeds is rebuilt with every view.
        feedViewModel.getFeedLiveData.observe(viewLifecycleOwner, Observer { t: NewDataWrapper<Page<Post>> ->
            if (t.throwable == null) paging.pageLoaded(t.data!!)
            else paging.pageLoaded(null)
        })

        feedViewModel.storiesLiveData.observeOwner(this, {
            val stories = it.data?.collection
            requireView().findViewById<View>(R.id.blockFeedStories).visibility =
                if (stories.isNullOrEmpty()) View.GONE else View.VISIBLE
            storiesAdapter.setItemsWithPage(stories, it.data?.page ?: 1)
        })

        // The home feed list carries the advertisements, flagged is_advertisement.
        feedViewModel.feedListLiveData.observeOwner(this, {
            val ads = it.data?.collection?.filter { feed -> feed.isAdvertisement }
            requireView().findViewById<View>(R.id.recyclerViewFeedAds).visibility =
                if (ads.isNullOrEmpty()) View.GONE else View.VISIBLE
            adsAdapter.setItems(ArrayList<Feed>(ads ?: emptyList()), 1)
        })

    }

    override fun fillData() {
        paging.start()
        feedViewModel.getStories(1)
        feedViewModel.getFeedList(1)
        loadUnreadMessages()
    }

    /**
     * Connects the chat client and shows the count of unread messages over all channels.
     */
    private fun loadUnreadMessages() {
        twilioClient.onTwilioReady(object : StatusListener() {
            override fun onSuccess() {
                twilioClient.twilio?.channels?.getUserChannelsList(
                    object : CallbackListener<Paginator<ChannelDescriptor>>() {
                        override fun onSuccess(descriptors: Paginator<ChannelDescriptor>) {
                            val unread = descriptors.items.sumOf { it.unconsumedMessagesCount }
                            view?.post {
                                view?.findViewById<TextView>(R.id.textViewFeedUnread)?.apply {
                                    text = unread.toString()
                                    visibility = if (unread > 0) View.VISIBLE else View.GONE
                                }
                            }
                        }
                    })
            }
        })
    }

    /**
     * Like and favourite change the row at once; the request result is not awaited.
     */
    override fun onActionLiked(event: Post, position: Int, view: View) {
        if (event.liked == true) {
            feedViewModel.removePostLike(event.id!!)
            event.likeCount = event.likeCount?.minus(1)
        } else {
            feedViewModel.addPostLike(event.id!!)
            event.likeCount = event.likeCount?.plus(1)
        }
        event.liked = event.liked != true
        postAdapter.notifyDataSetChanged()
    }

    override fun onActionFavourite(event: Post, position: Int, view: View) {
        if (event.favourite) {
            feedViewModel.removeFavouritePost(event.id!!)
        } else {
            feedViewModel.addFavouritePost(event.id!!)
        }
        event.favourite = !event.favourite
        postAdapter.notifyDataSetChanged()
    }

    override fun onActionFollow(post: Post) {
        if (post.user?.isFollowed == true) {
            post.user?.isFollowed = false
            profileViewModel.unfollowUser(post.user?.id ?: 0)
        } else {
            post.user?.isFollowed = true
            profileViewModel.followUser(post.user?.id ?: 0)
        }
    }

    override fun onActionMore(post: Post) {
        // No menu is shown when the author id or post id is missing.
        postMenuBottomSheet = post.user?.id?.let { userId ->
            post.id?.let { postId ->
                PostMenuBottomSheet(userId, postId, viewModelFactory, session, paging)
            }
        }
        postMenuBottomSheet?.show(parentFragmentManager, "origin")
    }

    override fun onActionSeeComments(event: Post, position: Int, view: View) {
        val bundle = Bundle()
        bundle.putInt("postId", event.id!!)
        findNavController().navigate(R.id.dest_comments, bundle)
    }

    override fun onActionSeeLikes(event: Post, position: Int, view: View) {
        val bundle = Bundle()
        bundle.putInt("POST_ID", event.id!!)
        bundle.putString("ORIGIN", "POST_LIKES")
        findNavController().navigate(R.id.action_dest_feed_to_profileFollowUnfollowListFragment, bundle)
    }

    override fun onClickUser(t: NewUser) {
        val bundle = Bundle()
        bundle.putInt("userId", t.id!!)
        findNavController().navigate(R.id.dest_profile, bundle)
    }

    override fun onActionShare(postId: Int) {
        onShareLink(requireContext(), postId, ShareLinkType.POST)
    }

    override fun onClick(t: Post, view: View) {
        val bundle = Bundle()
        bundle.putInt("postId", t.id!!)
        findNavController().navigate(R.id.dest_singlePost, bundle)
    }
}
