/*
 * Lets the user pick a model of the Brand passed under "brand" in the arguments, or switch to
 * suggesting a vehicle. fillData asks AuthenticationViewModel to load that brand's models, and the
 * observer set up in bindData pushes each result into ModelSearchAdapter. The SearchView text
 * drives the adapter's filter. Tapping a model returns it as the activity result under
 * "brand_model" and goes back. When isSuggest is true, a menu item opens SuggestVehicleFragment
 * for a result, and an OK result from it is forwarded to the caller before this activity finishes.
 */
package com.ixnerio.app.ui.motorshow.fragment

import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixnerio.app.R
import com.ixnerio.app.core.Common.RequestCode
import com.ixnerio.app.data.model.Brand
import com.ixnerio.app.data.model.BrandModel
import com.ixnerio.app.data.model.Suggested
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.activity.PlainActivity
import com.ixnerio.app.ui.authentication.AuthenticationViewModel
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.motorshow.adapter.ModelSearchAdapter

import javax.inject.Inject

class ModelSearchFragment : BaseFragment(), OnRecycleItemClick<BrandModel> {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment and built with the injected factory, so it must not be touched
     * before inject has run.
     */
    private val authenticationViewModel: AuthenticationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AuthenticationViewModel::class.java)
    }
    /**
     * The cast throws if no Brand was passed under "brand", so callers must always supply one.
     */
    private val brand: Brand
            by lazy {
                arguments?.getParcelable<Brand>("brand") as Brand
            }
    private val modelSearchAdapter: ModelSearchAdapter
            by lazy {
                ModelSearchAdapter(this)
            }
    /**
     * Falls back to true both when the key is missing and when there are no arguments at all.
     */
    private val isSuggest: Boolean
            by lazy {
                arguments?.getBoolean("isSuggest", true) ?: true
            }
    /**
     * Assigned only in onCreateOptionsMenu when isSuggest is true, which is why
     * onOptionsItemSelected checks isInitialized first.
     */
    private lateinit var menuSuggest: MenuItem

    override fun bindData() {
        // Required for onCreateOptionsMenu to be called on this fragment, so the suggest item can
        // be added.
        setHasOptionsMenu(true)
        toolbar.showToolbar(false)
        // Replaces the shared toolbar, hidden just above, with the search toolbar from this
        // layout.
        toolbar.setToolbar(requireView().findViewById(R.id.toolbarSearch))
        toolbar.showBackButton(true)

        // Each emission replaces the adapter's items with the loaded list's data.
        authenticationViewModel.brandModelLiveData.observe(this, {
            modelSearchAdapter.setItems(it.data)
        })
        requireView().findViewById<RecyclerView>(R.id.recycleViewSearchResult).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = modelSearchAdapter
        }

        requireView().findViewById<SearchView>(R.id.searchView).apply {
            // Both submit and every keystroke run the adapter's filter, so the list narrows as the
            // user types; returning false leaves SearchView's default handling in place.
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    modelSearchAdapter.filter.filter(query)
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    modelSearchAdapter.filter.filter(newText)
                    return false
                }
            })
        }
    }

    override fun fillData() {
        // The result arrives through brandModelLiveData, observed in bindData; a null brand id
        // makes the !! throw.
        authenticationViewModel.getModel(brand.id!!)
    }

    override fun createLayout(): Int {
        return R.layout.fragment_model_search
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only an OK result from the suggest-vehicle screen. Its Suggested is forwarded
        // with is_suggested set to true, then the activity finishes, so the caller gets a
        // suggestion instead of a model.
        if (resultCode == Activity.RESULT_OK && requestCode == RequestCode.SUGGEST_VEHICLE) {
            navigator.setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("is_suggested", true)
                putExtra("suggestion", data?.getParcelableExtra<Suggested>("suggestion"))
            })
            navigator.finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (isSuggest) {
            menuSuggest = menu.add(R.string.suggest)
            menuSuggest.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }

        // Moves focus to the search box once the menu has been built.
        requireView().findViewById<SearchView>(R.id.searchView).requestFocus()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // menuSuggest only exists when suggestions are enabled
        if (::menuSuggest.isInitialized && item == menuSuggest) {
            navigator.loadActivity(PlainActivity::class.java, SuggestVehicleFragment::class.java)
                .addBundle(bundleOf("brand" to brand))
                .forResult(RequestCode.SUGGEST_VEHICLE)
                .start()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(t: BrandModel, view: View) {
        activity?.apply {
            // If the fragment is detached, activity is null and no result is set, but the fragment
            // still navigates back.
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("brand_model", t)
            })
        }
        navigator.goBack()
    }

}
