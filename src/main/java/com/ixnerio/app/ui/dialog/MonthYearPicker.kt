/*
 * Builds a dialog with Month and Year tabs over a ViewPager, where each page is a list view that
 * writes its selection into the month and year fields. Pressing OK passes year and month to the
 * callback given to show, while Cancel drops them. setTitle returns this for chaining. minYear
 * must be set before the Year page is built, because that page reads it only once, when it is
 * created.
 */
package com.ixnerio.app.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ixnerio.app.R
import com.ixnerio.app.ui.views.MonthPickerView
import com.ixnerio.app.ui.views.YearPickerView
import java.util.Calendar
import kotlinx.android.extensions.LayoutContainer

class MonthYearPicker(context: Context) : LayoutContainer {

    /**
     * Exposes the inflated layout as the root for synthetic view lookups.
     */
    override val containerView: View?
        get() = view

    /**
     * Setting a minimum also resets the current selection, so pressing OK without touching the
     * year list reports minYear.
     */
    var minYear: Int? = null
        set(value) {
            year = value
            field = value
        }
    private val view: View by lazy { LayoutInflater.from(context).inflate(R.layout.controls_month_year_picker, null) }
    private val dialog: AlertDialog

    private val pageTitle = arrayListOf("Month", "Year")
    private lateinit var textViewTitle: AppCompatTextView
    private var callback: (Int, Int) -> Unit = { _, _ -> }

    /**
     * Until the user picks a year, OK reports this default, which is the same fallback the Year
     * page uses as its lower bound.
     */
    private var year: Int? = 1960
    /**
     * Until the month list reports a selection, OK passes 0 as the month.
     */
    private var month: Int? = 0

    init {
        val viewPagerPicker = view.findViewById<ViewPager>(R.id.viewPagerPicker)
        val tabLayoutPicker = view.findViewById<TabLayout>(R.id.tabLayoutPicker)
        textViewTitle = view.findViewById(R.id.textViewTitle)

        viewPagerPicker.adapter = object : PagerAdapter() {
            override fun getCount(): Int {
                return pageTitle.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                return pageTitle[position]
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val v: ListView

                // Position 1 is the Year page, matching the order in pageTitle.
                if (position == 1) {
                    val yearPickerView = YearPickerView(context, null)
                    v = yearPickerView
                    // The list runs from minYear, or 1960 when it is unset, up to the current
                    // year.
                    val minYearCal = Calendar.getInstance().apply {
                        set(Calendar.YEAR, minYear ?: 1960)
                    }
                    val maxYearCal = Calendar.getInstance()
                    yearPickerView.setRange(minYearCal, maxYearCal)
                    yearPickerView.setOnYearSelectedListener(object : YearPickerView.OnYearSelectedListener {
                        override fun onYearChanged(view: YearPickerView, year: Int) {
                            // Writes to the outer field, not to the listener's own year parameter.
                            this@MonthYearPicker.year = year
                        }
                    })
                    container.addView(v)
                } else {
                    val monthPickerView = MonthPickerView(context, null)
                    v = monthPickerView
                    monthPickerView.setOnYearSelectedListener(object : MonthPickerView.OnMonthSelectedListener {
                        override fun onMonthChanged(view: MonthPickerView, month: Int) {
                            this@MonthYearPicker.month = month
                        }
                    })
                    container.addView(v)
                }

                return v
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                // Each page object is its view itself, so an identity check is enough.
                return view == `object`
            }
        }
        // The tab labels come from getPageTitle.
        tabLayoutPicker.setupWithViewPager(viewPagerPicker)

        dialog = AlertDialog.Builder(context)
            .setView(view)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                callback.invoke(year!!, month!!)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    fun show(callback: (Int, Int) -> Unit) {
        // Each call replaces the previous callback, so only the latest one fires on OK.
        this.callback = callback
        dialog.show()
    }

    fun setTitle(title: String): MonthYearPicker {
        textViewTitle.text = title
        return this
    }

}
