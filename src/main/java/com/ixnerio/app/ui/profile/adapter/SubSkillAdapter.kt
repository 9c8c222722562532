/*
 * Lists the sub-skills of a skill, one row each from item_sub_skill, showing each sub-skill's name
 * and level in two text views. The listener given to the constructor is handed on to every holder
 * it creates.
 */
package com.ixnerio.app.ui.profile.adapter

import android.view.View
import android.view.ViewGroup

import com.google.android.material.textview.MaterialTextView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Skill
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.utils.extention.inflate

import kotlinx.android.extensions.LayoutContainer

class SubSkillAdapter(private val activityActionListener: OnRecycleItemClick<Skill.SubSkill>) : AdvanceRecycleViewAdapter<SubSkillAdapter.SubSkillHolder, Skill.SubSkill>() {

    override fun createDataHolder(parent: ViewGroup, viewType: Int): SubSkillHolder  = SubSkillHolder(parent.inflate(R.layout.item_sub_skill), activityActionListener)

    override fun onBindDataHolder(holder: SubSkillHolder, position: Int, item: Skill.SubSkill) {
        // Both texts are set on every bind, so a recycled row does not keep another sub-skill's
        // values. If name or level is null, that TextView shows empty text.
        holder.textSubSkill.text = item.name
        holder.textSubSkillOption.text = item.level
    }

    class SubSkillHolder(override val containerView: View
                             , onRecycleItemClick: OnRecycleItemClick<Skill.SubSkill>
    ) : BaseHolder<Skill.SubSkill>(containerView, onRecycleItemClick), LayoutContainer {
        /**
         * Both views are found once when the holder is created, and the ids must exist in
         * item_sub_skill.
         */
        var textSubSkill: MaterialTextView = containerView.findViewById(R.id.textSubSkill)
        var textSubSkillOption: MaterialTextView = containerView.findViewById(R.id.textSubSkillOption)
    }

}
