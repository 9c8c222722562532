/*
 * Shows the sub-skills of one skill in a list and lets the user save a chosen subset to their
 * profile. bindData reads the skill, a selected skill and the user from the arguments, sets up the
 * toolbar and list, and registers observers. fillData then requests the skill catalogue and fills
 * the info text. When the catalogue arrives, the matching skill's sub-skills replace the list
 * items. Done or Clear writes new sub-skills into the user's skill list and saves it, and a
 * successful save updates the session and returns to the profile screen.
 */
package com.ixnerio.app.ui.profile.fragment

import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.segment.analytics.Analytics
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Skill
import com.ixnerio.app.data.model.User
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.authentication.AuthenticationViewModel
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.profile.adapter.RecyclerSubSkillAdapter
import kotlinx.android.synthetic.main.fragment_skill_item.view.*
import javax.inject.Inject

class SkillItemFragment : BaseFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var skill: Skill? = null
    private var user: User? = null
    private var selectedSkill: Skill? = null

    private val authenticationViewModel: AuthenticationViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(AuthenticationViewModel::class.java)
    }

    /**
     * The adapter is built on first use with selectedSkill's sub-skills, so that first use must
     * come after bindData reads the arguments; the catalogue response later overwrites its items.
     */
    private val recyclerSubSkillAdapter by lazy {
        RecyclerSubSkillAdapter(
            selectedSkill?.subSkills,
            object :
                OnRecycleItemClick<Skill.SubSkill> {
                override fun onClick(item: Skill.SubSkill, view: View) {
                }
            })
    }

    /**
     * The info text and its icon are hidden or shown together, so the icon never appears without
     * text.
     */
    private fun fillInfoText(skill: Skill) {
        if (skill.information.isNullOrBlank()) {
            requireView().textViewInfo.visibility = View.GONE
            requireView().imageViewInfo.visibility = View.GONE
        } else {
            requireView().textViewInfo.visibility = View.VISIBLE
            requireView().imageViewInfo.visibility = View.VISIBLE
            requireView().textViewInfo.text = skill.information
        }
    }

    private fun onClick(view: View) {
        showLoader()
        when (view) {
            // Done keeps only the sub-skills whose isSelected is true, and Clear stores an empty
            // list; any other view leaves the skill's sub-skills as they were.
            requireView().btnDone -> {
                skill?.subSkills =
                    recyclerSubSkillAdapter.items?.filter { it.isSelected } as ArrayList<Skill.SubSkill>
            }
            requireView().buttonClear -> {
                skill?.subSkills = ArrayList()
            }
        }
        // Replace the user's existing entry for this skill, or append it if missing
        val i = user?.skills?.indexOfFirst { it.id == skill?.id }
        // indexOfFirst gives -1 when no entry has this id, so the skill is appended; a match at
        // index 2 is overwritten in place, which keeps the list order.
        if (i != -1) {
            user?.skills?.set(i!!, skill!!)
        } else user?.skills?.add(skill!!)
        // The whole skills list is sent, not just this skill, and the result comes back through
        // saveSkillsLiveData, which is observed in bindData.
        authenticationViewModel.saveSkills(user?.skills!!)
        Analytics.with(requireContext()).track("User Updated Skills", null)

        Log.i("Segment ", "User Updated Skills")


    }

    override fun bindData() {
        hideBottomNavigation()
        skill = arguments?.getParcelable("skill")
        selectedSkill = arguments?.getParcelable("selected_skill")
        user = arguments?.getParcelable("user")
        requireView().toolbarSkillItem.setupWithNavController(findNavController()
                ,AppBarConfiguration(findNavController().graph) {
            return@AppBarConfiguration false
        })
        requireView().toolbarSkillItem.title = skill?.name.toString()
        authenticationViewModel.userSkillsLiveData.observe(viewLifecycleOwner, Observer {
        })
        requireView().recyclerViewSkillItem.adapter = recyclerSubSkillAdapter
        requireView().recyclerViewSkillItem.layoutManager =
            LinearLayoutManager(requireView().recyclerViewSkillItem.context)
        requireView().recyclerViewSkillItem.isNestedScrollingEnabled = true

        // On a save result, the session takes the same user object whose skills list onClick
        // edited in place; passing false to popBackStack keeps the profile destination on the
        // stack.
        authenticationViewModel.saveSkillsLiveData.observe(this, {
            session.token = user?.token!!
            session.user = user
            session.userId = user?.id!!
            findNavController().popBackStack(R.id.dest_profile, false)
        })
        // The catalogue entry with the same id as the argument skill supplies the info text and
        // the list items; if no entry matches, the list keeps its first items.
        authenticationViewModel.skillsLiveData.observeOwner(this, {

            val skill=it.data!!.find { skill -> skill.id == this.skill?.id }
            if (skill!=null){
                fillInfoText(skill)
                recyclerSubSkillAdapter.items =skill.subSkills
            }
        })
        requireView().btnDone.setOnClickListener(this::onClick)
        requireView().buttonClear.setOnClickListener(this::onClick)

    }

    override fun fillData() {
        authenticationViewModel.getSkills()
        // The info text is filled at once from the argument skill and is filled again from the
        // catalogue entry when skillsLiveData delivers.
        this.fillInfoText(skill!!)
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun createLayout(): Int {
        return R.layout.fragment_skill_item
    }
}
