/*
 * Shows one post fetched by id: the id is resolved when the fragment attaches, fillData asks
 * FeedViewModel for the post, and the observer set up in bindData stores it and calls bindViews to
 * fill in author, media pager, like and favourite state, comment count and description. Like and
 * favourite clicks call the view model and also change the local post and icons at once, without
 * reloading. Other controls navigate to comments, likers, the author's profile, a post menu sheet
 * or a share action. A failed load, or a post with no media, shows a snackbar and navigates up.
 */
package com.ixnerio.app.ui.feed.fragment

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.ixnerio.app.R
import com.ixnerio.app.core.Validator
import com.ixnerio.app.data.model.Post
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.feed.FeedViewModel
import com.ixnerio.app.ui.views.CircleImageView
import com.ixnerio.app.utils.adjustAspectRatio
import com.ixnerio.app.utils.MediaPagerAdapterWithZoomy
import com.ixnerio.app.utils.PostMenuBottomSheet
import com.ixnerio.app.utils.kodly.ShareLinkType
import com.ixnerio.app.utils.kodly.SnackBarType
import com.ixnerio.app.utils.kodly.getDescriptionSpanText
import com.ixnerio.app.utils.kodly.onShareLink
import com.ixnerio.app.utils.kodly.setClickWithDebounce
import com.ixnerio.app.utils.kodly.showCustomSnackbar
import javax.inject.Inject

class SinglePostFragment : BaseFragment() {

    /**
     * Set in onAttach and read by fillData and the share button; the loaded post's own id is kept
     * in post.
     */
    var postId: Int? = null
    /**
     * Filled from the LiveData result; the click handlers read it and change its liked, likeCount
     * and favourite fields in place.
     */
    var post: Post? = null

    val TAG = "Thd/SinglePostFrag"

    companion object {
        const val TYPE_POST_ID = "postId"
        const val NAV_POST_DISCUSSION = "postDiscussion"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var postMenuBottomSheet: PostMenuBottomSheet? = null
    @Inject
    lateinit var validator: Validator

    var navDiscussion: Boolean? = false

    val args: SinglePostFragmentArgs by navArgs()

    /**
     * Created on first access with the injected factory and scoped to this fragment, so
     * viewModelFactory must be injected before anything touches it.
     */
    private val feedViewModel: FeedViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(FeedViewModel::class.java)
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        getComponent().inject(this)
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so an absent or zero "postId" argument falls back
     * to the Safe Args value. If arguments itself is null, the null == 0 check is false and the
     * else branch yields 0.
     */
    override fun onAttach(context: Context) {
        Log.v(TAG, "onAttach")
        super.onAttach(context)

        Log.d(TAG, "Activity " + activity)
        postId = if (arguments?.getInt(TYPE_POST_ID) == 0){
            args.postId
        } else {
            arguments?.getInt(TYPE_POST_ID) ?: 0
        }
    }

    /**
     * bindViews calls this first, so everything after it may assume at least one media item; on
     * false the fragment is already leaving.
     */
    private fun postHasImage(): Boolean {

        if (post?.media.isNullOrEmpty()){
            showCustomSnackbar(getString(R.string.error), getString(R.string.error_post_loading_media), layoutInflater, requireActivity(), resources, Toast.LENGTH_LONG, snackBarType = SnackBarType.ERROR)
            findNavController().navigateUp()
            return false
        }
        return true
    }

    override fun createLayout(): Int {
        return R.layout.single_post_fragment
    }

    /**
     * postId!! relies on onAttach having set postId; the result arrives through
     * getSinglePostLiveData, which bindData observes.
     */
    override fun fillData(){
        setLoading(true)
        feedViewModel.getSinglePost(postId!!)
    }

    override fun bindData() {
        getToolbar().setToolbar(requireView().findViewById<Toolbar>(R.id.singlePostToolbar))
        getToolbar().showBackButton(true)
        getToolbar().setToolbarTitle("")
        // Only a null throwable counts as success; any error is taken to mean the post is gone,
        // shown as a warning, and the screen is popped.
        feedViewModel.getSinglePostLiveData.observe(this, Observer {
            setLoading(false)
            if(it.throwable == null){
                post = it.data
                bindViews()
            } else {
                showCustomSnackbar(getString(R.string.error), getString(R.string.error_post_no_longer_exists), layoutInflater, requireActivity(), resources, Toast.LENGTH_LONG, snackBarType = SnackBarType.WARNING)
                findNavController().navigateUp()
            }
        })
        
        // The click handlers expect post to be loaded, since post?.id!! throws when it is null.
        // Likes are updated locally at once, for example likeCount 4 and not liked gives
        // addPostLike, liked true and the label "5 liked".
        requireView().findViewById<MaterialButton>(R.id.textViewLike2).setOnClickListener {
            if(post?.liked == true){
                feedViewModel.removePostLike(post?.id!!)

                post?.liked = false
                post?.likeCount = post?.likeCount?.minus(1)
                requireView().findViewById<MaterialButton>(R.id.textViewLike2)
                    .setIconResource(R.drawable.ntd_icon_like)
                requireView().findViewById<Button>(R.id.likedPersons).text = "${post?.likeCount} liked"


            } else {
                feedViewModel.addPostLike(post?.id!!)

                post?.liked = true
                post?.likeCount = post?.likeCount?.plus(1)
                requireView().findViewById<MaterialButton>(R.id.textViewLike2)
                    .setIconResource(R.drawable.ntd_icon_like_filled)
                requireView().findViewById<Button>(R.id.likedPersons).text = "${post?.likeCount}" + " liked"

            }
        }
        // The try block turns a missing post or a navigation failure into a log line.
        requireView().findViewById<MaterialButton>(R.id.textViewComments2).setOnClickListener {
            try{
                val bundle = Bundle()
                bundle.putInt("postId", post!!.id!!)
                Navigation.findNavController(requireView())
                    .navigate(R.id.dest_comments, bundle)
            } catch (e: Exception) {
                Log.d(TAG, "Exception trying to go to posts comments: $e")
            }

        }
        // Same local-first pattern as likes: the flag and icon change right away, and the view
        // model call carries the request.
        requireView().findViewById<MaterialButton>(R.id.buttonFavourite2).setOnClickListener {
            if (post?.favourite == true) {
                feedViewModel.removeFavouritePost(post?.id!!)
                post?.favourite = false
                requireView().findViewById<MaterialButton>(R.id.buttonFavourite2)
                    .setIconResource(R.drawable.ic_collect_favourite)

            } else {
                feedViewModel.addFavouritePost(post?.id!!)
                post?.favourite = true
                requireView().findViewById<MaterialButton>(R.id.buttonFavourite2)
                    .setIconResource(R.drawable.ic_collect_favourite_fill)
            }
        }
        // This destination reads "POST_ID" and "ORIGIN" ("POST_LIKES"), keys unlike the "postId"
        // used for comments.
        requireView().findViewById<MaterialButton>(R.id.likedPersons).setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("POST_ID", post?.id!!)
            bundle.putString("ORIGIN", "POST_LIKES")
            Navigation.findNavController(requireView()).navigate(R.id.dest_ProfileFollowUnfollowUserListFragment, bundle)
        }
        requireView().findViewById<TextView>(R.id.allComments).setOnClickListener {
            try{
                val bundle = Bundle()
                bundle.putInt("postId", post?.id!!)
                Navigation.findNavController(requireView())
                    .navigate(R.id.dest_comments, bundle)
            } catch (e: Exception) {
                Log.d(TAG, "Exception trying to see all comments from post: $e")
            }

        }
        // The avatar and the user name both open the author's profile with the same "userId"
        // bundle.
        requireView().findViewById<CircleImageView>(R.id.profileImage2).setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("userId", post?.user?.id!!)
            Navigation.findNavController(requireView()).navigate(R.id.dest_profile, bundle)
        }
        requireView().findViewById<AppCompatTextView>(R.id.UserProfileName2).setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("userId", post?.user?.id!!)
            Navigation.findNavController(requireView()).navigate(R.id.dest_profile, bundle)
        }

        requireView().findViewById<MaterialButton>(R.id.buttonMore).setOnClickListener {
            // The sheet is built only when both the user id and the post id are non-null;
            // otherwise the field becomes null and the safe call skips show. Each click replaces
            // the previous sheet.
            postMenuBottomSheet = post?.user?.id?.toInt()?.let { userId -> post?.id?.toInt()?.let { postId -> PostMenuBottomSheet(userId, postId, viewModelFactory, getSession(), null) } }
            postMenuBottomSheet?.show(parentFragmentManager, "origin")
        }
        requireView().findViewById<MaterialButton>(R.id.buttonShare).setOnClickListener {
            // Shares by the argument postId, not by post.id.
            if(postId != null){
                onShareLink(requireContext(), postId!!, ShareLinkType.POST)
            }
        }

    }

    fun bindViews(){
        // post.user!! and commentCount!! below also expect those fields to be present in the
        // loaded post.
        if(!postHasImage())return

        requireView().findViewById<Button>(R.id.likedPersons).text = "${post?.likeCount} liked"
        requireView().findViewById<AppCompatTextView>(R.id.UserProfileName2).text = post?.user?.userName
        Glide.with(requireView().findViewById<CircleImageView>(R.id.profileImage2).context)
                .load(post?.user!!.profileImage?.url)
                .placeholder(R.drawable.placeholder_profile_list)
                .into(requireView().findViewById<CircleImageView>(R.id.profileImage2))


        if (post?.liked == true)
            requireView().findViewById<MaterialButton>(R.id.textViewLike2)
                .setIconResource(R.drawable.ntd_icon_like_filled)
        else
            requireView().findViewById<MaterialButton>(R.id.textViewLike2)
                .setIconResource(R.drawable.ntd_icon_like)

        if (post?.favourite == true) {
            requireView().findViewById<MaterialButton>(R.id.buttonFavourite2)
                .setIconResource(R.drawable.ic_collect_favourite_fill)
        } else {
            requireView().findViewById<MaterialButton>(R.id.buttonFavourite2)
                .setIconResource(R.drawable.ic_collect_favourite)

        }
        // A count of 3 gives "View all 3 comments"; a count of 0 hides the whole comments block.
        if (post?.commentCount!! > 0) {
            requireView().findViewById<TextView>(R.id.allComments).setText("View all " + post?.commentCount.toString() + " comments")
        } else {
            requireView().findViewById<LinearLayout>(R.id.comments).visibility = View.GONE
        }


        // The adapter receives the post's media list, which postHasImage has already checked to be
        // non-empty.
        requireView().findViewById<ViewPager>(R.id.imagePager).adapter = MediaPagerAdapterWithZoomy(requireActivity(), post?.media!!, object : MediaPagerAdapterWithZoomy.Listener {
            override fun onDoubleTap(imgpos: Int) {
                Log.v(TAG, "doubletap = like")
                // A double tap on a post not yet liked likes it through the like button, which
                // also updates post.liked, the counter and the icon. On a liked post it only sends
                // the like request.
                if (post?.liked == true) feedViewModel.addPostLike(post?.id!!)
                else requireView().findViewById<MaterialButton>(R.id.textViewLike2).performClick()
            }
        })
        // The pager is sized from the first media item only.
        adjustAspectRatio(requireView().findViewById<ViewPager>(R.id.imagePager), post?.media?.getOrNull(0))
     // Fallbacks keep the span builder from getting null, though an empty description still hides
     // the block below.
     val userName = post?.user?.userName ?: "Ixnerio User"
     val description = post?.description ?: "No Description"

     // The handler is registered through setClickWithDebounce with 600. It compares the button's
     // shown text with the literals "more" and "less", so text matching neither does nothing.
     // userName and description are captured from this binding.
     requireView().findViewById<TextView>(R.id.buttonMoreOrLess).setClickWithDebounce(600) {
      Log.d(TAG, "clicked on button more or less ${requireView().findViewById<TextView>(R.id.buttonMoreOrLess).text}" )
      if (requireView().findViewById<TextView>(R.id.buttonMoreOrLess).text == "more") {
       requireView().findViewById<TextView>(R.id.textViewDescription).text = requireView().findViewById<TextView>(R.id.textViewDescription).getDescriptionSpanText(userName, description)
       requireView().findViewById<TextView>(R.id.buttonMoreOrLess).text = getString(R.string.less_lowercase)
       Log.d(TAG, "clicked more ${requireView().findViewById<TextView>(R.id.buttonMoreOrLess).text}" )

      } else if (requireView().findViewById<TextView>(R.id.buttonMoreOrLess).text == "less") {
       // The button stays visible only in the longer-than-100 branch below, so this substring is
       // reached with at least 100 characters.
       requireView().findViewById<TextView>(R.id.textViewDescription).text = requireView().findViewById<TextView>(R.id.textViewDescription).getDescriptionSpanText(userName, description.substring(0, 100) + "...")
       requireView().findViewById<TextView>(R.id.buttonMoreOrLess).text = getString(R.string.more_lowercase)
      }
     }

     // Three cases: a null or empty description hides the block; over 100 characters, a
     // 250-character text shows characters 0 to 99 plus "..." with the toggle left visible;
     // otherwise the full text is shown with clickable links and the toggle is hidden.
     if (post?.description.isNullOrEmpty()) {
      requireView().findViewById<LinearLayout>(R.id.description).visibility = View.GONE
     }else if (description.length > 100) {
      requireView().findViewById<TextView>(R.id.textViewDescription).text = requireView().findViewById<TextView>(R.id.textViewDescription).getDescriptionSpanText(userName, description.substring(0, 100) + "...")
     } else {
      requireView().findViewById<TextView>(R.id.textViewDescription).text = requireView().findViewById<TextView>(R.id.textViewDescription).getDescriptionSpanText(userName, description)
      // LinkMovementMethod is set only in this branch, so links in the truncated text are made
      // clickable only if something else does it.
      requireView().findViewById<TextView>(R.id.textViewDescription).movementMethod = LinkMovementMethod.getInstance()
      requireView().findViewById<TextView>(R.id.buttonMoreOrLess).visibility = View.GONE
     }
    }

    /**
     * The spinner and the post layout are always opposite, so a partly bound post is never shown
     * while loading.
     */
    private fun setLoading(isLoading: Boolean) {
        requireView().findViewById<View>(R.id.pbSinglePost).visibility = if(isLoading) View.VISIBLE else View.GONE
        requireView().findViewById<LinearLayout>(R.id.postLayout).visibility = if(isLoading) View.GONE else View.VISIBLE
    }
}
