/*
 * Shows a fixed list of hashtags handed in through navigation arguments and opens a hashtag list
 * when one is tapped. bindData sets up the toolbar and tag click handling, and fillData puts the
 * tags into the tag layout; both reach the views through view!!, so they need the fragment's view
 * to exist.
 */
package com.ixnerio.app.ui.social.group.fragment

import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController

import com.ixnerio.app.R
import com.ixnerio.app.data.model.HashTag
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.utils.TagLayout

import kotlinx.android.synthetic.main.fragment_group_tags.view.*

class GroupTagsFragment: BaseFragment() {
    private val safeArgs: GroupTagsFragmentArgs by navArgs()
    // Lazy, so the navigation arguments are only read when the tags are first used.
    private val tags : Array<HashTag> by lazy { safeArgs.hashTag }
    override fun bindData() {
        view!!.toolbarTags.run {
            val navController = findNavController()
            val appBarConfiguration = AppBarConfiguration.Builder(findNavController().graph)
                .setDrawerLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()
            this.setupWithNavController(navController,appBarConfiguration)
            this.title = getString(R.string.group_tags)
        }
        view!!.tagLayout.run {
            // Tags here are read-only.
            isRemovable = false
            clickCallback = {
                val action = GroupTagsFragmentDirections.actionGlobalToHashtagList(it)
                findNavController().navigate(action)
            }
        }

    }

    override fun fillData() {
        view!!.tagLayout.setTagList(tags.toMutableList() as ArrayList<HashTag>)
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun createLayout() = R.layout.fragment_group_tags


}
