/*
 * Shows a modal bottom sheet with three event attendance actions: going, interested and not going.
 * onCreateView inflates the layout, and onViewCreated wires each action's text view to the shared
 * onClick. onClick finds the tapped action by comparing the view with each action view, then
 * closes the sheet. Instances come from newInstance, which sets an empty arguments bundle.
 */
package com.ixnerio.app.ui.social.event.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textview.MaterialTextView
import com.ixnerio.app.R

/**
 * A fragment for displaying a bottom-aligned modal of event actions
 */
class EventActionsFragment : BottomSheetDialogFragment() {

    /**
     * Callback method for event actions click events
     *
     * @param view EventActionGoing, EventActionInterested or EventActionNotGoing.
     */
    private fun onClick(view: View) {
        // Each action view is looked up again in the fragment's root view, which is only set
        // between onCreateView and onDestroyView.
        when {
            (view == this.view!!.findViewById<MaterialTextView>(R.id.eventActionGoing)) -> {

            }

            (view == this.view!!.findViewById<MaterialTextView>(R.id.eventActionInterested)) -> {

            }

            (view == this.view!!.findViewById<MaterialTextView>(R.id.eventActionNotGoing)) -> {

            }
        }

        // This runs after the when, so every tap closes the sheet.
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment adds the returned view itself.
        return inflater.inflate(R.layout.fragment_event_actions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.view!!.findViewById<MaterialTextView>(R.id.eventActionGoing).setOnClickListener {
            onClick(it)
        }
        this.view!!.findViewById<MaterialTextView>(R.id.eventActionInterested).setOnClickListener {
            onClick(it)
        }
        this.view!!.findViewById<MaterialTextView>(R.id.eventActionNotGoing).setOnClickListener {
            onClick(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Returns a new instance of {@link EventActionsFragment}
         *
         */
        fun newInstance() = EventActionsFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }
}
