/*
 * Shows a rounded bottom sheet with mark-read and delete buttons for a channel. The caller sets
 * hideDeleteButton and the callback before the view exists. A tap maps to an ActionType, goes to
 * the callback, and then closes the sheet.
 */
package com.ixnerio.app.ui.newmessaging

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixnerio.app.R
import com.ixnerio.app.utils.RoundedBottomSheet
import kotlinx.android.synthetic.main.fragment_channel_list_more_menu.view.*

class ChannelListMoreMenuFragment : RoundedBottomSheet() {

    private var callback: ((ActionType) -> Unit)? = null
    // Uses the same tag string as ChannelListActionsMenuFragment, so both sheets log under one
    // tag.
    private val TAG = "Thd/ChListActiFr"

    // Read once in onViewCreated. When true, the delete button stays gone.
    var hideDeleteButton: Boolean = false

    // Maps the clicked button to its action, reports it and closes the sheet
    private fun onClick(v: View) {
        // Any view other than the two buttons returns early, without reporting or dismissing.
        val actionType = when (v) {
            requireView().buttonMarkread -> ActionType.MARK_READ
            requireView().buttonDelete -> ActionType.DELETE
            else -> return
        }
        callback?.invoke(actionType)
        dismiss()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        Log.v(TAG, "onCreateView")
        return inflater.inflate(R.layout.fragment_channel_list_more_menu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (hideDeleteButton) requireView().buttonDelete.visibility = View.GONE
        else requireView().buttonDelete.visibility = View.VISIBLE

        requireView().buttonMarkread.setOnClickListener { onClick(it) }
        requireView().buttonDelete.setOnClickListener { onClick(it) }
    }

    // Hides the button on a sheet that is already shown. requireView throws before the view
    // exists, so set hideDeleteButton instead.
    fun hideDeleteButton() {
        requireView().buttonDelete.visibility = View.GONE
    }

    fun getCallback() = callback
    fun setCallback(callback: ((actionType: ActionType) -> Unit)?) {
        this.callback = callback
    }

    enum class ActionType {
        MARK_READ,
        DELETE
    }

    companion object {
        fun newInstance(): ChannelListMoreMenuFragment {
            // Attaches an empty arguments bundle. Options are set on the instance itself.
            return ChannelListMoreMenuFragment().apply { arguments = Bundle() }
        }
    }
}
