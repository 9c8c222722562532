/*
 * Shows the platform's interests as a centered, wrapping list and lets the user toggle each one on
 * or off. fillData asks ProfileViewModel to load the interests, and bindData attaches the list and
 * observes three LiveData streams: the loaded list, add replies and delete replies. A click stores
 * the item's adapter position in positionItemToUpdate and sends an add or delete request based on
 * the item's added state. The matching reply then either flips that item's state at the stored
 * position or shows an error snackbar and clears the position.
 */
package com.ixnerio.app.ui.authentication.fragment

import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Interest
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.authentication.adapter.InterestAdapter
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.utils.kodly.SnackBarType
import com.ixnerio.app.utils.kodly.showCustomSnackbar
import kotlinx.android.synthetic.main.fragment_onboarding_interests.*
import javax.inject.Inject

/**
 * Displays a list of interests available on the platform
 */
class OnboardingInterestsFragment : BaseFragment(), OnRecycleItemClick<Interest> {

    val TAG: String = "Ixnerio/BoardIntFrag"

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built on first use with this fragment as the click listener, so item clicks arrive in
     * onClick.
     */
    private val interestAdapter: InterestAdapter by lazy { InterestAdapter(this) }
    /**
     * Lazy, so viewModelFactory must already be injected when this is first read, or the lateinit
     * access throws.
     */
    private val profileViewModel: ProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
    }

    /**
     * Shared by onClick and the add and delete observers. Each click overwrites it, and only
     * failures clear it, so a success reply applies to the most recently clicked position.
     */
    private var positionItemToUpdate: Int? = null

    private fun bindViews() {
        Log.v(TAG, "bindViews")
        // Flexbox wraps items into rows, and both settings center them horizontally and within
        // each row.
        interestRecycleView.layoutManager = FlexboxLayoutManager(context).apply {
            justifyContent = JustifyContent.CENTER
            alignItems = AlignItems.CENTER
        }

        interestRecycleView.adapter = interestAdapter
    }

    override fun bindData() {
        Log.v(TAG, "bindData")
        bindViews()
        profileViewModel.getInterestsLiveData.observe(viewLifecycleOwner,
            Observer { interestListDataWrapper ->
                if (interestListDataWrapper.throwable == null) {
                    // A null or empty list is treated as "no interests": it shows an error and
                    // leaves the items already shown untouched.
                    if (interestListDataWrapper.data == null || interestListDataWrapper.data.isEmpty())
                        showCustomSnackbar(
                            getString(R.string.error),
                            getString(R.string.n_error_no_available_interests),
                            layoutInflater,
                            requireActivity(),
                            resources,
                            1,
                            snackBarType = SnackBarType.ERROR)
                    else{
                        // The adapter is cleared before the new items are set, so each non-empty
                        // reply replaces the list.
                        interestAdapter.clearAllItem()
                        interestAdapter.setItems(interestListDataWrapper.data, 1)
                    }
                } else
                    showCustomSnackbar(
                        getString(R.string.error),
                        getString(R.string.n_error_interests_add_later),
                        layoutInflater,
                        requireActivity(),
                        resources,
                        1,
                        snackBarType = SnackBarType.ERROR)
            }
        )

        profileViewModel.addInterestLiveData.observe(viewLifecycleOwner,
            Observer { addInterestDataWrapper ->
                if (addInterestDataWrapper.throwable == null) {
                    // A successful add reply needs a position set by onClick. If none is set, the
                    // reply is ignored.
                    positionItemToUpdate?.let {
                        interestAdapter.changeItemAddedState(it, true)
                    }
                } else {
                    showCustomSnackbar(
                        getString(R.string.error),
                        getString(R.string.n_error_add_interest_to),
                        layoutInflater,
                        requireActivity(),
                        resources,
                        1,
                        snackBarType = SnackBarType.ERROR)
                    // Clearing the position means a later success reply does nothing until the
                    // next click sets a new position.
                    positionItemToUpdate = null
                }
            }
        )

        profileViewModel.deleteInterestLiveData.observe(viewLifecycleOwner,
            Observer { deleteInterestDataWrapper ->
                if (deleteInterestDataWrapper.throwable == null){
                    // A successful delete reply needs a position set by onClick. If none is set,
                    // the reply is ignored.
                    positionItemToUpdate?.let {
                        interestAdapter.changeItemAddedState(it, false)
                    }
                }
                else {
                    showCustomSnackbar(
                        getString(R.string.error),
                        getString(R.string.n_error_remove_interest_from),
                        layoutInflater,
                        requireActivity(),
                        resources,
                        1,
                        snackBarType = SnackBarType.ERROR)
                    // Same as the add failure path: the pending position is dropped after a failed
                    // delete.
                    positionItemToUpdate = null
                }
            }
        )
    }

    override fun fillData() {
        Log.v(TAG, "fillData")
        // Only starts the load; the result reaches the getInterestsLiveData observer in bindData.
        profileViewModel.getInterests()
    }

    override fun createLayout(): Int = R.layout.fragment_onboarding_interests

    override fun inject(fragmentComponent: FragmentComponent) {
        // Fills viewModelFactory, which the lazy profileViewModel reads on first access.
        component.inject(this)
    }

    override fun onClick(item: Interest, view: View) {
        // Toggle the clicked interest: remove it if already added, otherwise add it
        positionItemToUpdate = interestAdapter.getAdapterPos(item)
        // If the adapter cannot find the item, getAdapterPos gives null and the click throws. An
        // item with a null id sends no request, but its position stays stored.
        positionItemToUpdate?.let {
            // Example: the item at position 3 is already added, so deleteInterestFromUser is
            // called; on success the delete observer calls changeItemAddedState(3, false).
            if (interestAdapter.getItemAddedState(it))
                item.id?.let { id ->
                    profileViewModel.deleteInterestFromUser(id.toInt())
                }
            else
                item.id?.let { id ->
                    profileViewModel.addInterestToUser(id.toInt())
                }
        } ?: throw NullPointerException()
    }
}
