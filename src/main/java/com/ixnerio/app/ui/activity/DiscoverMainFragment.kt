/*
 * Runs the discover screen, which has three sections: nearby users to follow, a grid of posts and
 * a grid of cars. bindData attaches adapters and layout managers through bindViews, registers
 * LiveData observers with the fragment as lifecycle owner, and builds the two PagingManager
 * instances. fillData then starts the nearby-users request and both pagers, and each response
 * comes back through an observer that fills an adapter and hides a progress bar. State shared
 * between calls includes the last user tapped for follow or unfollow and two flags that allow only
 * one page request per grid.
 */
package com.ixnerio.app.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.button.MaterialButton
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewCar
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.data.model.Post
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.authentication.adapter.PeopleAdapter
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.discover.adapter.CarGridAdapter
import com.ixnerio.app.ui.discover.fragment.SectionNavigation
import com.ixnerio.app.ui.feed.FeedViewModel
import com.ixnerio.app.ui.manager.ShareManager
import com.ixnerio.app.ui.motorshow.MotorShowViewModel
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.ui.profile.adapter.PostGridAdapter
import com.ixnerio.app.ui.views.SpannedGridLayoutManager
import com.ixnerio.app.utils.kodly.SnackBarType
import com.ixnerio.app.utils.kodly.SpacesItemDecoration
import com.ixnerio.app.utils.kodly.showCustomSnackbar
import com.ixnerio.app.utils.paging.PagingManager
import javax.inject.Inject

/**
 * The SectionNavigation passed in handles the three "see all" buttons. The fragment is also the
 * PeopleAdapter listener, so taps on user cards come back to the overrides at the end of the
 * class.
 */
class DiscoverMainFragment(val sectionNavigation: SectionNavigation): BaseFragment(),
    SwipeRefreshLayout.OnRefreshListener, PeopleAdapter.PeopleActionListener, OnRecycleItemClick<NewUser>{

    /**
     * Assigned in bindData, so reading it earlier throws UninitializedPropertyAccessException; its
     * own loadPage also refers back to this property.
     */
    lateinit var postsPaging: PagingManager<Post>

    lateinit var carsPaging: PagingManager<NewCar>

    /**
     * Set by every follow or unfollow tap before the request goes out; the follow and unfollow
     * observers read it when the response arrives and push the changed user back into the adapter.
     */
    private var user: NewUser? = null

    @Inject
    lateinit var shareManage: ShareManager

    val TAG = "Thd/DiscSeaUser"

    /**
     * Opens the single-post destination with the post id under "postId"; a post whose id is null
     * throws from the !! before any navigation happens.
     */
    private var postClick = object : OnRecycleItemClick<Post> {
        override fun onClick(t: Post, view: View) {
            val bundle = Bundle()
            bundle.putInt("postId", t.id!!)

            Navigation.findNavController(requireView())
                .navigate(R.id.dest_singlePost, bundle)

        }
    }

    /**
     * Both the press and the click callbacks navigate the same way, to car details with the id
     * under "CAR_ID".
     */
    private var carClick = object : CarGridAdapter.CarGridActionListener {
        override fun onPress(car: NewCar) {
            val bundle = Bundle()
            bundle.putInt("CAR_ID", car.id!!)

            Navigation.findNavController(requireView())
                .navigate(R.id.dest_carDetails, bundle)
        }
        override fun onClick(t: NewCar, view: View) {
            val bundle = Bundle()
            bundle.putInt("CAR_ID", t.id!!)

            Navigation.findNavController(requireView())
                .navigate(R.id.dest_carDetails, bundle)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazily created and scoped to this fragment, so viewModelFactory must already be injected the
     * first time any of these view models is used.
     */
    private val profileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
    }

    private val motorShowViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(MotorShowViewModel::class.java)
    }
    private val feedViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(FeedViewModel::class.java)
    }

    private val discoverCarAdapter by lazy { CarGridAdapter(carClick) }
    private val recommendedPeopleAdapter by lazy {
        PeopleAdapter(
            this, 2,
            this
        )
    }

    private val postGridAdapter by lazy {
        PostGridAdapter(
            postClick
        )
    }

    /**
     * Stays true until the first posts request is sent; after that, loadPage answers every further
     * page with pageLoaded(null), so at most one posts request is made from loadPage.
     * hideloaderCars does the same for cars.
     */
    private var hideloader = true
    private var hideloaderCars = true
    private var loading = true
    /**
     * bindViews must run first so that the recycler views already have adapters and layout
     * managers when the pagers below are built around them.
     */
    override fun bindData() {
        bindViews()


        profileViewModel.nearByUsersLiveData.observe(this, Observer { wrapper ->
            if (wrapper.throwable == null) {

                // This emptiness check runs before the signed-in user is filtered out, so a result
                // holding only that user keeps the section visible but with no items.
                if (wrapper?.data?.results == null || wrapper.data?.results?.isEmpty() == true
                ) {
                    requireView().findViewById<LinearLayout>(R.id.recommendedUsersSection).visibility =
                        View.GONE

                    requireView().findViewById<RecyclerView>(R.id.rvRecommendedUsersSection).visibility =
                        View.GONE
                    requireView().findViewById<View>(R.id.pbDiscoverUser).visibility = View.GONE
                } else {
                    requireView().findViewById<LinearLayout>(R.id.recommendedUsersSection).visibility =
                        View.VISIBLE

                    requireView().findViewById<RecyclerView>(R.id.rvRecommendedUsersSection).visibility =
                        View.VISIBLE
                    // Leave the signed-in user out of the recommendations
                    val list =
                        wrapper.data!!.results?.filterNot { it.id != null && it.id == Integer.parseInt(session.userId) }
                            ?.map { it }

                    // For example, ids 5, 7 and null with session userId "7" leave 5 and null. The
                    // parseInt call throws NumberFormatException if userId is not a decimal
                    // number.
                    recommendedPeopleAdapter.setItems(list, 1)

                    requireView().findViewById<View>(R.id.pbDiscoverUser).visibility = View.GONE
                }
            } else {
                requireView().findViewById<LinearLayout>(R.id.recommendedUsersSection).visibility =
                    View.GONE
                requireView().findViewById<RecyclerView>(R.id.rvRecommendedUsersSection).visibility =
                    View.GONE
                requireView().findViewById<View>(R.id.pbDiscoverUser).visibility = View.GONE

            }
        })

        // On success, marks the remembered user as followed and redraws that item by id. The
        // user!! throws if a response arrives with no earlier tap. On error, the item is left
        // unchanged and an error snackbar is shown.
        profileViewModel.followUserLiveData.observe(
            this,
            Observer { response ->
                if (response.throwable == null) {
                    user?.isFollowed = true
                    recommendedPeopleAdapter.updateItemById(user!!)
                } else {
                    showCustomSnackbar(
                        getString(R.string.error),
                        getString(R.string.n_error_follow_user),
                        layoutInflater,
                        requireActivity(),
                        resources,
                        position = 1,
                        snackBarType = SnackBarType.ERROR
                    )

                }

            })

        // Mirrors the follow observer: clears isFollowed on success, or shows the unfollow error
        // snackbar.
        profileViewModel.unfollowUserLiveData.observe(
            this,
            Observer { response ->
                if (response.throwable == null) {
                    user?.isFollowed = false

                    recommendedPeopleAdapter.updateItemById(user!!)
                } else {

                    showCustomSnackbar(
                        getString(R.string.error),
                        getString(R.string.n_error_unfollow_user),
                        layoutInflater,
                        requireActivity(),
                        resources,
                        position = 1,
                        snackBarType = SnackBarType.ERROR
                    )
                }

            })
        // The pager hands out offsets; this loadPage uses start as the offset for the signed-in
        // user's posts with a fixed page size of 12, and feedViewModel delivers the result to
        // getPostsLiveData.
        postsPaging = object : PagingManager<Post>(
            requireContext(),
            requireView().findViewById(R.id.rvPostsSection),
            0,
            adapter = postGridAdapter
        ) {
            override fun loadPage(start: Int, size: Int) {
                // The footer is hidden before each request. The empty text is set again on every
                // call, including calls that only report pageLoaded(null).
                postsPaging.hideFooter()
                if (hideloader) {
                    feedViewModel.getPosts(
                        Integer.parseInt(session.userId),
                        null,
                        start,
                        12
                    )
                    hideloader = false
                } else {
                    postsPaging.pageLoaded(null)
                }

                setEmptyText("No Posts")
            }


        }

        // A successful response is always passed to the pager, and an empty one also shows the
        // empty-message footer. An error reports pageLoaded(null). In every case the posts
        // progress bar is hidden.
        feedViewModel.getPostsLiveData.observe(
            this, Observer { response ->
                if (response.throwable == null) {
                    postsPaging.pageLoaded(response.data!!)
                    if (response.data.results == null ||
                        response.data.results.isNullOrEmpty()
                    ) {
                        postsPaging.showMessageEmptyFooter()
                    }

                } else {
                    postsPaging.pageLoaded(null)
                }
                requireView().findViewById<View>(R.id.pbDiscoverPost).visibility = View.GONE
            })
        // Cars always come from offset 0 with a size of 3, whatever start the pager asks for; the
        // null arguments are passed through to getCars unchanged.
        carsPaging = object : PagingManager<NewCar>(
            requireContext(),
            requireView().findViewById(R.id.rvCarsSection),
            0,
            adapter = discoverCarAdapter
        ) {
            override fun loadPage(start: Int, size: Int) {
                carsPaging.hideFooter()

                if (hideloaderCars) {
                    motorShowViewModel.getCars(0, 3, null, null, null, null, null, null)
                    hideloaderCars = false
                } else {
                    carsPaging.pageLoaded(null)
                }
                setEmptyText("No Cars")
            }


        }

        // Unlike posts, an empty car result shows the empty footer without calling pageLoaded.
        // Data calls pageLoaded and then hides the footer. An error hides the whole cars list and
        // reports pageLoaded(null).
        motorShowViewModel.getCarsLiveData.observe(
            this, Observer { response ->
                if (response.throwable == null) {
                    if (response.data?.results == null || response.data.results.isNullOrEmpty()) {
                        carsPaging.showMessageEmptyFooter()
                        requireView().findViewById<View>(R.id.pbDiscoverCar).visibility =
                            View.GONE
                        // This leaves only the observer lambda; the progress bar has already been
                        // hidden above.
                        return@Observer

                    } else {

                        carsPaging.pageLoaded(response.data!!)
                        carsPaging.hideFooter()
                        requireView().findViewById<View>(R.id.pbDiscoverCar).visibility =
                            View.GONE
                    }
                } else {
                    requireView().findViewById<RecyclerView>(R.id.rvCarsSection).visibility =
                        View.GONE


                    carsPaging.pageLoaded(null)

                    requireView().findViewById<View>(R.id.pbDiscoverCar).visibility = View.GONE
                }
            })
    }

    override fun createLayout(): Int {
        return R.layout.fragment_discover_main
    }

    fun bindViews() {
        // Recommended users scroll in a single horizontal row.
        requireView().findViewById<RecyclerView>(R.id.rvRecommendedUsersSection).also {
            it.adapter = recommendedPeopleAdapter
        }.also {
            it.layoutManager =
                LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
        }

        requireView().findViewById<RecyclerView>(R.id.rvPostsSection).apply {

            // Every 18 items repeat one pattern: positions where position % 18 is 0 or 10 take a
            // 2x2 cell and all others take 1x1. For example, positions 0, 10, 18 and 28 are large,
            // while 1 to 9 and 11 to 17 are small.
            layoutManager = SpannedGridLayoutManager(
                object : SpannedGridLayoutManager.GridSpanLookup {
                    override fun getSpanInfo(position: Int): SpannedGridLayoutManager.SpanInfo {
                        // Conditions for 2x2 items
                        val mod = position % 18

                        return if (mod == 0 || mod == 10) {
                            SpannedGridLayoutManager.SpanInfo(
                                2,
                                2
                            )
                        } else {
                            SpannedGridLayoutManager.SpanInfo(
                                1,
                                1
                            )
                        }

                    }
                },
                3,
                1f
            )
            // Tells RecyclerView that adapter changes do not change its own size, so it can skip a
            // layout pass on content updates.
            setHasFixedSize(true)


            val spacingInPixels = resources.getDimensionPixelSize(R.dimen.grid_spacing)
            // The spacing comes from the grid_spacing dimension in pixels; the same decoration is
            // used on the cars grid below.
            addItemDecoration(
                SpacesItemDecoration(
                    spacingInPixels
                )
            )
        }

        requireView().findViewById<RecyclerView>(R.id.rvCarsSection).also {
            it.adapter = discoverCarAdapter
        }.also {
            // Same span pattern and spacing as the posts grid; change both together if the two
            // grids should stay alike.
            it.layoutManager = SpannedGridLayoutManager(
                object : SpannedGridLayoutManager.GridSpanLookup {
                    override fun getSpanInfo(position: Int): SpannedGridLayoutManager.SpanInfo {
                        // Conditions for 2x2 items
                        val mod = position % 18

                        return if (mod == 0 || mod == 10) {
                            SpannedGridLayoutManager.SpanInfo(
                                2,
                                2
                            )
                        } else {
                            SpannedGridLayoutManager.SpanInfo(
                                1,
                                1
                            )
                        }
                    }

                },
                3,
                1f
            )
            it.setHasFixedSize(true)
            val spacingInPixels = it.resources.getDimensionPixelSize(R.dimen.grid_spacing)
            it.addItemDecoration(
                SpacesItemDecoration(
                    spacingInPixels
                )
            )
        }
        // Each "see" button only hands control to sectionNavigation; this fragment does not
        // navigate for them itself.
        requireView().findViewById<MaterialButton>(R.id.buttonRecommendedSectionSee).setOnClickListener {
            sectionNavigation.navigateToPeople()
        }
        requireView().findViewById<MaterialButton>(R.id.buttonSectionCars).setOnClickListener {
            sectionNavigation.navigateToCars()

        }
        requireView().findViewById<MaterialButton>(R.id.buttonSectionPosts).setOnClickListener {
            sectionNavigation.navigateToPosts()
        }
    }

    /**
     * Must run after bindData, because both pagers are lateinit and are only assigned there.
     * Results arrive through the observers registered in bindData.
     */
    override fun fillData() {
        profileViewModel.getNearByUsers("")
        postsPaging.start()
        carsPaging.start()
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    /**
     * Cards without an id are ignored; otherwise the profile destination opens with the id under
     * "userId".
     */
    override fun onClickCard(user: NewUser) {
        if (user.id == null)
            return
        val bundle = Bundle()
        bundle.putInt("userId", user.id!!)

        Navigation.findNavController(requireView())
            .navigate(R.id.dest_profile, bundle)
    }

    /**
     * The user is remembered first so that the response observers can update it. The adapter's
     * added state is a string, and only "true" leads to unfollow; any other value leads to follow.
     */
    override fun onClickAdd(user: NewUser) {
        this.user = user
        if (recommendedPeopleAdapter.getItemAddedState(user.id!!) == "true") {
            if (user.id != null)
                profileViewModel.unfollowUser(user.id!!)
        } else {
            if (user.id != null)
                profileViewModel.followUser(user.id!!)
        }
    }

    override fun onRefresh() {
    }

    override fun onClick(t: NewUser, view: View) {
    }

    /**
     * Same follow toggle as onClickAdd, for the nearby-user action.
     */
    override fun onClickNearBy(t: NewUser) {
        this.user = t
        if (recommendedPeopleAdapter.getItemAddedState(t.id!!) == "true") {
            if (t.id != null)
                profileViewModel.unfollowUser(t.id!!)
        } else {
            if (t.id != null)
                profileViewModel.followUser(t.id!!)
        }
    }

    /**
     * Same follow toggle as onClickAdd, for the popular-user action.
     */
    override fun onClickPopular(t: NewUser) {
        this.user = t
        if (recommendedPeopleAdapter.getItemAddedState(t.id!!) == "true") {
            if (t.id != null)
                profileViewModel.unfollowUser(t.id!!)
        } else {
            if (t.id != null)
                profileViewModel.followUser(t.id!!)
        }
    }
}
