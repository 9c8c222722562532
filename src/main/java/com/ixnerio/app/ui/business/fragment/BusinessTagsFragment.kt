/*
 * Shows the signed-in user's business categories as tags in a TagLayout and lets the user add more
 * through a hash-tag search screen. fillData asks ProfileViewModel for the user, and the
 * getUserLiveData observer keeps that user and fills the tag list. The add button opens the search
 * for a result, and onActivityResult appends the tag it returns. The Save menu item writes the
 * tags back into the kept user and sends it through patchUser, whose observer reacts to the
 * outcome.
 */
package com.ixnerio.app.ui.business.fragment

import android.app.Activity
import android.content.Intent
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.button.MaterialButton
import com.ixnerio.app.R
import com.ixnerio.app.core.Common
import com.ixnerio.app.core.Common.RequestCode
import com.ixnerio.app.data.model.Business
import com.ixnerio.app.data.model.BusinessCategory
import com.ixnerio.app.data.model.HashTag
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.data.model.User
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.activity.PlainActivity
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.business.BusinessProfileViewModel
import com.ixnerio.app.ui.common.hashtags.HashTagSearchFragment
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.utils.TagLayout
import javax.inject.Inject

/**
 * Edits the business categories as a tag list. Saving patches the user with the tags as the
 * business's categories, as the other business editors do, and the screen closes once it is saved.
 */
class BusinessTagsFragment : BaseFragment(), Toolbar.OnMenuItemClickListener {

    /**
     * Added in createOptionsMenu. onMenuItemClick spots the save action by comparing the clicked
     * item with this reference, so it must be set before any toolbar item is clicked.
     */
    private lateinit var menuSave: MenuItem


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val businessProfileViewModel: BusinessProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[BusinessProfileViewModel::class.java]
    }


    /**
     * Scoped to this fragment through ViewModelProvider(this), so its LiveData is not shared with
     * other screens. It is created on first use, which must come after injection has set
     * viewModelFactory.
     */
    private val profileViewModel: ProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ProfileViewModel::class.java]
    }

    /**
     * The signed-in account, loaded in fillData.
     */
    private var user: NewUser? = null


    /**
     * Opens the search only while fewer than Common.MAX_TAGS tags are shown. At the limit a tap
     * does nothing and shows no message. The search gets type "Business" and answers through
     * onActivityResult with RequestCode.HASH_TAG_SEARCH.
     */
    private fun onClick(view: View) {
        if (view == requireView().findViewById<MaterialButton>(R.id.buttonAddTag) &&
            requireView().findViewById<TagLayout>(R.id.tagLayout).tags.size < Common.MAX_TAGS
        ) {
            navigator.loadActivity(PlainActivity::class.java, HashTagSearchFragment::class.java)
                .addBundle(bundleOf("type" to "Business"))
                .forResult(RequestCode.HASH_TAG_SEARCH)
                .start(this)

        }
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun createLayout(): Int {
        return R.layout.fragment_business_tags
    }

    override fun bindData() {

        // Up navigation on this toolbar goes through the navigation controller. The fallback
        // listener returns false, so nothing else happens when there is no destination to go up
        // to.
        requireView()
            .findViewById<Toolbar>(R.id.toolbarTags)
            .setupWithNavController(
                findNavController(), AppBarConfiguration
                    .Builder(findNavController().graph)
                    .setDrawerLayout(null)
                    .setFallbackOnNavigateUpListener { false }
                    .build()
            )

        requireView()
            .findViewById<Toolbar>(R.id.toolbarTags)
            .setOnMenuItemClickListener(this)

        // Each emission replaces the whole tag list, and a category with a null id becomes a tag
        // with a null id. With no user, business or categories in the result, the list stays as it
        // was, but user is still overwritten, possibly with null.
        profileViewModel.getUserLiveData.observe(this) { result ->
            user = result.data
            user?.business?.categories?.let { categories ->
                requireView().findViewById<TagLayout>(R.id.tagLayout)
                    .setTagList(ArrayList(categories.map { HashTag(it.id?.toString(), it.name) }))
            }
        }

        profileViewModel.patchUserLiveData.observe(this) { result ->
            if (result.throwable == null) {
                // A failure leaves the screen open so the user can retry.
                findNavController().popBackStack()
            } else {
                showMessage(getString(R.string.n_error_update_your_account_details))
            }
        }

        (requireView()
            .findViewById<MaterialButton>(R.id.buttonAddTag))
            .setOnClickListener(::onClick)
    }

    override fun fillData() {
        // The reply arrives through the getUserLiveData observer registered in bindData.
        profileViewModel.getUser(session.userId.toInt())

    }

    override fun createOptionsMenu() {

        menuSave = requireView()
            .findViewById<Toolbar>(R.id.toolbarTags)
            .menu.add(R.string.save).apply {
                setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Cancelled results and other request codes add nothing, and super is called in every
        // case.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {

                RequestCode.HASH_TAG_SEARCH -> {
                    // The search screen must return the chosen tag under "hash_tag". With no
                    // intent or no such extra, the !! throws.
                    val hashTag: HashTag = data!!.getParcelableExtra("hash_tag")!!

                    val tagList: TagLayout = requireView().findViewById(R.id.tagLayout)
                    tagList.addTag(hashTag)
                }

            }
        }


        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {

        when (item) {
            // Nothing is sent while user is still null. If the user has no business, the
            // categories are not written but the user is still patched. For example, a tag with id
            // "12" and text "Cafe" becomes BusinessCategory(12, "Cafe"), while an id that is not a
            // whole number gives a null id.
            menuSave -> user?.let {
                // The tags are picked from the business categories (type "Business"), so each tag's
                // id is a category id. An empty list clears the categories.
                it.business?.categories = ArrayList(requireView()
                    .findViewById<TagLayout>(R.id.tagLayout)
                    .tags
                    .map { tag -> BusinessCategory(tag.id?.toIntOrNull(), tag.tag) })
                profileViewModel.patchUser(session.userId.toInt(), it)
            }
        }
        // Every click counts as handled, including clicks on items other than Save.
        return true
    }
}
