/*
 * Shows a bottom sheet where the user picks how a post will be created, then passes that choice to
 * the post creation form through navigation. The images and video buttons each send a method
 * constant from PostCreateFormFragment as a navigation argument. The third button only shows an
 * error snackbar with a not-implemented message. Click handlers are bound in onViewCreated, once
 * the layout has been inflated.
 */
package com.ixnerio.app.ui.feed.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixnerio.app.R
import com.ixnerio.app.utils.kodly.SnackBarType
import com.ixnerio.app.utils.kodly.showCustomSnackbar

class PostCreateMethodFragment : BottomSheetDialogFragment() {

    val TAG = "Thd/PostCrtMethodFr"

    /**
     * Builds the generated navigation action, sets its createMethod argument to the chosen
     * constant and then navigates. The fragment must be hosted in a navigation graph that contains
     * this action.
     */
    fun gotoPostCreateForm(oparg: Int) {
        val createFormAction = PostCreateMethodFragmentDirections.actionMethodToCreateForm()
        createFormAction.createMethod = oparg
        findNavController().navigate(createFormAction)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.v(TAG, "onCreateView")
        return inflater.inflate(R.layout.fragment_post_create_method, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatTextView>(R.id.btn_images)
            .setOnClickListener {
                gotoPostCreateForm(PostCreateFormFragment.POST_METHOD_IMAGES)
            }

        requireView().findViewById<AppCompatTextView>(R.id.btn_video)
            .setOnClickListener {
                gotoPostCreateForm(PostCreateFormFragment.POST_METHOD_VIDEO)
            }

        requireView().findViewById<AppCompatTextView>(R.id.btn_youtube)
            .setOnClickListener {
                showCustomSnackbar(
                    getString(R.string.error),
                    getString(R.string.not_implemented),
                    layoutInflater,
                    requireActivity(),
                    this.resources,
                    1,
                    snackBarType = SnackBarType.ERROR
                )
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
