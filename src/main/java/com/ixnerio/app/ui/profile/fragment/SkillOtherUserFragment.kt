/*
 * Shows another user's skills in a vertical list, taking the User from the fragment arguments
 * under the key "user". All setup happens in bindData: it connects the toolbar to navigation,
 * attaches the lazily built adapter to the RecyclerView, then passes it the user's skills.
 */
package com.ixnerio.app.ui.profile.fragment

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Skill
import com.ixnerio.app.data.model.User
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.profile.adapter.SkillOtherUserAdapter

class SkillOtherUserFragment : BaseFragment() {

    private val skillOtherUserAdapter: SkillOtherUserAdapter by lazy {
        SkillOtherUserAdapter(object : OnRecycleItemClick<Skill> {
            override fun onClick(t: Skill, view: View) {

            }
        })
    }

    /**
     * Stays null if the arguments are missing or hold no parcelable under "user", and in that case
     * setItems receives null.
     */
    var user: User? = null

    override fun createLayout(): Int = R.layout.fragment_skill_other_user
    override fun fillData() {}
    override fun bindData() {
        user = arguments?.getParcelable("user")

        // Because the configuration is built from the whole graph, only its start destination
        // counts as top-level, so the toolbar shows Up elsewhere. The fallback returns false,
        // which reports Up as not handled when the controller cannot navigate up.
        requireView().findViewById<Toolbar>(R.id.toolbarSkillOtherUser).setupWithNavController(
            findNavController(),
            AppBarConfiguration.Builder(findNavController().graph)
                .setDrawerLayout(null)
                .setFallbackOnNavigateUpListener {
                    false
                }
                .build()
        )

        val recyclerView: RecyclerView =
            requireView().findViewById(R.id.recyclerViewSkillOtherUser)
        recyclerView.adapter = skillOtherUserAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.isNestedScrollingEnabled = true
        skillOtherUserAdapter.setItems(user?.skills)
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }
}
