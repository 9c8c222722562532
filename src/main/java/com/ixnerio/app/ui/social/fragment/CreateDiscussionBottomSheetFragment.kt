/*
 * Shows a bottom sheet where the user enters a title and a description for a new discussion about
 * one item, and posts it through the event view model. The constructor supplies the view model
 * factory, the validator, the item id, the origin and the display name. onViewCreated shows the
 * item name, connects the create button to validateForm and observes the post result. A result
 * with no throwable closes the sheet, and any other result shows an error snackbar and leaves the
 * form open. validateForm reads its fields through requireView, so it may only run while the view
 * exists.
 */
package com.ixnerio.app.ui.social.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ixnerio.app.R
import com.ixnerio.app.core.Validator
import com.ixnerio.app.data.model.Discussion
import com.ixnerio.app.data.model.DiscussionInfo
import com.ixnerio.app.data.model.NewDataWrapper
import com.ixnerio.app.exception.ValidationException
import com.ixnerio.app.ui.social.event.EventViewModel
import com.ixnerio.app.ui.social.group.GroupViewModel
import com.ixnerio.app.utils.kodly.showCustomSnackbar
import com.ixnerio.app.utils.kodly.SnackBarType

class CreateDiscussionBottomSheetFragment(
    var userId: Int,
    var viewModelFactory: ViewModelProvider.Factory,
    var validator: Validator,
    var item: Int,
    var origin: Int,
    var itemName: String
) : BottomSheetDialogFragment() {

    val TAG: String = "Thd/CrtDiscussBSFrag"
    /**
     * Each view model is created on first access, scoped to this fragment and built by the
     * injected factory, so the observer and the post call share one EventViewModel instance.
     */
    private val eventViewModel: EventViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(EventViewModel::class.java)
    }
    private val groupViewModel: GroupViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(GroupViewModel::class.java)
    }


    /**
     * Values compared against origin; validateForm posts to the event view model for any origin
     * other than GROUPS.
     */
    companion object {
        const val GROUPS = 1
        const val EVENTS = 2

    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_create_discussion_bottom_sheet, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.v(TAG, "onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        // The header text is the display name passed in, not anything loaded from the view model.
        requireView().findViewById<TextView>(R.id.textViewSocialItem).text = itemName
        requireView().findViewById<MaterialButton>(R.id.buttonCreateDiscussion).setOnClickListener {
            validateForm()

        }
        // A null throwable means the post succeeded, so the sheet closes; on failure the entered
        // text stays so the user can tap create again.
        eventViewModel.postEventDiscussionLiveData.observe(
            this,
            Observer<NewDataWrapper<Discussion>> { dataWrapper ->
                if (dataWrapper.throwable == null) {
                    this.dismiss()
                } else {
                    val message =
                        getString(R.string.error)
                    val errorMessage =
                        getString(R.string.n_error_create_event_discussion)
                    showCustomSnackbar(
                        message,
                        errorMessage,
                        layoutInflater,
                        requireActivity(),
                        resources,
                        1,
                        snackBarType = SnackBarType.ERROR
                    )
                }
            })
    }


    fun validateForm() {
        Log.v(TAG, "validateForm")
        try {
            // A failing check ends the try through the ValidationException caught below, so the
            // description is only checked once the title passes, and no DiscussionInfo is built
            // unless both fields pass.
            validator.submit(requireView().findViewById<TextInputLayout>(R.id.inputLayoutTitle))
                    .checkEmpty().errorMessage(getString(R.string.error_enter_title)).check()
            validator.submit(requireView().findViewById<TextInputLayout>(R.id.inputLayoutDescription))
                    .checkEmpty().errorMessage(getString(R.string.error_enter_description)).check()
            // The discussion is built from the raw text of both fields and is always marked as not
            // featured.
            val newDiscussionInfo = DiscussionInfo()
            newDiscussionInfo.title =
                    requireView().findViewById<TextInputEditText>(R.id.editTextTitle).text.toString()
            newDiscussionInfo.message =
                    requireView().findViewById<TextInputEditText>(R.id.editTextDescription).text.toString()
            newDiscussionInfo.featured = false
            // For example, origin EVENTS (2) posts to event item, and its result reaches the
            // observer above; origin GROUPS (1) posts nothing.
            if (origin != GROUPS) {
                eventViewModel.postEventDiscussion(item, newDiscussionInfo)
            }
        } catch (e: ValidationException) {
            // Invalid input: nothing is posted
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
