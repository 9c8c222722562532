/*
 * Lists stored sessions, each showing a username and a checkbox icon. The row whose user id equals
 * loggedUserId shows the checked icon and ignores taps. Every other row shows the layout's own
 * icon, and tapping it asks the listener to switch to that session.
 */
package com.ixnerio.app.ui.profile.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.ixnerio.app.R
import com.ixnerio.app.data.database.SessionModel
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.utils.extention.inflateHolder
import kotlinx.android.extensions.LayoutContainer

class AccountSwitchAdapter(val context: Context,val listener: AccountSwitchListener) : AdvanceRecycleViewAdapter<AccountSwitchAdapter.AccountSwitchAdapterHolder, SessionModel>() {

    /**
     * While this is null, no row is marked as the logged-in account.
     */
    var loggedUserId:Int?=null
    interface AccountSwitchListener{
        fun changeAccount(sessionModel: SessionModel)
    }

    class AccountSwitchAdapterHolder(override val containerView: View) : BaseHolder<SessionModel>(containerView), LayoutContainer {
        var textViewUsername: AppCompatTextView = containerView.findViewById(R.id.textViewUsername)
        var selectedCheckbox: ImageView = containerView.findViewById(R.id.selectedCheckbox)
        /**
         * Captured from the inflated layout so that a recycled holder, which may be showing the
         * checked icon, can be set back to its default icon.
         */
        val defaultCheckboxDrawable = selectedCheckbox.drawable
    }

    override fun createDataHolder(parent: ViewGroup, viewType: Int): AccountSwitchAdapterHolder {
        return parent.inflateHolder(R.layout.item_account_switch_item) {
            AccountSwitchAdapterHolder(it)
        }
    }

    override fun onBindDataHolder(holder: AccountSwitchAdapterHolder, position: Int, item: SessionModel) {
        holder.textViewUsername.text = item.username
        // A session with no userId becomes 0, so it would match a loggedUserId of 0.
        val userId = item.userId?.toInt() ?: 0
        // Both branches set both the icon and the click listener because holders are reused across
        // rows.
        if (loggedUserId == null || userId != loggedUserId) {
            holder.selectedCheckbox.setImageDrawable(holder.defaultCheckboxDrawable)
            holder.selectedCheckbox.setOnClickListener {
                listener.changeAccount(item)
            }
        } else {
            // Removing the listener stops the current account's row from triggering a switch to
            // itself.
            holder.selectedCheckbox.setOnClickListener(null)
            holder.selectedCheckbox.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_checked))
        }
    }

}
