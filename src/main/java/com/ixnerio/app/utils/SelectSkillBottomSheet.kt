/*
 * Shows a frameless bottom sheet with five skill-level options and a cancel action, and passes the
 * chosen option's text back through the UpdateActionListener given to the constructor.
 * onCreateView inflates the layout, then onViewCreated attaches the click listeners. Tapping a
 * skill reports it to the listener and then dismisses the sheet; cancel only dismisses.
 */
package com.ixnerio.app.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixnerio.app.R

class SelectSkillBottomSheet(val actionListener: UpdateActionListener) : BottomSheetDialogFragment() {

    /**
     * Receives the visible label of the tapped option, so the value passed in is whatever text the
     * layout shows rather than a fixed code.
     */
    interface UpdateActionListener {
        fun updateSkillType(level: String)
    }

    var toCreate = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because it must be in place before the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.bottomsheet_select_skill, container)
        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each skill option reports its own label as the selected level
        for (view_i in listOf<AppCompatTextView>(
            requireView().findViewById<AppCompatTextView>(R.id.limitedKnowledge),
            requireView().findViewById<AppCompatTextView>(R.id.novice),
            requireView().findViewById<AppCompatTextView>(R.id.intermediate),
            requireView().findViewById<AppCompatTextView>(R.id.advanced),
            requireView().findViewById<AppCompatTextView>(R.id.expert))) {

            view_i.setOnClickListener {
                skillClickAction(view_i.text.toString())
                // The listener has already run by the time dismissal is requested.
                this.dismiss()
            }
        }


        // Cancel closes the sheet without calling the listener, so no level is reported.
        requireView().findViewById<AppCompatTextView>(R.id.cancel_action).setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                this@SelectSkillBottomSheet.dismiss()
            }
        })
    }

    fun skillClickAction(level: String) {
        actionListener.updateSkillType(level)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
