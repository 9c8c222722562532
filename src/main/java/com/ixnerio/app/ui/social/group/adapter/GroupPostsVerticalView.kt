/*
 * Fragment that lists one group's posts top to bottom using GroupPostAdapter. bindData gives the
 * RecyclerView a vertical LinearLayoutManager and observes GroupViewModel's getGroupPostsLiveData,
 * and fillData asks the view model to load the group's posts. Each non-empty page clears the
 * adapter and sets its items again. Errors, null data and empty pages leave the shown list
 * unchanged.
 */
package com.ixnerio.app.ui.social.group.adapter

import android.util.Log
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewDataWrapper
import com.ixnerio.app.data.model.Page
import com.ixnerio.app.data.model.Post
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.authentication.adapter.GroupPostAdapter
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.manager.ShareManager
import com.ixnerio.app.ui.profile.adapter.CommonFragmentPagerAdapter
import com.ixnerio.app.ui.social.group.GroupViewModel

import javax.inject.Inject

class GroupPostsVerticalView(groupIdToDisplay: Int) : BaseFragment() {
	@Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory
	@Inject
	lateinit var shareManage: ShareManager
	/**
	 * Resolved on first access, which must come after injection has set viewModelFactory.
	 */
	private val groupViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(GroupViewModel::class.java) }
	/**
	 * Lazy, so onPostClick, which is declared below, is set by the time the adapter is created.
	 */
	private val postAdapter: GroupPostAdapter by lazy { GroupPostAdapter(onPostClick) }
	private var fragmentPagerAdapter: CommonFragmentPagerAdapter? = null
	private var groupId: Int = groupIdToDisplay


	
	val TAG = "Ixnerio/EventPostFg"
	
	private val onPostClick = object : OnRecycleItemClick<Post> {
		override fun onClick(t: Post, view: View) {
		}
	}
	
	private fun bindViews() {
		Log.v(TAG,"bindViews")
		view!!.findViewById<RecyclerView>(R.id.postRecyclerView).apply {
			// The third argument, false, keeps the normal order, with the first post at the top.
			layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false) // set RecyclerView layout manager
			adapter = postAdapter // set RecyclerView adapter
		}
	}
	


	
	override fun bindData() {
		Log.v(TAG,"bindData")
		bindViews()

		groupViewModel.getGroupPostsLiveData.observe(this, object : Observer<NewDataWrapper<Page<Post>>> {
			override fun onChanged(t: NewDataWrapper<Page<Post>>) {
				if (t?.throwable != null) {

				} else if (t?.data != null) {
					if ( ! t.data!!.results.isNullOrEmpty()) {

						// Old posts are removed first so the new page replaces the list instead of
						// adding to it.
						postAdapter.clearAllItem() //Remove All Old Post

						postAdapter.setItems(t.data!!.results, 1)
						postAdapter.notifyDataSetChanged()
					} else {

					}
				}
			}
		})
	}
	

	

	override fun fillData() {
		// The call returns nothing. The loaded page is delivered to the observer registered in
		// bindData.
		groupViewModel.getGroupPosts(groupId, 0, 36)
	}

	override fun inject(fragmentComponent: FragmentComponent) {
		getComponent().inject(this)
	}

	override fun createLayout(): Int {
		return R.layout.group_posts_recycler_view
	}
}
