/*
 * A bottom sheet that offers three create actions. Each tap is mapped to a numeric type and passed
 * to the parent fragment's onAction, and then the sheet closes. It must be shown as a child of a
 * CreateFeedFragment, or the cast in onClick fails.
 */
package com.ixnerio.app.ui.feed.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import com.ixnerio.app.R

import kotlinx.android.synthetic.main.fragment_feed_actions.*

class FeedActionFragment() : BottomSheetDialogFragment() {
    companion object {
        /**
         * Arguments start as an empty bundle.
         */
        fun newInstance() = FeedActionFragment().apply {
            arguments = Bundle()
        }
    }

    private fun onClick(v: View) {
        // Camera gives 1, video 2 and record video 3; any other view would give 0, but only these
        // three get this listener.
        val type = when (v) {
            feedAtActionCamera -> 1
            feedActionVideo -> 2
            feedActionRecordVideo -> 3
            else -> 0
        }
        (parentFragment as CreateFeedFragment).onAction(type)
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_feed_actions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The synthetic view references resolve only once onCreateView has returned the inflated
        // layout, so the listeners are set here.
        feedAtActionCamera.setOnClickListener(::onClick)
        feedActionVideo.setOnClickListener(::onClick)
        feedActionRecordVideo.setOnClickListener(::onClick)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
