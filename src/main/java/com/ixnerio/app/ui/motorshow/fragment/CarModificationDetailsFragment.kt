/*
 * Shows one car modification passed in the fragment arguments, lets the user edit its description,
 * and returns it to the calling activity. bindData reads the arguments and wires the buttons,
 * fillData copies the model into the form, and onClick sends the edited model and its list
 * position back as the activity result before closing.
 */
package com.ixnerio.app.ui.motorshow.fragment

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.ixnerio.app.R
import com.ixnerio.app.data.model.CarModification
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment

class CarModificationDetailsFragment : BaseFragment() {

    private lateinit var carModification : CarModification
    /**
     * List position echoed back unchanged in the result, -1 when the caller passed none.
     */
    private var carPosition : Int? = -1

    override fun createLayout(): Int {
        return R.layout.fragment_car_modification_details
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun bindData() {
        // Needs a "modification" parcelable in the arguments, otherwise the cast throws.
        carModification = arguments?.getParcelable<CarModification>("modification") as CarModification
        carPosition = arguments?.getInt("position", -1)

        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbarModificationDetail)
        toolbar.title = carModification.name

        this.toolbar.setToolbar(requireView().findViewById<Toolbar>(R.id.toolbarModificationDetail))
        this.toolbar.showBackButton(true)

        requireView().findViewById<MaterialButton>(R.id.buttonDeleteModification).setOnClickListener(this::onClick)

        requireView().findViewById<MaterialButton>(R.id.buttonDone).setOnClickListener(this::onClick)
    }

    // Delete answers with result code 0, any other click with -1
    private fun onClick(view: View) {
        var resultCode = -1
        // The clicked view is matched against fresh lookups of each button id.
        if (view == requireView().findViewById<MaterialButton>(R.id.buttonDeleteModification)) {
            resultCode = 0
            carModification.description = ""
        } else if (view == requireView().findViewById<MaterialButton>(R.id.buttonDone)) {
            // The text is kept as typed, so an empty field also gives an empty description, but
            // with code -1.
            carModification.description = requireView().findViewById<TextInputEditText>(R.id.editTextModificationDescription).text.toString()
        }

        // -1 and 0 equal Activity.RESULT_OK and RESULT_CANCELED, and the result is set before
        // finishing so the caller receives it.
        activity!!.setResult(resultCode, Intent().putExtra("modification", carModification).putExtra("position", carPosition))
        navigator.finish()
    }

    override fun fillData() {
        fillForm()
    }

    private fun fillForm() {
        // Reads the lateinit model, so bindData must have run first.
        requireView().findViewById<EditText>(R.id.editTextModificationDescription).setText(carModification.description)

        requireView().findViewById<TextView>(R.id.textViewModificationInfo).setText(carModification.helpText)
    }
}
