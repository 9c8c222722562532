/*
 * Shows one car's details: it reads a car id and an origin from its arguments, asks
 * MotorShowViewModel for that car and renders it when the car LiveData answers. The like and
 * favourite buttons choose between a post call and a delete call from the flags of the last car
 * shown. A like result triggers a fresh fetch of the car, while a favourite result flips the local
 * flag and icon directly. carToDisplay is the state shared by the fetch observer, the click
 * handlers and the favourite observers. bindViews and displayDataInUI look views up through
 * requireView, so they need the view to exist.
 */
package com.ixnerio.app.ui.motorshow.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.hendraanggrian.appcompat.widget.SocialTextView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewCar
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.motorshow.MotorShowViewModel
import com.ixnerio.app.ui.views.CircleImageView
import com.ixnerio.app.utils.extention.getDrawable
import com.ixnerio.app.utils.kodly.SnackBarType
import com.ixnerio.app.utils.kodly.showCustomSnackbar
import javax.inject.Inject

class CarDetailsFragment : BaseFragment() {

    val TAG = "Thd/CarDetailsFrag"

    /**
     * Read from the arguments in onAttach and passed to every view model call; it stays null when
     * the fragment has no arguments.
     */
    private var carIdToDisplay: Int? = null
    /**
     * Replaced on each successful fetch and changed in place by the favourite observers; the click
     * handlers read its flags to choose between post and delete.
     */
    private var carToDisplay: NewCar? = null
    private var navigationOrigin: String? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy because viewModelFactory is only filled by inject, so the first read must come after
     * injection; the view model is scoped to this fragment.
     */
    private val motorShowViewModel: MotorShowViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(MotorShowViewModel::class.java)
    }

    /**
     * Argument keys and the one origin value that changes back navigation.
     */
    companion object {
        const val KEY_CAR_ID = "CAR_ID"
        const val KEY_ORIGIN = "ORIGIN"
        const val VALUE_ORIGIN_CREATE = "ORIGIN_CREATE"
    }

    private fun bindViews() {

        requireView().findViewById<AppCompatImageView>(R.id.backArrowcars).setOnClickListener {
            requireActivity().onBackPressed()
        }

        // A null carToDisplay, before the first fetch succeeds, counts as not liked, so the first
        // tap posts a like.
        requireView().findViewById<MaterialButton>(R.id.textViewLike).setOnClickListener {
            if (carToDisplay?.liked == true) {
                motorShowViewModel.deleteLikeToCar(carIdToDisplay)
            } else {
                motorShowViewModel.postLikeToCar(carIdToDisplay)
            }
        }

        requireView().findViewById<MaterialButton>(R.id.buttonFavourite).setOnClickListener {
            // "followed" marks a car the user has saved: a saved car is un-saved.
            if (carToDisplay?.followed == true) {
                motorShowViewModel.deleteFavouriteCar(carIdToDisplay)
            } else {
                motorShowViewModel.postFavouriteCar(carIdToDisplay)
            }
        }


        // Only when opened from the create flow does back go to the current user's profile instead
        // of the previous screen. The callback is tied to this fragment's view lifecycle.
        if (navigationOrigin == VALUE_ORIGIN_CREATE) {
            val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val bundle = Bundle()
                    // Profile navigation takes the id under "userId", matching navigateToProfile.
                    bundle.putInt("userId", session.userId.toInt())
                    val navController = Navigation.findNavController(requireView())
                    navController.navigate(R.id.dest_profile, bundle)
                }
            }
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        }
    }

    private fun displayDataInUI(carToDisplay: NewCar) {
        // Make
        requireView().findViewById<AppCompatTextView>(R.id.textViewMake).text = carToDisplay.brand?.name ?: ""

        // Model
        requireView().findViewById<AppCompatTextView>(R.id.textViewModel).text = carToDisplay.model?.name ?: ""

        // Year
        requireView().findViewById<AppCompatTextView>(R.id.tvYear).text = carToDisplay.year.toString()

        // Engine
        val engine = carToDisplay.engine
        // A missing engine or value shows an empty text rather than "null".
        requireView().findViewById<AppCompatTextView>(R.id.enginePower).text = engine?.power?.toString() ?: ""
        requireView().findViewById<AppCompatTextView>(R.id.engineCapacity).text = engine?.capacity?.toString() ?: ""

        // Like
        val textViewLike = requireView().findViewById<MaterialButton>(R.id.textViewLike)
        // A null liked flag shows the empty icon, the same as false.
        if (carToDisplay.liked == true) {
            textViewLike.icon = getDrawable(R.drawable.ntd_icon_like_filled)
        } else {
            textViewLike.icon = getDrawable(R.drawable.ntd_icon_like)
        }
        requireView().findViewById<MaterialButton>(R.id.buttonFavourite).icon =
            getDrawable(if (carToDisplay.followed == true) R.drawable.ic_collect_favourite_filled else R.drawable.ic_collect_favourite)

        // User Profile Image
        Glide.with(requireContext())
            .load(carToDisplay.creator?.profileImage?.url)
            .placeholder(R.drawable.placeholder_profile_list)
            .into(requireView().findViewById<CircleImageView>(R.id.circleImageViewUserCar))

        // Username
        requireView().findViewById<TextView>(R.id.txtTitle2).text = carToDisplay.creator?.userName

        //User Container
        requireView().findViewById<LinearLayout>(R.id.clickUserCars).setOnClickListener {
            navigateToProfile()
        }

        // Car title
        requireView().findViewById<AppCompatTextView>(R.id.carTitle).text = carToDisplay.headline

        // Car Image
        Glide.with(requireView().findViewById<AppCompatImageView>(R.id.carImage).context)
            .load(carToDisplay.media?.firstOrNull()?.url)
            .placeholder(R.drawable.placeholder_profile_avatar)
            .into(requireView().findViewById<AppCompatImageView>(R.id.carImage))

        // Likes
        requireView().findViewById<SocialTextView>(R.id.textViewLikes).text = carToDisplay.likeCount.toString() + " likes"
    }

    private fun navigateToProfile() {
        val bundle = Bundle()
        // The profile to open is the car creator's id, put under the same "userId" key used by the
        // back callback.
        bundle.putInt("userId", carToDisplay?.creator?.id!!)
        val navController = Navigation.findNavController(requireView())
        navController.navigate(R.id.dest_profile, bundle)
    }

    private fun setLoading(bool: Boolean) {
        // The content and the progress view are always set to opposite visibilities: true shows
        // only the progress view, and false shows only the content.
        requireView().findViewById<NestedScrollView>(R.id.carDetailLayout).visibility = if (bool) View.GONE else View.VISIBLE
        requireView().findViewById<View>(R.id.pbCarDetail).visibility = if (bool) View.VISIBLE else View.GONE
    }

    override fun createLayout(): Int {
        return R.layout.fragment_car_details
    }

    /**
     * Fills viewModelFactory, which must happen before motorShowViewModel is first read.
     */
    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    // Initialize data
    override fun onAttach(context: Context) {
        Log.v(TAG, "onAttach")
        super.onAttach(context)
        // Bundle.getInt returns 0 when KEY_CAR_ID is absent, so arguments without an id give 0
        // rather than null.
        arguments?.let {
            carIdToDisplay = it.getInt(KEY_CAR_ID)
        }
        arguments?.let {
            // An existing navigationOrigin is overwritten only when the arguments hold a non-null
            // origin string.
            it.getString(KEY_ORIGIN)?.let { navigationOrigin = it }
        }
    }

    override fun fillData() {
        Log.v(TAG, "fillData")
        // The spinner stays up until the car LiveData observer in bindData gets a result and calls
        // setLoading(false).
        setLoading(true)
        motorShowViewModel.getCar(carIdToDisplay)
    }

    override fun bindData() {

        Log.v(TAG, "bindData")
        bindViews()

        // This observer also handles the refetch after each like result, so any failed fetch shows
        // the error and leaves the screen. A refetch does not call setLoading(true), so the
        // content stays visible while it runs.
        motorShowViewModel.getGetCarLiveData().observe(viewLifecycleOwner, Observer {
            setLoading(false)

            // A result counts as a success only if it has no throwable and has data. Anything
            // else, including empty data without an error, takes the error branch.
            if (it.throwable == null && it.data != null) {
                carToDisplay = it.data
                displayDataInUI(it.data)
            }
            else {
                showCustomSnackbar(getString(R.string.error), getString(R.string.n_error_car_details), layoutInflater, requireActivity(), resources, 1, snackBarType = SnackBarType.ERROR)
                findNavController().navigateUp()
            }
        })

        // Results already held when this view is created answered an earlier view; they are not
        // handled again.
        val oldPostFavourite = motorShowViewModel.getPostFavouriteCarLiveData().value
        val oldDeleteFavourite = motorShowViewModel.getDeleteFavouriteCarLiveData().value
        val oldPostLike = motorShowViewModel.getPostLikeToCarLiveData().value
        val oldDeleteLike = motorShowViewModel.getDeleteLikeToCarLiveData().value

        // The comparison is by reference, so only the exact object held before observing is
        // skipped, and a new result passes even if it is equal.
        motorShowViewModel.getPostFavouriteCarLiveData().observe(viewLifecycleOwner, Observer {
            if (it === oldPostFavourite) return@Observer
            if (it.throwable == null) {
                // No refetch here: the flag is set so the next tap on the button sends a delete,
                // and the icon is set to match.
                carToDisplay?.followed = true
                requireView().findViewById<MaterialButton>(R.id.buttonFavourite).setIcon(getDrawable(R.drawable.ic_collect_favourite_filled))
                showCustomSnackbar(getString(R.string.update_details), getString(R.string.v_success_car_save), layoutInflater, requireActivity(), resources, 1)
            } else {
                showCustomSnackbar(getString(R.string.error), getString(R.string.n_error_generic_action), layoutInflater, requireActivity(), resources, 1, snackBarType = SnackBarType.ERROR)
            }
        })

        motorShowViewModel.getDeleteFavouriteCarLiveData().observe(viewLifecycleOwner, Observer {
            if (it === oldDeleteFavourite) return@Observer
            if (it.throwable == null) {
                // Clearing the flag makes the next tap send a post again.
                carToDisplay?.followed = false
                requireView().findViewById<MaterialButton>(R.id.buttonFavourite).setIcon(getDrawable(R.drawable.ic_collect_favourite))
                showCustomSnackbar(getString(R.string.update_details), getString(R.string.v_success_car_unsave), layoutInflater, requireActivity(), resources, 1)
            } else {
                showCustomSnackbar(getString(R.string.error), getString(R.string.n_error_generic_action), layoutInflater, requireActivity(), resources, 1, snackBarType = SnackBarType.ERROR)
            }
        })

        motorShowViewModel.getPostLikeToCarLiveData().observe(viewLifecycleOwner, Observer {
            if (it === oldPostLike) return@Observer
            if (it.throwable == null) {
                // The like icon and count are not changed locally. The new car from getCar redraws
                // them through displayDataInUI.
                motorShowViewModel.getCar(carIdToDisplay)
            } else {
                showCustomSnackbar(getString(R.string.error), getString(R.string.n_error_generic_action), layoutInflater, requireActivity(), resources, 1, snackBarType = SnackBarType.ERROR)
                // The car is fetched again after a failure as well, so the screen shows the
                // server's state.
                motorShowViewModel.getCar(carIdToDisplay)
            }
        })

        motorShowViewModel.getDeleteLikeToCarLiveData().observe(viewLifecycleOwner, Observer {
            if (it === oldDeleteLike) return@Observer
            if (it.throwable == null) {
                motorShowViewModel.getCar(carIdToDisplay)
            } else {
                showCustomSnackbar(getString(R.string.error), getString(R.string.n_error_generic_action), layoutInflater, requireActivity(), resources, 1, snackBarType = SnackBarType.ERROR)
                // As with a failed like post, the car is refetched after the error snackbar.
                motorShowViewModel.getCar(carIdToDisplay)
            }
        })
    }
}
