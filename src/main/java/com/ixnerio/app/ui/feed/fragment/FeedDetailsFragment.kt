/*
 * Shows one feed item. bindData takes the feed from the navigation arguments and sets up the
 * toolbar and the listeners. fillData draws that copy at once and then asks FeedViewModel for the
 * server's detail. When the detail arrives it replaces the held feed and fillFeed redraws every
 * view from it, so later taps act on the newest copy. Likes go through MotorShowViewModel, reposts
 * through FeedViewModel, and mention lookups through ProfileViewModel.
 */
package com.ixnerio.app.ui.feed.fragment

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.button.MaterialButton
import com.hendraanggrian.appcompat.widget.SocialTextView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Feed
import com.ixnerio.app.data.model.HashTag
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.activity.AlertActivity
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.feed.FeedViewModel
import com.ixnerio.app.ui.manager.ShareManager
import com.ixnerio.app.ui.motorshow.MotorShowViewModel
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.utils.extention.load
import com.ixnerio.app.utils.extention.loadMentionUserId
import com.ixnerio.app.utils.extention.loadProfilePicture
import com.ixnerio.app.utils.extention.showSnackbar
import javax.inject.Inject

/**
 * One feed item, refreshed from the server after the passed copy is shown. The share button opens
 * ShareBottomSheet, whose choice comes back through onAction: repost it to my own feed, or share
 * it outside the app.
 */
class FeedDetailsFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var shareManage: ShareManager

    private val safeArgs: FeedDetailsFragmentArgs by NavArgsLazy(FeedDetailsFragmentArgs::class, FeedDetailsNavArgs(this))

    /**
     * Assigned first in bindData and replaced by each detail reply. fillFeed, the click handlers
     * and onAction all read it, so none of them may run before bindData.
     */
    private lateinit var feed: Feed

    /**
     * Scoped to this fragment, so its LiveData is not shared with FeedViewModel instances of other
     * screens.
     */
    private val feedViewModel: FeedViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[FeedViewModel::class.java]
    }

    private val motorShowViewModel: MotorShowViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[MotorShowViewModel::class.java]
    }

    private val profileViewModel: ProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ProfileViewModel::class.java]
    }

    override fun createLayout(): Int = R.layout.fragment_feed_details

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun bindData() {
        feed = safeArgs.feed
        // AlertActivity shows it without a navigation graph: there the activity's toolbar handling serves.
        if (activity is AlertActivity) {
            toolbar.setToolbar(requireView().findViewById<Toolbar>(R.id.toolbarFeedDetails))
            toolbar.showBackButton(true)
        } else requireView().findViewById<Toolbar>(R.id.toolbarFeedDetails).setupWithNavController(
            findNavController(),
            AppBarConfiguration.Builder(findNavController().graph)
                .setFallbackOnNavigateUpListener(FeedDetailsNavigateUpListener(FeedDetailsAppBarNoUp))
                .build()
        )

        // Only a reply with data replaces the feed. A failed or empty reply keeps the copy already
        // drawn.
        feedViewModel.feedDetailLiveData.observeOwner(this, {
            it.data?.let { detail ->
                feed = detail
                fillFeed()
            }
        })

        // Shows the reply's message in a snackbar; the feed on screen is left as it is.
        feedViewModel.repostFeedLiveData.observeOwner(this, {
            showSnackbar(it.message, getString(android.R.string.ok), onAction = FeedDetailsActionNoop)
        })

        requireView().findViewById<MaterialButton>(R.id.buttonFeedDetailsShare).setOnClickListener {
            ShareBottomSheet.newInstance().show(childFragmentManager, "share")
        }
        // Passes the feed as it is held now, which is the server copy once the detail has arrived.
        requireView().findViewById<MaterialButton>(R.id.buttonFeedDetailsComments).setOnClickListener {
            findNavController().navigate(FeedDetailsFragmentDirections.actionGlobalToComments(feed))
        }
        // Example: 5 likes with isLike true become 4 and isLike false. A null count with isLike
        // null becomes 1 and isLike true.
        requireView().findViewById<MaterialButton>(R.id.buttonFeedDetailsLike).setOnClickListener {
            // The count and state change at once; the toggle is sent without waiting.
            feed.likeCount = (feed.likeCount ?: 0) + if (feed.isLike == true) -1 else 1
            // Must follow the count update, which reads the old isLike.
            feed.isLike = feed.isLike != true
            fillFeed()
            motorShowViewModel.likeUnlike(feed)
        }

        val description = requireView().findViewById<SocialTextView>(R.id.textViewFeedDetailsDescription)
        description.setOnHashtagClickListener { _: TextView, s: String ->
            findNavController().navigate(FeedDetailsFragmentDirections.actionGlobalToHashtagList(HashTag(tag = s)))
        }
        // Resolves the tapped username to a user first. A mention of the signed-in user does
        // nothing, and business accounts open the business profile.
        description.setOnMentionClickListener { _: TextView, s: String ->
            loadMentionUserId(s, profileViewModel) { user ->
                if (user != null && session.userId != user.id) {
                    if (user.isBusiness) {
                        findNavController().navigate(FeedDetailsFragmentDirections.actionGlobalToProfileBusiness().setUser(user))
                    } else {
                        findNavController().navigate(FeedDetailsFragmentDirections.actionGlobalToProfile().setUser(user))
                    }
                }
            }
        }
    }

    /**
     * Draws the passed copy first so the screen is filled before the network reply. A feed without
     * an id is never refreshed.
     */
    override fun fillData() {
        fillFeed()
        feed.id?.let { feedViewModel.getFeedDetail(it) }
    }

    /**
     * Redraws every view from feed, so it runs again after each change to feed. Example for the
     * image: a first media item with a null thumb shows its media; no media at all shows
     * coverImage; if that is null too, the image view is hidden.
     */
    private fun fillFeed() {
        val view = requireView()
        view.findViewById<AppCompatImageView>(R.id.profileImageFeedDetails).loadProfilePicture(feed.profileImage)
        view.findViewById<TextView>(R.id.textViewFeedDetailsName).text = feed.username
        view.findViewById<SocialTextView>(R.id.textViewFeedDetailsDescription).text = feed.description
        // The first media item, or the cover when there is none.
        val image = feed.media?.firstOrNull()?.let { it.thumb ?: it.media } ?: feed.coverImage
        view.findViewById<AppCompatImageView>(R.id.imageViewFeedDetails).apply {
            visibility = if (image == null) View.GONE else View.VISIBLE
            load(image)
        }
        view.findViewById<MaterialButton>(R.id.buttonFeedDetailsLike).apply {
            // A null count shows as 0.
            text = getString(R.string.x_likes, feed.likeCount ?: 0)
            setIconResource(if (feed.isLike == true) R.drawable.ntd_icon_like_filled else R.drawable.ntd_icon_like)
        }
        view.findViewById<MaterialButton>(R.id.buttonFeedDetailsComments).text =
            getString(R.string.feed_comments_count, feed.commentCount ?: 0)
    }

    /**
     * The choice made in ShareBottomSheet: 1 reposts to my feed, 2 shares outside the app.
     */
    fun onAction(act: Int) {
        // Any other value is ignored.
        when (act) {
            1 -> feedViewModel.repostFeed(feed)
            2 -> shareManage.shareFeed(feed)
        }
    }
}
