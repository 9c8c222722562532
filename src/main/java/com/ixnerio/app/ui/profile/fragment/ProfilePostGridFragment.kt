/*
 * Shows a user's posts as a paged three-column grid and opens a single post when one is tapped.
 * onAttach reads the user id from the arguments, bindData sets up the grid and a PagingManager and
 * subscribes to the view model's post pages, and fillData starts paging. Each page request goes to
 * ProfileViewModel, and each result it publishes is passed back to the PagingManager. bindData
 * must run before fillData, because fillData uses the lateinit paging field.
 */
package com.ixnerio.app.ui.profile.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewDataWrapper
import com.ixnerio.app.data.model.Page
import com.ixnerio.app.data.model.Post
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.ui.profile.adapter.PostGridAdapter
import com.ixnerio.app.ui.views.SpannedGridLayoutManager
import com.ixnerio.app.utils.paging.PagingManager

import javax.inject.Inject

class ProfilePostGridFragment : BaseFragment(), OnRecycleItemClick<Post> {

    val TAG = "Thd/ProfPostGriFr"
    private var stopWatch = true
    private val postGridAdapter by lazy { PostGridAdapter(this) }
    /**
     * Stays null only when the fragment has no arguments, and then fillData never starts paging.
     */
    private var userIdToDisplay: Int? = null
    lateinit var paging: PagingManager<Post>
    private var hideloader = true
    private var loading = true
    private val profileViewModel: ProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        const val TYPE_USER_ID = "userId"
    }

    private fun bindViews() {
        Log.v(TAG, "bindViews")
        // Looks the grid up from the inflated view, so this needs the layout from createLayout to
        // already exist.
        val recycleViewUserPostGrid = requireView().findViewById<RecyclerView>(R.id.recycleGridView)
        loading = true
        recycleViewUserPostGrid.layoutManager = GridLayoutManager(recycleViewUserPostGrid.context, 3)
        recycleViewUserPostGrid.setHasFixedSize(true)
    }

    private fun getSpannableGridManager(): SpannedGridLayoutManager {
        return SpannedGridLayoutManager(object : SpannedGridLayoutManager.GridSpanLookup {
            override fun getSpanInfo(position: Int): SpannedGridLayoutManager.SpanInfo {
                // Conditions for 2x2 items
                val modPos = position % 18
                return if (modPos == 0 || modPos == 10) {
                    SpannedGridLayoutManager.SpanInfo(2, 2);
                } else {
                    SpannedGridLayoutManager.SpanInfo(1, 1);
                }
            }
        }, 3, 1.0f)
    }

    override fun bindData() {
        Log.v(TAG, "bindData")
        bindViews()
        // Each page request forwards the PagingManager's start offset and page size to the view
        // model, with the two filter arguments left null.
        paging = object : PagingManager<Post>(requireContext(), requireView().findViewById(R.id.recycleGridView), 0, postGridAdapter) {
            override fun loadPage(start: Int, size: Int) {
                profileViewModel.getUserPosts(userIdToDisplay!!, null, null, start, size)
            }
        }.also{
            it.setEmptyText(getString(R.string.No_posts_yet))
        }
        // Using viewLifecycleOwner ties the observer to the fragment's view, so it is removed when
        // the view is destroyed.
        profileViewModel.getUserPostsLiveData.observe(viewLifecycleOwner, object : Observer<NewDataWrapper<Page<Post>>> {
            override fun onChanged(wrapper: NewDataWrapper<Page<Post>>) {
                // A non-null throwable marks a failed page, which is reported to the PagingManager
                // as a null page. Otherwise the data is asserted non-null.
                if (wrapper.throwable == null) {
                    paging.pageLoaded(wrapper.data!!)
                } else {
                    paging.pageLoaded(null)
                }
            }

        })
    }

    override fun fillData() {
        // Call API to get Post list by UserId and display relevant data in recycler view
        if (userIdToDisplay != null) {
            // Paging stays idle when there is no user id, so loadPage's non-null assertion on the
            // id is not reached from here.
            paging.start()
        }
    }

    override fun createLayout(): Int {
        return R.layout.fragment_profile_post_grid_view
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun onAttach(context: Context) {
        Log.v(TAG, "onAttach")
        super.onAttach(context)
        arguments?.let {
            // Bundle.getInt returns 0 when the key is missing, so arguments without a userId still
            // produce the id 0 rather than null.
            userIdToDisplay = it.getInt(TYPE_USER_ID)
        }
    }

    override fun onClick(t: Post, view: View) {
        val bundle = Bundle()
        // Throws if the tapped post has no id.
        bundle.putInt("postId", t.id!!)
        Navigation.findNavController(requireView()).navigate(R.id.dest_singlePost, bundle)
    }
}
