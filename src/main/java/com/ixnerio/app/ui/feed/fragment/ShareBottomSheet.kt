/*
 * Shows a two-option share sheet that reports the tapped option to its parent FeedDetailsFragment
 * as an action code, then closes itself. newInstance attaches an empty argument bundle, and both
 * options use the same click handler.
 */
package com.ixnerio.app.ui.feed.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textview.MaterialTextView
import com.ixnerio.app.R

class ShareBottomSheet : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(): ShareBottomSheet {
            val fragment = ShareBottomSheet()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * Finds the code by comparing the tapped view with each option: repostToYouFeed gives 1, share
     * gives 2, and any other view leaves 0. The cast requires this sheet to be shown as a child of
     * a FeedDetailsFragment; otherwise it throws ClassCastException.
     */
    private fun onClick(view: View) {
        var act: Int = 0
        if (view == requireView().findViewById<MaterialTextView>(R.id.repostToYouFeed)) act = 1
        if (view == requireView().findViewById<MaterialTextView>(R.id.share)) act = 2
        (parentFragment as FeedDetailsFragment).onAction(act)
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_share, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<MaterialTextView>(R.id.repostToYouFeed).apply {
            setOnClickListener(::onClick)
        }
        requireView().findViewById<MaterialTextView>(R.id.share).apply {
            setOnClickListener(::onClick)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
