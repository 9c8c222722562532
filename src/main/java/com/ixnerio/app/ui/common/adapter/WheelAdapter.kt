/*
 * Renders each String in the wheel's list as a row from control_wheel_view. A recycled row keeps
 * its TextView in a ViewHolder stored in its tag, so findViewById runs only when a row is first
 * inflated.
 */
package com.ixnerio.app.ui.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ixnerio.app.R
import com.wx.wheelview.adapter.BaseWheelAdapter

class WheelAdapter() : BaseWheelAdapter<String>() {
    override fun bindView(position: Int, view: View?, parent: ViewGroup): View {

        lateinit var viewHolder: ViewHolder
        var view: View? = view
        if (view == null) {
            viewHolder = ViewHolder()
            view = LayoutInflater.from(parent.context).inflate(R.layout.control_wheel_view, null)
            viewHolder.textView = view!!.findViewById<View>(R.id.item_name) as TextView
            view.tag = viewHolder
        } else {
            // Assumes any recycled view was inflated by this adapter, so its tag is a ViewHolder.
            viewHolder = view.tag as ViewHolder
        }
        viewHolder.textView!!.setText(mList.get(position))

        return view
    }

    class ViewHolder {
        var textView: TextView? = null
    }
}
