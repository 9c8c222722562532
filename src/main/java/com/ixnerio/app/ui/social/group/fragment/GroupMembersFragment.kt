/*
 * Shows a list of group members and opens the profile of a tapped member. bindData sets up the
 * toolbar and attaches the adapter to the list. fillData then fills the adapter from the
 * navigation arguments alone, not from a view model. A tap goes to a business or a personal
 * profile, chosen by the member's isBusiness flag.
 */
package com.ixnerio.app.ui.social.group.fragment

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.User
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.profile.adapter.FollowFollowingAdapter
import javax.inject.Inject

/**
 * Lists the members handed over in the "user" argument; the optional group gives the title.
 */
class GroupMembersFragment : BaseFragment(), OnRecycleItemClick<User> {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * navArgs reads the arguments on first use, so safeArgs can only be read once the fragment has
     * its arguments.
     */
    private val safeArgs: GroupMembersFragmentArgs by navArgs()

    /**
     * The adapter gets this fragment as its OnRecycleItemClick, so row taps arrive in onClick.
     */
    private val membersAdapter by lazy { FollowFollowingAdapter(this) }

    override fun createLayout(): Int = R.layout.fragment_group_members

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun bindData() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbarGroupMembers)
        // The configuration covers the whole graph and has no drawer; the fallback returns false,
        // so a failed navigate-up is left unhandled.
        toolbar.setupWithNavController(findNavController(), AppBarConfiguration.Builder(findNavController().graph)
            .setDrawerLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build())
        // Set after the navigation setup, which would otherwise put the destination label back.
        toolbar.title = safeArgs.group?.name ?: getString(R.string.members)

        requireView().findViewById<RecyclerView>(R.id.recyclerViewGroupMembers).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = membersAdapter
        }
    }

    override fun fillData() {
        // toMutableList gives the adapter its own list, so the navigation argument is never changed.
        val members = safeArgs.user ?: arrayOf()
        membersAdapter.setItems(members.toMutableList())
        // A null "user" array counts as no members, so a group passed without users shows an empty
        // list with the no-result message.
        if (members.isEmpty()) membersAdapter.errorMessage = getString(R.string.message_no_result_found)
    }

    override fun onClick(t: User, view: View) {
        // A tap on the signed-in user's own row does nothing; any other member opens a profile
        // with the tapped User set as its argument.
        if (session.userId != t.id) {
            findNavController().navigate(
                if (t.isBusiness) GroupMembersFragmentDirections.actionGlobalToProfileBusiness().apply { setUser(t) }
                else GroupMembersFragmentDirections.actionGlobalToProfile().apply { setUser(t) }
            )
        }
    }
}
