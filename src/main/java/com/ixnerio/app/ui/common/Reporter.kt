/*
 * Shows a report-reason picker dialog for a content item or a comment and sends a report request
 * through the shared view model, then displays whatever message the view model posts to its report
 * LiveData as an alert titled with the app name.
 */
package com.ixnerio.app.ui.common

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.ixnerio.app.R
import com.ixnerio.app.ui.base.BaseActivity
import com.ixnerio.app.ui.base.BaseViewModel
import com.ixnerio.app.utils.extention.showAlert

class Reporter(private val context: Context, private val viewModel: BaseViewModel) {

    companion object {
        const val FEED = "feed"
        const val GROUP = "group"
        const val USER = "user"
        const val MOTORSHOW = "motorshow"
        const val ADS = "ads"
        const val FAKE_VEHICLE = "vehicle"
        const val BUSINESS = "business"
        const val BUSINESS_REVIEW = "businessreview"
        const val REVIEW = "review"
        const val EVENT = "event"

    }

    /**
     * The observer is registered once per Reporter and follows the activity's lifecycle; the
     * context must be a BaseActivity that is also an AppCompatActivity, or these casts throw.
     */
    init {
        viewModel.reportLiveData.observe(context as BaseActivity, {
            (context as AppCompatActivity).showAlert(context.getString(R.string.app_name), it.message, android.R.string.ok) {}
        })
    }

    /**
     * Picking any entry of report_types files a report for the given type and id, then closes the
     * dialog.
     */
    fun show(type: String, id: String) {
        val options = AlertDialog.Builder(context)
                .setSingleChoiceItems(
                        R.array.report_types,
                        0
                ) { dialog, which ->
                    viewModel.report(type, id)
                    dialog.dismiss()
                }.create()
        options.show()
    }

    /**
     * Same picker as show, but the request also carries the comment id so the view model reports
     * that comment within the item.
     */
    fun reportComment(type: String, id: String,commentId: String) {
        val options = AlertDialog.Builder(context)
            .setSingleChoiceItems(
                R.array.report_types,
                0
            ) { dialog, which ->
                viewModel.reportComment(type, id, commentId)
                dialog.dismiss()
            }.create()
        options.show()
    }


}
