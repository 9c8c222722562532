/*
 * Lists skills on a screen and opens one for detail when tapped. During binding the toolbar is
 * tied to the navigation graph, the list gets its adapter, and the fetched skills fill it; fetched
 * sub-skills that match ones the session user already has are flagged selected and take the user's
 * level. fillData asks the view model for the skills, and any save result sends the screen back.
 */
package com.ixnerio.app.ui.profile.fragment

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Skill
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.authentication.AuthenticationViewModel
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.profile.adapter.RecyclerSkillStaticAdapter
import javax.inject.Inject

class MySkillFragment : BaseFragment(){

    private val authenticationViewModel : AuthenticationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AuthenticationViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy, so the session is read on first use in bindData; it starts with the user's skills or
     * an empty list.
     */
    private val recyclerSkillStaticAdapter: RecyclerSkillStaticAdapter by lazy {
        RecyclerSkillStaticAdapter(session.user?.skills?:
        arrayListOf(), object : OnRecycleItemClick<Skill> {
            override fun onClick(item: Skill, view: View) {
                val action = MySkillFragmentDirections.actionMySkillFragmentToSkillItemFragment()
                    .apply {
                        skill = item
                        // The user's own skill with the same id, or null when the user lacks it.
                        selectedSkill = session.user?.skills?.firstOrNull{it.id==item.id}
                        user = session.user
                    }
                findNavController().navigate(action)
            }
        })
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun createLayout(): Int {
        return R.layout.fragment_myskill
    }

    override fun bindData() {
        val toolbar: Toolbar = view!!.findViewById(R.id.toolbarSkill)
        val navController = findNavController()
        val appBarConfiguration = AppBarConfiguration(findNavController().graph, null,
            fallbackOnNavigateUpListener = { false })
        toolbar.setupWithNavController(navController, appBarConfiguration)

        val recyclerView: RecyclerView = view!!.findViewById(R.id.recyclerViewMySkill)
        recyclerView.adapter = recyclerSkillStaticAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.isNestedScrollingEnabled = true

        authenticationViewModel.userSkillsLiveData.observe(viewLifecycleOwner, Observer { })

        authenticationViewModel.skillsLiveData.observeOwner(this,{rep->
            recyclerSkillStaticAdapter.setItems(rep.data)
            // With no user skills, nothing is marked and every item stays unselected.
            if((session.user?.skills==null)||(session.user?.skills?.isEmpty() == true)) {
                return@observeOwner
            } else {
                // Mark the sub-skills the user already has and carry over their level
                val secondSkillList = session.user?.skills?.flatMap { it.subSkills!! }
                rep.data!!.flatMap { it.subSkills!! }.map {
                    // Matches via the sub-skill's equals; for user sub-skills [A, B] and fetched
                    // B, indexOf is 1, so B's level is copied over.
                    val indexOf = secondSkillList?.indexOf(it)
                    indexOf?.let { match-> if(match > -1) {
                        it.level = secondSkillList!![match].level
                        it.isSelected = true
                    }}
                }
            }

        })

        // Any save response goes back, whatever its content.
        authenticationViewModel.saveSkillsLiveData.observeOwner(this,{ rep->
            navigator.goBack()
        })
    }


    override fun fillData() {
        authenticationViewModel.getSkills()
    }

}
