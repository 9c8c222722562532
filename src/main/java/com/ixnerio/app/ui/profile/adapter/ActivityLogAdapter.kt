/*
 * Shows activity alerts with a title, a relative time, an optional image and the message. The
 * option button is visible only when isMe is true and the tag is group_invitation or group_host.
 * Taps on that button go to onOption with the holder's current alert, and other clicks go to the
 * base holder handling. Removing a row first reports the alert and its position to onRemove, then
 * does the base removal.
 */
package com.ixnerio.app.ui.profile.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Alerts
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.utils.extention.inflate
import com.ixnerio.app.utils.extention.load
import com.ixnerio.app.utils.extention.toDuration
import kotlinx.android.extensions.LayoutContainer

class ActivityLogAdapter(private val activityActionListener: ActivityActionListener, private val isMe: Boolean) :
    AdvanceRecycleViewAdapter<ActivityLogAdapter.ActivityLogHolder, Alerts>() {

    interface ActivityActionListener : OnRecycleItemClick<Alerts> {
        fun onRemove(alert: Alerts?, position: Int)
        fun onOption(alerts: Alerts,v:View)
    }

    class ActivityLogHolder(override val containerView: View, private val activityActionListener: ActivityActionListener) :
        BaseHolder<Alerts>(containerView, activityActionListener), LayoutContainer {
        val textViewNotificationTitle: AppCompatTextView = containerView.findViewById(R.id.textViewItemTitle)
        val imageButtonOption: AppCompatImageButton = containerView.findViewById(R.id.imageButtonOption)
        val textViewDuration: AppCompatTextView = containerView.findViewById(R.id.textViewDuration)
        val imageViewNotification: AppCompatImageView = containerView.findViewById(R.id.imageViewItem)
        val textViewNotificationDescription: AppCompatTextView = containerView.findViewById(R.id.textViewNotificationDescription)

        /**
         * The holder listens to its own option button so onClick can tell that button apart from
         * other clicks.
         */
        init {
            this.imageButtonOption.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            if (v == imageButtonOption) {
                // current is the alert bound through BaseHolder, and v lets the listener anchor
                // any UI it shows to the button.
                activityActionListener.onOption(current,v)
            } else {
                super.onClick(v)
            }
        }
    }

    override fun removeItem(i: Int) {
        // Called before super.removeItem, so the alert is read while it is still at index i.
        // items?.get(i) gives null when there is no list.
        activityActionListener.onRemove(items?.get(i), i)
        super.removeItem(i)
    }

    override fun createDataHolder(parent: ViewGroup, viewType: Int): ActivityLogHolder =
        ActivityLogHolder(parent.inflate(R.layout.more_adapter_row_activity_log), activityActionListener)

    override fun onBindDataHolder(holder: ActivityLogHolder, position: Int, item: Alerts) {
        holder.textViewNotificationTitle.text = item.title
        // A null insertdate sets null text, which clears any duration left over from a recycled
        // row.
        holder.textViewDuration.text = item.insertdate?.toDuration()
        if (item.image.isNullOrBlank()) {
            // INVISIBLE rather than GONE keeps the image's space in the layout, so text stays
            // aligned across rows.
            holder.imageViewNotification.visibility = View.INVISIBLE
        } else {
            holder.imageViewNotification.load(item.image)
            // Visibility is set again because a recycled holder may have been hidden for an
            // earlier blank image.
            holder.imageViewNotification.visibility = View.VISIBLE
        }
        if (isMe) {
            holder.textViewNotificationDescription.text = item.message
        } else {
            holder.textViewNotificationDescription.text = item.message
        }
        // When isMe is false, the button stays hidden whatever the tag is.
        if (isMe)
            when {
                item.notificationTag == "group_invitation" || item.notificationTag == "group_host" -> {
                    holder.imageButtonOption.visibility = View.VISIBLE
                }
                else -> {
                    holder.imageButtonOption.visibility = View.INVISIBLE
                }
            } else {
            holder.imageButtonOption.visibility = View.INVISIBLE
        }
    }
}
