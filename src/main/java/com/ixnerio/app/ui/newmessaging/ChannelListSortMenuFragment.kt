/*
 * Shows a bottom sheet with four radio buttons for choosing a channel list sort order. The caller
 * sets initialOption and callback before the view is created. onViewCreated wires each button to
 * onClick, checks the button that matches initialOption, and swaps its drawable to the selected
 * icon. A tap reports the chosen SortType through the callback and then dismisses the sheet, so
 * the checked state is never restyled after a click.
 */
package com.ixnerio.app.ui.newmessaging

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.radiobutton.MaterialRadioButton
import com.ixnerio.app.R
import com.ixnerio.app.ui.newmessaging.ChannelListFragment.SortType
import com.ixnerio.app.utils.RoundedBottomSheet
import kotlinx.android.synthetic.main.fragment_channel_list_sort_menu.*

class ChannelListSortMenuFragment : RoundedBottomSheet() {

    val TAG = "Thd/ChListSortFr"

    // Read only in onViewCreated, so it must be assigned before the sheet's view is created to
    // preselect a button.
    var initialOption: SortType = SortType.NEWEST
    // Optional: when null, a tap still dismisses the sheet but the selection goes nowhere.
    var callback: ((sortType: SortType) -> Unit)? = null


    /**
     * Event handling when buttons are clicked
     * @param view   the button that was clicked
     */
    private fun onClick(view: View) {

        // Send the selected sort type through the callback function
        val selection = when(view) {
            // The when compares the clicked view by equality, and any view not matched, including
            // buttonUnread, falls to UNREAD.
            buttonOldest -> SortType.OLDEST
            buttonNewest -> SortType.NEWEST
            buttonFlagged -> SortType.FLAGGED
            else -> SortType.UNREAD
        }
        callback?.invoke(selection)
        dismiss()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun styleCheckedButton(button: MaterialRadioButton) {
        // Picks the drawable from the current checked state, so it must run after isChecked is set
        // to show the right icon.
        button.buttonDrawable = requireActivity().getDrawable(if (button.isChecked) R.drawable.ic_location_select else R.drawable.ic_unselect_white)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Log.v(TAG, "onCreateView")
        return inflater.inflate(R.layout.fragment_channel_list_sort_menu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        buttonOldest.setOnClickListener { onClick(buttonOldest) }
        buttonNewest.setOnClickListener { onClick(buttonNewest) }
        buttonFlagged.setOnClickListener { onClick(buttonFlagged) }
        buttonUnread.setOnClickListener { onClick(buttonUnread) }

        // Each button is checked only when its SortType equals initialOption, and the checks must
        // come before the styling calls below.
        buttonOldest.isChecked = initialOption == SortType.OLDEST
        buttonNewest.isChecked = initialOption == SortType.NEWEST
        buttonFlagged.isChecked = initialOption == SortType.FLAGGED
        buttonUnread.isChecked = initialOption == SortType.UNREAD

        styleCheckedButton(buttonOldest)
        styleCheckedButton(buttonNewest)
        styleCheckedButton(buttonFlagged)
        styleCheckedButton(buttonUnread)
    }

    companion object {

        /**
         * The arguments bundle is left empty, and the caller assigns initialOption and callback on
         * the returned instance.
         */
        fun newInstance(): ChannelListSortMenuFragment {
            val fragment = ChannelListSortMenuFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

}
