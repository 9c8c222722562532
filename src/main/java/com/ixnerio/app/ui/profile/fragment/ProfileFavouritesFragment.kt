/*
 * Shows the user's favourite posts, events, groups and cars in four lists, each fed by its own
 * ProfileViewModel LiveData. fillData requests all four lists, and the observers registered in
 * bindData fill the adapters or show an empty-state placeholder. Tapping a row's user action
 * removes that favourite: the adapter callback stores the item in a matching *ToUpdate field and
 * asks the view model to remove it. The remove observer then drops the stored item from the
 * adapter and fetches the list again. bindViews must run before the observers, so the adapters are
 * attached and the buttons are wired before any result arrives.
 */
package com.ixnerio.app.ui.profile.fragment

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewCar
import com.ixnerio.app.data.model.NewEvent
import com.ixnerio.app.data.model.NewGroup
import com.ixnerio.app.data.model.Post
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.ui.profile.adapter.FavouriteCarsAdapter
import com.ixnerio.app.ui.profile.adapter.FavouriteEventAdapter
import com.ixnerio.app.ui.profile.adapter.FavouriteGroupAdapter
import com.ixnerio.app.ui.profile.adapter.HidePostAdapter
import javax.inject.Inject

class ProfileFavouritesFragment : BaseFragment() {
    /**
     * These four fields hold the item whose removal was last requested, one per list type. Each
     * remove observer reads its field with !!, so the field must be set by the adapter callback
     * before that removal result is observed.
     */
    private var postToUpdate: Post? = null
    private var carToUpdate: NewCar? = null
    private var eventToUpdate: NewEvent? = null
    private var groupToUpdate: NewGroup? = null


    /**
     * Set by inject(). It must be in place before profileViewModel is first read, because the lazy
     * initializer passes it to ViewModelProvider.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    /**
     * Scoped to this fragment through ViewModelProvider(this, ...). The lazy delegate builds it
     * once, so every adapter callback and observer here shares the same view model.
     */
    private val profileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
    }

    /**
     * For posts, onUserClick starts removal of the favourite, while onClick is empty, so tapping a
     * post row opens nothing. post.id must be non-null or the !! throws.
     */
    private val favouritePostsAdapter by lazy {
        HidePostAdapter(object : HidePostAdapter.HidePost {
            override fun onUserClick(post: Post) {
                postToUpdate = post
                profileViewModel.removeFavouritePost(post.id!!)
            }

            override fun onClick(t: Post, view: View) {
            }
        })
    }

    /**
     * onUserClick removes the event from favourites. onClick opens the event screen with the id
     * under the "eventId" key; the id must be non-null.
     */
    private val favouriteEventsAdapter by lazy {
        FavouriteEventAdapter(object : FavouriteEventAdapter.FavouriteEvent {
            override fun onUserClick(user: NewEvent) {
                eventToUpdate = user
                profileViewModel.removeFavouriteEvent(user.id!!)

            }

            override fun onClick(t: NewEvent, view: View) {
                val bundle = Bundle()
                bundle.putInt("eventId", t.id!!)
                Navigation.findNavController(requireView()).navigate(R.id.dest_eventMainFragment, bundle)
            }
        })
    }

    /**
     * Same pattern as events: removal on onUserClick, and navigation to group details with the id
     * under "groupId".
     */
    private val favouriteGroupsAdapter by lazy {
        FavouriteGroupAdapter(object : FavouriteGroupAdapter.FavouriteGroup {
            override fun onUserClick(user: NewGroup) {
                groupToUpdate = user
                profileViewModel.removeFavouriteGroup(user.id!!)
            }

            override fun onClick(t: NewGroup, view: View) {
                val bundle = Bundle()
                bundle.putInt("groupId", t.id!!)
                Navigation.findNavController(requireView()).navigate(R.id.dest_groupDetailsFragment, bundle)
            }
        })
    }

    /**
     * Same pattern again, but the car id is passed under the key "CAR_ID", which is cased
     * differently from the keys used for events and groups.
     */
    private val favouriteCarsAdapter by lazy {
        FavouriteCarsAdapter(object : FavouriteCarsAdapter.FavouriteCars {
            override fun onUserClick(user: NewCar) {
                carToUpdate = user
                profileViewModel.removeFavouriteCar(user.id!!)
            }

            override fun onClick(t: NewCar, view: View) {
                val bundle = Bundle()
                bundle.putInt("CAR_ID", t.id!!)
                Navigation.findNavController(requireView()).navigate(R.id.dest_carDetails, bundle)
            }
        })
    }


    override fun createLayout(): Int {
        return R.layout.fragment_profile_favourites
    }

    /**
     * Injection goes through the base class's component property rather than the fragmentComponent
     * parameter. It fills viewModelFactory, which profileViewModel depends on.
     */
    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }


    /**
     * Sets up the toolbar, points all four "see all" buttons at the single onClick dispatcher, and
     * gives each RecyclerView a vertical LinearLayoutManager plus its adapter. Assigning the
     * adapters here is the first read of each lazy adapter, so this is where they are created.
     */
    private fun bindViews() {
        toolbar.setToolbar(requireView().findViewById<Toolbar>(R.id.toolbarProfileFavourites))
        toolbar.showBackButton(true)
        toolbar.setToolbarElevation(true)
        toolbar.setToolbarTitle("Favourites")

        val seeAllFavouritePosts =
            requireView().findViewById<MaterialButton>(R.id.btnSeeAllFavouritePosts)
        seeAllFavouritePosts.setOnClickListener(::onClick)

        val seeAllFavouriteEvents =
            requireView().findViewById<MaterialButton>(R.id.btnSeeAllFavouriteEvents)
        seeAllFavouriteEvents.setOnClickListener(::onClick)

        val seeAllFavouriteGroups =
            requireView().findViewById<MaterialButton>(R.id.btnSeeAllFavouriteGroups)
        seeAllFavouriteGroups.setOnClickListener(::onClick)

        val seeAllFavouriteCars =
            requireView().findViewById<MaterialButton>(R.id.btnSeeAllFavouriteCars)
        seeAllFavouriteCars.setOnClickListener(::onClick)

        val rvFavouritePosts =
            requireView().findViewById<RecyclerView>(R.id.recyclerViewFavouritePosts)
        rvFavouritePosts.layoutManager = LinearLayoutManager(rvFavouritePosts.context)
        rvFavouritePosts.adapter = favouritePostsAdapter

        val rvFavouriteEvents =
            requireView().findViewById<RecyclerView>(R.id.recyclerViewFavouriteEvents)
        rvFavouriteEvents.layoutManager = LinearLayoutManager(rvFavouriteEvents.context)
        rvFavouriteEvents.adapter = favouriteEventsAdapter

        val rvFavouriteGroups =
            requireView().findViewById<RecyclerView>(R.id.recyclerViewFavouriteGroups)
        rvFavouriteGroups.layoutManager = LinearLayoutManager(rvFavouriteGroups.context)
        rvFavouriteGroups.adapter = favouriteGroupsAdapter

        val rvFavouriteCars =
            requireView().findViewById<RecyclerView>(R.id.recyclerViewFavouriteCars)
        rvFavouriteCars.layoutManager = LinearLayoutManager(rvFavouriteCars.context)
        rvFavouriteCars.adapter = favouriteCarsAdapter
    }

    // Opens the full list matching the "see all" button that was tapped
    private fun onClick(view: View) {
        // Each branch looks its button up again and compares it with the tapped view. A view that
        // matches none of the four buttons does nothing.
        when (view) {
            requireView().findViewById<MaterialButton>(R.id.btnSeeAllFavouritePosts) -> {
                val bundle = Bundle()
                // The "seeAllList" string tells BlockAndHideListFragment which list to show. Each
                // branch differs only in this value.
                bundle.putString("seeAllList", "FAVOURITE_POST")
                navigator.load(BlockAndHideListFragment::class.java).setBundle(bundle).replace(true)
            }
            requireView().findViewById<MaterialButton>(R.id.btnSeeAllFavouriteEvents) -> {
                val bundle = Bundle()
                bundle.putString("seeAllList", "FAVOURITE_EVENT")
                navigator.load(BlockAndHideListFragment::class.java).setBundle(bundle).replace(true)
            }
            requireView().findViewById<MaterialButton>(R.id.btnSeeAllFavouriteGroups) -> {
                val bundle = Bundle()
                bundle.putString("seeAllList", "FAVOURITE_GROUP")
                navigator.load(BlockAndHideListFragment::class.java).setBundle(bundle).replace(true)
            }
            requireView().findViewById<MaterialButton>(R.id.btnSeeAllFavouriteCars) -> {
                val bundle = Bundle()
                bundle.putString("seeAllList", "FAVOURITE_CAR")
                navigator.load(BlockAndHideListFragment::class.java).setBundle(bundle).replace(true)
            }
        }
    }

    /**
     * bindViews runs first so that adapters and views exist before any observer touches them. All
     * observers use this fragment as the lifecycle owner.
     */
    override fun bindData() {
        bindViews()

        // On success, the stored post is removed from the adapter for immediate feedback and then
        // the whole list is requested again. On failure, only a toast is shown and the list stays
        // as it was. For example, removing one of 3 posts leaves 2 rows at once, and the refetch
        // then replaces them with whatever the server returns.
        profileViewModel.removeFavouritePostLiveData.observe(this, Observer {
            if (it.throwable == null) {
                favouritePostsAdapter.removeItemById(postToUpdate!!)
                favouritePostsAdapter.notifyDataSetChanged()
                // The refetch result arrives through getFavouritePostsLiveData below. If the last
                // post was removed, the adapter is already empty, and the empty result then shows
                // the placeholder and hides the see-all button.
                profileViewModel.getFavouritePosts()
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.n_error_favourite_posts),
                    Toast.LENGTH_LONG
                ).show()
            }
        })

        // Same remove, refresh and refetch sequence for cars, using carToUpdate.
        profileViewModel.removeFavouriteCarLiveData.observe(this, Observer {
            if (it.throwable == null) {
                favouriteCarsAdapter.removeItemById(carToUpdate!!)
                favouriteCarsAdapter.notifyDataSetChanged()
                profileViewModel.getFavouriteCars()
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.n_error_favourite_cars),
                    Toast.LENGTH_LONG
                ).show()
            }
        })

        // Same sequence for events, using eventToUpdate.
        profileViewModel.removeFavouriteEventLiveData.observe(this, Observer {
            if (it.throwable == null) {
                favouriteEventsAdapter.removeItemById(eventToUpdate!!)
                favouriteEventsAdapter.notifyDataSetChanged()
                profileViewModel.getFavouriteEvents()
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.n_error_favourite_events),
                    Toast.LENGTH_LONG
                ).show()
            }
        })

        // Same sequence for groups, using groupToUpdate.
        profileViewModel.removeFavouriteGroupLiveData.observe(this, Observer {
            if (it.throwable == null) {
                favouriteGroupsAdapter.removeItemById(groupToUpdate!!)
                favouriteGroupsAdapter.notifyDataSetChanged()
                profileViewModel.getFavouriteGroups()
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.n_error_favourite_groups),
                    Toast.LENGTH_LONG
                ).show()
            }
        })

        // A result takes one of three paths: an error gives a toast, a non-null empty list shows
        // the placeholder, and anything else, including null data, goes to the else branch. In the
        // empty case the adapter is not cleared and the see-all button is hidden.
        profileViewModel.getFavouritePostsLiveData.observe(this, Observer {
            if (it.throwable == null) {
                if (it.data?.isEmpty() == true) {
                    val constraintLayout =
                        requireView().findViewById<LinearLayout>(R.id.imageFavouritePosts)
                    constraintLayout.visibility = View.VISIBLE

                    val button =
                        requireView().findViewById<Button>(R.id.btnSeeAllFavouritePosts)
                    button.visibility = View.GONE
                } else {
                    // Clearing first drops the rows already shown before the new list is set, so a
                    // refetch after a removal does not repeat the old items.
                    favouritePostsAdapter.clearAllItem()
                    favouritePostsAdapter.setItems(it.data, 1)
                    val constraintLayout =
                        requireView().findViewById<LinearLayout>(R.id.imageFavouritePosts)
                    constraintLayout.visibility = View.GONE
                }
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.n_error_favourite_posts),
                    Toast.LENGTH_LONG
                ).show()
            }
        })

        // Same three-way handling for events, with the events placeholder and button.
        profileViewModel.getFavouriteEventsLiveData.observe(this, Observer {
            if (it.throwable == null) {
                if (it.data?.isEmpty() == true) {
                    val constraintLayout =
                        requireView().findViewById<LinearLayout>(R.id.imageFavouriteEvents)
                    constraintLayout.visibility = View.VISIBLE

                    val button =
                        requireView().findViewById<Button>(R.id.btnSeeAllFavouriteEvents)
                    button.visibility = View.GONE
                } else {
                    favouriteEventsAdapter.clearAllItem()
                    favouriteEventsAdapter.setItems(it.data, 1)
                    val constraintLayout =
                        requireView().findViewById<LinearLayout>(R.id.imageFavouriteEvents)
                    constraintLayout.visibility = View.GONE
                }
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.n_error_favourite_events),
                    Toast.LENGTH_LONG
                ).show()
            }
        })
        // Same three-way handling for groups.
        profileViewModel.getFavouriteGroupsLiveData.observe(this, Observer {
            if (it.throwable == null) {
                if (it.data?.isEmpty() == true) {
                    val constraintLayout =
                        requireView().findViewById<LinearLayout>(R.id.imageFavouriteGroups)
                    constraintLayout.visibility = View.VISIBLE

                    val button =
                        requireView().findViewById<Button>(R.id.btnSeeAllFavouriteGroups)
                    button.visibility = View.GONE
                } else {
                    favouriteGroupsAdapter.clearAllItem()
                    favouriteGroupsAdapter.setItems(it.data, 1)
                    val constraintLayout =
                        requireView().findViewById<LinearLayout>(R.id.imageFavouriteGroups)
                    constraintLayout.visibility = View.GONE
                }
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.n_error_favourite_groups),
                    Toast.LENGTH_LONG
                ).show()
            }
        })
        // Same three-way handling for cars.
        profileViewModel.getFavouriteCarsLiveData.observe(this, Observer {
            if (it.throwable == null) {
                if (it.data?.isEmpty() == true) {
                    val constraintLayout =
                        requireView().findViewById<LinearLayout>(R.id.imageFavouriteCars)
                    constraintLayout.visibility = View.VISIBLE

                    val button =
                        requireView().findViewById<Button>(R.id.btnSeeAllFavouriteCars)
                    button.visibility = View.GONE
                } else {
                    favouriteCarsAdapter.clearAllItem()
                    favouriteCarsAdapter.setItems(it.data, 1)
                    val constraintLayout =
                        requireView().findViewById<LinearLayout>(R.id.imageFavouriteCars)
                    constraintLayout.visibility = View.GONE
                }
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.n_error_favourite_cars),
                    Toast.LENGTH_LONG
                ).show()
            }
        })
    }


    /**
     * Starts four independent requests. Each result reaches the matching get observer registered
     * in bindData, so the lists can fill in any order.
     */
    override fun fillData() {
        profileViewModel.getFavouritePosts()
        profileViewModel.getFavouriteEvents()
        profileViewModel.getFavouriteGroups()
        profileViewModel.getFavouriteCars()

    }
}
