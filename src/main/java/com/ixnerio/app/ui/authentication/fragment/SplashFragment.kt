package com.ixnerio.app.ui.authentication.fragment

import android.util.Log
import android.view.View
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.ixnerio.app.R
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.activity.HomeActivity
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.utils.extention.getColor
import kotlinx.android.synthetic.main.fragment_splash.*

/**
 * Splash screen sending the user to the home screen or to login
 */
class SplashFragment : BaseFragment() {

    //region INIT
    val TAG = "Ixnerio/AuthActi"

    //endregion

    //region LIFECYCLE
    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun createLayout(): Int {
        return R.layout.fragment_splash
    }

    override fun fillData() {
        val window = requireActivity().window
        window.statusBarColor = getColor(R.color.colorPrimaryDark)
        // Dims the system bars while the splash shows. onStop resets the flag to visible.
        activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE

    }

    override fun bindData() {
        Log.v(TAG, "bindData isAdded=$isAdded")
        //TOOLBAR
        toolbar.showToolbar(false)
        //region START
        /*
        * Animate logoImage
        * */
        imageViewLogo.animate().scaleX(1f).scaleY(1f).setDuration(1500).start()
        //endregion

        //region HANDLER
        /*
        * check if user is connected
        * 1- Start home activity
        * 2- Show login screen
        * */
        requireView().postDelayed({
            //Avoid navigation threads to run on an empty activity
            if (!isAdded) {
                return@postDelayed
            }
            // Runs 2000 ms after bindData, which is 500 ms after the 1500 ms logo scale animation
            // ends. The user counts as signed in only with a non-empty token and a non-null
            // newUser; otherwise login is shown.
            if (session.token.isNotEmpty() && session.newUser != null) {
                // The dynamic-link lookup is asynchronous and its listeners are scoped to the
                // activity. The home activity is started once the lookup completes.
                FirebaseDynamicLinks.getInstance()
                    .getDynamicLink(requireActivity().intent!!)
                    .addOnSuccessListener(requireActivity()) { data ->
                        data?.link?.let { link ->
                            handleNavigation(
                                link.lastPathSegment ?: "",
                                link.getQueryParameter("id") ?: ""
                            )
                        }
                    }
                    .addOnFailureListener(requireActivity()) { e -> Log.w("Fail", "getDynamicLink:onFailure", e) }
                    .addOnCompleteListener {
                        if (!isAdded) {
                            return@addOnCompleteListener
                        }
                        hideLoader()
                        navigator.loadActivity(HomeActivity::class.java).byFinishingAll().start()
                    }
            } else {
                navigator.load(LoginFragment::class.java).replace(false)
            }
        }, 2000)


        //endregion
    }
    //endregion

    fun handleNavigation(navigationPath: String, objectId: String) {
        // Only "vehicle" is matched and it has no action. Any other path, including the empty
        // string used for a missing segment, does nothing.
        when (navigationPath) {

            "vehicle" -> {
                // Vehicle links are not handled yet
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Undoes the low-profile flag set in fillData so later screens show normal system bars.
        activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }
}
