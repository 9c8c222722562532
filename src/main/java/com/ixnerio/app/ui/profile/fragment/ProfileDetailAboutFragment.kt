/*
 * Shows the "about" part of a profile as three previews: a garage list, a skills row and a social
 * activity row. bindData reads the "user" argument, routes four buttons through seeAllClick,
 * attaches the adapters and subscribes to the garage, activity and profile LiveData. fillData then
 * requests activity page 1 and fills the skills row from the user. onViewCreated, onResume and a
 * successful vehicle creation all request the garage. Its observer stores the result and trims the
 * preview to three cars. Several calls use `user?.id!!` or `user?.skills!!`, so user must be
 * non-null before those points are reached.
 */
package com.ixnerio.app.ui.profile.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.ixnerio.app.R
import com.ixnerio.app.core.Common.RequestCode
import com.ixnerio.app.data.model.Alerts
import com.ixnerio.app.data.model.Event
import com.ixnerio.app.data.model.Feed
import com.ixnerio.app.data.model.Garage
import com.ixnerio.app.data.model.Group
import com.ixnerio.app.data.model.Skill
import com.ixnerio.app.data.model.User
import com.ixnerio.app.data.model.Vehicle
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.activity.PlainActivity
import com.ixnerio.app.ui.alerts.AlertsViewModel
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.motorshow.fragment.CreateVehicleFragment
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.ui.profile.adapter.ActivityLogPreviewAdapter
import com.ixnerio.app.ui.profile.adapter.GaragePreviewCarAdapter
import com.ixnerio.app.ui.profile.adapter.SkillPreviewAdapter
import com.ixnerio.app.utils.MySingleton
import javax.inject.Inject

@Deprecated("Don't use this with new code.")
class ProfileDetailAboutFragment : BaseFragment() {
    /**
     * Supplied by the component in inject(), and it must be set before either lazy view model
     * below is first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * True only when a user argument exists and its id matches the session user's id. Because it
     * is lazy, it is evaluated once, so reading it before bindData assigns user would fix it at
     * false for the fragment's life.
     */
    private val isMe by lazy { user != null && user?.id == session.user?.id }
    /**
     * Lazy, so garageClickList, which is declared further down, is already initialized when the
     * adapter is first built in bindData.
     */
    private val garageCarAdapter by lazy { GaragePreviewCarAdapter(garageClickList) }
    private val skillAdapter by lazy {
        SkillPreviewAdapter(object :
            OnRecycleItemClick<Skill> {
            override fun onClick(obj: Skill, view: View) {

                // On the user's own profile, a tap either opens the skill editor or opens that
                // skill. On anyone else's profile, every tap goes to the skills list.
                if (isMe) {
                    // The placeholder skills carry id "0" and open the skill editor
                    if (obj.id?.toInt() == 0) {
                        // Reuses the buttonSkills click path, so seeAllClick decides between the
                        // own-skills and other-user screens.
                        requireView().findViewById<MaterialButton>(R.id.buttonSkills).callOnClick()
                    } else {
                        // The tapped skill is passed both as skill and as selectedSkill, along
                        // with the profile user.
                        val action =
                            ProfileFragmentDirections.actionDestProfileToSkillItemFragment()
                        action.skill = obj
                        action.user = user
                        action.selectedSkill = obj
                        findNavController().navigate(action)

                    }
                } else {
                    requireView().findViewById<MaterialButton>(R.id.buttonSkills).callOnClick()
                }


            }
        })
    }
    /**
     * isMe is read once when the adapter is created, so the adapter keeps that value.
     */
    private val activityLogAdapter by lazy {
        ActivityLogPreviewAdapter(
            socialActivityClickList, isMe
        )
    }
    /**
     * Both view models come from the injected factory and are scoped to this fragment, not to the
     * activity.
     */
    private val profileViewModel: ProfileViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(ProfileViewModel::class.java)
    }
    private val alertsViewModel: AlertsViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(AlertsViewModel::class.java)
    }

    /**
     * Assigned from the "user" argument in bindData and then read by fillData, onResume and
     * onViewCreated.
     */
    var user: User? = null
    private var skillArrayList = ArrayList<Skill>()

    /**
     * Opens vehicle details and also stores the vehicle id in MySingleton before navigating.
     */
    private val garageClickList = object : OnRecycleItemClick<Vehicle> {
        override fun onClick(obj: Vehicle, view: View) {
            val action = ProfileFragmentDirections.actionGlobalVehicleDetails()
            action.vehicle = obj
            MySingleton.getInstance()?.idVehicle = obj.id

            findNavController().navigate(action)
        }
    }

    // Opens the screen that the alert refers to, chosen by its notification tag
    private val socialActivityClickList = object : OnRecycleItemClick<Alerts> {
        override fun onClick(obj: Alerts, view: View) {
            // Alerts without an id are ignored, and a tag missing from the branches below matches
            // nothing and does nothing.
            if (obj.id.isNullOrEmpty()) return
            when (obj.notificationTag) {
                "like_vehicle", "like_comment_vehicle", "comment_vehicle" -> {
                    val action = ProfileFragmentDirections.actionGlobalVehicleDetails()
                    // Only the reference id is put into a new Vehicle; no other field is set here.
                    action.vehicle = Vehicle(obj.refferenceId)
                    findNavController().navigate(action)
                }
                "event_intress", "like_event", "event_invitation_private",
                "event_invitation_public", "event_invitation", "event_host",
                "like_comment_event" -> {
                    val action = ProfileFragmentDirections.actionGlobalToEventDetailFragment()
                    action.event = Event(id = obj.refferenceId)
                    findNavController().navigate(action)
                }
                "group_invitation", "comment_group", "group_join_requested", "like_group",
                "group_host", "group_join" -> {
                    val action = ProfileFragmentDirections.actionGlobalToGroupDetailsFragment()
                    action.group = Group(obj.refferenceId)
                    findNavController().navigate(action)
                }
                "feed_mention", "like_comment_feed", "like_feed", "comment_feed_mention",
                "comment_feed" -> {
                    val action =
                        ProfileFragmentDirections.actionGlobalToFeedDetails(Feed(id = obj.refferenceId))
                    findNavController().navigate(action)
                }
                "follow" -> {
                    // Clears observers held by the view lifecycle owner, then adds an observer
                    // that removes the fragment's observers after its first navigation.
                    profileViewModel.userProfileLiveData
                        .removeObservers(this@ProfileDetailAboutFragment.viewLifecycleOwner)
                    profileViewModel.userProfileLiveData.observeOwner(this@ProfileDetailAboutFragment,
                        onChange = { data ->
                            if (data.data?.role == 1) {
                                val action =
                                    ActivityLogFragmentDirections.actionGlobalToProfileBusiness()
                                action.user = data.data
                                findNavController().navigate(action)
                            } else {
                                val action = ActivityLogFragmentDirections.actionGlobalToProfile()
                                action.user = data.data
                                findNavController().navigate(action)
                            }
                            profileViewModel.userProfileLiveData
                                .removeObservers(this@ProfileDetailAboutFragment)
                        })
                    // The load is skipped when the followed id is the session user's own id, so no
                    // profile arrives and no navigation follows.
                    if (session.userId != obj.refferenceId) {
                        profileViewModel.loadProfile(obj.refferenceId!!)
                    }
                }
            }
        }
    }

    private fun populatePreviewList() {
        // Current vehicles come first, then previous ones, so current cars fill the preview first.
        val list = arrayListOf<Vehicle>()
        garage?.current?.toCollection(list)
        garage?.previous?.toCollection(list)
        // Keeps at most three. For example, 2 current plus 4 previous gives 6 entries, and the
        // preview shows both current cars and the first previous one.
        if (list.size >= 3) {
            garageCarAdapter.setItems(list.subList(0, 3))
        } else {
            garageCarAdapter.setItems(list)
        }
    }

    private fun seeAllClick(view: View) {
        // The clicked view is matched against each button looked up by id, and the first match
        // wins.
        if (view == requireView().findViewById<MaterialButton>(R.id.seeAllDiscussionsButton)) {
            val action = ProfileFragmentDirections.actionNavGarage()
            action.user = user
            action.garage = garage
            findNavController().navigate(action)

        } else if (view == requireView().findViewById<MaterialButton>(R.id.buttonSkills)) {
            // This branch compares session.userId directly rather than using isMe.
            if (session.userId == user?.id) {
                val action = ProfileFragmentDirections.actionDestProfileToMySkillFragment()
                findNavController().navigate(action)

            } else {
                val action =
                    ProfileFragmentDirections.actionDestProfileToSkillOtherUserFragment()
                action.user = user
                findNavController().navigate(action)

            }

        } else if (view == requireView().findViewById<MaterialButton>(R.id.buttonSocialActivity)) {

            val action =
                ProfileFragmentDirections.actionNavActivityLog()
            action.user = user
            findNavController().navigate(action)

        } else if (view == requireView().findViewById<MaterialCardView>(R.id.buttonFirstCar)) {
            // Opens CreateVehicleFragment in PlainActivity for a result, which onActivityResult
            // handles with the same request code.
            navigator.loadActivity(PlainActivity::class.java, CreateVehicleFragment::class.java)
                .forResult(RequestCode.CREATE_VEHICLE).start(this)
        }
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun createLayout(): Int {
        return R.layout.fragment_profile_info
    }

    override fun bindData() {
        // Stays null when the argument is absent, and later `!!` uses then throw.
        user = arguments?.getParcelable("user")
        requireView().findViewById<MaterialButton>(R.id.seeAllDiscussionsButton)
            .setOnClickListener { seeAllClick(it) }
        requireView().findViewById<MaterialButton>(R.id.buttonSkills)
            .setOnClickListener { seeAllClick(it) }
        requireView().findViewById<MaterialButton>(R.id.buttonSocialActivity)
            .setOnClickListener { seeAllClick(it) }
        requireView().findViewById<MaterialCardView>(R.id.buttonFirstCar)
            .setOnClickListener { seeAllClick(it) }
        requireView().findViewById<RecyclerView>(R.id.socialActivityRecyclerView).apply {
            adapter = activityLogAdapter
            // Activity entries scroll horizontally, and the garage list below uses the default
            // vertical layout.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            setHasFixedSize(true)

        }


        requireView().findViewById<RecyclerView>(R.id.garageRecyclerView).apply {
            adapter = garageCarAdapter
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = true

            setHasFixedSize(true)
        }
        requireView().findViewById<RecyclerView>(R.id.skillsRecyclerView).apply {
            adapter = skillAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            setHasFixedSize(true)
        }
        // With no garage data, only the "first car" card can show, and only on the user's own
        // profile. With data, the garage block and list are shown. A null result keeps the earlier
        // garage, so the preview is rebuilt from the last known value. On error, the list is
        // emptied and hidden, and the lambda returns true to observeOwner.
        profileViewModel.userGarageLiveData.observeOwner(
            this, onChange = { data ->
                if (data.data == null) {
                    requireView().findViewById<MaterialCardView>(R.id.buttonFirstCar).visibility =
                        if (isMe) View.VISIBLE else View.GONE
                    requireView().findViewById<RecyclerView>(R.id.garageRecyclerView).visibility =
                        View.GONE

                } else {
                    requireView().findViewById<MaterialCardView>(R.id.buttonFirstCar).visibility =
                        View.GONE
                    requireView().findViewById<LinearLayout>(R.id.blockGarage).visibility =
                        View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.garageRecyclerView).visibility =
                        View.VISIBLE

                }
                data.data?.let { this.garage = it }
                populatePreviewList()
            }, onError = { _, data ->
                garageCarAdapter.setItems(arrayListOf<Vehicle>())
                requireView().findViewById<MaterialCardView>(R.id.buttonFirstCar).visibility =
                    if (isMe) View.VISIBLE else View.GONE
                requireView().findViewById<LinearLayout>(R.id.blockGarage).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.garageRecyclerView).visibility =
                    View.GONE

                true

            })
        // The `!!` requires the response to carry a collection. The preview takes the first
        // min(size, 10) entries, so 25 entries give 10, and the page falls back to 1 when absent.
        alertsViewModel.activityLiveData.observeOwner(this, onChange = { data ->

            val collection = data.data?.collection!!
            if (collection.size > 0) {
                // Preview shows at most 10 entries
                val count = if (collection.size < 10) collection.size else 10
                activityLogAdapter.setItems(
                    collection.subList(0, count),
                    data.data?.page ?: 1
                )
            } else activityLogAdapter.setItems(arrayListOf())
        })

        // Every profile emission stores any non-empty skills list and navigates right away: role 1
        // goes to the business profile, and any other role goes to the regular profile.
        profileViewModel.userProfileLiveData.observeOwner(this,
            onChange = { data ->
                if (data.data?.skills.isNullOrEmpty().not()) {

                    data.data?.skills?.let {
                        skillArrayList = it
                    }
                }
                if (data.data?.role == 1) {
                    val action = ActivityLogFragmentDirections.actionGlobalToProfileBusiness()
                    action.user = data.data
                    findNavController().navigate(action)
                } else {
                    val action = ActivityLogFragmentDirections.actionGlobalToProfile()
                    action.user = data.data
                    findNavController().navigate(action)
                }

            })

    }


    override fun fillData() {

        // Without a user, the overload that takes only the page number is called; otherwise the
        // user's activity is requested.
        if (user == null)
            alertsViewModel.loadActivity(1)
        else
            alertsViewModel.loadActivity(user!!, 1)

        // Throws if user or its skills list is null. An empty list on the user's own profile shows
        // three placeholders with id "0", the first labelled as an invitation to add skills. An
        // empty list on another profile hides the skills block instead.
        if (user?.skills!!.size == 0) {

            if (isMe) {
                val skillScreenListData =
                    mutableListOf<Skill>(
                        Skill(
                            "0",
                            getString(R.string.add_your_skills)
                        ),
                        Skill("0"),
                        Skill("0")
                    )
                skillAdapter.setItems(skillScreenListData)
            } else {
                requireView().findViewById<LinearLayout>(R.id.blockSkills).visibility = View.GONE
            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.blockSkills).visibility = View.VISIBLE
            skillAdapter.setItems(user?.skills)

        }
    }

    private var garage: Garage? = null

    /**
     * After a vehicle is created, onResume is called to reload the garage before the result is
     * passed on to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RequestCode.CREATE_VEHICLE && resultCode == Activity.RESULT_OK) {
            onResume()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // Reloads the garage on every resume, so changes made on other screens appear when
        // returning.
        profileViewModel.loadGarage(user?.id!!)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Also requests the garage once the view exists, and this needs user to be set by this
        // point.
        profileViewModel.loadGarage(user?.id!!)

    }
}
