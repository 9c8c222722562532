/*
 * Shows a list of Twilio Chat messages in a RecyclerView whose rows can be swiped to reveal delete
 * and edit buttons. changeMessages replaces the whole list, getItemViewType picks a left or right
 * row layout by comparing each author with the client's identity, and onBindViewHolder fills a row
 * and starts asynchronous lookups for the media URL and the member avatar. Taps, double taps and
 * swipe-button presses are handed to the Listener; the handlers here never modify items
 * themselves. Stable ids derived from each message sid let the asynchronous callbacks tell whether
 * a holder has since been rebound.
 */
package com.ixnerio.app.ui.newmessaging

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter
import com.ixnerio.app.R
import com.ixnerio.app.ui.views.CircleImageView
import com.ixnerio.app.utils.extention.load
import com.ixnerio.app.utils.extention.toDuration
import com.ixnerio.app.utils.kodly.setOnDoubleClickListener
import com.twilio.chat.CallbackListener
import com.twilio.chat.ErrorInfo
import com.twilio.chat.Member
import com.twilio.chat.Message
import com.twilio.chat.UserDescriptor

/**
 * The client supplies myIdentity and isLiked for each row, and listener receives every user action
 * raised from a row.
 */
class MessagesAdapter(val client: TwilioClient, val listener: Listener): RecyclerSwipeAdapter<MessagesAdapter.MyHolder>() {
    private val TAG = "Thd/MsgAdp"

    /**
     * Positions index straight into this list, so its contents must match what the RecyclerView
     * was last notified about.
     */
    val items = mutableListOf<Message>()

    init {
        // Stable ids make holder.itemId track the bound message, which the asynchronous callbacks
        // in onBindViewHolder compare against.
        setHasStableIds(true)
    }

    fun changeMessages(list: List<Message>){
        Log.v(TAG, "changeChannels size=${list.size}")
        items.clear()
        items.addAll(list)
        // Every row is rebound, with no diffing, even when only one message changed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        // The id is the 32-bit hash of the sid string, widened to Long, and the callbacks
        // recompute it the same way.
        return items[position].sid.hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        val msg = items[position]
        // Equal identities give 0 and any other author, null included, gives 1; onCreateViewHolder
        // turns 1 into the left layout.
        return if(msg.author == client.myIdentity) VIEW_TYPE_OURS else VIEW_TYPE_OTHERS
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        if (holder.swipeLayout!= null) {
            // The !! means any layout containing the swipe view must also contain swipe_right;
            // bindView then restores this position's open or closed state.
            holder.swipeLayout?.addDrag(SwipeLayout.DragEdge.Right, holder.swipeRight!!)
            mItemManger.bindView(holder.itemView, position)
        }

        val msg = items[position]

        Log.v(TAG, "onBindViewHolder position=$position, message=${msg.sid} ")
        Log.v(TAG, "message.hasmedia=${msg.hasMedia()}")
        Log.v(TAG, "message.media=${msg?.media}")
        Log.v(TAG, "message.attributes json=${msg.attributes.jsonObject}")
        Log.v(TAG, "message.member.identity=${msg.member?.identity}")

        // media (photo)
        if(msg.hasMedia()) {
            holder.imageViewImage.visibility = View.VISIBLE
            val media: Message.Media = msg.media

            Log.v(TAG, "media type=${media.type}")
            media.getContentTemporaryUrl(object : CallbackListener<String>() {
                override fun onError(errorInfo: ErrorInfo) {
                    Log.e(TAG, "getContentTemporaryUrl error $errorInfo")
                }

                override fun onSuccess(url: String) {
                    Log.v(TAG, "url img=$url")
                    // By the time the URL arrives, the holder may show another message; a
                    // mismatched id drops the stale URL, and on error the view stays visible with
                    // its old image.
                    if (holder.itemId == msg.sid.hashCode().toLong())
                        holder.imageViewImage.load(url)
                }
            })
        } else {
            // GONE collapses the image's space for text-only messages.
            holder.imageViewImage.visibility = View.GONE
        }

        holder.textViewMessage?.visibility = View.VISIBLE
        holder.textViewMessage?.text = msg.messageBody
        holder.textViewTime?.text = msg.dateUpdatedAsDate.toDuration()
        holder.imageViewLike.visibility = if(client.isLiked(msg)) View.VISIBLE else View.INVISIBLE

        // member avatar; tapping it opens the profile
        holder.imageViewProfile.setImageDrawable(null)
        // The avatar was cleared just above so a recycled holder never shows the previous author's
        // picture; with no member, or a failed lookup, it stays empty.
        msg.member?.getUserDescriptor(object : CallbackListener<UserDescriptor>() {
            override fun onSuccess(userDesc: UserDescriptor) {

                Log.v(TAG, "userDesc attr jsonobj ${userDesc.attributes.jsonObject}")
                if (holder.itemId == msg.sid.hashCode().toLong())
                    holder?.imageViewProfile?.load(userDesc.avatarUrl)
            }
        })
        // Listeners are replaced on every bind, so each closure captures the message now shown in
        // this holder.
        holder.imageViewProfile.setOnClickListener {
            Log.v(TAG, "imageViewProfile.onClickListener ${msg?.member?.identity}")
            msg.member?.let { listener.onClickedProfileImage(it) }
        }


        // photo was tapped
        holder?.imageViewImage?.setOnClickListener {
            Log.v(TAG, "imageViewImage clicked")
            listener.onMediaClicked(msg, holder.imageViewImage)
        }

        // double-tap
        holder.itemView.setOnDoubleClickListener { _, isDoubleClick ->
            Log.v(TAG, "containerView.setOnDoubleClickListener $isDoubleClick")
            if(isDoubleClick)
                listener.onMessageDoubleTap(msg)
        }
        // A double tap on either the whole row or its text sends the same callback.
        holder.textViewMessage.setOnDoubleClickListener { _, isDoubleClick ->
            Log.v(TAG, "textViewMessage.setOnDoubleClickListener $isDoubleClick")
            if(isDoubleClick)
                listener.onMessageDoubleTap(msg)
        }

        // delete action
        holder.btnRemove?.setOnClickListener {
            // The row is closed before the listener acts, so it isn't left open.
            holder?.swipeLayout?.close()
            listener.onActionDeleteMessage(msg)
        }
        // edit action
        holder.btnEdit?.setOnClickListener {
            holder?.swipeLayout?.close()
            listener.onActionEditMessage(msg)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        Log.v(TAG, "onCreateViewHolder")
        // Any view type other than VIEW_TYPE_OTHERS inflates the right-hand layout.
        val layout = if(viewType == VIEW_TYPE_OTHERS) R.layout.messages_item_left else R.layout.messages_item_right
        val vh = MyHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
        return vh
    }

    inner class MyHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {
        val imageViewProfile: CircleImageView = containerView.findViewById(R.id.imageViewProfile)
        val textViewMessage: AppCompatTextView = containerView.findViewById(R.id.textViewMessage)
        val imageViewImage: AppCompatImageView = containerView.findViewById(R.id.imageViewImage)
        val textViewTime: AppCompatTextView = containerView.findViewById(R.id.textViewTime)
        val imageViewLike: AppCompatImageView = containerView.findViewById(R.id.imageViewLike)

        /**
         * These are nullable because a layout may lack swipe controls; binding then skips the
         * swipe setup and the buttons get no handlers.
         */
        val swipeLayout: SwipeLayout? = itemView.findViewById(R.id.swipe)
        val swipeRight: View? = itemView.findViewById(R.id.swipe_right)

        val btnRemove: View? = itemView.findViewById(R.id.btn_remove)
        val btnEdit: View? = itemView.findViewById(R.id.btn_edit)

    }

    /**
     * The swipe library looks up this view id in every row, whatever the position.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.swipe
    }

    interface Listener {
        fun onClickedProfileImage(member: Member)
        fun onMediaClicked(message: Message, imgView: ImageView)
        fun onMessageDoubleTap(message: Message)
        fun onActionDeleteMessage(message: Message)
        fun onActionEditMessage(message: Message)
    }

    //
    // static
    //
    companion object {
        /**
         * These two values are what getItemViewType returns and onCreateViewHolder compares
         * against.
         */
        val VIEW_TYPE_OURS = 0
        var VIEW_TYPE_OTHERS = 1
            private set
    }
}
