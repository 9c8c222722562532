/*
 * Feeds a RecyclerView of Notification rows that all use one layout and are shaped at bind time by
 * each notification's type string. onBindViewHolder upper-cases that string, matches it to a
 * NotificationType constant and hands the row to one of three binders: group and like rows with a
 * rounded image, follow rows with a "Follow back" button, and invitation or request rows with a
 * "See" button. Each binder sets which holder views are visible, fills the name, description and
 * image, and sends taps to the NotificationsListener given to the constructor. A swipe layout on
 * each row reveals a delete button that reports to the same listener, and delPosition takes a row
 * out of the paged list.
 */
package com.ixnerio.app.ui.alerts.adapter

import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.makeramen.roundedimageview.RoundedImageView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Notification
import com.ixnerio.app.data.model.NotificationType
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.views.CircleImageView
import com.ixnerio.app.utils.Utils
import com.ixnerio.app.utils.extention.inflate
import com.ixnerio.app.utils.paging.PageAdapter
import com.zerobranch.layout.SwipeLayout
import kotlinx.android.extensions.LayoutContainer

class NotificationsAdapter(val notificationsListener: NotificationsListener)
    : PageAdapter<Notification, NotificationsAdapter.NotificationsHolder>() {

    @SuppressLint("SimpleDateFormat", "SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.O)
    fun bindDataFollow(holder: NotificationsHolder, position: Int, notification: Notification) {
        // The avatar URL is loaded into the circular image, with the profile placeholder shown
        // until the load finishes.
        Glide.with(holder.userNotificationImage.context)
            .load(notification.context?.media?.url)
            .placeholder(R.drawable.placeholder_profile_avatar)
            .into(holder.userNotificationImage)
        holder.buttonText.text = "Follow back"
        // Holders are reused, so visibility is set every time: this layout shows the text button
        // and circular image and hides the rounded image that bindDataGroups turns on.
        holder.buttonText.visibility = View.VISIBLE
        holder.buttonNotificationImage.visibility = View.GONE
        holder.userNotificationImage.visibility = View.VISIBLE
        holder.username.visibility = View.VISIBLE
        holder.username.text = notification.context?.name
        // The description is not cut to a length here, unlike the other binders. dateTime must be
        // non-null, or the !! throws.
        holder.description.text = "Started following y.." + Utils.epochTimeDifference(notification.dateTime!!)


        holder.buttonText.setOnClickListener{
            notificationsListener.followBack(notification)
        }

        holder.userNotificationImage.setOnClickListener{
            notificationsListener.onImage(notification, holder.containerView)
        }
    }

    /**
     * Hides the circular image and the text button and shows the rounded image instead, the
     * reverse of the other two binders.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun bindDataGroups(holder: NotificationsHolder, position: Int, notification: Notification) {
        holder.userNotificationImage.visibility = View.GONE
        holder.buttonText.visibility = View.GONE
        holder.username.text = notification.context?.name
        // When called from onBindViewHolder the type has already matched a constant, so valueOf
        // finds one. TAG_MENTION_FEED and TAG_COMMENT_GROUP are sent here but have no text, so
        // their description is only the time text.
        holder.description.text = when (notification.type?.let { NotificationType.valueOf(it.toUpperCase()) }) {
            NotificationType.GROUP_JOIN -> "Someone joined ${notification.context?.name} group."
            NotificationType.GROUP_HOST -> "You are now a host of ${notification.context?.name} group."
            NotificationType.EVENT_HOST -> "You are now a host of ${notification.context?.name} event."
            NotificationType.TAG_LIKE_VEHICLE -> "Someone liked your car."
            NotificationType.TAG_LIKE_FEED -> "Someone liked your post."
            NotificationType.TAG_LIKE_COMMENT_FEED -> "Someone liked your comment."
            NotificationType.TAG_COMMENT_FEED -> "Someone Commented your post."
            NotificationType.TAG_MENTION_COMMENT -> "New mention in Post"
            else -> ""
        }

        // Cuts long text to 26 characters plus "...": "You are now a host of Riders group."
        // becomes "You are now a host of Ride...". The time text is added after the cut, so it is
        // never truncated.
        if ( holder.description.text.length > 26) holder.description.text = holder.description.text.subSequence(0,26).toString()+ "..."
        holder.description.text = holder.description.text.toString() + Utils.epochTimeDifference(notification.dateTime!!)


        holder.buttonNotificationImage.setOnClickListener{
            notificationsListener.onImage(notification, holder.containerView)
        }
        holder.buttonNotificationImage.visibility = View.VISIBLE
        Glide.with(holder.buttonNotificationImage.context)
            .load(notification.context?.media?.url)
            .placeholder(R.drawable.placeholder_profile_avatar)
            .into(holder.buttonNotificationImage)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun bindDataInvite(holder: NotificationsHolder, position: Int, notification: Notification) {
        // Same image and visibility setup as bindDataFollow, with the button labelled "See"
        // instead.
        Glide.with(holder.userNotificationImage.context)
            .load(notification.context?.media?.url)
            .placeholder(R.drawable.placeholder_profile_avatar)
            .into(holder.userNotificationImage)
        holder.buttonText.text = "See"
        holder.buttonText.visibility = View.VISIBLE
        holder.buttonNotificationImage.visibility = View.GONE
        holder.userNotificationImage.visibility = View.VISIBLE
        holder.username.visibility = View.VISIBLE
        holder.username.text = notification.context?.name

        holder.description.text = when (notification.type?.let { NotificationType.valueOf(it.toUpperCase()) }) {
            NotificationType.GROUP_INVITATION -> "Invited you to join his ${notification.context?.name} group."
            NotificationType.EVENT_INVITATION -> "Invited you to join his ${notification.context?.name} Event."
             NotificationType.GROUP_JOIN_REQUEST -> "Request to join${notification.context?.name} group."
             NotificationType.FOLLOW_REQUEST -> "Requested to follow you."
            else -> ""
        }

        // Same 26-character cut as in bindDataGroups, applied before the time text is appended.
        if ( holder.description.text.length > 26) holder.description.text = holder.description.text.subSequence(0,26).toString()+ "..."
        holder.description.text = holder.description.text.toString() + Utils.epochTimeDifference(notification.dateTime!!)

        // Both the "See" button and the avatar report onImage with the row's view, so the listener
        // decides what to open.
        holder.buttonText.setOnClickListener{
            notificationsListener.onImage(notification, holder.containerView)
        }
        holder.userNotificationImage.setOnClickListener{
            notificationsListener.onImage(notification, holder.containerView)
        }
    }

    /**
     * The list must change before notifyItemRemoved, so the RecyclerView's count and positions
     * match the data while the removal animates.
     */
    fun delPosition(position: Int) {
         items?.removeAt(position)
         notifyItemRemoved(position)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onBindViewHolder(holder: NotificationsHolder, position: Int) {
        // items comes from PageAdapter; the position is taken as valid for it.
        val notification = items!![position]
        holder.description.text = notification.context?.name
        // A type string with no matching NotificationType constant, and a null type, fall to the
        // empty branch. Types not listed below, and null, keep only the context
        // name set above in the description.
        when (notification.type?.toUpperCase()?.let { t -> NotificationType.values().firstOrNull { it.name == t } }){
            // These ten types go to bindDataGroups, which gives text only to some of them.
            NotificationType.TAG_LIKE_VEHICLE,
            NotificationType.TAG_LIKE_FEED,
            NotificationType.TAG_LIKE_COMMENT_FEED,
            NotificationType.TAG_MENTION_FEED,
            NotificationType.TAG_MENTION_COMMENT,
            NotificationType.TAG_COMMENT_FEED,
            NotificationType.TAG_COMMENT_GROUP,
            NotificationType.GROUP_JOIN,
            NotificationType.GROUP_HOST,
            NotificationType.EVENT_HOST ->  bindDataGroups(holder, position, notification)
            // Follower notifications get the "Follow back" layout.
            NotificationType.NEW_FOLLOWER,
            NotificationType.BUSINESS_FOLLOW -> bindDataFollow(holder, position, notification)

            // Invitations and requests get the "See" layout.
            NotificationType.GROUP_INVITATION,
            NotificationType.EVENT_INVITATION,
            NotificationType.GROUP_JOIN_REQUEST,
            NotificationType.FOLLOW_REQUEST -> bindDataInvite(holder, position, notification)

            else -> {}
        }
        // The delete button only acts while the row is swiped open
        holder.swipe.setOnActionsListener(object : SwipeLayout.SwipeActionsListener{
            // The click listener is set again on every bind, so it captures the notification
            // currently in this holder rather than one from an earlier use.
            override fun onOpen(direction: Int, isContinuous: Boolean) {
                holder.deleteButton.setOnClickListener( View.OnClickListener {
                    notificationsListener.onDelete(notification, holder.containerView)
                })
            }
            // An empty listener replaces the delete action, so a tap on the hidden button does
            // nothing.
            override fun onClose() {
                holder.deleteButton.setOnClickListener( View.OnClickListener {}
                )
            }
        })

    }


    /**
     * viewType is ignored: every row inflates item_notification, and the differences between types
     * come only from the visibility changes made at bind time.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationsHolder {
        return NotificationsHolder(parent.inflate(R.layout.item_notification), notificationsListener)
    }

    /**
     * Of these callbacks, this adapter itself calls only followBack, onImage and onDelete; the
     * rest are left to whoever implements the listener.
     */
    interface NotificationsListener : OnRecycleItemClick<Notification> {
        fun navigateToProfile(notification: Notification)
        fun navigateToGroup(notification: Notification)
        fun navigateToPost(item: Notification)
        fun navigateToPostComments(item: Notification)
        fun navigateToCar(item: Notification)
        fun navigateToEvent(notification: Notification)
        fun followBack(item: Notification)
        fun onImage(notification: Notification, v: View)
        fun onAvatar(notification: Notification, v: View)
        fun onDelete(notification: Notification, v: View)
    }

    /**
     * Looks up every child view once, when the holder is created, so binding a row only changes
     * text, images, visibility and listeners on views it already holds.
     */
    class NotificationsHolder(override val containerView: View,
                              val onRecycleItemClick: NotificationsListener)
        : RecyclerView.ViewHolder(containerView), LayoutContainer {
        var userNotificationImage: CircleImageView = containerView.findViewById(R.id.ivUser)
        var username: AppCompatTextView = containerView.findViewById(R.id.usernameName)
        var description: AppCompatTextView = containerView.findViewById(R.id.tvNotificationDesc)
        var buttonText: MaterialButton = containerView.findViewById(R.id.buttonNotification)
        var buttonNotificationImage: RoundedImageView = containerView.findViewById(R.id.buttonNotificationImage)
        var deleteButton: AppCompatImageView = containerView.findViewById(R.id.delete_button)
        var swipe: SwipeLayout = containerView.findViewById(R.id.swipe_layout)

    }
 }
