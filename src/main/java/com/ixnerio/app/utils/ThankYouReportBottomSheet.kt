/*
 * Shows a bottom sheet thanking the user for a report, which closes when the thanks button is
 * tapped.
 */
package com.ixnerio.app.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixnerio.app.R

class ThankYouReportBottomSheet(var userId:  Int, var viewModelFactory: ViewModelProvider.Factory) : BottomSheetDialogFragment() {

    /**
     * Only dismisses the sheet; the button listener in onViewCreated is the only caller shown.
     */
    fun clickThanks() {
        this.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.thank_you_for_report_bottom_sheet, container)
        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is attached in onViewCreated because requireView returns the inflated
        // layout only after onCreateView has finished.
        requireView().findViewById<AppCompatTextView>(R.id.buttonThanks).setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                clickThanks()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
