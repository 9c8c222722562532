/*
 * Wraps another RecyclerView adapter and can show a centred progress spinner as its footer.
 */
package com.ixnerio.app.utils.kodly

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.rubengees.easyheaderfooteradapter.EasyHeaderFooterAdapter
import com.ixnerio.app.R

class AdapterWithLoadingIcon(val ctx: Context, innerAdapter: RecyclerView.Adapter<*>)
    : EasyHeaderFooterAdapter(innerAdapter) {

    /**
     * Passing true builds a new ProgressBar on each call, full width and as tall as
     * loading_progressbar_size. Passing false sets a null footer.
     */
    fun showLoadingIcon(show : Boolean) {
        val loadingProgress = if (show) {
            ProgressBar(ctx).also {
                it.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    it.resources.getDimension(R.dimen.loading_progressbar_size).toInt()
                ).also { params -> params.gravity = Gravity.CENTER }
            }
        } else {
            null
        }

        setFooter(loadingProgress)
    }

}
