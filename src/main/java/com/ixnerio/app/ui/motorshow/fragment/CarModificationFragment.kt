/*
 * Lists every modification type, marks the ones passed in, and lets the user select, describe and
 * return them. bindData sets up the toolbar and the list and observes the types feed of
 * AuthenticationViewModel. fillData shows the loader and asks for the types, whose arrival fills
 * the adapter. Tapping a row's info button opens CarModificationDetailsFragment for a result, and
 * onActivityResult writes the answer back into the same adapter item. The selection lives on the
 * adapter's items, so Save only has to filter them.
 */
package com.ixnerio.app.ui.motorshow.fragment

import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnerio.app.R
import com.ixnerio.app.core.Common.RequestCode
import com.ixnerio.app.data.model.CarModification
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.activity.PlainActivity
import com.ixnerio.app.ui.adapters.CarModificationAdapter
import com.ixnerio.app.ui.authentication.AuthenticationViewModel
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import javax.inject.Inject

/**
 * Picks the vehicle's modifications from the modification types. The "modification" argument
 * holds the ones already chosen; the info button of a row opens its description. Save returns the
 * chosen list under "modification".
 */
class CarModificationFragment : BaseFragment(), OnRecycleItemClick<CarModification> {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val authenticationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AuthenticationViewModel::class.java]
    }

    /**
     * Read once from the arguments; with no arguments or no list it is empty, so no type starts
     * selected.
     */
    private val chosen: List<CarModification> by lazy {
        arguments?.getParcelableArrayList<CarModification>("modification") ?: arrayListOf()
    }

    private val modificationAdapter by lazy { CarModificationAdapter(1, this) }

    /**
     * Null until onCreateOptionsMenu runs.
     */
    private var menuSave: MenuItem? = null

    override fun createLayout(): Int = R.layout.fragment_car_modification

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun bindData() {
        setHasOptionsMenu(true)
        requireView().findViewById<Toolbar>(R.id.toolbarCarModification).apply {
            title = getString(R.string.add_modifications)
            toolbar.setToolbar(this)
        }.also { toolbar.showBackButton(true) }

        requireView().findViewById<RecyclerView>(R.id.recyclerViewCarModification).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = modificationAdapter
        }

        // Types already on the vehicle (equal by name) start selected, with their description.
        authenticationViewModel.modificationsLiveData.observe(this, {
            hideLoader()
            // A null list from the server is shown as an empty list.
            val types = it.data ?: arrayListOf()
            // The server's type objects are changed in place, so the chosen description and
            // selection reach the adapter inside them.
            types.forEach { type ->
                chosen.firstOrNull { c -> c == type }?.let { c ->
                    type.description = c.description
                    type.isSelected = true
                }
            }
            modificationAdapter.setItems(types)
        }, { error, _ ->
            hideLoader()
            showMessage(error.message)
            true
        })
    }

    override fun fillData() {
        showLoader()
        authenticationViewModel.getModificationTypes()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menuSave = menu.add(getString(R.string.save)).also { it.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item == menuSave) {
            // An ArrayList is built because putParcelableArrayListExtra takes only an ArrayList;
            // with no items the result is an empty list.
            val selected = ArrayList(modificationAdapter.items?.filter { it.isSelected } ?: listOf())
            navigator.setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra("modification", selected))
            navigator.finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The info button of a row: its description is edited on the details screen.
     */
    override fun onClick(t: CarModification, view: View) {
        // The position comes from indexOf, which matches by equals and takes the first match; it
        // is -1 or null when the item is not found, and onActivityResult then changes nothing.
        navigator.loadActivity(PlainActivity::class.java, CarModificationDetailsFragment::class.java)
            .addBundle(bundleOf("modification" to t, "position" to modificationAdapter.items?.indexOf(t)))
            .forResult(RequestCode.CREATE_VEHICLE_MODIFICATION)
            .start(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The details screen answers -1 (done) or 0 (delete); a plain back press brings no data.
        if (requestCode == RequestCode.CREATE_VEHICLE_MODIFICATION && data != null) {
            val returned = data.getParcelableExtra<CarModification>("modification")
            // A missing position reads as -1, and getOrNull(-1) is null, so nothing changes; the
            // same happens if the list has since been replaced by a shorter one.
            val position = data.getIntExtra("position", -1)
            modificationAdapter.items?.getOrNull(position)?.let {
                it.description = returned?.description
                // Any code other than RESULT_OK (-1), such as 0 for delete, deselects the item,
                // but the description is still copied, even when it is null.
                it.isSelected = resultCode == Activity.RESULT_OK
                modificationAdapter.notifyItemChanged(position)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
