/*
 * Shows one list of users tied to an event: either the people who answered the event (fetched
 * through ProfileViewModel) or the event's hosts (taken straight from the event). The type
 * navigation argument picks the list, and -1 means hosts. In the hosts list, the event owner gets
 * a toolbar item that opens an invite picker. The picked users come back in onActivityResult and
 * are sent to EventViewModel as hosts. Removing a host goes through a confirmation alert, and the
 * row is dropped when the removal response arrives.
 */
package com.ixnerio.app.ui.social.event.fragment

import android.app.Activity
import android.content.Intent
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixnerio.app.R
import com.ixnerio.app.data.model.User
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.activity.PlainActivity
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.common.InviteFriendsFragment
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.ui.social.event.EventViewModel
import com.ixnerio.app.ui.social.group.adapter.GroupAdminsAdapter
import com.ixnerio.app.utils.extention.showAlert
import kotlinx.android.synthetic.main.fragment_going_interested.*
import javax.inject.Inject

/**
 * The fragment is its own row-click, host-removal and menu listener, so the adapter and the
 * toolbar call back into the methods below.
 */
@Deprecated("Don't use this with new code.")
class GoingInterestedFragment : BaseFragment(),
    OnRecycleItemClick<User>,
    GroupAdminsAdapter.ActivityActionListener,
    Toolbar.OnMenuItemClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Both view models are scoped to this fragment and built lazily with the injected factory, so
     * inject must run before either is first touched.
     */
    private val profileViewModel: ProfileViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[ProfileViewModel::class.java]
    }
    private val eventViewModel: EventViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[EventViewModel::class.java]
    }

    /**
     * Assigned only in createOptionsMenu, and only when type is -1 and the current user owns the
     * event.
     */
    private lateinit var menuInvite: MenuItem
    // type -1 lists the event hosts; only the event owner may manage them
    private val eventMembersListAdapter
            by lazy {
                if (type == -1) {
                    GroupAdminsAdapter(
                        this,
                        event?.userId == session.userId,
                        session.userId
                    )
                } else {
                    GroupAdminsAdapter(this)
                }
            }
    private val safeArgs: GoingInterestedFragmentArgs by navArgs()
    /**
     * Both come from navigation arguments; event can be null, which is why the event fields are
     * read with safe calls.
     */
    private val event by lazy { safeArgs.event }
    private val type by lazy { safeArgs.type }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun createLayout() = R.layout.fragment_going_interested

    override fun createOptionsMenu() {
        // The same owner check is passed to the adapter, so the invite item and host management
        // appear together; for example, type 1 adds no item.
        if (type == -1 && event?.userId == session.userId) {
            menuInvite = toolbarGoingInterested.menu.add(R.string.add_tag)
            menuInvite.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
    }

    override fun bindData() {
        profileViewModel.run {
            // A failed load shows the throwable's message in the list, or an empty string when it
            // has none.
            eventMemberListLiveData.observe(
                this@GoingInterestedFragment,
                {
                    eventMembersListAdapter.setItems(it.data)
                },
                { throwable, body ->
                    eventMembersListAdapter.setErrorMessage(throwable.message ?: "")
                    false
                }
            )
        }
        eventViewModel.run {
            addHostInvitesLiveData.observe(this@GoingInterestedFragment, {
                showMessage(it.message)
            })
            removeEventHostLiveData.observe(this@GoingInterestedFragment,
                {
                    showMessage(it.message)
                    // The removal response carries the removed entry in data, which is handed to
                    // the adapter's removeItem so the row disappears without reloading.
                    it.data?.let { s -> eventMembersListAdapter.removeItem(s) }
                })
        }
        toolbarGoingInterested.run {
            val navController = findNavController()
            // No drawer is used, and the fallback returns false, so the up action is reported as
            // not handled when there is no destination to go up to.
            val appBarConfiguration =
                AppBarConfiguration.Builder(findNavController().graph).setDrawerLayout(null)
                    .setFallbackOnNavigateUpListener {
                        false
                    }
                    .build()

            setupWithNavController(navController, appBarConfiguration)
        }
        // Set after setupWithNavController, which sets the toolbar title from the destination
        // label, so this title replaces it.
        toolbarGoingInterested.title = getListTitle()
        toolbarGoingInterested.setOnMenuItemClickListener(this)
        recyclerViewGoingInterested.run {
            layoutManager = LinearLayoutManager(context)
            adapter = eventMembersListAdapter
        }

    }

    override fun fillData() {
        // Answer lists arrive later through eventMemberListLiveData. The hosts list is filled at
        // once from event.hosts, with no request.
        if (type != -1) {
            profileViewModel.loadAttendingList(event, type)

        } else {
            eventMembersListAdapter.setItems(event?.hosts)
        }
    }

    override fun onClick(t: User, view: View) {
        // Tapping your own row does nothing. Other users open the business or personal profile,
        // depending on isBusiness.
        if (t.id != session.userId) {
            if (t.isBusiness)
                findNavController()
                    .navigate(GoingInterestedFragmentDirections.actionGlobalToProfileBusiness().also {
                        it.setUser(t)
                    })
            else
                findNavController()
                    .navigate(GoingInterestedFragmentDirections.actionGlobalToProfile().also {
                        it.setUser(t)
                    })
        }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // The current hosts are sent as selected_user so the picker can preselect them, and the
        // picked users come back under START_INVITE. Every item click returns true.
        if (item == menuInvite) {
            navigator.loadActivity(PlainActivity::class.java, InviteFriendsFragment::class.java)
                .addBundle(
                    bundleOf(
                        "title" to getString(R.string.add_hosts),
                        "type" to "event",
                        "selected_user" to event?.hosts
                    )
                )
                .forResult(START_INVITE)
                .start(this)
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == START_INVITE) {
                data?.getParcelableArrayListExtra<User>("users")?.let {
                    eventViewModel.addHostInvites(event?.id,
                        it.joinToString(",") { user -> user.id ?: "" })
                }
            }
        }
    }

    override fun onRemove(t: User?, position: Int) {

        // Only the OK button sends the removal request, and the list changes when
        // removeEventHostLiveData emits.
        showAlert(
            R.string.app_name,
            R.string.confirm_remove_event_host,
            android.R.string.ok,
            {
                eventViewModel.removeEventHost(event?.id!!, t?.id!!)
            },
            android.R.string.cancel,
            {

            }
        )
    }

    /**
     * Any type other than 1, 4 or 3, including -1, gets the hosts title.
     */
    private fun getListTitle() = when (type) {
        1 -> getString(R.string.going)
        4 -> getString(R.string.interested)
        3 -> getString(R.string.not_going)
        else -> getString(R.string.hosts)
    }

    companion object {
        /**
         * The request code that links the invite launch in onMenuItemClick to its result in
         * onActivityResult.
         */
        private const val START_INVITE = 800
    }
}
