/*
 * Feeds a RecyclerView with chat channel members, where each row can be swiped to reveal a remove
 * button. changeItems replaces the whole list and refreshes every row. Row ids are derived from
 * the member sid's hash code, and onBindViewHolder reuses that id to ignore user descriptors that
 * arrive after the holder has been rebound. Removal by swipe is offered only when allowRemove is
 * true and the row is not the current user. Row taps and remove taps go to the Listener.
 */
package com.ixnerio.app.ui.newmessaging

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter
import com.daimajia.swipe.util.Attributes
import com.ixnerio.app.R
import com.ixnerio.app.ui.views.CircleImageView
import com.ixnerio.app.utils.extention.load
import com.twilio.chat.CallbackListener
import com.twilio.chat.ErrorInfo
import com.twilio.chat.Member
import com.twilio.chat.UserDescriptor

class ChannelMembersAdapter(val context: Context, val client: TwilioClient, val allowRemove: Boolean,
                            val listener: Listener, val channelAdmin: String?)
    : RecyclerSwipeAdapter<ChannelMembersAdapter.MyHolder>() {

    private val TAG = "Thd/ChannelMembersAdp"
    /**
     * Owned by the adapter and changed only through changeItems, which copies the given list.
     */
    private val items = mutableListOf<Member>()

    fun changeItems(list: List<Member>) {
        Log.v(TAG, "changeItems size=${list.size}")
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    init {
        Log.v(TAG, "init allowRemove=$allowRemove")
        // Stable ids are enabled in init, before the adapter is attached, because RecyclerView
        // rejects the change once observers are registered.
        setHasStableIds(true)
        // Single mode in the swipe library lets only one row stay swiped open at a time.
        mode = Attributes.Mode.Single
    }

    override fun getItemCount() = items.size

    override fun getItemId(position: Int): Long {
        // The same value is recomputed in the descriptor callback to check that the holder still
        // shows this member.
        return items[position].sid.hashCode().toLong()
    }
    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.swipe
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        val member = items[position]
        // Registers the row with the swipe library's item manager so its open or closed state is
        // tracked by position.
        mItemManger.bindView(holder.itemView, position)
        // The label is shown only when channelAdmin is non-null and matches this member's
        // identity. Otherwise it is set to GONE so a recycled row does not keep an old label.
        if (channelAdmin != null && member.identity == channelAdmin) {
            holder.textViewAdminField.text = "Admin"
            holder.textViewAdminField.visibility = View.VISIBLE
        } else {
            holder.textViewAdminField.visibility = View.GONE
        }
        // Name and avatar arrive asynchronously. On error it only logs, and those views stay
        // empty.
        holder.textViewMemmbername.text = ""
        // Clearing the avatar as well keeps a recycled row from showing the previous member's
        // picture until the fetch returns.
        holder.imageViewAvatar.setImageDrawable(null)
        member.getUserDescriptor(object : CallbackListener<UserDescriptor>() {
            override fun onSuccess(userDesc: UserDescriptor) {
                // For example, a holder is bound to member A and then rebound to B before A's
                // descriptor arrives. Its itemId is now B's hash, so A's result is dropped.
                if (holder.itemId != member.sid.hashCode().toLong()) return
                holder.textViewMemmbername.text = userDesc.friendlyName
                holder.imageViewAvatar.load(userDesc.avatarUrl)
            }

            override fun onError(errorInfo: ErrorInfo?) {
                Log.e(TAG, "member.getUserDescriptor error $errorInfo")
            }
        })

        // For example, with allowRemove true, every row except the current user's row can be
        // swiped right. With allowRemove false, no row can.
        holder.swipeLayout.isRightSwipeEnabled = allowRemove && member.identity != client.myIdentity
        holder.itemContent.setOnClickListener {
            listener.onClicked(member)
        }
        holder.btnRemove.setOnClickListener {
            // The row is closed before notifying the listener so it is not left open on the remove
            // button.
            holder.swipeLayout.close()
            listener.onActionRemove(member)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        Log.v(TAG, "onCreateViewHolder")
        val v = LayoutInflater.from(parent.context).inflate(R.layout.channel_members_item, parent, false)
        return MyHolder(v)
    }

    interface Listener {
        fun onClicked(member: Member)
        fun onActionRemove(member: Member)
    }

    inner class MyHolder(val containerView: View)
        : RecyclerView.ViewHolder(containerView) {

        val itemContent: View = containerView.findViewById(R.id.item_content)
        val imageViewAvatar: CircleImageView = containerView.findViewById(R.id.imageViewAvatar)
        val textViewMemmbername: AppCompatTextView = containerView.findViewById(R.id.textViewMemmbername)
        val textViewAdminField: AppCompatTextView = containerView.findViewById(R.id.textViewAdminField)

        val swipeLayout:SwipeLayout = itemView.findViewById(R.id.swipe)
        val swipeRight:View = itemView.findViewById(R.id.swipe_right)
        val btnRemove:View = itemView.findViewById(R.id.btn_remove)
    }
}
