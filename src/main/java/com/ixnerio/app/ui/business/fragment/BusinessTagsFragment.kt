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
import com.ixnerio.app.data.model.Business
import com.ixnerio.app.data.model.HashTag
import com.ixnerio.app.data.model.User
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.activity.PlainActivity
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.business.BusinessProfileViewModel
import com.ixnerio.app.ui.common.hashtags.HashTagSearchFragment
import com.ixnerio.app.utils.TagLayout
import javax.inject.Inject

/**
 * Edits the business categories as a tag list. Saving sends the tags as one comma-joined string,
 * and the screen closes only when the reply's responseCode is 1.
 */
class BusinessTagsFragment : BaseFragment(), Toolbar.OnMenuItemClickListener {

    private lateinit var menuSave: MenuItem


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val businessProfileViewModel: BusinessProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[BusinessProfileViewModel::class.java]
    }


    private val user: User by lazy {
        // Throws if the session holds no user. Being lazy, it is first read in bindData, so the
        // session must be filled by then.
        session.user!!
    }


    private fun onClick(view: View) {
        // Only the add button reacts, and only below 25 tags. At 25 or more a tap does nothing.
        if (view == requireView().findViewById<MaterialButton>(R.id.buttonAddTag) &&
            requireView().findViewById<TagLayout>(R.id.tagLayout).tags.size < 25
        ) {
            // Request code 600 must match the 600 branch in onActivityResult, or the picked tag is
            // dropped.
            navigator.loadActivity(PlainActivity::class.java, HashTagSearchFragment::class.java)
                .addBundle(bundleOf("type" to "Business"))
                .forResult(600)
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

        businessProfileViewModel
            .businessSignUpLiveData
            .observeOwner(this, { businessWrapper ->

                if (businessWrapper.responseCode == 1) {
                    // Any other responseCode leaves the screen open so the user can retry.
                    findNavController().popBackStack()
                }
            })

        (requireView()
            .findViewById<MaterialButton>(R.id.buttonAddTag))
            .setOnClickListener(::onClick)

        // With null categories the layout starts empty.
        user.businessCategories?.let {
            requireView().findViewById<TagLayout>(R.id.tagLayout).setTagList(it)
        }
    }

    override fun fillData() {


    }

    override fun createOptionsMenu() {

        // Kept so onMenuItemClick can tell this item apart by identity.
        menuSave = requireView()
            .findViewById<Toolbar>(R.id.toolbarTags)
            .menu.add(R.string.save).apply {
                setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {

                600 -> {
                    // Throws if the result carries no "hash_tag" extra.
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
            menuSave -> {
                // Tags "food" and "cafe" become categories "food,cafe". An empty list sends "".
                businessProfileViewModel.signupBusiness(
                    user
                        .toBusiness()
                        .prepareBusinessUpdate(
                            Business(
                                businessCategoryIds = requireView()
                                    .findViewById<TagLayout>(R.id.tagLayout)
                                    .tags
                                    .joinToString(",") { it.hashtag })
                        )
                )


            }
        }
        // Every item counts as handled, not just Save.
        return true
    }
}
