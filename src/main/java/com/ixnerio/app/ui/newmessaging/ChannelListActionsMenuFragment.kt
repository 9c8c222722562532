/*
 * Shows a rounded bottom sheet of channel actions: flag, unflag, delete or leave, and edit. The
 * caller sets isFlagged, isAdmin, showEdit and the callback before the view is created.
 * onViewCreated reads those flags once to choose which buttons show and how the delete button is
 * labelled. A tap maps to an ActionType, goes to the callback, and closes the sheet.
 */
package com.ixnerio.app.ui.newmessaging

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixnerio.app.R
import com.ixnerio.app.utils.RoundedBottomSheet
import kotlinx.android.synthetic.main.fragment_channel_list_actions_menu.view.*

class ChannelListActionsMenuFragment : RoundedBottomSheet() {

    // When null, a tap still closes the sheet but reports nothing.
    private var callback: ((ActionType) -> Unit)? = null
    private val TAG = "Thd/ChListActiFr"

    // When true, Unflag shows and Flag hides. It is read only in onViewCreated, so changing it
    // later does not update a sheet already shown.
    var isFlagged: Boolean = false

    // Chooses the delete button label: delete when true, leave chat when false.
    var isAdmin: Boolean = false

    // When false, the edit button is gone.
    var showEdit: Boolean = true

    // Maps the clicked button to its action, reports it and closes the sheet
    private fun onClick(v: View) {
        // Matches by view identity. Any other view returns early, with no callback and no dismiss.
        val actionType = when (v) {
            requireView().buttonFlag -> ActionType.FLAG
            requireView().buttonUnflag -> ActionType.UNFLAG
            requireView().buttonDelete -> ActionType.DELETE
            requireView().buttonEdit -> ActionType.EDIT
            else -> return
        }
        callback?.invoke(actionType)
        dismiss()
    }

    // requireView throws if the view does not exist yet. Calling this after onViewCreated
    // overwrites the label chosen from isAdmin.
    fun changeDeleteButtonText(newText: String) {
        requireView().buttonDelete.text = newText
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        Log.v(TAG, "onCreateView")
        return inflater.inflate(R.layout.fragment_channel_list_actions_menu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().buttonFlag.visibility = if (isFlagged) View.GONE else View.VISIBLE
        requireView().buttonUnflag.visibility = if (isFlagged) View.VISIBLE else View.GONE
        requireView().buttonEdit.visibility = if (showEdit) View.VISIBLE else View.GONE

        if (isAdmin) requireView().buttonDelete.text = getString(R.string.delete)
        else requireView().buttonDelete.text = getString(R.string.leaveChat)

        requireView().buttonFlag.setOnClickListener { onClick(it) }
        requireView().buttonUnflag.setOnClickListener { onClick(it) }
        requireView().buttonDelete.setOnClickListener { onClick(it) }
        requireView().buttonEdit.setOnClickListener { onClick(it) }
    }

    fun getCallback() = callback
    fun setCallback(callback: ((actionType: ActionType) -> Unit)?) {
        this.callback = callback
    }

    enum class ActionType {
        FLAG,
        UNFLAG,
        DELETE,
        EDIT
    }

    companion object {
        fun newInstance(): ChannelListActionsMenuFragment {
            // Attaches an empty arguments bundle. The options are set as properties on the
            // returned instance.
            return ChannelListActionsMenuFragment().apply { arguments = Bundle() }
        }
    }
}
