/*
 * Shows a bottom sheet with two text options: one calls the listener's deleteSkillType and then
 * closes the sheet, and the other only closes it.
 */
package com.ixnerio.app.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixnerio.app.R

class DeleteSkillBottomSheet (val actionListener: DeleteActionListener):
    BottomSheetDialogFragment() {

     var toCreate:Boolean = false

    /**
     * The listener runs before dismiss(), so it is called while the sheet is still attached.
     */
    private fun deleteSkillClickAction(){
         actionListener.deleteSkillType()
        dismiss()
     }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because a DialogFragment applies it when it builds its
        // dialog, which happens after onCreate.
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottomsheet_delete_skill, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatTextView>(R.id.removeSkill).setOnClickListener{deleteSkillClickAction()}
        requireView().findViewById<AppCompatTextView>(R.id.cancel_action_skill).setOnClickListener { dismiss() }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    interface DeleteActionListener {
        fun deleteSkillType()
    }
}
