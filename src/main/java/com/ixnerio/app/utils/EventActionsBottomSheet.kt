/*
 * A bottom sheet offering three answers to an event. onCreateView inflates the sheet's layout, and
 * onViewCreated then wires each of the three text rows to one method of the listener passed to the
 * constructor.
 */
package com.ixnerio.app.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.textview.MaterialTextView
import com.ixnerio.app.R

/**
 * Lets the user answer an event: going, interested or not going. The answer goes to the listener,
 * which also closes the sheet.
 */
class EventActionsBottomSheet(private val listener: EventActionActionListener) : RoundedBottomSheet() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment attaches the returned view to the sheet
        // itself.
        return inflater.inflate(R.layout.fragment_event_actions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tap only calls the listener; the sheet neither stores the answer nor dismisses itself.
        view.findViewById<MaterialTextView>(R.id.eventActionGoing).setOnClickListener { listener.onGoing() }
        view.findViewById<MaterialTextView>(R.id.eventActionInterested).setOnClickListener { listener.onInterested() }
        view.findViewById<MaterialTextView>(R.id.eventActionNotGoing).setOnClickListener { listener.onNotGoing() }
    }

    interface EventActionActionListener {
        fun onInterested()
        fun onGoing()
        fun onNotGoing()
    }
}
