/*
 * Shows a searchable list of car brands and returns the chosen brand to the caller. fillData asks
 * AuthenticationViewModel for brands, and bindData loads them into autoMakerAdapter from
 * brandsLiveData and filters that list on every typed or submitted query. Choosing a brand also
 * writes it into the shared carDetailLiveData value before going back. When isSuggest is set, a
 * Suggest menu item opens SuggestVehicleFragment, and its suggestion is passed up with
 * is_suggested set.
 */
package com.ixnerio.app.ui.motorshow.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnerio.app.R
import com.ixnerio.app.core.Common.RequestCode
import com.ixnerio.app.data.model.Brand
import com.ixnerio.app.data.model.Car
import com.ixnerio.app.data.model.Suggested
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.activity.PlainActivity
import com.ixnerio.app.ui.authentication.AuthenticationViewModel
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.motorshow.adapter.AutoMakerAdapter
import javax.inject.Inject

class AutoMakerSearchFragment : BaseFragment(), OnRecycleItemClick<Brand> {
    private var menuSuggest: MenuItem? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Both adapters report clicks to this fragment's onClick. closestMatchAdapter gets an empty
     * list in bindData and is filled nowhere else in this class.
     */
    private val autoMakerAdapter: AutoMakerAdapter by lazy { AutoMakerAdapter(this) }
    private val closestMatchAdapter: AutoMakerAdapter by lazy { AutoMakerAdapter(this) }


    private val authenticationViewModel: AuthenticationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(
            AuthenticationViewModel::class.java
        )
    }

    /**
     * Defaults to true, so without arguments the Suggest item is shown.
     */
    private val isSuggest by lazy {
        arguments?.getBoolean("isSuggest", true) ?: true
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        getComponent().inject(this)
    }

    override fun createLayout(): Int = R.layout.fragment_auto_maker_search


    override fun bindData() {
        setHasOptionsMenu(true)
        toolbar.showToolbar(false)
        toolbar.setToolbar(requireView().findViewById(R.id.toolbarSearch))
        toolbar.showBackButton(true)

        authenticationViewModel.brandsLiveData.observe(this, {
            autoMakerAdapter.setItems(it.data)
        })

        requireView().findViewById<RecyclerView>(R.id.recycleViewSearchResult).run {
            layoutManager = LinearLayoutManager(context)
            adapter = autoMakerAdapter
        }
        requireView().findViewById<RecyclerView>(R.id.recycleViewClosestMatch).run {
            layoutManager = LinearLayoutManager(context)
            adapter = closestMatchAdapter
        }

        requireView().findViewById<SearchView>(R.id.searchView).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Filter does its matching off the main thread and calls the listener after
                // publishing, so the no-result message is set only once the count is known.
                // Returning false keeps SearchView's default handling.
                autoMakerAdapter.filter.filter(query, object : Filter.FilterListener {
                    override fun onFilterComplete(count: Int) {
                        if (count == 0) {
                            autoMakerAdapter.setErrorMessage(getString(R.string.message_no_result_found))
                        }
                    }
                })
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Filters on every keystroke, so the list narrows as the user types; a null or
                // empty query goes to the adapter's filter unchanged.
                autoMakerAdapter.filter.filter(newText, object : Filter.FilterListener {
                    override fun onFilterComplete(count: Int) {
                        if (count == 0) {
                            autoMakerAdapter.setErrorMessage(getString(R.string.message_no_result_found))
                        }
                    }
                })
                return false
            }
        })

        closestMatchAdapter.setItems(ArrayList())

    }

    override fun fillData() {
        authenticationViewModel.getBrands()
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (isSuggest) {
            menuSuggest = menu.add(R.string.suggest)
            menuSuggest?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        // Focuses the search field as soon as the menu is built, so typing can start at once.
        requireView().findViewById<SearchView>(R.id.searchView).requestFocus()

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item) {
            menuSuggest -> {
                // Started for SUGGEST_VEHICLE, so the suggestion comes back through
                // onActivityResult below.
                getNavigator().loadActivity(
                    PlainActivity::class.java,
                    SuggestVehicleFragment::class.java
                ).forResult(RequestCode.SUGGEST_VEHICLE).start()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Inflates the same layout that createLayout names.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_auto_maker_search, container, false)
    }

    override fun onClick(t: Brand, view: View) {
        // If no car has been set, value is null: the brand is then passed back only in the result
        // intent, and null is posted.
        val value: Car? = authenticationViewModel.carDetailLiveData.value
        value?.brand = t
        // postValue delivers on the main thread later, so observers see the new brand after this
        // method returns.
        authenticationViewModel.carDetailLiveData.postValue(value)

        activity?.setResult(Activity.RESULT_OK, Intent().apply { putExtra("brand", t) })
        getNavigator().goBack()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                RequestCode.SUGGEST_VEHICLE -> {
                    // Forwards the suggestion in place of a brand; it is null if the suggest
                    // screen sent none.
                    getNavigator().setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra("is_suggested", true)
                        putExtra(
                            "suggestion",
                            data?.getParcelableExtra<Suggested>("suggestion")
                        )
                    })
                    getNavigator().finish()

                }
            }
        }
    }
}
