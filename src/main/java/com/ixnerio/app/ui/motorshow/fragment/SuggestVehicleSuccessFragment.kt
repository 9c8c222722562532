/*
 * Closes the suggestion flow. The OK button and the toolbar home item both give the host activity
 * a RESULT_OK intent that echoes the arguments sent by the suggest screen, then finish through the
 * navigator.
 */
package com.ixnerio.app.ui.motorshow.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import com.google.android.material.button.MaterialButton
import com.ixnerio.app.R
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment

class SuggestVehicleSuccessFragment : BaseFragment() {

    /**
     * This throws if the fragment was opened without arguments, and it is only read when closing.
     */
    private val bundle: Bundle by lazy { arguments!! }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun createLayout(): Int = R.layout.fragment_suggest_vehicle_success

    override fun fillData() {}

    override fun bindData() {
        requireView().findViewById<MaterialButton>(R.id.buttonOk).setOnClickListener { closeDialog() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Handles Up here so it returns the same result as the OK button.
            android.R.id.home -> {
                closeDialog()

                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    private fun closeDialog() {
        activity?.let { activity ->
            activity.setResult(Activity.RESULT_OK, Intent().apply {
                // Defaults to true when the key is missing, while the suggestion extra may be
                // null.
                putExtra("is_suggested", bundle.getBoolean("is_suggested", true))
                putExtra("suggestion", bundle.getParcelable<Parcelable>("suggestion"))
            })
        }

        navigator.finish()
    }
}
