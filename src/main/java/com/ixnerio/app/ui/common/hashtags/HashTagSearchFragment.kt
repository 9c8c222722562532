/*
 * Lets the user search hashtags of one type and return a picked or typed tag to the calling
 * screen. The type comes from the "type" argument and goes, with a page and query, to
 * AuthenticationViewModel.loadHashTag. Results come back through hashTagsLiveData and fill the
 * adapter page by page. fillData loads page 1 with no query, typing or submitting reloads page 1,
 * and scrolling asks for later pages. Tapping a row or the menu item ends the screen with an OK
 * result holding "tags" and "hash_tag" extras.
 */
package com.ixnerio.app.ui.common.hashtags

import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.HashTag
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.authentication.AuthenticationViewModel
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.common.adapter.HashTagListAdapter
import com.ixnerio.app.utils.EndlessRecyclerViewScrollListener
import javax.inject.Inject

class HashTagSearchFragment : BaseFragment(), OnRecycleItemClick<HashTag> {

    /**
     * Set in onCreateOptionsMenu; onOptionsItemSelected compares the selected item against it, so
     * it must exist before any item is chosen.
     */
    lateinit var menuDone: MenuItem

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so viewModelFactory is already injected by the time the view model is first read.
     */
    private val authenticationViewModel: AuthenticationViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[AuthenticationViewModel::class.java]
    }

    private val hashTagAdapter: HashTagListAdapter by lazy {
        // The fragment itself gets row clicks through onClick.
        HashTagListAdapter(-1, this)
    }

    /**
     * Read once from the arguments; null when the argument is missing, and passed on as is to
     * every loadHashTag call.
     */
    private val type: String? by lazy {
        arguments?.getString(TYPE)
    }

    companion object {
        /**
         * Key for the arguments bundle; the other constants are values stored under it.
         */
        const val TYPE = "type"
        const val TYPE_BUSINESS = "Business"
        const val TYPE_EVENT = "Event"
        const val TYPE_GROUP = "Group"
        const val TYPE_VEHICLE = "Vehicle"
    }


    override fun createLayout(): Int {
        return R.layout.common_fragment_hash_tag_search
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun bindData() {

        toolbar.setToolbar(requireView().findViewById(R.id.toolbarSearch))
        toolbar.showBackButton(true)

        toolbar.setHomeAsUpIndicator(R.drawable.ic_close)
        setHasOptionsMenu(true)


        authenticationViewModel.let { viewModel ->

            viewModel.hashTagsLiveData.observe(this, { event ->
                // The loader that onLoadMore shows for a next page ends with its answer.
                hideLoader()
                // A response without a page counts as page 1, so it is handled as a first page; a
                // response with page 3 passes 3.
                hashTagAdapter.setItemsWithPage(
                    event.data?.collection,
                    event.data?.page ?: 1
                )
            })
        }

        requireView().findViewById<RecyclerView>(R.id.recycleView).run {
            layoutManager = LinearLayoutManager(context)
            adapter = hashTagAdapter
        }
        // Loads the next page for the current search query
        requireView().findViewById<RecyclerView>(R.id.recycleView)
            .addOnScrollListener(object :
                EndlessRecyclerViewScrollListener(requireView().findViewById<RecyclerView>(R.id.recycleView).layoutManager as LinearLayoutManager) {
                // The query is read from the search view at scroll time, so later pages use the
                // same filter as the rows already shown.
                override fun onLoadMore(page: Int, totalItemsCount: Int) {
                    showLoader()
                    authenticationViewModel.loadHashTag(
                        page, type,
                        requireView().findViewById<SearchView>(R.id.searchView).query.toString()
                    )
                }

            })

        requireView().findViewById<SearchView>(R.id.searchView).run {
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    authenticationViewModel.loadHashTag(1, type, query)
                    // Both listeners restart at page 1; false here leaves the submit to the search
                    // view's default action, while true below marks each text change as handled.
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    authenticationViewModel.loadHashTag(1, type, newText)
                    return true
                }
            })
        }


    }

    override fun fillData() {
        authenticationViewModel.loadHashTag(1, type)
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        menuDone = menu.add(R.string.add)

        menuDone.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        // Focus is requested once the menu exists, so the search field is ready for typing.
        requireView().findViewById<SearchView>(R.id.searchView).requestFocus()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item == menuDone) {
            val result = requireView().findViewById<SearchView>(R.id.searchView).query.toString()
            // Blank text closes nothing, but true is still returned, so the tap counts as handled.
            if (!result.isBlank()) {
                val intent = Intent()
                // The typed text goes back twice: as a one-item list under "tags" and as a new
                // HashTag under "hash_tag".
                intent.putExtra(
                    "tags",
                    ArrayList<String>().apply { add(result) })

                intent.putExtra(
                    "hash_tag",
                    HashTag(tag = result)
                )

                navigator.setResult(Activity.RESULT_OK, intent)
                navigator.finish()
            }
            return true
        }

        return super.onOptionsItemSelected(item)
    }


    override fun onClick(t: HashTag, view: View) {
        val intent = Intent()
        // A tapped row returns its hashtag text in the list and the whole object under "hash_tag",
        // matching the menu item's result.
        intent.putExtra("tags", ArrayList<String>().apply { add(t.hashtag) })
        intent.putExtra(
            "hash_tag",
            t
        )
        navigator.setResult(Activity.RESULT_OK, intent)
        navigator.finish()

    }
}
