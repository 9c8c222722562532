/*
 * Shows the members of one chat and lets the user add people or remove a member after confirming.
 * fillData looks the channel up by the argument's sid and only then builds the adapter, because it
 * needs the channel's createdBy and whether that matches the client's identity. Adding goes
 * through the picker and onActivityResult, and removing goes through a confirm dialog. Both report
 * through refreshListener, whose success redraws the members from the stored channel object.
 */
package com.ixnerio.app.ui.newmessaging

import android.app.Activity
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.data.model.User
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.activity.PlainActivity
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.common.InviteFriendsFragment
import com.ixnerio.app.utils.extention.showAlert
import com.twilio.chat.CallbackListener
import com.twilio.chat.Channel
import com.twilio.chat.ErrorInfo
import com.twilio.chat.Member
import com.twilio.chat.StatusListener
import javax.inject.Inject

/**
 * The members of a chat. Anyone in it can add people; the one who created it (its admin) can
 * swipe a member away.
 */
class ChannelMembersFragment : BaseFragment(), ChannelMembersAdapter.Listener {

    @Inject
    lateinit var client: TwilioClient

    private val safeArgs: ChannelMembersFragmentArgs by navArgs()

    /**
     * Null until the lookup in fillData succeeds. Adding and removing members do nothing before
     * then.
     */
    private var channel: Channel? = null

    /**
     * Built only once the channel is known. Until then showMembers does nothing, and the list has
     * a layout manager but no adapter.
     */
    private var membersAdapter: ChannelMembersAdapter? = null

    override fun createLayout(): Int = R.layout.fragment_channel_members

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun bindData() {
        hideBottomNavigation()
        requireView().findViewById<Toolbar>(R.id.toolbarChannelMembers).apply {
            setupWithNavController(findNavController(), AppBarConfiguration.Builder(findNavController().graph)
                .setDrawerLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build())
            title = getString(R.string.members)
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerViewChannelMembers).layoutManager =
            LinearLayoutManager(requireContext())
        requireView().findViewById<MaterialButton>(R.id.buttonAddChannelMembers).setOnClickListener {
            // The picker runs in the same message mode as a new chat, and its result arrives under
            // REQUEST_ADD_MEMBERS.
            navigator.loadActivity(PlainActivity::class.java, InviteFriendsFragment::class.java)
                .addBundle(bundleOf("title" to getString(R.string.add_people), "type" to InviteFriendsFragment.TYPE_MESSAGE))
                .forResult(REQUEST_ADD_MEMBERS)
                .start(this)
        }
    }

    override fun fillData() {
        val sid = safeArgs.channel?.sid ?: return
        showLoader()
        client.getChannel(sid, object : CallbackListener<Channel>() {
            override fun onSuccess(found: Channel) {
                // An answer that arrives after the view is gone is dropped, leaving channel and
                // the adapter null.
                if (view == null) return
                channel = found
                val admin = found.createdBy
                // The creator's identity is passed both as the result of comparing it with
                // myIdentity and as the value itself.
                membersAdapter = ChannelMembersAdapter(requireContext(), client,
                    admin == client.myIdentity, this@ChannelMembersFragment, admin).also {
                    requireView().findViewById<RecyclerView>(R.id.recyclerViewChannelMembers).adapter = it
                }
                showMembers()
            }

            override fun onError(errorInfo: ErrorInfo?) {
                hideLoader()
                showMessage(errorInfo?.message)
            }
        })
    }

    /**
     * Reads members from the stored channel object without fetching the channel again, and always
     * hides the loader.
     */
    private fun showMembers() {
        hideLoader()
        channel?.let { membersAdapter?.changeItems(it.members.membersList) }
    }

    private fun refreshListener() = object : StatusListener() {
        override fun onSuccess() {
            // Redraws only while the view exists; otherwise the loader is left as it is.
            if (view != null) showMembers()
        }

        override fun onError(errorInfo: ErrorInfo?) {
            hideLoader()
            showMessage(errorInfo?.message)
        }
    }

    override fun onClicked(member: Member) {
        // Only a numeric identity opens a profile, and it is passed as userId.
        member.identity.toIntOrNull()?.let {
            findNavController().navigate(R.id.dest_profile, bundleOf("userId" to it))
        }
    }

    override fun onActionRemove(member: Member) {
        // Removal happens only after OK. The loader is shown before the call and hidden by
        // refreshListener, on success while the view exists and on any error.
        showAlert(R.string.app_name, R.string.confirm_remove_chat_member, android.R.string.ok,
            {
                showLoader()
                channel?.members?.remove(member, refreshListener())
            },
            android.R.string.cancel, {})
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_ADD_MEMBERS && resultCode == Activity.RESULT_OK) {
            val channel = channel
            // A non-numeric id gives a NewUser with a null id. Nothing happens without a loaded
            // channel or with an empty selection.
            val users = data?.getParcelableArrayListExtra<User>("users")
                ?.map { NewUser(id = it.id?.toIntOrNull(), userName = it.userName) }
            if (channel != null && !users.isNullOrEmpty()) {
                showLoader()
                client.addUsersToChannel(requireContext(), channel, users, refreshListener())
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * The request code onActivityResult checks for the add-people picker.
         */
        const val REQUEST_ADD_MEMBERS = 611
    }
}
