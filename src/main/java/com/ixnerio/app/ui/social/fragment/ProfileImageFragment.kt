/*
 * Shows one profile image full screen, loaded from a URL passed in the fragment arguments.
 * onAttach copies the URL out of the arguments before any view exists. bindData later sets up a
 * toolbar with a back button and an empty title, then hands the URL to Glide with a placeholder
 * avatar.
 */
package com.ixnerio.app.ui.social.fragment

import android.content.Context
import android.util.Log
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.ixnerio.app.R
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment

import javax.inject.Inject

class ProfileImageFragment : BaseFragment() {
    val TAG: String = "Thd/MembersFrag"
    /**
     * Stays null when the arguments are missing or hold no string under URL_ORIGIN.
     */
    private var url: String? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        /**
         * Argument key under which callers pass the image URL.
         */
        const val URL_ORIGIN = "ORIGIN"
    }

    override fun createLayout(): Int {
        return R.layout.fragment_profile_img
    }

    override fun bindData() {
        // Toolbar
        toolbar.setToolbar(requireView().findViewById<Toolbar>(R.id.toolbarSettings))
        toolbar.showBackButton(true)
        toolbar.setToolbarTitle("")

        // Glide is bound to the image view's context, and the placeholder avatar shows until the
        // load finishes.
        Glide.with(requireView().findViewById<ImageView>(R.id.profileImagePrincipal).context)
            .load(url)
            .placeholder(R.drawable.placeholder_profile_avatar).into(
                requireView().findViewById<ImageView>(R.id.profileImagePrincipal)
            )
    }

    override fun fillData() {
        Log.v(TAG, "fillData")
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun onAttach(context: Context) {
        Log.v(TAG, "onAttach")
        super.onAttach(context)
        // onAttach runs before the view is created, so url is already set when bindData, which
        // needs the view, loads the image.
        arguments?.let {
            it.getString(URL_ORIGIN)?.let { url ->
                this.url = url
            }
        }
    }
}
