/*
 * Shows the user's posts as a paged grid and opens a single post when one is tapped. bindData
 * builds a PagingManager whose loadPage asks FeedViewModel for a page. The observer on
 * getPostsLiveData hands each result back to that manager and hides the progress bar. fillData
 * starts paging and shows the bar. bindData must run before fillData, because paging is lateinit
 * and is first assigned there.
 */
package com.ixnerio.app.ui.discover.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Post
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.feed.FeedViewModel
import com.ixnerio.app.ui.profile.adapter.PostGridAdapter
import com.ixnerio.app.ui.views.SpannedGridLayoutManager
import com.ixnerio.app.utils.kodly.SpacesItemDecoration
import com.ixnerio.app.utils.paging.PagingManager
import kotlinx.android.synthetic.main.fragment_discover_car.view.*
import javax.inject.Inject

class DiscoverPostsFragment : BaseFragment(), OnRecycleItemClick<Post> {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val feedViewModel: FeedViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(FeedViewModel::class.java)
    }

    private var stopLoader = true
    private var loading = true
    private val postGridAdapter by lazy { PostGridAdapter(this) }
    lateinit var paging: PagingManager<Post>

    private fun bindViews() {
        view!!.recyclerViewDiscoverCar.apply {
            val span = 3
            val sizeResId = 1f
            // every 18 items, positions 0 and 10 take a 2x2 cell
            layoutManager = SpannedGridLayoutManager(
                object : SpannedGridLayoutManager.GridSpanLookup {
                    override fun getSpanInfo(position: Int): SpannedGridLayoutManager.SpanInfo {
                        // Position 28 gives 10, so it gets a 2x2 cell, while position 19 gives 1
                        // and stays 1x1.
                        val pos = position % 18
                        if (pos == 0 || pos == 10)
                            return SpannedGridLayoutManager.SpanInfo(2, 2)
                        else
                            return SpannedGridLayoutManager.SpanInfo(1, 1)
                    }
                }, span, sizeResId
            )
            setHasFixedSize(true)

            //start spaces item decoration
            val spacing = resources.getDimensionPixelSize(R.dimen.grid_spacing)
            addItemDecoration(SpacesItemDecoration(spacing))
            //end spaces item decoration
        }
    }

    override fun bindData() {
        paging = object : PagingManager<Post>(
            requireContext(),
            view!!.recyclerViewDiscoverCar,
            0,
            postGridAdapter
        ) {
            override fun loadPage(pageNo: Int, limit: Int) {
                // Each page request is for the session user's id, converted to Int, with null as
                // the second argument.
                feedViewModel.getPosts(session.userId.toInt(), null, pageNo, limit)
            }
        }
        paging.addSwipe(view!!.swipeRefreshGridCars)
        paging.setEmptyText("No Posts")
        // A result with no throwable is expected to carry non-null data. A failed result passes
        // null to pageLoaded, so the manager still gets an answer for that page.
        feedViewModel.getPostsLiveData.observe(this, Observer {
            if (it.throwable == null)
                paging.pageLoaded(it.data!!)
            else
                paging.pageLoaded(null)
            // The loader is hidden after every result, whether it succeeded or failed.
            view!!.pbAllCars.visibility = View.GONE
        })
        bindViews()
    }

    override fun fillData() {
        // Relies on bindData having already assigned paging.
        paging.start()
        view!!.pbAllCars.visibility = View.VISIBLE // enable loader
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun onClick(t: Post, view: View) {
        val bundle = Bundle().apply {
            // The tapped post's id goes into the bundle under "postId" for the dest_singlePost
            // destination.
            putInt("postId", t.id!!)
        }
        Navigation.findNavController(requireView()).navigate(R.id.dest_singlePost, bundle)
    }

    override fun createLayout(): Int {
        return R.layout.fragment_discover_car
    }
}
