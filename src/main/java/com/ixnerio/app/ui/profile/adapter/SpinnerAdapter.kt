/*
 * Spinner adapter over a list of any type, where position 0 acts as a label for the choices. The
 * closed view shows the chosen item's toString() in text1. For any choice but 0 it also shows item
 * 0 in text2 and uses the accent colour; choice 0 hides text2 and uses the primary dark colour.
 * Drop-down rows use the platform's simple_spinner_dropdown_item layout.
 */
package com.ixnerio.app.ui.profile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ixnerio.app.R

class SpinnerAdapter(
    val list: List<*>
) : BaseAdapter() {

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    ): View = (convertView
        ?: parent!!.let {
            LayoutInflater.from(it.context).inflate(R.layout.widget_spinner_view, it, false)
        }).also { itemView ->
            val text2 = itemView.findViewById<TextView>(android.R.id.text2)
            val text1 = itemView.findViewById<TextView>(android.R.id.text1)

            // Both branches set text2's visibility and text1's colour, because convertView may
            // have been drawn for the other case. INVISIBLE still keeps text2's space in the
            // layout.
            when (position) {
                0 -> {
                    text2.visibility = View.INVISIBLE
                    text1.setTextColor(ContextCompat.getColor(text1.context, R.color.colorPrimaryDark))
                }
                else -> {
                    text2.visibility = View.VISIBLE
                    text2.text = getItem(0).toString()
                    text1.setTextColor(ContextCompat.getColor(text1.context, R.color.colorAccent))
                }
            }

            (itemView.findViewById<View>(android.R.id.text1) as TextView).text = getItem(position).toString()
        }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    ): View = LayoutInflater.from(
        parent!!.context
    )
        .inflate(android.R.layout.simple_spinner_dropdown_item, parent, false)
        .apply {
            (this as? TextView)?.text = getItem(position).toString()
        }

    /**
     * A null entry throws here, so every element must be non-null; both view methods call
     * toString() on what this returns.
     */
    override fun getItem(position: Int): Any = list[position]
        ?: throw NullPointerException()

    /**
     * Every item reports id 0, so ids cannot tell items apart.
     */
    override fun getItemId(position: Int): Long = 0L

    override fun getCount(): Int = list.size
}
