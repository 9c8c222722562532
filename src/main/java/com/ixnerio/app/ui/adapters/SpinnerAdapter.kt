/*
 * Backs a spinner with an untyped list whose first element doubles as a hint and as a caption. The
 * closed spinner inflates widget_spinner_view, whose text1 shows the chosen element and whose
 * text2 shows element 0 above it. Dropdown rows inflate simple_spinner_item each time. Every
 * element is shown through toString().
 */
package com.ixnerio.app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ixnerio.app.R

class SpinnerAdapter(val list: List<*>) : BaseAdapter() {
    
    override fun getCount(): Int {
        return list.size
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A fresh view is inflated on every call, and parent must not be null.
        val view = LayoutInflater.from(parent!!.context).inflate(R.layout.simple_spinner_item, parent, false)
        if (view is TextView) {
            view.text = getItem(position).toString()
        }
        return view
    }
    
    override fun getItem(position: Int): Any {
        // The `!!` throws if the list holds a null at this position.
        return list[position]!!
    }
    
    /**
     * Every position reports id 0.
     */
    override fun getItemId(position: Int): Long { return 0 }
    
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled view is reused when one is given. Inflating happens only when convertView is
        // null.
        val view = convertView ?: LayoutInflater.from(parent!!.context).inflate(R.layout.widget_spinner_view, parent, false)
        val textView0 = view.findViewById<TextView>(android.R.id.text2)
        val textView = view.findViewById<TextView>(android.R.id.text1)
        
        // The first item acts as a hint; other items show it as a caption
        if (position == 0) {
            // INVISIBLE rather than GONE keeps the caption's space, so the closed spinner stays
            // the same height for every selection.
            textView0.visibility = View.INVISIBLE
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.secondaryTextColor))
        } else {
            textView0.visibility = View.VISIBLE
            // For example, with ["Country", "France"] and position 1, "Country" shows as the
            // caption above "France" in the darker text colour.
            textView0.text = getItem(0).toString()
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.textColor))
        }
        // This looks up the same text1 view as textView.
        val textView1 = view.findViewById<TextView>(android.R.id.text1)
        textView1.text = getItem(position).toString()
        
        return view
    }
}
