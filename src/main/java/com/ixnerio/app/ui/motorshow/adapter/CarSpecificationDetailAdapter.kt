/*
 * Lists vehicle specifications as name and value text pairs. Every row uses layoutViewType, and
 * the viewType given by the list is ignored.
 */
package com.ixnerio.app.ui.motorshow.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.ixnerio.app.R
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import kotlinx.android.extensions.LayoutContainer

/**
 * Adapter to display vehicle specification detail
 */
class CarSpecificationDetailAdapter : AdvanceRecycleViewAdapter<CarSpecificationDetailAdapter.CarSpecificationDetailHolder, Pair<String, String>>() {

    /**
     * Set this before rows are created. Rows that already exist keep the layout they were built
     * with.
     */
    var layoutViewType: Int = R.layout.car_adapter_row_car_specification

    /**
     * Create data holder on row creation
     */
    override fun createDataHolder(parent: ViewGroup, viewType: Int)
            = CarSpecificationDetailHolder(
            makeView(parent, layoutViewType)
    )

    /**
     * On each row binding
     */
    override fun onBindDataHolder(holder: CarSpecificationDetailHolder, position: Int, item: Pair<String, String>) {
        // The pair's first value is the label and the second is the value, for example ("Engine",
        // "2.0L").
        holder.textViewSpecificationName.text = item.first
        holder.textViewSpecificationValue.text = item.second
    }

    /**
     * Holder to hold specification names and value
     */
    class CarSpecificationDetailHolder(override val containerView: View) : BaseHolder<Pair<String, String>>(containerView), LayoutContainer {

        val textViewSpecificationName: AppCompatTextView = containerView.findViewById(R.id.textViewSpecificationName)

        val textViewSpecificationValue: AppCompatTextView = containerView.findViewById(R.id.textViewSpecificationValue)
    }

}
