/*
 * Shows the comment thread of one post and lets the user add comments, reply to a comment, and
 * like or unlike comments. The post id comes from the fragment arguments in onAttach. bindData
 * wires the toolbar, the post button and the list, then observes the FeedViewModel results, and
 * fillData asks for the comments. Adapter callbacks feed state back into the fragment: replyClick
 * stores the parent comment id and the mentioned user id, which onClickPost sends while the answer
 * panel is visible, and heartClick records the comment whose like count the like observers adjust.
 * A successful new comment calls fillData again, which reloads the list.
 */
package com.ixnerio.app.ui.common

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.hendraanggrian.appcompat.widget.SocialAutoCompleteTextView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewComment
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.feed.FeedViewModel
import com.ixnerio.app.ui.feed.adapter.FeedCommentAdapter
import com.ixnerio.app.ui.views.CircleImageView
import com.ixnerio.app.utils.kodly.SnackBarType
import com.ixnerio.app.utils.kodly.showCustomSnackbar
import javax.inject.Inject

class CommentsFragment : BaseFragment(), FeedCommentAdapter.FeedCommentActionListener {
    val TAG = "Thd/CommentsFr"

    companion object {
        /**
         * Argument key for the post id, read in onAttach.
         */
        const val TYPE_POST_ID = "postId"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first use, after inject has filled viewModelFactory, and scoped to this fragment.
     */
    private val feedViewModel: FeedViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[FeedViewModel::class.java]
    }

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val commentAdapter: FeedCommentAdapter by lazy {
        FeedCommentAdapter(requireContext(), this)
    }

    /**
     * fillData and heartClick assert this is non-null, so the fragment must be created with
     * arguments.
     */
    var postIdToDisplay: Int? = null
    /**
     * The comment last passed to heartClick; the like observers change its state and redraw it.
     */
    var comment: NewComment? = null
    /**
     * Parent comment id for a reply, set by replyClick and cleared by closeAnswer.
     */
    var commentId: Int? = null
    var userMention: ArrayList<Int>? = null

    override fun onAttach(context: Context) {
        Log.v(TAG, "onAttach")
        super.onAttach(context)
        arguments?.let {
            // Bundle.getInt yields 0 when the key is absent, so a bundle without the key gives
            // post id 0 rather than null.
            postIdToDisplay = it.getInt(TYPE_POST_ID)
        }
    }

    override fun bindData() {
        toolbar.setToolbar(view!!.findViewById<Toolbar>(R.id.toolbarComments))
        toolbar.showBackButton(true)
        toolbar.setToolbarTitle("Comments")
        view!!.findViewById<AppCompatButton>(R.id.buttonComment).setOnClickListener {
            onClickPost()
        }

        bindViews()

        // Success reloads the whole list through fillData; failure only shows an error snackbar.
        feedViewModel.addCommentToPostLiveData.observe(this, Observer {
            if (it.throwable == null) {
                fillData()
            } else {
                showCustomSnackbar(
                        getString(R.string.error),
                        getString(R.string.n_error_add_comment),
                        layoutInflater,
                        requireActivity(),
                        resources,
                        1,
                        snackBarType = SnackBarType.ERROR
                )
            }
        })

        feedViewModel.getPostCommentsLiveData.observe(this, Observer {
            if (it.throwable == null) {
                it.data?.let { currentPostCommentPage ->
                    if (currentPostCommentPage.results.isNullOrEmpty().not() && currentPostCommentPage.results != null) {
                        commentAdapter.setItems(currentPostCommentPage.results!!, 1)
                    }
                }

                // The progress bar is hidden whether the load succeeded or failed.
                view!!.findViewById<View>(R.id.pbComments).visibility = View.GONE
            } else {
                view!!.findViewById<View>(R.id.pbComments).visibility = View.GONE
            }
        })

        feedViewModel.removeLikeToPostCommentLiveData.observe(this, Observer {
            if (it.throwable == null) {
                // Safe calls keep a null likeCount null; otherwise a count of 5 becomes 4. An
                // empty NewComment is passed when no comment was recorded.
                comment?.isLiked = false
                comment?.likeCount = comment?.likeCount?.minus(1)
                commentAdapter.updateItem(comment ?: NewComment())
            } else {
                showCustomSnackbar(
                        getString(R.string.error),
                        getString(R.string.n_error_remove_like),
                        layoutInflater,
                        requireActivity(),
                        resources,
                        1,
                        snackBarType = SnackBarType.ERROR
                )
            }
        })

        feedViewModel.addLikeToPostCommentLiveData.observe(this, Observer {
            if (it.throwable == null) {
                comment?.isLiked = true
                // Mirror of the unlike path: a count of 4 becomes 5.
                comment?.likeCount = comment?.likeCount?.plus(1)
                commentAdapter.updateItem(comment ?: NewComment())
            }
        })

        // A second observer of the like result; its error text is the add-like one.
        feedViewModel.addLikeToPostCommentLiveData.observe(this, Observer {
            if (it.throwable == null) {
                commentAdapter.updateItem(comment ?: NewComment())
            } else {
                showCustomSnackbar(
                        getString(R.string.error),
                        getString(R.string.n_error_add_like),
                        layoutInflater,
                        requireActivity(),
                        resources,
                        1,
                        snackBarType = SnackBarType.ERROR
                )
            }
        })
    }

    private fun bindViews() {
        Log.v(TAG, "bindViews")
        // Loads the session user's avatar into the input row, with a placeholder drawable.
        Glide.with(view!!.findViewById<CircleImageView>(R.id.ivProfileImage))
                .load(session.newUser?.profileImage?.url)
                .placeholder(R.drawable.placeholder_profile_avatar)
                .into(view!!.findViewById<CircleImageView>(R.id.ivProfileImage))
        view!!.findViewById<TextView>(R.id.close_answer).setOnClickListener {
            closeAnswer()
        }

        view!!.findViewById<RecyclerView>(R.id.recycleViewComments).apply {
            // Vertical, non-reversed list backed by the shared adapter.
            layoutManager = LinearLayoutManager(this@CommentsFragment.context, RecyclerView.VERTICAL, false)
            adapter = commentAdapter
        }
    }

    private fun onClickPost() {
        // isBlank also catches whitespace-only text, so nothing is sent for it.
        if (view!!.findViewById<SocialAutoCompleteTextView>(R.id.editTextComment).text.isBlank()) {
            showCustomSnackbar(
                    getString(R.string.empty_comment),
                    getString(R.string.comment_is_empty),
                    layoutInflater,
                    requireActivity(),
                    resources,
                    1,
                    snackBarType = SnackBarType.WARNING
            )
        } else {
            // The answer panel's visibility is the reply-mode flag. While it is GONE, a top-level
            // comment goes out without a mention or parent id.
            if (view!!.findViewById<android.widget.LinearLayout>(R.id.answerLayout).visibility == View.GONE) {
                postIdToDisplay?.let {
                    feedViewModel.addCommentToPost(
                            it,
                            NewComment(
                                    message = view!!.findViewById<SocialAutoCompleteTextView>(R.id.editTextComment).text.toString(),
                                    userId = session.userId.toInt()
                            )
                    )
                }
                view!!.findViewById<SocialAutoCompleteTextView>(R.id.editTextComment).setText("")
            } else {
                // Reply mode sends the mention list and parent id stored by replyClick.
                postIdToDisplay?.let {
                    feedViewModel.addCommentToPost(
                            it,
                            NewComment(
                                    message = view!!.findViewById<SocialAutoCompleteTextView>(R.id.editTextComment).text.toString(),
                                    userId = session.userId.toInt(),
                                    userMention = userMention,
                                    parentCommentId = commentId
                            )
                    )
                    // commentId and userMention keep their values here. The next reply tap
                    // overwrites them, and a top-level post does not send them.
                    view!!.findViewById<android.widget.LinearLayout>(R.id.answerLayout).visibility = View.GONE
                }
                view!!.findViewById<SocialAutoCompleteTextView>(R.id.editTextComment).setText("")
            }

        }
    }

    /**
     * Leaves reply mode by hiding the panel, dropping the parent id and emptying the input.
     */
    fun closeAnswer() {
        view!!.findViewById<android.widget.LinearLayout>(R.id.answerLayout).visibility = View.GONE
        commentId = null
        view!!.findViewById<SocialAutoCompleteTextView>(R.id.editTextComment).setText("")
    }

    override fun fillData() {
        // Always requests page 0 with up to 100 comments.
        feedViewModel.getPostComments(postId = postIdToDisplay!!, page = 0, size = 100)
    }

    override fun createLayout(): Int {
        return R.layout.fragment_comments
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun onClick(t: NewComment, view: View) {}

    override fun showSubComments(comment: NewComment) {
        // Toggles the row's expanded state for its sub-comments and redraws only that item.
        comment.isShowingMoreOrLess = !comment.isShowingMoreOrLess
        commentAdapter.updateItem(comment)
    }

    override fun replyClick(comment: NewComment) {
        // Prefills the input with an @mention of the author being answered.
        view!!.findViewById<SocialAutoCompleteTextView>(R.id.editTextComment).setText("@${comment.username}")
        view!!.findViewById<TextView>(R.id.answerText).text = getString(R.string.answer_to, comment.username)
        // Plays the slide-in animation on the panel, then makes it visible, which also switches
        // onClickPost into reply mode.
        val animation2 = AnimationUtils.loadAnimation(context, R.anim.bottom_up_anim)
        view!!.findViewById<android.widget.LinearLayout>(R.id.answerLayout).startAnimation(animation2)
        view!!.findViewById<android.widget.LinearLayout>(R.id.answerLayout).visibility = View.VISIBLE
        // The list is rebuilt on each reply tap, so it holds only the user id of the author last
        // replied to.
        userMention = ArrayList()
        comment.userId?.let { userMention!!.add(it) }
        // Replies always attach to the top-level comment of the thread
        if (comment.parentCommentId == null) {
            // Example: replying to top-level comment 3 stores 3, and replying to its child 7
            // (parent 3) also stores 3.
            commentId = comment.id
        } else {
            commentId = comment.parentCommentId
        }
    }

    override fun usernameClick(comment: NewComment) {
        val bundle = Bundle()
        // With no userId, the profile destination receives an empty bundle.
        comment.userId?.let { bundle.putInt("userId", it) }
        Navigation.findNavController(requireView()).navigate(R.id.dest_profile, bundle)
    }

    override fun heartClick(comment: NewComment) {
        // A null isLiked counts as not liked, so the tap sends an add-like request.
        if (comment.isLiked == true) {
            comment.id?.let {
                feedViewModel.removeLikeToPostComment(
                        postId = postIdToDisplay!!,
                        commentId = it,
                        userId = session.userId.toInt()
                )
            }
        } else {
            comment.id?.let {
                feedViewModel.addLikeToPostComment(
                        postId = postIdToDisplay!!,
                        commentId = it,
                        userId = session.userId.toInt()
                )
            }
        }
        // Recorded after the request so the like observers update this object; a comment with a
        // null id is still recorded, but no request is sent.
        this.comment = comment
    }

    override fun likeClick(comment: NewComment) {}
    override fun moreClick(comment: NewComment) {}
}
