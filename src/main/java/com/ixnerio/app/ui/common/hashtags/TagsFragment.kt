/*
 * Shows a paged grid of items that carry one hashtag, with the item kind taken from the "type"
 * argument. Vehicle, feed and moment lists load through ProfileViewModel, while events and groups
 * load through ExploreViewModel and are mapped to HasTags. bindData registers the three LiveData
 * observers and wires the RecyclerView and the NestedScrollView scroll listener. fillData then
 * asks for page 1, and the scroll listener asks for later pages through loadData. Every observer
 * feeds populateList, which sets up the grid and hands items to the adapter, and a tap opens the
 * detail screen for the same type.
 */
package com.ixnerio.app.ui.common.hashtags

import android.util.Log
import android.view.View

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixnerio.app.R
import com.ixnerio.app.data.model.BodyBuilder
import com.ixnerio.app.data.model.Event
import com.ixnerio.app.data.model.Feed
import com.ixnerio.app.data.model.FeedFilter
import com.ixnerio.app.data.model.Group
import com.ixnerio.app.data.model.HasTags
import com.ixnerio.app.data.model.HasTagsBase
import com.ixnerio.app.data.model.HashTag
import com.ixnerio.app.data.model.Moment
import com.ixnerio.app.data.model.Vehicle
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.adapters.FilterHashTagsAdapter
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.explore.ExploreViewModel
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.ui.views.SpannedGridLayoutManager
import com.ixnerio.app.utils.EndlessNestedScrollViewScrollListener
import com.ixnerio.app.utils.GridSpacingItemDecoration

import javax.inject.Inject

class TagsFragment : BaseFragment(), OnRecycleItemClick<HasTagsBase> {

    /**
     * These values are matched against the "type" argument, and the event and group values are
     * also sent as BodyBuilder.type.
     */
    companion object {
        const val TYPE_VEHICLE = "vehicle"
        const val TYPE_FEED = "feed"
        const val TYPE_MOMENT = "moment"
        const val TYPE_GROUP = "group"
        const val TYPE_EVENT = "event"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Both view models are scoped to this fragment and created on first use, so viewModelFactory
     * must already be injected by then.
     */
    private val profileViewModel: ProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
    }

    private val exploreViewModel: ExploreViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ExploreViewModel::class.java)
    }

    val TAG = "Thd/TagsFr"
    /**
     * The listener picks the page number itself; populateList reports each page's size to it, and
     * every observer calls setLoading(false) so the next page can be requested.
     */
    private val scrollListener by lazy {
        object : EndlessNestedScrollViewScrollListener() {
            override fun loadMore(page: Int) {
                Log.v(TAG, "loadMore")
                loadData(page)
            }
        }
    }

    /**
     * For vehicle, feed and moment, both tagType and hashTag must be present, because loadData
     * forces them non-null. Event and group pass hashTag?.hashtag, so a missing tag gives a null
     * tags filter.
     */
    private val tagType: String? by lazy {
        arguments?.getString("type")
    }

    private val hashTag: HashTag? by lazy {
        arguments?.getParcelable("hash_tag")
    }

    private val tagsAdapter by lazy {
        FilterHashTagsAdapter(this, type = 2)
    }


    /**
     * A null or unknown tagType matches no branch, so nothing is requested and no observer fires.
     */
    fun loadData(page: Int) {
        Log.v(TAG, "loadData page=$page")
        when (tagType) {
            TYPE_VEHICLE, TYPE_FEED, TYPE_MOMENT -> profileViewModel.filterHashtag(
                tagType!!,
                hashTag!!,
                page
            )
            // Events and groups use the explore endpoints with empty search text, isPopulated
            // false and isFavorite false. Their results arrive on eventsLiveData and
            // groupsLiveData.
            TYPE_EVENT -> {
                exploreViewModel.loadEvent(
                    BodyBuilder(
                        type = TYPE_EVENT,
                        page = page,
                        searchText = "",
                        filter = FeedFilter(tags = hashTag?.hashtag, isPopulated = false),
                        isFavorite = false
                    )
                )
            }
            TYPE_GROUP -> {
                exploreViewModel.loadGroups(
                    BodyBuilder(
                        type = TYPE_GROUP,
                        page = page,
                        searchText = "",
                        filter = FeedFilter(tags = hashTag?.hashtag, isPopulated = false),
                        isFavorite = false
                    )
                )
            }
        }
    }

    /**
     * Set in onPause and cleared on the next populateList. It makes that call rebuild the layout
     * manager even when a later page arrives.
     */
    var wasPaused = false

    private fun populateList(list: List<HasTags>?, page: Int?) {
        Log.v(TAG, "populateList ${list?.size}, page=$page, adapter.size=${tagsAdapter.items?.size}")
        // The layout manager is replaced only for page 1 or after a pause; other pages append to
        // the current one.
        if (page == 1 || wasPaused) {
            val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
            // More than one item gives the spanned tile grid. Zero or one item gives a
            // single-column GridLayoutManager.
            recyclerView.layoutManager = if ((list?.size ?: 0) > 1) {
                SpannedGridLayoutManager(
                    gridSpanInfoLookup = { index ->
                        val newIndex = (index + 1) % 8 // tile sizes repeat every 8 items
                        when (newIndex) {
                            1 -> SpannedGridLayoutManager.SpanInfo(4, 4)
                            4, 5 -> SpannedGridLayoutManager.SpanInfo(3, 3)
                            else -> SpannedGridLayoutManager.SpanInfo(2, 2)
                        }
                    },
                    spanCount = 6,
                    1f
                )
            } else
                GridLayoutManager(requireContext(), 1)
        }
        wasPaused = false
        // A null list counts as 0 items for the scroll listener.
        scrollListener.setPrevPageSize(list?.size ?: 0)
        // A missing page is treated as page 1.
        tagsAdapter.setItemsWithPage(list, page ?: 1)
    }

    override fun bindData() {
        Log.v(TAG, "bindData tagType=$tagType")
        profileViewModel.filterHashtagLiveData.observe(
            this,
            {
                // Vehicle, feed and moment results already arrive as HasTags, so they go straight
                // to the adapter.
                populateList(it.data?.collection, it.data?.page)
                // The response message is shown only when the data reports empty. The loading flag
                // is cleared in either case.
                if (it.data?.isEmpty() == true) {
                    tagsAdapter.setErrorMessage(it.message)
                }
                scrollListener.setLoading(false)
            }
        )

        exploreViewModel.groupsLiveData.observe(
            this,
            {
                // Only id, userId and media are copied, so the adapter gets one item type whatever
                // the source.
                val list = arrayListOf<HasTags>()
                it.data?.collection?.forEach { group ->
                    Log.v(TAG, "creating item from group: media=${group.media}")
                    list.add(
                        HasTags(
                            id = group.id,
                            userId = group.userId,
                            media = group.media
                        )
                    )
                }

                populateList(list, it.data?.page)
                if (it.data?.isEmpty() == true) {
                    tagsAdapter.setErrorMessage(it.message)
                }
                scrollListener.setLoading(false)
            }
        )

        // Events are mapped the same way as groups before they reach populateList.
        exploreViewModel.eventsLiveData.observe(
            this,
            {
                val list = arrayListOf<HasTags>()
                it.data?.collection?.forEach { event ->
                    list.add(
                        HasTags(
                            id = event.id,
                            userId = event.userId,
                            media = event.media
                        )
                    )
                }

                populateList(list, it.data?.page)
                if (it.data?.isEmpty() == true) {
                    tagsAdapter.setErrorMessage(it.message)
                }
                scrollListener.setLoading(false)
            }
        )

        requireView().findViewById<RecyclerView>(R.id.recyclerView).also {
            // The 6 matches the spanCount given to SpannedGridLayoutManager in populateList.
            it.addItemDecoration(GridSpacingItemDecoration(6, 2, false))
            it.adapter = tagsAdapter
        }

        // Paging follows the NestedScrollView's scroll, not the RecyclerView's.
        requireView().findViewById<NestedScrollView>(R.id.nestedScrollTags)
            .setOnScrollChangeListener(scrollListener)

    }

    override fun fillData() {
        // Only the first page is requested here; later pages come from scrollListener.loadMore.
        loadData(1)
    }

    override fun createLayout(): Int = R.layout.fragment_tags

    override fun inject(fragmentComponent: FragmentComponent) {
        // This must run before either view model is touched, since viewModelFactory is lateinit.
        component.inject(this)
    }

    override fun onPause() {
        Log.v(TAG, "onPause")
        super.onPause()
        // The flag is set after the base pause handling and takes effect when the next data
        // arrives.
        wasPaused = true
    }

    /**
     * Each branch builds a model holding only the tapped item's id and navigates to its detail
     * screen. A null or unknown tagType does nothing.
     */
    override fun onClick(item: HasTagsBase, layout: View) {
        when (tagType) {
            TYPE_MOMENT -> {
                val action = HashTagFragmentDirections.actionGlobalMotorShowDetailMoment(
                    Moment(
                        id = item.id
                    )
                )
                findNavController().navigate(action)
            }
            TYPE_VEHICLE -> {
                val action = HashTagFragmentDirections.actionGlobalVehicleDetails().apply {
                    setVehicle(
                        Vehicle(
                            id = item.id
                        )
                    )
                }
                findNavController().navigate(action)
            }
            TYPE_EVENT -> {
                val directions =
                    HashTagFragmentDirections.actionGlobalToEventDetailFragment().apply {
                        setEvent(Event(id = item.id))
                    }
                findNavController().navigate(directions)
            }
            TYPE_GROUP -> {
                val directions =
                    HashTagFragmentDirections.actionGlobalToGroupDetailsFragment().apply {
                        setGroup(Group(id = item.id))
                    }
                findNavController().navigate(directions)
            }
            TYPE_FEED -> {
                val action = HashTagFragmentDirections.actionGlobalToFeedDetails(
                    Feed(
                        id = item.id
                    )
                )
                findNavController().navigate(action)
            }
        }
    }
}
