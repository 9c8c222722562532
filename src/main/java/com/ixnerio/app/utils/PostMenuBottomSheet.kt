/*
 * Presents a bottom-sheet menu of actions on one post: hide it, block its author, delete it, or
 * share a link to it. Each tap forwards postId or userId to a view model scoped to this sheet.
 * onViewCreated observes that view model's result LiveData to show a success or error snackbar and
 * then close the sheet. Block and delete are offered as alternatives, depending on whether the
 * author is the signed-in user.
 */
package com.ixnerio.app.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textview.MaterialTextView
import com.ixnerio.app.R
import com.ixnerio.app.core.Session
import com.ixnerio.app.data.model.NewDataWrapper
import com.ixnerio.app.data.model.Post
import com.ixnerio.app.ui.feed.FeedViewModel
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.utils.kodly.ShareLinkType
import com.ixnerio.app.utils.kodly.SnackBarType
import com.ixnerio.app.utils.kodly.onShareLink
import com.ixnerio.app.utils.kodly.setClickWithDebounce
import com.ixnerio.app.utils.kodly.showCustomSnackbar
import com.ixnerio.app.utils.paging.PagingManager

/**
 * userId is the post's author and is compared with session.userId to choose which actions show;
 * paging, when given, is started again after a successful delete.
 */
class PostMenuBottomSheet(
    var userId: Int,
    var postId: Int,
    var viewModelFactory: ViewModelProvider.Factory,
    val session: Session,
    val paging: PagingManager<Post>?
): BottomSheetDialogFragment() {

    /**
     * Both view models are created lazily on first use and scoped to this fragment through the
     * given factory, so the LiveData observed in onViewCreated comes from the same view model the
     * click handlers call.
     */
    private val profileViewModel by lazy { ViewModelProvider(this, viewModelFactory)[ProfileViewModel::class.java] }
    private val feedViewModel by lazy { ViewModelProvider(this, viewModelFactory)[FeedViewModel::class.java] }

    /**
     * Runs from onViewCreated, so requireView() already returns the inflated layout; only the
     * share row is debounced, while the other rows act on every tap.
     */
    private fun setClicklisteners() {
        requireView().findViewById<MaterialTextView>(R.id.ivHidePost).setOnClickListener {
            hidePost()
        }
        requireView().findViewById<MaterialTextView>(R.id.ivReoprtUserButton).setOnClickListener {
            blockUser()
        }
        requireView().findViewById<MaterialTextView>(R.id.deletePost).setOnClickListener {
            deletePost()
        }
        requireView().findViewById<MaterialTextView>(R.id.ivSharExternally)
            .setClickWithDebounce { sharePost() }
    }

    /**
     * Hands the post id to onShareLink with the POST link type; no view model or result observer
     * is involved, and the sheet is not dismissed here.
     */
    private fun sharePost() {
        val context = requireContext()
        onShareLink(context, postId, ShareLinkType.POST)
    }

    /**
     * Only starts the request; the outcome arrives through addHiddenPostLiveData, observed in
     * onViewCreated.
     */
    fun hidePost() {
        profileViewModel.addHiddenPost(postId)
    }

    /**
     * Blocks by the author's id, not the post id; the outcome arrives through
     * addBlockedUsersLiveData.
     */
    fun blockUser() {
        profileViewModel.addBlockedUser(userId)
    }

    /**
     * The outcome arrives through deletePostLiveData.
     */
    fun deletePost() {
        feedViewModel.postDelete(postId)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.post_menu_bottom_sheet, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setClicklisteners()

        // The observers use the fragment itself as lifecycle owner. Success and failure both
        // dismiss the sheet; only the snackbar title, message and ERROR type differ.
        profileViewModel.addHiddenPostLiveData.observe(this, Observer { wrapper ->
            if (wrapper.throwable == null) {
                showCustomSnackbar(
                    getString(R.string.success),
                    getString(R.string.v_success_hiding_post),
                    layoutInflater,
                    requireActivity(),
                    resources,
                    Toast.LENGTH_LONG
                )
                dismiss()
            } else {
                showCustomSnackbar(
                    getString(R.string.error),
                    getString(R.string.n_error_hidden_posts),
                    layoutInflater,
                    requireActivity(),
                    resources,
                    Toast.LENGTH_LONG,
                    snackBarType = SnackBarType.ERROR
                )
                dismiss()
            }
        })

        profileViewModel.addBlockedUsersLiveData.observe(this, Observer { wrapper ->
            if (wrapper.throwable == null) {
                showCustomSnackbar(
                    getString(R.string.success),
                    getString(R.string.v_success_blocking_user),
                    layoutInflater,
                    requireActivity(),
                    resources,
                    Toast.LENGTH_LONG
                )
                dismiss()
            } else {
                showCustomSnackbar(
                    getString(R.string.error),
                    getString(R.string.n_error_blocking_user),
                    layoutInflater,
                    requireActivity(),
                    resources,
                    Toast.LENGTH_LONG,
                    snackBarType = SnackBarType.ERROR
                )
                dismiss()
            }
        })

        feedViewModel.deletePostLiveData.observe(this, Observer { wrapper ->
            if (wrapper.throwable == null) {
                showCustomSnackbar(
                    getString(R.string.success),
                    getString(R.string.post_has_been_deleted),
                    layoutInflater,
                    requireActivity(),
                    resources,
                    Toast.LENGTH_LONG
                )
                // On success the paged list is started again before the sheet closes; with a null
                // paging this step is skipped.
                paging?.start()
                dismiss()
            } else {
                showCustomSnackbar(
                    getString(R.string.error),
                    getString(R.string.n_error_delete_post),
                    layoutInflater,
                    requireActivity(),
                    resources,
                    Toast.LENGTH_LONG,
                    snackBarType = SnackBarType.ERROR
                )
                dismiss()
            }
        })

        // The post counts as the user's own when userId equals session.userId converted to Int.
        // For example, userId 42 with session.userId 42 hides the block row and shows delete,
        // while any other author shows block and hides delete. The hide row stays visible in both
        // cases.
        if(userId == session.userId.toInt()){
            requireView().findViewById<TextView>(R.id.ivReoprtUserButton).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.deletePost).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.ivReoprtUserButton).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.deletePost).visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
