/*
 * A bottom sheet that lets the user pick a 12-hour clock time on three wheels and hands the choice
 * to a listener. The wheels are hours 1–12, minutes 0–59 and AM/PM. onCreateView inflates the
 * layout, then onViewCreated calls setTimePicker to fill the wheels and wire the confirm button,
 * and gives each wheel a touch listener so parent views cannot take its drags. The confirm handler
 * reads each wheel's current position at click time and passes viewToDisplay along unchanged.
 * Because setTimePicker uses requireView, it can only run once the view exists.
 */
package com.ixnerio.app.utils

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.bigkoo.pickerview.lib.WheelView
import com.ixnerio.app.R

class WheelTimePickerBottomSheet(
    val onRecycleItemClick: WheelTimePickerActionListener,
    val viewToDisplay: View
) : RoundedBottomSheet() {

    /**
     * hours is 1–12 and minutes is 0–59. partOfDay is the AM/PM wheel index, so 0 means AM and 1
     * means PM.
     */
    interface WheelTimePickerActionListener {
        fun onConfirm(hours: Int, minutes: Int, partOfDay: Int, viewToDisplay: View)
    }

    private fun setTimePicker(){
        //Hours wheel slider
        val hoursList = arrayListOf<String>()
        // The labels start at 1, so wheel index i shows hour i+1. The confirm handler adds 1 back
        // to get the hour.
        for (i in 1..12) hoursList.add(i.toString())

        //Minutes wheel slider
        val minutesList = arrayListOf<String>()
        for (i in 0..59) minutesList.add(i.toString())

        //AM/PM wheel picker
        val amPmList = arrayListOf<String>()
        amPmList.add("AM")
        amPmList.add("PM")

        requireView().findViewById<WheelView>(R.id.hoursSlider).apply {
            adapter = ArrayWheelAdapter(hoursList, hoursList.size)
        }
        requireView().findViewById<WheelView>(R.id.hoursSlider)
            .setTextSize(25f)
        requireView().findViewById<WheelView>(R.id.hoursSlider)
            .setFont(Typeface.DEFAULT)


        requireView().findViewById<WheelView>(R.id.minutesSlider).apply {
            adapter = ArrayWheelAdapter(minutesList, hoursList.size)
        }
        requireView().findViewById<WheelView>(R.id.minutesSlider)
            .setTextSize(25f)
        requireView().findViewById<WheelView>(R.id.minutesSlider)
            .setFont(Typeface.DEFAULT)


        requireView().findViewById<WheelView>(R.id.amPmSlider).apply {
            adapter = ArrayWheelAdapter(amPmList, amPmList.size)
        }
        // Only the AM/PM wheel is explicitly set non-cyclic, so scrolling past PM does not wrap
        // back to AM.
        requireView().findViewById<WheelView>(R.id.amPmSlider).setCyclic(false)
        requireView().findViewById<WheelView>(R.id.amPmSlider)
            .setTextSize(25f)
        requireView().findViewById<WheelView>(R.id.amPmSlider)
            .setFont(Typeface.DEFAULT)

        // For example, picking "7", "5" and "PM" puts the wheels at indices 6, 5 and 1, so
        // onConfirm receives (7, 5, 1, viewToDisplay). The sheet does not dismiss itself here.
        requireView().findViewById<TextView>(R.id.confirmTimeButton).setOnClickListener{
            onRecycleItemClick.onConfirm(
                requireView().findViewById<WheelView>(R.id.hoursSlider).currentItem+1,
                requireView().findViewById<WheelView>(R.id.minutesSlider).currentItem,
                requireView().findViewById<WheelView>(R.id.amPmSlider).currentItem,
                viewToDisplay
            )
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.time_picker_bottom_sheet, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This has to run in onViewCreated rather than earlier, because setTimePicker looks up the
        // wheels through requireView.
        setTimePicker()
        // Asking the parent not to intercept stops the enclosing sheet from treating a vertical
        // wheel drag as its own gesture. The event is then passed to the wheel's own onTouchEvent,
        // and it counts as consumed when view is null.
        view.findViewById<WheelView>(R.id.hoursSlider).setOnTouchListener(object : View.OnTouchListener{
            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                view?.parent?.requestDisallowInterceptTouchEvent(true)
                return view?.onTouchEvent(event) ?: true
            }

        })
        // Same handling as the hours wheel, so minute drags stay with the wheel.
        view.findViewById<WheelView>(R.id.minutesSlider).setOnTouchListener(object : View.OnTouchListener{
            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                view?.parent?.requestDisallowInterceptTouchEvent(true)
                return view?.onTouchEvent(event) ?: true
            }

        })
        // Same handling again for the AM/PM wheel.
        view.findViewById<WheelView>(R.id.amPmSlider).setOnTouchListener(object : View.OnTouchListener{
            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                view?.parent?.requestDisallowInterceptTouchEvent(true)
                return view?.onTouchEvent(event) ?: true
            }

        })
    }

}
