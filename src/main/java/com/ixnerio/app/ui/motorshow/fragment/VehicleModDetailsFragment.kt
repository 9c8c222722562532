/*
 * Shows one car modification received as a navigation argument. fillData puts its description in
 * the text view, and bindData uses its name as the toolbar title. The toolbar is wired to the nav
 * controller so that Up follows the navigation graph.
 */
package com.ixnerio.app.ui.motorshow.fragment

import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.textview.MaterialTextView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.CarModification
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment

class VehicleModDetailsFragment : BaseFragment() {

    private val safeArgs: VehicleModDetailsFragmentArgs by navArgs()

    /**
     * Read lazily from the navigation arguments on first use, which happens in fillData.
     */
    private val carModification: CarModification by lazy { safeArgs.carModification }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun createLayout(): Int = R.layout.fragment_vehicle_mod_details

    override fun fillData() {
        requireView().findViewById<MaterialTextView>(R.id.textViewModDetails).run { text = carModification.description }
    }

    override fun bindData() {
        requireView().findViewById<Toolbar>(R.id.toolbarModificationDetail).apply {
            // There is no drawer, and the fallback listener returns false, so an Up that the nav
            // controller cannot perform is reported as unhandled.
            setupWithNavController(findNavController(), AppBarConfiguration.Builder(findNavController().graph)
                .setDrawerLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build())
        }

        // Set after the navigation setup, which can apply the destination's label, so the
        // modification name is what shows.
        requireView().findViewById<Toolbar>(R.id.toolbarModificationDetail).run { title = carModification.name }
    }
}
