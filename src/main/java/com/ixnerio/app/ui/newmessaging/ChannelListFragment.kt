/*
 * Keeps the user's chat channels in sync with TwilioClient and shows them sorted and, while a
 * search is active, filtered. The client pushes ChannelDescriptor lists to channelsListener, which
 * stores them in descriptors and redraws through showChannels. Sorting, search matching and the
 * bulk actions all work from that one list. While the page is resumed it takes over the parent's
 * toolbar buttons and search box. Bulk and per-channel actions fetch full Channel objects by sid,
 * act on them, and refresh by assigning the listener again, as fillData does.
 */
package com.ixnerio.app.ui.newmessaging

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.data.model.User
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.activity.PlainActivity
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.common.InviteFriendsFragment
import com.ixnerio.app.ui.messaging.fragment.MessageAndNotificationFragment
import com.ixnerio.app.utils.extention.showAlert
import com.ixnerio.app.utils.extention.toDuration
import com.twilio.chat.CallbackListener
import com.twilio.chat.Channel
import com.twilio.chat.ChannelDescriptor
import com.twilio.chat.ErrorInfo
import com.twilio.chat.StatusListener
import javax.inject.Inject

/**
 * The messages inbox, the second page of MessageAndNotificationFragment. It lists the user's
 * channels and drives the messaging buttons of the parent's toolbar: sort, new chat, more (mark
 * all read, delete all) and search. A long press on a channel opens its actions menu.
 */
class ChannelListFragment : BaseFragment() {

    /**
     * A sort type changes only the order, never which channels are shown.
     */
    enum class SortType { NEWEST, OLDEST, FLAGGED, UNREAD }

    private val TAG = "Thd/ChListFr"

    @Inject
    lateinit var client: TwilioClient

    /**
     * Starts as NEWEST each time the fragment is created, and only the sort menu changes it.
     */
    private var sortType = SortType.NEWEST

    /**
     * All channels as last reported by the client; the list shows them sorted and filtered.
     */
    private var descriptors: List<ChannelDescriptor> = listOf()

    /**
     * Sids matching the search text, or null when no search is active.
     */
    private var searchMatches: Set<String>? = null

    /**
     * The search text last asked for; answers for an earlier text are dropped.
     */
    private var searchText: String? = null

    /**
     * An inner class, so rows can reach client, openChannel and openActionsMenu.
     */
    private val channelsAdapter = ChannelsAdapter()

    /**
     * The client outlives this screen, so the list is drawn only while the view exists.
     */
    private val channelsListener: (List<ChannelDescriptor>) -> Unit = {
        Log.v(TAG, "channels changed size=${it.size}")
        descriptors = it
        if (view != null) showChannels()
    }

    /**
     * Cast on every access, so this page works only as a child of MessageAndNotificationFragment;
     * anywhere else the cast throws ClassCastException.
     */
    private val parent: MessageAndNotificationFragment
        get() = parentFragment as MessageAndNotificationFragment

    override fun createLayout(): Int = R.layout.fragment_channel_list

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    /**
     * Only the list is wired here. The toolbar is wired in onResume because its buttons belong to
     * the parent.
     */
    override fun bindData() {
        requireView().findViewById<RecyclerView>(R.id.recyclerViewChannels).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = channelsAdapter
        }
    }

    override fun fillData() {
        // Assigning the listener makes the client fetch the channel list once it is ready.
        client.channelsChangedListener = channelsListener
    }

    override fun onResume() {
        super.onResume()
        // The parent's toolbar buttons switch to the messaging set while this page is shown.
        parent.setToolbarViewNotification(false)
        parent.toolbarBtnSort.setOnClickListener { openSortMenu() }
        parent.toolbarBtnAdd.setOnClickListener { startNewChat() }
        parent.toolbarBtnMore.setOnClickListener { openMoreMenu() }
        // Closing the search bar clears the filter by searching for null.
        parent.searchToolbarVisibleListener = { visible -> if (!visible) search(null) }
        // Every keystroke searches, and submitting also hides the keyboard. Both methods return
        // true, so the SearchView does not run its own submit action.
        parent.searchToolbarTextView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                search(query)
                hideKeyBoard()
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                search(newText)
                return true
            }
        })
    }

    /**
     * Every type except OLDEST is a stable re-sort of the newest-first list. FLAGGED puts flagged
     * channels first and keeps newest-first inside each group, and UNREAD does the same for
     * channels with unconsumed messages. For example, A is flagged and older and B is newer:
     * NEWEST gives B, A and FLAGGED gives A, B. A null dateUpdated sorts first under OLDEST and
     * last otherwise.
     */
    private fun sorted(list: List<ChannelDescriptor>): List<ChannelDescriptor> {
        val newest = list.sortedByDescending { it.dateUpdated }
        return when (sortType) {
            SortType.NEWEST -> newest
            SortType.OLDEST -> list.sortedBy { it.dateUpdated }
            SortType.FLAGGED -> newest.sortedByDescending { client.isFlagged(it) }
            SortType.UNREAD -> newest.sortedByDescending { it.unconsumedMessagesCount > 0 }
        }
    }

    private fun showChannels() {
        val matches = searchMatches
        // Filters before sorting. With no active search every descriptor is kept; otherwise only
        // those whose sid is in searchMatches.
        val list = sorted(descriptors.filter { matches == null || matches.contains(it.sid) })
        channelsAdapter.changeChannels(list)
        // The empty text shows both when there are no channels and when a search has no hits.
        requireView().findViewById<TextView>(R.id.textViewEmptyChannels).visibility =
            if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * A channel matches when its name or one of its members' names contains the text.
     */
    private fun search(text: String?) {
        // Recorded before the asynchronous lookup, so the callback can tell whether a newer search
        // has started since.
        searchText = text
        // A null, empty or blank text ends the search at once, without asking the client.
        if (text.isNullOrBlank()) {
            searchMatches = null
            showChannels()
            return
        }
        // The sids are captured now, and the answers are matched to them by index: the i-th text
        // belongs to sids[i].
        val sids = descriptors.map { it.sid }
        client.getChannelsSearchTexts(sids, object : CallbackListener<List<String>>() {
            override fun onSuccess(texts: List<String>) {
                // Drops the answer for any text that is no longer current, for example an answer
                // for "an" that arrives after "ann" was typed.
                if (searchText != text) return
                // Matching ignores case, and a missing text at an index counts as no match. For
                // example, sids [a, b] with texts ["Anna Bob"] and search "bob" give {a}.
                searchMatches = sids.filterIndexed { i, _ -> texts.getOrNull(i)?.contains(text, true) == true }.toSet()
                // searchMatches is stored even without a view and is applied the next time the
                // list is drawn.
                if (view != null) showChannels()
            }
        })
    }

    private fun openSortMenu() {
        // The sheet opens on the current sort. A new choice redraws from the stored descriptors
        // without asking the client.
        ChannelListSortMenuFragment.newInstance().apply {
            initialOption = sortType
            callback = {
                sortType = it
                showChannels()
            }
        }.show(childFragmentManager, "sort")
    }

    private fun openMoreMenu() {
        ChannelListMoreMenuFragment.newInstance().apply {
            // The delete option is hidden when there are no channels.
            hideDeleteButton = descriptors.isEmpty()
            setCallback {
                when (it) {
                    // Each channel's messages are marked read separately, and each one that
                    // succeeds triggers its own refresh, so five channels cause five refreshes.
                    ChannelListMoreMenuFragment.ActionType.MARK_READ -> forEachChannel { channel ->
                        channel.messages.setAllMessagesConsumedWithResult(object : CallbackListener<Long>() {
                            override fun onSuccess(count: Long) {
                                refresh()
                            }
                        })
                    }
                    // Asks once, then leaves or destroys every channel. Each success refreshes,
                    // and each failure logs and shows its own message.
                    ChannelListMoreMenuFragment.ActionType.DELETE -> this@ChannelListFragment.showAlert(
                        R.string.app_name, R.string.confirm_delete_all_chats, android.R.string.ok,
                        { forEachChannel { channel -> client.leaveOrDestroyChannel(channel, refreshListener()) } },
                        android.R.string.cancel, {})
                }
            }
        }.show(childFragmentManager, "more")
    }

    private fun openActionsMenu(channel: Channel) {
        ChannelListActionsMenuFragment.newInstance().apply {
            // The sheet's options come from the channel as it is now: isAdmin when the current
            // identity created it, and showEdit for group chats.
            isFlagged = client.isFlagged(channel)
            isAdmin = channel.createdBy == client.myIdentity
            showEdit = client.isGroup(channel)
            setCallback {
                when (it) {
                    ChannelListActionsMenuFragment.ActionType.FLAG -> client.setFlagged(channel, true, refreshListener())
                    ChannelListActionsMenuFragment.ActionType.UNFLAG -> client.setFlagged(channel, false, refreshListener())
                    ChannelListActionsMenuFragment.ActionType.DELETE -> client.leaveOrDestroyChannel(channel, refreshListener())
                    // The fragment is named explicitly because inside apply the plain this is the
                    // sheet, whose context would be used otherwise.
                    ChannelListActionsMenuFragment.ActionType.EDIT -> editChannelFriendlyName(this@ChannelListFragment.requireContext(), channel)
                }
            }
        }.show(childFragmentManager, "actions")
    }

    /**
     * Works on descriptors as they are at the call and fetches each channel separately. The
     * lookups run without any set order, and only the successful ones reach action.
     */
    private fun forEachChannel(action: (Channel) -> Unit) {
        descriptors.forEach {
            client.getChannel(it.sid, object : CallbackListener<Channel>() {
                override fun onSuccess(channel: Channel) {
                    action(channel)
                }
            })
        }
    }

    private fun refresh() {
        // Assigns the same listener again, which, as in fillData, makes the client report the
        // channel list anew.
        client.channelsChangedListener = channelsListener
    }

    /**
     * Shared by single and bulk actions. Success reloads the list, and an error is logged and
     * shown.
     */
    private fun refreshListener() = object : StatusListener() {
        override fun onSuccess() {
            refresh()
        }

        override fun onError(errorInfo: ErrorInfo?) {
            Log.e(TAG, "channel action error $errorInfo")
            showMessage(errorInfo?.message)
        }
    }

    private fun openChannel(channel: Channel, newMessage: Boolean) {
        val direction = ChannelListFragmentDirections.actionGlobalToChannel()
        // The list passes false and a newly created chat passes true. When it is true, the channel
        // screen focuses its input.
        direction.channel = channel
        direction.newMessage = newMessage
        findNavController().navigate(direction)
    }

    /**
     * The people to talk to are picked on the invite screen in its "message" mode.
     */
    private fun startNewChat() {
        // The result comes back to onActivityResult under REQUEST_NEW_CHAT.
        navigator.loadActivity(PlainActivity::class.java, InviteFriendsFragment::class.java)
            .addBundle(bundleOf("title" to getString(R.string.new_message), "type" to InviteFriendsFragment.TYPE_MESSAGE))
            .forResult(REQUEST_NEW_CHAT)
            .start(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_NEW_CHAT && resultCode == Activity.RESULT_OK) {
            // Picked users become NewUser objects. A non-numeric id gives a null id rather than
            // dropping the user, and an empty or missing selection does nothing.
            val users = data?.getParcelableArrayListExtra<User>("users")
                ?.map { NewUser(id = it.id?.toIntOrNull(), userName = it.userName) }
            if (!users.isNullOrEmpty()) {
                // One person reuses an existing private chat; several people make a group.
                client.createChannel(requireContext(), users, true, Channel.ChannelType.PRIVATE, null,
                    object : CallbackListener<Channel>() {
                        override fun onSuccess(channel: Channel) {
                            openChannel(channel, true)
                        }

                        override fun onError(errorInfo: ErrorInfo?) {
                            showMessage(getString(R.string.error_finding_channel_for_user))
                        }
                    })
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Keeps its own copy of the list. changeChannels replaces it wholesale and redraws every row.
     */
    inner class ChannelsAdapter : RecyclerView.Adapter<ChannelsAdapter.ChannelHolder>() {
        private val items = mutableListOf<ChannelDescriptor>()

        fun changeChannels(list: List<ChannelDescriptor>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ChannelHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_channel, parent, false))

        /**
         * Binding runs in two steps: the descriptor's data is shown at once, then the full channel
         * is fetched to set the display name and enable taps.
         */
        override fun onBindViewHolder(holder: ChannelHolder, position: Int) {
            val descriptor = items[position]
            holder.sid = descriptor.sid
            holder.textViewName.text = descriptor.friendlyName
            holder.textViewDate.text = descriptor.dateUpdated?.toDuration()
            val unread = descriptor.unconsumedMessagesCount
            // The count is always written, but the badge shows only when it is above zero.
            holder.textViewUnread.text = "$unread"
            holder.textViewUnread.visibility = if (unread > 0) View.VISIBLE else View.GONE
            holder.imageViewFlag.visibility = if (client.isFlagged(descriptor)) View.VISIBLE else View.GONE
            // The handlers are cleared first, so a recycled row cannot open or act on the channel
            // it showed before until the new lookup answers.
            holder.itemView.setOnClickListener(null)
            holder.itemView.setOnLongClickListener(null)
            // The name shown and the actions need the full channel, which the client caches.
            client.getChannel(descriptor.sid, object : CallbackListener<Channel>() {
                override fun onSuccess(channel: Channel) {
                    if (holder.sid != descriptor.sid) return
                    client.getChannelDisplayName(channel, object : CallbackListener<String>() {
                        override fun onSuccess(name: String) {
                            if (holder.sid == descriptor.sid) holder.textViewName.text = name
                        }
                    })
                    holder.itemView.setOnClickListener { openChannel(channel, false) }
                    holder.itemView.setOnLongClickListener {
                        openActionsMenu(channel)
                        true
                    }
                }
            })
        }

        inner class ChannelHolder(view: View) : RecyclerView.ViewHolder(view) {
            /** The channel last bound here; late answers for an earlier one are dropped. */
            var sid: String? = null
            val textViewName: TextView = view.findViewById(R.id.textViewChannelName)
            val textViewDate: TextView = view.findViewById(R.id.textViewChannelDate)
            val textViewUnread: TextView = view.findViewById(R.id.textViewChannelUnread)
            val imageViewFlag: AppCompatImageView = view.findViewById(R.id.imageViewChannelFlag)
        }
    }

    companion object {
        /**
         * The request code for the new-chat picker, the only result onActivityResult acts on.
         */
        const val REQUEST_NEW_CHAT = 610
    }
}
