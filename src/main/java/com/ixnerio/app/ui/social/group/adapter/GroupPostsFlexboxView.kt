/*
 * Fragment that shows one group's posts as an image grid. fillData asks GroupViewModel for the
 * posts, and bindData observes getGroupPostsLiveData, replacing the adapter's items whenever a
 * non-empty page arrives. The RecyclerView starts with a SpannedGridLayoutManager whose lookup
 * gives some positions a 2x2 tile. When a page has fewer than three posts, it switches to a plain
 * three-column GridLayoutManager. Errors, null data and empty pages leave the list as it is.
 */
package com.ixnerio.app.ui.social.group.adapter

import android.util.Log
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewDataWrapper
import com.ixnerio.app.data.model.Page
import com.ixnerio.app.data.model.Post
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.manager.ShareManager
import com.ixnerio.app.ui.profile.adapter.CommonFragmentPagerAdapter
import com.ixnerio.app.ui.social.group.GroupViewModel
import com.ixnerio.app.ui.views.SpannedGridLayoutManager

import javax.inject.Inject

class GroupPostsFlexboxView(groupIdToDisplay: Int) : BaseFragment() {
	@Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory
	@Inject
	lateinit var shareManage: ShareManager
	/**
	 * Created on first use. viewModelFactory must already be injected by then, or reading the
	 * lateinit field throws UninitializedPropertyAccessException.
	 */
	private val groupViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(GroupViewModel::class.java) }
	/**
	 * The adapter is built lazily, so onPostClick, which is declared below, is already initialised
	 * when the adapter first reads it.
	 */
	private val postAdapter: GroupPostImageAdapter by lazy { GroupPostImageAdapter(onPostClick) }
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
			// The lookup repeats every 18 positions. For example, position 28 gives 28 % 18 = 10
			// and gets a 2x2 span, as do 0, 18 and 36, while position 27 gives 9 and stays 1x1.
			layoutManager = SpannedGridLayoutManager(object : SpannedGridLayoutManager.GridSpanLookup {
				override fun getSpanInfo(position: Int): SpannedGridLayoutManager.SpanInfo {
					// Positions 0 and 10 of every 18 take a 2x2 cell, all others 1x1
					return when (position % 18) {
						0, 10 -> SpannedGridLayoutManager.SpanInfo(2, 2)
						else -> SpannedGridLayoutManager.SpanInfo(1, 1)
					}
				}
			},3, 1f)
			// This tells RecyclerView that item changes do not change its own size, so adapter
			// updates do not trigger a relayout of the list view itself.
			setHasFixedSize(true)
			
			 adapter = postAdapter// set RecyclerView adapter
		}
	}

	/**
	 * Each post takes one of three equal columns, so a page of one or two posts fills a single row
	 * without a 2x2 tile.
	 */
	private fun bindViews2() {
		Log.v(TAG,"bindViews2")
		view!!.findViewById<RecyclerView>(R.id.postRecyclerView).apply {
			layoutManager = GridLayoutManager(context, 3) // set RecyclerView layout manager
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

						// Every non-empty page replaces the whole list rather than appending to
						// it.
						postAdapter.clearAllItem() //Remove All Old Post
						// The switch only goes one way: later pages with three or more posts keep
						// the plain grid, because bindViews is not called again here.
						if(t.data!!.results!!.size<3){
							bindViews2()
						}

						postAdapter.setItems(t.data!!.results, 1)
						postAdapter.notifyDataSetChanged()
					} else {

					}
				}
			}
		})
	}
	

	

	/**
	 * The posts are requested with 0 and 36. The result arrives through getGroupPostsLiveData,
	 * where the observer set up in bindData handles it.
	 */
	override fun fillData() {
		groupViewModel.getGroupPosts(groupId, 0, 36)
	}

	override fun inject(fragmentComponent: FragmentComponent) {
		getComponent().inject(this)
	}

	override fun createLayout(): Int {
		return R.layout.group_posts_recycler_view
	}
}
