/*
 * Adapter that builds one row per Skill from the item_skill_other_user layout, giving each holder
 * the listener passed to the constructor. Each holder finds a nested RecyclerView inside its row
 * once, when it is created.
 */
package com.ixnerio.app.ui.profile.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixnerio.app.R
import com.ixnerio.app.data.model.Skill
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.utils.extention.inflate

import kotlinx.android.extensions.LayoutContainer

class SkillOtherUserAdapter(private val activityActionListener: OnRecycleItemClick<Skill>) : AdvanceRecycleViewAdapter<SkillOtherUserAdapter.SkillOtherUserHolder, Skill>() {

    override fun createDataHolder(parent: ViewGroup, viewType: Int): SkillOtherUserHolder  = SkillOtherUserHolder(parent.inflate(R.layout.item_skill_other_user), activityActionListener)

    @SuppressLint("SetTextI18n")
    override fun onBindDataHolder(holder: SkillOtherUserHolder, position: Int, item: Skill) {

    }

    class SkillOtherUserHolder(override val containerView: View
                             , onRecycleItemClick: OnRecycleItemClick<Skill>
    ) : BaseHolder<Skill>(containerView, onRecycleItemClick), LayoutContainer {
        /**
         * Found once per holder, so any binding code can reach the nested list without calling
         * findViewById again. The id must exist in item_skill_other_user for this lookup to find a
         * view.
         */
        val recyclerViewSkillOtherUserItem: RecyclerView = containerView.findViewById(R.id.recyclerViewSkillOtherUserItem)
    }

}
