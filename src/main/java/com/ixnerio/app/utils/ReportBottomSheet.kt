/*
 * Lists report reasons for an event or a group. Tapping any reason sends one report request
 * through the event or group view model, opens a thank-you sheet and closes this one.
 * onViewCreated sets the subtitle and wires each reason row to its handler, and the shared
 * report() helper does the view model lookup and sends the request.
 */
package com.ixnerio.app.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textview.MaterialTextView
import com.ixnerio.app.R
import com.ixnerio.app.ui.common.Reporter
import com.ixnerio.app.ui.social.event.EventViewModel
import com.ixnerio.app.ui.social.group.GroupViewModel

/**
 * Report reason picker. Picking a reason reports the event or group itemId to the backend, as
 * Reporter does for posts. isEvent selects the report type and whether the subtitle refers to the
 * event admin or the group admin.
 */
class ReportBottomSheet(
    var userId: Int,
    var viewModelFactory: ViewModelProvider.Factory,
    var isEvent: Boolean,
    var itemId: Int
) : BottomSheetDialogFragment() {

    /**
     * The view model class and the Reporter type are both chosen from isEvent, so an event goes to
     * EventViewModel with EVENT and a group goes to GroupViewModel with GROUP. The view model is
     * scoped to this sheet. The request carries only that type and itemId as a string, so itemId
     * 17 is sent as "17"; userId is not part of it.
     */
    private fun report() {
        ViewModelProvider(this, viewModelFactory)
            .get(if (isEvent) EventViewModel::class.java else GroupViewModel::class.java)
            .report(if (isEvent) Reporter.EVENT else Reporter.GROUP, itemId.toString())
    }


    /**
     * Every report reason below follows this same path: send the report, open the thank-you
     * sheet, then close this one.
     */
    fun clickSpam() {
        report()
        // The thank-you sheet is added to parentFragmentManager, the manager that holds this
        // sheet, under the tag "origin", and it receives userId and the factory. dismiss() then
        // removes only this sheet.
        ThankYouReportBottomSheet(userId, viewModelFactory).show(parentFragmentManager, "origin")
        dismiss()
    }

    fun clickOffensive() {
        report()
        ThankYouReportBottomSheet(userId, viewModelFactory).show(parentFragmentManager, "origin")
        dismiss()
    }

    fun clickNudity() {
        report()
        ThankYouReportBottomSheet(userId, viewModelFactory).show(parentFragmentManager, "origin")
        dismiss()
    }

    fun clickViolence() {
        report()
        ThankYouReportBottomSheet(userId, viewModelFactory).show(parentFragmentManager, "origin")
        dismiss()
    }

    /**
     * Wired to the suicideOrSelfInjury row in onViewCreated.
     */
    fun clickSOS() {
        report()
        ThankYouReportBottomSheet(userId, viewModelFactory).show(parentFragmentManager, "origin")
        dismiss()
    }

    /**
     * Wired to the unauthorizedSales row in onViewCreated.
     */
    fun clickUS() {
        report()
        ThankYouReportBottomSheet(userId, viewModelFactory).show(parentFragmentManager, "origin")
        dismiss()
    }

    fun clickInnapropried() {
        report()
        ThankYouReportBottomSheet(userId, viewModelFactory).show(parentFragmentManager, "origin")
        dismiss()
    }

    fun clickIdontLike() {
        report()
        ThankYouReportBottomSheet(userId, viewModelFactory).show(parentFragmentManager, "origin")
        dismiss()
    }

    fun clickIncitement() {
        report()
        ThankYouReportBottomSheet(userId, viewModelFactory).show(parentFragmentManager, "origin")
        dismiss()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.report_bottom_sheet, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // isEvent picks which admin the subtitle names; the rest of the layout is the same for
        // events and groups.
        if (isEvent) {
            requireView().findViewById<TextView>(R.id.subtitleReport).text =
                getString(R.string.your_report_lets_the_admin_event_know_about_this_report)
        } else {
            requireView().findViewById<TextView>(R.id.subtitleReport).text =
                getString(R.string.your_report_lets_the_admin_group_know_about_this_report)
        }
        // The nine rows map one-to-one to the nine click handlers. Because each handler runs the
        // same three calls, adding a reason needs a new row id here plus a handler that repeats
        // those calls.
        requireView().findViewById<MaterialTextView>(R.id.itsSpam).setOnClickListener {
            clickSpam()
        }
        requireView().findViewById<MaterialTextView>(R.id.itsOffensive).setOnClickListener {
            clickOffensive()
        }
        requireView().findViewById<MaterialTextView>(R.id.nudity).setOnClickListener {
            clickNudity()
        }
        requireView().findViewById<MaterialTextView>(R.id.violence).setOnClickListener {
            clickViolence()
        }
        requireView().findViewById<MaterialTextView>(R.id.suicideOrSelfInjury).setOnClickListener {
            clickSOS()
        }
        requireView().findViewById<MaterialTextView>(R.id.unauthorizedSales).setOnClickListener {
            clickUS()
        }
        requireView().findViewById<MaterialTextView>(R.id.itsInnapropried).setOnClickListener {
            clickInnapropried()
        }
        requireView().findViewById<MaterialTextView>(R.id.iDontLikeIt).setOnClickListener {
            clickIdontLike()
        }
        requireView().findViewById<MaterialTextView>(R.id.incitementHatred).setOnClickListener {
            clickIncitement()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
