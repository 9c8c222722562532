/*
 * Shows an event's discussions in a list and lets the user like them, expand their comments, reply
 * to a discussion or a comment, and open a sheet to start a new discussion. Each tap stores its
 * target in the discussion or discussionComment field and calls an EventViewModel request. The
 * matching LiveData observer registered in bindData reads that same field when the response
 * arrives, updates the row through discussionAdapter, and in several cases clears the field.
 * Because the fields are shared, a second tap before a response arrives replaces the target that
 * the observer will use. eventIdToDisplay comes from the arguments in onAttach, and most requests
 * dereference it with !!.
 */
package com.ixnerio.app.ui.social.event.fragment

import android.content.Context
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.ixnerio.app.R
import com.ixnerio.app.core.Validator
import com.ixnerio.app.data.model.Discussion
import com.ixnerio.app.data.model.DiscussionComment
import com.ixnerio.app.data.model.DiscussionInfo
import com.ixnerio.app.data.model.fillFatherComment
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.social.event.EventViewModel
import com.ixnerio.app.ui.social.event.adapter.DiscussionAdapter
import com.ixnerio.app.ui.social.event.adapter.DiscussionCommentAdapter
import com.ixnerio.app.ui.social.fragment.CreateDiscussionBottomSheetFragment
import com.ixnerio.app.utils.kodly.SnackBarType
import com.ixnerio.app.utils.kodly.showCustomSnackbar
import kotlinx.android.synthetic.main.fragment_event_discussion.view.*
import javax.inject.Inject

class EventDiscussionFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * The same factory builds eventViewModel and is passed on to the new-discussion sheet.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Not called here; it is only handed to CreateDiscussionBottomSheetFragment in createDisc.
     */
    @Inject
    lateinit var validator: Validator

    /**
     * Lazy so that viewModelFactory, filled by injection, is set by the time this is first read in
     * bindData.
     */
    private val eventViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[EventViewModel::class.java]
    }

    /**
     * Null when the fragment has no arguments; every !! use below then throws.
     */
    var eventIdToDisplay: Int? = null
    /**
     * Target of the latest discussion tap (heart, reply, show comments). It is read by the
     * observers, and the like, unlike and discussion-reload observers reset it to null.
     */
    var discussion: Discussion? = null
    /**
     * Target of the latest comment tap; onClickPost and replyBindViews use it only when discussion
     * is null.
     */
    var discussionComment: DiscussionComment? = null
    var eventName: String? = null

    var createDiscBS: CreateDiscussionBottomSheetFragment? = null

    companion object {
        /**
         * Bundle key read in onAttach.
         */
        const val TYPE_EVENT_ID = "eventId"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the bundle exists but lacks the key, Bundle.getInt returns 0.
        arguments?.let {
            eventIdToDisplay = it.getInt(TYPE_EVENT_ID)
        }
    }

    override fun bindData() {
        bindviews()

        // Handles the first page of discussions requested by fillData.
        eventViewModel.getEventDiscussionsLiveData.observe(this, Observer {
            if (it.throwable == null) {
                if (it.data != null && it.data?.results != null) {
                    // An empty result leaves the button and adapter untouched, so a refresh that
                    // returns nothing keeps the previous rows.
                    if (!it.data?.results.isNullOrEmpty()) {
                        val seeAllDiscussionsButton =
                            requireView().seeAllDiscussionsButton as MaterialButton
                        // The count is the size of this page only, so with fillData's page size it
                        // is at most 10.
                        seeAllDiscussionsButton.text = getString(
                            R.string.seeAll,
                            it.data?.results?.size
                        )
                        // Rows start with null comments, which makes showSubComments fetch them on
                        // first expand.
                        discussionAdapter.setItems(
                            convertToDiscussion(it.data!!.results!!),
                            1
                        )
                    }
                }
            } else {
                showCustomSnackbar(
                    getString(R.string.error),
                    getString(R.string.n_error_event_discussion),
                    layoutInflater,
                    requireActivity(), resources,
                    1,
                    snackBarType = SnackBarType.ERROR
                )

            }
            // Runs on both success and failure; the event-by-id observer also calls it.
            hideLoader()

        })

        // Comments for the discussion stored by showSubComments or by the comment-post observer.
        // On an error or an empty result nothing happens: there is no snackbar and discussion
        // stays set.
        eventViewModel.getEventDiscussionsCommentsLiveData.observe(this, Observer {
            if (it.throwable == null) {
                if (it.data != null && it.data?.results != null) {
                    if (!it.data?.results.isNullOrEmpty()) {
                        discussion?.comments = it.data?.results
                        // fillFatherComment runs after the comments are attached and before the
                        // row is redrawn.
                        discussion?.let { it1 ->
                            it1.fillFatherComment()
                        }
                        discussion?.let { it1 ->
                            discussionAdapter.updateItem(it1)
                        }

                    }
                }

            }


        })

        // Only the name is kept; createDisc reads it when the sheet opens.
        eventViewModel.getEventByIdLiveData.observe(this, Observer {
            if (it.throwable == null) {
                eventName = it.data?.name
            } else {
                showCustomSnackbar(
                    getString(R.string.error),
                    getString(R.string.n_error_event),
                    layoutInflater,
                    requireActivity(), resources,
                    1,
                    snackBarType = SnackBarType.ERROR
                )
            }

            hideLoader()

        })

        // The like is applied locally instead of by reloading: liked becomes true and the count
        // goes up by one, e.g. 4 to 5. A null likeCount stays null because of ?.plus.
        eventViewModel.postEventDiscussionLikeLiveData.observe(this, Observer {
            if (it.throwable == null) {
                discussion?.discussion?.socialActivityInfo?.liked = true
                discussion?.discussion?.socialActivityInfo?.likeCount =
                    discussion?.discussion?.socialActivityInfo?.likeCount?.plus(1)
                discussion?.let { it1 ->
                    discussionAdapter.updateItem(it1)
                }
                // The target is dropped after the redraw, so another like response with no new tap
                // changes nothing.
                discussion = null
            } else {
                showCustomSnackbar(
                    getString(R.string.error),
                    getString(R.string.n_error_event_add_like),
                    layoutInflater,
                    requireActivity(), resources,
                    1,
                    snackBarType = SnackBarType.ERROR
                )
            }
        })

        // Mirrors the like observer: liked becomes false and the count goes down by one, e.g. 5 to
        // 4.
        eventViewModel.deleteEventDiscussionLikeLiveData.observe(this, Observer {
            if (it.throwable == null) {
                discussion?.discussion?.socialActivityInfo?.liked = false
                discussion?.discussion?.socialActivityInfo?.likeCount =
                    discussion?.discussion?.socialActivityInfo?.likeCount?.minus(1)
                discussion?.let { it1 ->
                    discussionAdapter.updateItem(it1)
                }
                discussion = null
            } else {
                showCustomSnackbar(
                    getString(R.string.error),
                    getString(R.string.n_error_event_remove_like),
                    layoutInflater,
                    requireActivity(), resources,
                    1,
                    snackBarType = SnackBarType.ERROR
                )
            }
        })


        // On success the reply bar is hidden. A reply to a discussion adds one to its commentCount
        // and refetches its first 10 comments into the comments observer, which still reads the
        // discussion field because it is not cleared here.
        eventViewModel.postEventDiscussionsCommentLiveData.observe(this, Observer {
            if (it.throwable == null) {
                replyUnbindViews()
                if (discussion != null) {
                    discussion?.discussion?.socialActivityInfo?.commentCount =
                        discussion?.discussion?.socialActivityInfo?.commentCount?.plus(1)
                    eventViewModel.getEventDiscussionsComments(
                        eventIdToDisplay!!,
                        discussion?.discussion?.id!!,
                        0,
                        10
                    )
                } else if (discussionComment != null) {
                    // A reply to a comment reloads the whole parent discussion
                    eventViewModel.getEventDiscussion(eventIdToDisplay!!, discussionComment?.discId!!)
                }

            } else {
                showCustomSnackbar(
                    getString(R.string.error),
                    getString(R.string.n_error_event_add_comment),
                    layoutInflater,
                    requireActivity(), resources,
                    1,
                    snackBarType = SnackBarType.ERROR
                )
            }
        })

        // The row is not edited locally. It is redrawn from the reload, and discussionComment is
        // cleared by that reload's observer.
        eventViewModel.postEventDiscussionsCommentLikeLiveData.observe(this, Observer {
            if (it.throwable == null) {
                // The parent discussion is reloaded and its observer replaces the row by id.
                eventViewModel.getEventDiscussion(eventIdToDisplay!!, discussionComment?.discId!!)
            } else {
                showCustomSnackbar(
                    getString(R.string.error),
                    getString(R.string.n_error_event_add_like),
                    layoutInflater,
                    requireActivity(), resources,
                    1,
                    snackBarType = SnackBarType.ERROR
                )
            }
        })

        // The unlike is handled the same way as a comment like: by reloading the parent
        // discussion.
        eventViewModel.deleteEventDiscussionsCommentLikeLiveData.observe(this, Observer {
            if (it.throwable == null) {
                eventViewModel.getEventDiscussion(eventIdToDisplay!!, discussionComment?.discId!!)
            } else {
                showCustomSnackbar(
                    getString(R.string.error),
                    getString(R.string.n_error_event_add_like),
                    layoutInflater,
                    requireActivity(), resources,
                    1,
                    snackBarType = SnackBarType.ERROR
                )
            }
        })


        // Receives every reload of a whole discussion, from comment replies and from comment like
        // or unlike.
        eventViewModel.getEventDiscussionLiveData.observe(this, Observer {
            if (it.throwable == null) {
                discussion = it.data
                // Forced to true on each reload, whatever the flag was before.
                discussion?.discussion?.isShowingMoreOrLess = true
                discussion?.let { it1 ->
                    it1.fillFatherComment()
                }
                if (discussion != null) {
                    // The freshly fetched object is matched to its row by id through
                    // updateItemByID.
                    discussionAdapter.updateItemByID(discussion!!)
                }
                // Clearing both targets ends the comment flow, so the next post needs a new tap.
                discussionComment = null
                discussion = null

            } else {
                showCustomSnackbar(
                    getString(R.string.error),
                    getString(R.string.n_error_event_discussion),
                    layoutInflater,
                    requireActivity(), resources,
                    1,
                    snackBarType = SnackBarType.ERROR
                )
            }
        })

    }


    /**
     * Requests page 0 of 10 discussions and the event's name; onRefresh calls this again.
     */
    override fun fillData() {
        eventViewModel.getEventDiscussions(eventIdToDisplay!!, 0, 10)
        eventIdToDisplay?.let { eventViewModel.getEventById(it) }
    }

    override fun createLayout() = R.layout.fragment_event_discussion

    /**
     * Fills viewModelFactory and validator, which eventViewModel and createDisc need before their
     * first use.
     */
    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    /**
     * Listener for discussion rows; the empty overrides ignore those taps.
     */
    private val discussionTitleClick = object : OnRecycleItemClick<Discussion>,
        DiscussionAdapter.DiscutionActionListener {
        override fun likeClick(comment: Discussion) {

        }

        // liked decides the request: false posts a like, true deletes it. A null liked sends
        // nothing, though discussion is still set.
        override fun heartClick(comment: Discussion) {
            discussion = comment
            if (comment.discussion?.socialActivityInfo?.liked == false) {
                eventViewModel.postEventDiscussionLike(
                    eventIdToDisplay!!,
                    comment.discussion?.id!!,
                    session.userId.toInt()
                )
            } else if (comment.discussion?.socialActivityInfo?.liked == true) {
                eventViewModel.deleteEventDiscussionLike(
                    eventIdToDisplay!!,
                    comment.discussion?.id!!,
                    session.userId.toInt()
                )
            }

        }

        override fun onClick(t: Discussion, view: View) {

        }

        // Stores the target, then opens the reply bar prefilled with its author's username.
        override fun replyClick(comment: Discussion) {
            discussion = comment
            replyBindViews()
        }

        // Toggles the flag (!! throws if it is null). The first expand fetches page 0 of 10
        // comments, and the comments observer redraws the row. Later expands reuse the cached
        // comments and only redraw.
        override fun showSubComments(comment: Discussion) {
            discussion = comment
            comment.discussion?.isShowingMoreOrLess =
                !comment.discussion?.isShowingMoreOrLess!!
            if (comment.comments == null) {
                eventViewModel.getEventDiscussionsComments(
                    eventIdToDisplay!!,
                    comment.discussion?.id!!,
                    0,
                    10
                )
            } else {
                updateAdapter(comment)
            }

        }

        override fun moreClick(comment: Discussion) {

        }

        override fun usernameClick(comment: Discussion) {

        }

    }

    /**
     * Listener for comment rows inside discussions; it drives discussionComment.
     */
    private val commentClick = object : OnRecycleItemClick<DiscussionComment>,
        DiscussionCommentAdapter.DiscutionCommentActionListener {
        override fun likeClick(comment: DiscussionComment) {

        }

        // Uses the same liked-based choice as discussions, and the response observers reload the
        // parent by discId.
        override fun heartClick(comment: DiscussionComment) {
            discussionComment = comment
            if (comment.socialActivityInfo?.liked == false) {
                eventViewModel.postEventDiscussionsCommentLike(
                    eventIdToDisplay!!,
                    comment.discId!!,
                    comment.id!!,
                    session.userId.toInt()
                )
            } else if (comment.socialActivityInfo?.liked == true) {
                eventViewModel.deleteEventDiscussionsCommentLike(
                    eventIdToDisplay!!,
                    comment.discId!!,
                    comment.id!!,
                    session.userId.toInt()
                )
            }

        }

        override fun onClick(t: DiscussionComment, view: View) {

        }

        // discussion is cleared first because onClickPost and replyBindViews check it before
        // discussionComment; otherwise the reply would go to the earlier discussion.
        override fun replyClick(comment: DiscussionComment) {
            discussion = null
            discussionComment = comment
            replyBindViews()
        }

        override fun moreClick(comment: DiscussionComment) {

        }

        override fun usernameClick(comment: DiscussionComment) {

        }

    }

    /**
     * requireContext needs an attached fragment. The two listeners above are already initialized
     * because property initializers run in order.
     */
    private val discussionAdapter by lazy {
        DiscussionAdapter(requireContext(), discussionTitleClick, commentClick)
    }

    /**
     * Keeps the input order and attaches no comments; an empty input gives an empty list.
     */
    private fun convertToDiscussion(it: List<DiscussionInfo>): ArrayList<Discussion> {
        val discussions = arrayListOf<Discussion>()
        it.forEach { discussionInfo ->
            discussions.add(
                Discussion(discussionInfo, null)
            )
        }
        return discussions
    }


    /**
     * The spinner is stopped at once, not when the responses arrive.
     */
    override fun onRefresh() {
        fillData()
        requireView().swipeRefresh.isRefreshing = false
    }

    /**
     * Uses requireView, so it must run after the view exists; bindData calls it first. It also
     * sets the current user's avatar, with a placeholder while loading.
     */
    fun bindviews() {
        Glide.with(requireView().ivProfileImageDiscussion)
            .load(session.newUser?.profileImage?.url)
            .placeholder(R.drawable.placeholder_profile_avatar)
            .into(requireView().ivProfileImageDiscussion)

        requireView().buttonAddNewDiscussion.setOnClickListener {
            createDisc()
        }

        requireView().close_answerDiscussion.setOnClickListener {
            closeAnswer()
        }

        requireView().buttonCommentDiscussion.setOnClickListener {
            onClickPost()
        }

        requireView().swipeRefresh.setOnRefreshListener(this)

        requireView().recycleViewDiscussion.run {
            layoutManager =
                LinearLayoutManager(this@EventDiscussionFragment.context, RecyclerView.VERTICAL, false)
            adapter = discussionAdapter
        }
    }

    /**
     * Opens the new-discussion bottom sheet for this event and keeps its reference in
     * createDiscBS.
     */
    fun createDisc() {
        // Shows eventName from getEventById; the name is left blank if that response has not
        // arrived yet or has failed.
        val name = eventName ?: ""
        createDiscBS = CreateDiscussionBottomSheetFragment(
            session.userId.toInt(),
            viewModelFactory,
            validator,
            eventIdToDisplay!!,
            2,
            name
        )

        // Shown on parentFragmentManager with the tag "origin".
        createDiscBS?.show(parentFragmentManager, "origin")

    }

    /**
     * Cancels a reply: it hides the bar, empties the text, and drops both targets so a later post
     * has none.
     */
    fun closeAnswer() {
        replyUnbindViews()
        requireView().editTextCommentDiscussion.setText("")
        discussion = null
        discussionComment = null
    }

    // A reply goes to the selected discussion, or to the discussion of the selected comment
    fun onClickPost() {

        // A discussion target wins. For a comment target, the reply is posted to the comment's
        // discussion through discId with the same request. Only the text and user id are set on
        // the new DiscussionComment. The text is sent as typed, including the @username prefix,
        // and if neither target is set nothing is sent.
        if (discussion != null) {
            discussion?.discussion?.id?.let {
                eventViewModel.postEventDiscussionsComment(
                    eventIdToDisplay!!,
                    it,
                    DiscussionComment(
                        null, null, null,
                        requireView().editTextCommentDiscussion.text.toString(),
                        null, null, null, session.userId.toInt(),
                        null, null, null
                    )
                )
            }

        } else {
            if (discussionComment != null) {
                discussionComment?.discId?.let {
                    eventViewModel.postEventDiscussionsComment(
                        eventIdToDisplay!!,
                        it,
                        DiscussionComment(
                            null, null, null,
                            requireView().editTextCommentDiscussion.text.toString(),
                            null, null, null, session.userId.toInt(),
                            null, null, null
                        )
                    )

                }
            }
        }


    }

    /**
     * The prefill for a discussion ends with a space and the one for a comment does not. Either
     * way the new-discussion button is hidden and the reply bar is shown.
     */
    fun replyBindViews() {
        if (discussion != null) {
            requireView().editTextCommentDiscussion.setText("@"+discussion?.discussion?.userInfo?.userName + " ")
            requireView().answerTextDiscussion.text =
                getString(R.string.answer_to, discussion?.discussion?.userInfo?.userName)
        } else if (discussionComment != null) {
            requireView().editTextCommentDiscussion.setText("@"+discussionComment?.userInfo?.userName)
            requireView().answerTextDiscussion.text =
                getString(R.string.answer_to, discussionComment?.userInfo?.userName)
        }

        requireView().buttonAddNewDiscussion.visibility = View.GONE
        requireView().addCommentdiscussion.visibility = View.VISIBLE
        requireView().answerDiscussionLayout.visibility = View.VISIBLE
    }

    /**
     * Reverses the visibility changes of replyBindViews but leaves the typed text; closeAnswer
     * clears that.
     */
    fun replyUnbindViews() {
        requireView().buttonAddNewDiscussion.visibility = View.VISIBLE
        requireView().addCommentdiscussion.visibility = View.GONE
        requireView().answerDiscussionLayout.visibility = View.GONE
    }


    /**
     * Redraws the adapter row for this discussion, using the comments it already holds.
     */
    fun updateAdapter(comment: Discussion) {
        discussionAdapter.updateItem(comment)

    }
}
