/*
 * Shows one user's posts as a paged vertical list and handles the actions a viewer takes on each
 * post. onAttach reads the user id from the arguments. bindData builds a PagingManager whose
 * loadPage asks ProfileViewModel for posts, and getUserPostsLiveData hands each result back to
 * that pager. fillData starts loading only when a user id was read. Two sets of handlers exist:
 * PostItemClick, given to PostAdapter, changes like and favourite state on the post right away.
 * The fragment's own PostVerticalAdapter listener methods only send the request, and the
 * FeedViewModel observers in bindData change the stored `post` after a request succeeds.
 */
package com.ixnerio.app.ui.profile.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewDataWrapper
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.data.model.Page
import com.ixnerio.app.data.model.Post
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.authentication.adapter.PostAdapter
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.feed.FeedViewModel
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.ui.profile.adapter.PostVerticalAdapter
import com.ixnerio.app.utils.PostMenuBottomSheet
import com.ixnerio.app.utils.kodly.ShareLinkType
import com.ixnerio.app.utils.kodly.onShareLink
import com.ixnerio.app.utils.paging.PagingManager
import javax.inject.Inject

class ProfilePostVerticalFragment : BaseFragment(), OnRecycleItemClick<Post>, PostVerticalAdapter.PostActionListener {

    /**
     * Vars
     */
    lateinit var paging: PagingManager<Post>
    /**
     * Stays null only when the fragment has no arguments. If arguments exist but lack the key,
     * Bundle.getInt yields 0.
     */
    private var userIdToDisplay: Int? = null
    private var positionItemToUpdate: Int? = null
    /**
     * The last post passed to onActionLiked. The like and favourite observers in bindData change
     * this object once a request succeeds.
     */
    private var post: Post? = null
    private var canBeLiked = true
    val TAG = "Thd/ProfilePostVertical"
    /**
     * Replaced on every onActionMore call. It is null when the tapped post has no user id or no
     * post id.
     */
    private var postMenuBottomSheet: PostMenuBottomSheet? = null

    /**
     * Companion
     */
    companion object {
        /**
         * The same key is read in onAttach and written by onClickUser, so opening another user's
         * profile passes the id under the key this fragment reads.
         */
        const val TYPE_USER_ID = "userId"
    }

    /**
     * View Model
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * POST ADAPTER
     */
    private val postAdapter: PostAdapter by lazy {
        // Lazy, so requireActivity runs only after the fragment is attached. Because it is lazy,
        // postItemClick, declared further down, has already been built by the time the adapter is
        // first used. An empty user name is passed when the session has no user.
        PostAdapter(
            requireActivity(),
            postItemClick,
            session.newUser?.userName ?: ""
        )
    }


    /**
     * On Post Item Click
     * View Listener
     */
    private inner class PostItemClick : OnRecycleItemClick<Post>, PostAdapter.PostActionListener {
        override fun onClick(t: Post, v: View) {
        }

        /**
         * Updates the post before the server answers, then redraws the whole list. For example, a
         * post with likeCount 5 and liked true sends removePostLike and shows 4 and false.
         * likeCount stays null if it was null, and a null liked would throw at the `!!`.
         */
        override fun onActionLiked(t: Post, position: Int, view: View) {
            if (t.liked == true) {
                feedViewModel.removePostLike(t.id!!)
                t.likeCount = t.likeCount?.minus(1)
                t.liked = !t.liked!!
                postAdapter.notifyDataSetChanged()

            } else {
                feedViewModel.addPostLike(t.id!!)
                t.likeCount = t.likeCount?.plus(1)
                t.liked = !t.liked!!
                postAdapter.notifyDataSetChanged()
            }
        }

        /**
         * Same optimistic toggle as likes, but with no count to change.
         */
        override fun onActionFavourite(t: Post, position: Int, view: View) {
            if (t.favourite == true) {
                feedViewModel.removeFavouritePost(t.id!!)
                t.favourite = !t.favourite!!
                postAdapter.notifyDataSetChanged()

            } else {
                feedViewModel.addFavouritePost(t.id!!)
                t.favourite = !t.favourite!!
                postAdapter.notifyDataSetChanged()
            }
        }

        override fun onActionShare(postId: Int) {
            onShareLink(requireContext(), postId, ShareLinkType.POST)
        }

        /**
         * The comments screen receives the post id under the key "postId".
         */
        override fun onActionSeeComments(post: Post, position: Int, view: View) {
            val bundle = Bundle()
            bundle.putInt("postId", post.id!!)
            Navigation.findNavController(requireView()).navigate(R.id.dest_comments, bundle)
        }

        /**
         * The likes list gets the post id plus an ORIGIN tag, so the shared user-list screen knows
         * which list to load.
         */
        override fun onActionSeeLikes(post: Post, position: Int, view: View) {
            val bundle = Bundle()
            bundle.putInt("POST_ID", post.id!!)
            bundle.putString("ORIGIN", "POST_LIKES")
            Navigation.findNavController(requireView())
                .navigate(R.id.dest_ProfileFollowUnfollowUserListFragment, bundle)
        }

        /**
         * Flips isFollowed locally before the request is sent. If the post has no user id, 0 is
         * sent as the id.
         */
        override fun onActionFollow(post: Post){
            if(post.user?.isFollowed == true){
                post.user?.isFollowed = false
                profileViewModel.unfollowUser(post.user?.id?:0)
            }else{
                post.user?.isFollowed = true
                profileViewModel.followUser(post.user?.id?:0)
            }
        }

        /**
         * Opens a profile screen with the tapped user's id under TYPE_USER_ID.
         */
        override fun onClickUser(t: NewUser) {
            val bundle = Bundle()
            bundle.putInt(TYPE_USER_ID, t.id!!)
            Navigation.findNavController(requireView()).navigate(R.id.dest_profile, bundle)
        }

        override fun onActionMore(post: Post) {
            // No menu is shown when the user id or post id is missing
            postMenuBottomSheet =
                post.user?.id?.toInt()?.let { userId ->
                    post.id?.toInt()?.let { postId ->
                        PostMenuBottomSheet(
                            userId,
                            postId,
                            viewModelFactory,
                            session,
                            paging
                        )
                    }
                }
            // Nothing is shown if the sheet could not be built.
            postMenuBottomSheet?.show(parentFragmentManager, "origin")
        }
    }

    private val postItemClick = PostItemClick()

    /** PROFILE VIEW MODEL */
    private val profileViewModel by lazy {
        // Scoped to this fragment, so each instance has its own ProfileViewModel and its own posts
        // LiveData.
        ViewModelProvider(this, viewModelFactory)[ProfileViewModel::class.java]
    }

    /**
     * FEED VIEW MODEL
     */
    private val feedViewModel by lazy {
        // Also scoped to this fragment. The like and favourite requests from both handler sets go
        // through this one instance, so all the observers in bindData receive their results.
        ViewModelProvider(this, viewModelFactory)[FeedViewModel::class.java]
    }

    /**
     *Binding Views
     */
    private fun bindViews() {
        Log.v(TAG, "bindViews")
        // Sets a reversed layout. bindData replaces this layout manager straight after calling
        // bindViews.
        requireView().findViewById<RecyclerView>(R.id.recycleVerticalView).apply {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)
        }
    }

    /**
     *Binding data
     */
    override fun bindData() {
        Log.v(TAG, "bindData")
        bindViews()

        // This non-reversed manager is the one that stays, so the list runs from top to bottom.
        requireView().findViewById<RecyclerView>(R.id.recycleVerticalView)
            .layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL, false
        )

        /**
         * Paging Config
         */
        paging =
            object : PagingManager<Post>(
                requireContext(),
                requireView().findViewById<RecyclerView>(
                    R.id.recycleVerticalView
                ),
                1, postAdapter
            ) {
                // Forwards the offset and size chosen by the pager. It uses `!!` on the user id,
                // which fillData makes sure is set before paging starts.
                override fun loadPage(offset: Int, size: Int) {
                    profileViewModel.getUserPosts(
                        userIdToDisplay!!, null,
                        null, offset, size
                    )
                }
            }
        paging.setEmptyText("No Posts")
        // Connects swipe-to-refresh to the pager.
        paging.addSwipe(requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshVerticalPosts))


        /** USER POSTS */
        profileViewModel.getUserPostsLiveData.observe(viewLifecycleOwner, { t: NewDataWrapper<Page<Post>>? ->
            if (t!!.throwable == null) {
                // A successful page goes to the pager. On an error, the empty section is shown
                // only when no items are loaded yet, so pages that are already on screen stay
                // visible.
                paging.pageLoaded(t.data!!)
            } else {
                if (postAdapter.items.isNullOrEmpty()) {
                    requireView().findViewById<LinearLayout>(R.id.emptyPostsSection).visibility = View.VISIBLE
                }
            }
        })


        /**
         *  ADD POST LIKE
         */
        feedViewModel.addPostLikeLiveData.observe(this, { t: NewDataWrapper<Void>? ->
            if (t!!.throwable == null) {
                // Runs only after the add request succeeds. For example, a stored post with
                // likeCount 3 and liked false becomes 4 and true.
                if (post != null) {
                    post?.likeCount = post?.likeCount?.plus(1)

                }
                post?.liked = !post?.liked!!

            }
        })


        /**
         *  REMOVE POST LIKE
         */

        feedViewModel.removePostLikeLiveData.observe(this, { t: NewDataWrapper<Void>? ->
            if (t!!.throwable == null) {
                // Mirror of the add case. It lowers the count, flips liked and redraws the list.
                if (post != null) {
                    post?.likeCount = post?.likeCount?.minus(1)
                }
                post?.liked = !post?.liked!!
                postAdapter.notifyDataSetChanged()
            }
        })


        /**
         * ADD POST FAVOURITE
         */
        feedViewModel.addPostFavouriteLiveData.observe(this, { t: NewDataWrapper<Void>? ->
            if (t!!.throwable == null) {
                // Flips favourite on the stored post only if one is stored, then redraws the list
                // either way.
                if (post != null) {
                    post?.favourite = !post?.favourite!!

                }
                postAdapter.notifyDataSetChanged()

            }
        })

        /**
         * REMOVE POST FAVOURITE
         */
        feedViewModel.removePostFavouriteLiveData.observe(this, { t: NewDataWrapper<Void>? ->
            if (t!!.throwable == null) {
                // Same as the add case. The flip does not depend on which request succeeded.
                if (post != null) {
                    post?.favourite = !post?.favourite!!
                }
                postAdapter.notifyDataSetChanged()

            }
        })
    }

    /**
     * Skips loading when onAttach found no arguments, so loadPage never runs with a null id.
     */
    override fun fillData() {
        if (userIdToDisplay != null) {
            paging.start()
        }
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        // Fills viewModelFactory before any view model is created lazily.
        component.inject(this)
    }

    override fun createLayout(): Int {
        return R.layout.fragment_profile_post_vertical_view
    }

    /**
     * Runs before bindData and fillData, so the user id is known before paging can start.
     */
    override fun onAttach(context: Context) {
        Log.v(TAG, "onAttach")
        super.onAttach(context)
        arguments?.let {
            userIdToDisplay = it.getInt(TYPE_USER_ID)
        }
    }

    // Like
    override fun onActionLiked(post: Post) {
        // Stores the post for the like observers. The like state changes only when the request's
        // LiveData reports success.
        this.post = post
        if (post.liked == true) {
            feedViewModel.removePostLike(post.id!!)
        } else {
            feedViewModel.addPostLike(post.id!!)
        }
    }

    // Favourite
    override fun onActionFavourite(post: Post) {
        // Chooses remove or add from the current flag. Nothing on the post changes here; the flip
        // happens in the favourite observers.
        if (post.favourite == true) {
            feedViewModel.removeFavouritePost(post.id!!)
        } else {
            feedViewModel.addFavouritePost(post.id!!)
        }
    }

    // See Comments
    override fun onActionSeeComments(post: Post) {
        // Same navigation as PostItemClick.onActionSeeComments, for the vertical adapter's
        // listener.
        val bundle = Bundle()
        bundle.putInt("postId", post.id!!)
        Navigation.findNavController(requireView()).navigate(R.id.dest_comments, bundle)
    }

    // See Likes
    override fun onActionSeeLikes(post: Post) {
        val bundle = Bundle()
        bundle.putInt("POST_ID", post.id!!)
        bundle.putString("ORIGIN", "POST_LIKES")
        Navigation.findNavController(requireView())
            .navigate(R.id.dest_ProfileFollowUnfollowUserListFragment, bundle)
    }

    override fun onClick(t: Post, v: View) {
        positionItemToUpdate = t.id?.minus(1)
    }
}
