/*
 * Lets the user search groups in a vertical list and join or leave them in place. bindData wires a
 * PagingManager whose loadPage asks GroupViewModel for groups matching searchQuery for the current
 * user, and the popularGroupLiveData observer feeds each result, or null on failure, back into
 * pageLoaded. Every change or submit of the search text stores it and restarts paging, so the next
 * loadPage call reads the new query. Pressing a row's button flips membership and the member count
 * locally before calling join or leave, and tapping the avatar opens the group's details.
 */
package com.ixnerio.app.ui.social.group.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewGroup
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.alerts.adapter.QueryGroupsAdapter
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.manager.ShareManager
import com.ixnerio.app.ui.social.group.GroupViewModel
import com.ixnerio.app.utils.paging.PagingManager
import javax.inject.Inject

class QueryGroupsFragment : BaseFragment(), QueryGroupsAdapter.GroupListener {

    @Inject
    lateinit var shareManage: ShareManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var queryGroupsPaging: PagingManager<NewGroup>
    /**
     * Given this fragment as its GroupListener, so button and avatar taps come back to onButtonAdd
     * and onGroupAvatar.
     */
    private var queryGroupsAdapter = QueryGroupsAdapter(this)
    /**
     * Read inside loadPage at load time, so the value stored by the search listener just before
     * start is the one sent.
     */
    private var searchQuery = ""

    private val groupViewModel: GroupViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[GroupViewModel::class.java]
    }

    override fun inject(fragmentComponent: FragmentComponent) = component.inject(this)

    override fun createLayout() = R.layout.fragment_search_groups

    override fun bindData() {

        requireView().findViewById<RecyclerView>(R.id.searchGroups).layoutManager =
            LinearLayoutManager(
                context, RecyclerView.VERTICAL, false
            )

        queryGroupsPaging =
            object : PagingManager<NewGroup>(
                requireContext(),
                requireView().findViewById<RecyclerView>(R.id.searchGroups),
                1,
                queryGroupsAdapter
            ) {
                override fun loadPage(start: Int, size: Int) {
                    // The session user id is converted with toInt before it is sent; the two
                    // middle arguments are passed as null.
                    groupViewModel.getPopularGroups(
                        searchQuery, session.userId.toInt(),
                        null, null, start, size
                    )
                }
            }.apply { setEmptyText("No Groups") }

        requireView().findViewById<AppCompatImageView>(R.id.arrowBack).setOnClickListener {
            requireActivity().onBackPressed()
        }

        groupViewModel.popularGroupLiveData.observe(viewLifecycleOwner) {
            if (it.throwable == null) {
                // A failure is reported to paging as a null page instead of a list.
                queryGroupsPaging.pageLoaded(it.data)
            } else queryGroupsPaging.pageLoaded(null)
        }

        // The join result is not acted on; the list is updated locally in onButtonAdd.
        groupViewModel.joinGroupLiveData.observe(viewLifecycleOwner) {
            it.throwable
        }

        requireView().findViewById<SearchView>(R.id.searchViewAdmin)
            .setOnQueryTextListener(
                object : SearchView.OnQueryTextListener {

                    override fun onQueryTextSubmit(query: String?): Boolean {
                        searchQuery = query!!
                        queryGroupsPaging.start()
                        return true
                    }

                    override fun onQueryTextChange(newText: String?): Boolean {
                        searchQuery = newText!!
                        queryGroupsPaging.start()
                        return false
                    }
                }
            )
    }

    override fun fillData() {
        // Relies on bindData having assigned queryGroupsPaging; the first loadPage then sends the
        // initial empty searchQuery.
        queryGroupsPaging.start()
    }

    override fun onButtonAdd(item: NewGroup) {

        item.apply {
            // Adjusts the count before isMember flips. Example: isMember false with membersCount 5
            // gives 6 and then isMember true; isMember true with 5 gives 4 and then false. A null
            // count stays null, and a null isMember takes the decrement branch and then throws at
            // the assertion.
            if (isMember == false) membersCount = membersCount?.plus(1)
            else membersCount = membersCount?.minus(1)
            isMember = !isMember!!
        }

        // A member after the flip joins; otherwise the user leaves.
        if (item.isMember == true) groupViewModel.joinGroup(item.id!!) else groupViewModel.leaveGroup(item.id!!)
        // Redraws every row so the changed count and membership show without reloading the page.
        queryGroupsAdapter.notifyDataSetChanged()
    }

    override fun onGroupAvatar(item: NewGroup) {
        Bundle().apply {
            // The group id travels under the key groupId; a null id throws here.
            putInt("groupId", item.id!!)
            Navigation.findNavController(requireView())
                .navigate(R.id.dest_groupDetailsFragment, this)
        }
    }

    override fun onClick(t: NewGroup, view: View) {
    }
}
