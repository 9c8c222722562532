/*
 * Builds a group landing screen with three sections: the user's own groups in a horizontally paged
 * list, nearby groups, and popular groups. The nearby and popular groups are bucketed into
 * categories by interest name. bindData wires the lists, creates the paging manager and registers
 * three LiveData observers. fillData then starts paging and fires the nearby and popular requests,
 * and each observer shows or hides its section and progress bar depending on the response. Tapping
 * a group opens its details by id, and tapping a category opens the category screen with that
 * category attached.
 */
package com.ixnerio.app.ui.social.group.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixnerio.app.R
import com.ixnerio.app.data.model.DiscoverFilter
import com.ixnerio.app.data.model.GroupCategory
import com.ixnerio.app.data.model.Interest
import com.ixnerio.app.data.model.NewDataWrapper
import com.ixnerio.app.data.model.NewGroup
import com.ixnerio.app.data.model.Page
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.social.group.GroupViewModel
import com.ixnerio.app.ui.social.group.adapter.GroupsCategoryAdapter
import com.ixnerio.app.ui.social.group.adapter.MyGroupListAdapter
import com.ixnerio.app.utils.paging.PagingManager
import kotlinx.android.synthetic.main.fragment_group_landing_page.view.*
import javax.inject.Inject

class GroupLandingPageFragment(filter: DiscoverFilter? = null) : BaseFragment(),
    OnRecycleItemClick<GroupCategory> {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val TAG = "Thd/GrLanPagFr"

    /**
     * When no filter is given, a default with an empty interest list is used. Its lat and lon
     * become 1 after the toInt calls in loadPage, and its radius is passed through unchanged.
     */
    val filter: DiscoverFilter? =
        filter ?: DiscoverFilter(null, ArrayList<Interest>(), 1.0, 1.0, 1000)

    /**
     * Assigned only in bindData, so fillData's paging.start() throws
     * UninitializedPropertyAccessException if it runs before bindData.
     */
    lateinit var paging: PagingManager<NewGroup>
    /**
     * The lazy initializer delays creation until bindData first reaches this adapter, by which
     * point groupClickList has been initialized.
     */
    private val adapter: MyGroupListAdapter by lazy { MyGroupListAdapter(groupClickList) }
    /**
     * The nearby and recommended lists each get their own adapter instance, and both report
     * category taps to this fragment's onClick.
     */
    private val groupsNearBy: GroupsCategoryAdapter by lazy { GroupsCategoryAdapter(this) }
    private val groupsRecommended: GroupsCategoryAdapter by lazy { GroupsCategoryAdapter(this) }

    /**
     * Both maps and category lists are replaced wholesale on every successful response rather than
     * merged.
     */
    private var groupsArrayNearBy: HashMap<String, ArrayList<NewGroup>> = HashMap()
    private var groupCategoryNearBy: ArrayList<GroupCategory>? = null
    private var groupsArrayRecommended: HashMap<String, ArrayList<NewGroup>> = HashMap()
    private var groupCategoryRecommended: ArrayList<GroupCategory>? = null

    /**
     * Lazy because viewModelFactory is injected only after construction. Passing this fragment as
     * owner scopes the ViewModel to the fragment.
     */
    private val groupViewModel: GroupViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(GroupViewModel::class.java)
    }

    private val groupClickList = object : OnRecycleItemClick<NewGroup> {
        override fun onClick(t: NewGroup, view: View) {
            val bundle = Bundle()
            // The double-bang throws if a group arrives without an id.
            bundle.putInt("groupId", t.id!!)
            Navigation.findNavController(requireView())
                .navigate(R.id.dest_groupDetailsFragment, bundle)
        }

    }

    private fun bindViews() {
        Log.v(TAG, "bindViews")
        requireView().rvGroupsCategoriesNearByList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        requireView().rvGroupsCategoriesNearByList.adapter = groupsNearBy

        requireView().rvSuggestedGroupsCategoriesList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        requireView().rvSuggestedGroupsCategoriesList.adapter = groupsRecommended
    }

    override fun bindData() {
        Log.v(TAG, "bindData")
        requireView().pbFammousGroups.visibility = View.GONE
        bindViews()

        requireView().MyGroupsList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // loadPage only fires the request. The page reaches the adapter later, when the
        // getUserGroupsLiveData observer passes it to pageLoaded.
        paging = object : PagingManager<NewGroup>(
            requireContext(),
            requireView().MyGroupsList,
            0, adapter
        ) {
            override fun loadPage(start: Int, size: Int) {
                groupViewModel.getUserGroups(
                    "",
                    session.userId.toInt(),
                    ArrayList(),
                    null,
                    size,
                    start,
                    session.userId.toInt(),
                    filter?.lat?.toInt(),
                    filter?.lon?.toInt(),
                    false,
                    filter?.radius
                )
            }
        }
        paging.setEmptyText("No Groups")

        // A null or empty result is handled the same as an error: pageLoaded(null) is called and
        // the whole "my groups" section is hidden.
        groupViewModel.getUserGroupsLiveData.observe(this,
            Observer<NewDataWrapper<Page<NewGroup>>> {
                if (it.throwable == null) {
                    if (it.data?.results?.isEmpty() == true || it.data?.results == null) {
                        paging.pageLoaded(null)
                        requireView().myGroupsSection.visibility = View.GONE
                        requireView().pbMyGroups.visibility = View.GONE
                    } else {
                        requireView().myGroupsSection.visibility = View.VISIBLE
                        paging.pageLoaded(it.data!!)
                        requireView().pbMyGroups.visibility = View.GONE
                    }
                } else {
                    paging.pageLoaded(null)
                    requireView().myGroupsSection.visibility = View.GONE
                    requireView().pbMyGroups.visibility = View.GONE
                }
            })

        groupViewModel.nearByGroupLiveData.observe(this,
            Observer<NewDataWrapper<Page<NewGroup>>> {
                if (it.throwable == null) {
                    // Assumes a response without a throwable always carries data, because the
                    // double-bang throws otherwise.
                    if (!it.data!!.results.isNullOrEmpty()) {
                        requireView().groupsNearTitle.visibility = View.VISIBLE

                        requireView().rvGroupsCategoriesNearByList.visibility = View.VISIBLE
                        // Prefers the user's city, falls back to country, then to an empty string.
                        requireView().groupLocation.text =
                            if (session.newUser?.address?.city == null) session.newUser?.address?.country
                                ?: "" else session.newUser?.address?.city ?: ""


                        // Group by interest name; groups without interests go under "Others"
                        groupsArrayNearBy = HashMap()
                        // "Others" is seeded before grouping, so an "Others" category with count 0
                        // appears even when every group has interests. Example: A with [Music,
                        // Art], B with none and C with [Music] give Music=[A,C], Art=[A] and
                        // Others=[B], so A is listed twice.
                        groupsArrayNearBy["Others"] = ArrayList()
                        it.data!!.results?.forEach { group ->
                            if (group.interests.isNullOrEmpty()) {
                                groupsArrayNearBy["Others"]?.add(group)
                            } else {
                                group.interests!!.forEach { interest ->
                                    if (interest.name != null && interest.name!!.isNotEmpty()) {
                                        if (groupsArrayNearBy.containsKey(interest.name)) {
                                            groupsArrayNearBy[interest.name]?.add(group)
                                        } else {
                                            val list = ArrayList<NewGroup>()
                                            list.add(group)
                                            groupsArrayNearBy[interest.name!!] = list
                                        }
                                    }
                                }
                            }
                        }

                        groupCategoryNearBy = ArrayList()
                        // HashMap iteration order is unspecified, so the order of categories on
                        // screen is not guaranteed between responses.
                        groupsArrayNearBy.forEach { (key, value) ->
                            groupCategoryNearBy?.add(GroupCategory(key, value.size, value))
                        }

                        // The old categories are cleared before the new list is set, and the
                        // adapter is then told to redraw everything.
                        groupsNearBy.clearAllItem()
                        groupsNearBy.setItems(groupCategoryNearBy, 1)
                        groupsNearBy.notifyDataSetChanged()
                        requireView().pbNearByGRoups.visibility = View.GONE
                    } else {
                        requireView().groupsNearTitle.visibility = View.GONE
                        requireView().rvGroupsCategoriesNearByList.visibility = View.GONE
                        requireView().pbNearByGRoups.visibility = View.GONE
                    }
                } else {
                    requireView().groupsNearTitle.visibility = View.GONE
                    requireView().rvGroupsCategoriesNearByList.visibility = View.GONE
                    requireView().pbNearByGRoups.visibility = View.GONE
                }
            })

        groupViewModel.popularGroupLiveData.observe(this,
            Observer<NewDataWrapper<Page<NewGroup>>> {
                if (it.throwable == null) {
                    // Unlike the nearby observer, this section is shown for any response without
                    // an error, including one with empty results.
                    requireView().suggestedGroupsTitleSection.visibility = View.VISIBLE
                    requireView().rvSuggestedGroupsCategoriesList.visibility = View.VISIBLE


                    // Group by interest name; groups without interests go under "Others"
                    groupsArrayRecommended = HashMap()
                    groupsArrayRecommended["Others"] = ArrayList()
                    // On empty results the map is reset but the adapter is not updated, so it
                    // keeps whatever categories it showed before.
                    if (!it.data!!.results.isNullOrEmpty()) {
                        it.data!!.results?.forEach { group ->
                            if (group.interests.isNullOrEmpty()) {
                                groupsArrayRecommended["Others"]?.add(group)
                            } else {
                                group.interests!!.forEach { interest ->
                                    if (interest.name != null && interest.name!!.isNotEmpty()) {
                                        if (groupsArrayRecommended.containsKey(interest.name)) {
                                            groupsArrayRecommended[interest.name]?.add(group)
                                        } else {
                                            val list = ArrayList<NewGroup>()
                                            list.add(group)
                                            groupsArrayRecommended[interest.name!!] = list
                                        }
                                    }
                                }
                            }
                        }

                        groupCategoryRecommended = ArrayList()
                        // Each map entry becomes one category holding its name, its group count
                        // and the groups themselves.
                        groupsArrayRecommended.forEach { (key, value) ->
                            groupCategoryRecommended?.add(GroupCategory(key, value.size, value))
                        }

                        groupsRecommended.clearAllItem()
                        groupsRecommended.setItems(
                            groupCategoryRecommended,
                            1
                        )
                        groupsRecommended.notifyDataSetChanged()
                    }
                    // The progress bar is hidden whether or not any results arrived.
                    requireView().pbRecommendedGroups.visibility = View.GONE
                } else {
                    requireView().suggestedGroupsTitleSection.visibility = View.GONE
                    requireView().rvSuggestedGroupsCategoriesList.visibility = View.GONE
                    requireView().pbRecommendedGroups.visibility = View.GONE
                }
            })
    }

    /**
     * Only the user's own groups go through paging. The nearby and popular lists are single
     * requests and ignore the filter.
     */
    override fun fillData() {
        paging.start()
        groupViewModel.getNearByGroups(
            "",
            session.userId.toInt(),
            ArrayList(),
            ArrayList(),
            20
        )
        groupViewModel.getPopularGroups(
            "",
            session.userId.toInt(),
            ArrayList(),
            ArrayList(),
            0,
            20
        )
    }

    override fun createLayout(): Int {
        return R.layout.fragment_group_landing_page
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    /**
     * The whole GroupCategory travels as a parcelable under "BUNDLE_GROUPS_DATA", so the
     * destination receives the category's groups without another request.
     */
    override fun onClick(t: GroupCategory, view: View) {
        val bundle = Bundle()
        bundle.putParcelable("BUNDLE_GROUPS_DATA", t)
        Navigation.findNavController(requireView())
            .navigate(R.id.dest_groupCategories, bundle)
    }
}
