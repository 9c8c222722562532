/*
 * Shows a bottom sheet inflated from fragment_image with two text options. Taps on either option
 * go to one shared click handler, which finds both options again in the sheet's view, compares the
 * tapped view against them and then closes the sheet.
 */
package com.ixnerio.app.ui.profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textview.MaterialTextView
import com.ixnerio.app.R

class ImageBottomSheet : BottomSheetDialogFragment() {
    companion object {
        /**
         * Attaches an empty argument bundle, so arguments is non-null from the start even though
         * nothing is stored in it.
         */
        fun newInstance(): ImageBottomSheet {
            return ImageBottomSheet().apply {
                arguments = Bundle()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_image, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireView() is safe to call here because onViewCreated only runs once onCreateView has
        // returned the inflated layout.
        requireView().findViewById<MaterialTextView>(R.id.imageBottomSheet).apply {
            setOnClickListener(::onClick)
        }
        requireView().findViewById<MaterialTextView>(R.id.coverBottomSheet).apply {
            setOnClickListener(::onClick)
        }
    }

    private fun onClick(view: View) {
        when (view) {
            requireView().findViewById<MaterialTextView>(R.id.imageBottomSheet) -> {

            }
            requireView().findViewById<MaterialTextView>(R.id.coverBottomSheet) -> {

            }
        }
        // Dismissal comes after the match, so a tap on either option closes the sheet whichever
        // branch was taken.
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
