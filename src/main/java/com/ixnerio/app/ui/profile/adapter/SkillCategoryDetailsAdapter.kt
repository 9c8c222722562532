/*
 * Lists the skill types of a category, each row showing the type's name and a localised label for
 * its level. createDataHolder inflates item_single_skill_click into a SkillCategoryDetailsHolder,
 * and onBindDataHolder writes both texts for each item.
 */
package com.ixnerio.app.ui.profile.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.SkillLevel
import com.ixnerio.app.data.model.SkillType
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.utils.extention.inflateHolder
import kotlinx.android.extensions.LayoutContainer

class SkillCategoryDetailsAdapter :
    AdvanceRecycleViewAdapter<SkillCategoryDetailsAdapter.SkillCategoryDetailsHolder, SkillType>() {
    override fun createDataHolder(parent: ViewGroup, viewType: Int) =
        parent.inflateHolder(
            R.layout.item_single_skill_click,
            { SkillCategoryDetailsHolder(it) })

    override fun onBindDataHolder(holder: SkillCategoryDetailsHolder, position: Int, item: SkillType) {
        holder.skillTypeName.text = item.name
        // The level is upper-cased and compared with the SkillLevel constant names, so "novice"
        // matches NOVICE and shows R.string.novice. Any other level leaves the label empty.
        holder.skillTypeLevel.text = when (item.skillLevel.toUpperCase()) {
            SkillLevel.LIMITED_KNOWLEDGE.name -> holder.containerView.context.getString(R.string.limited_knowledge)
            SkillLevel.NOVICE.name -> holder.containerView.context.getString(R.string.novice)
            SkillLevel.INTERMEDIATE.name -> holder.containerView.context.getString(R.string.intermediate)
            SkillLevel.ADVANCED.name -> holder.containerView.context.getString(R.string.advanced)
            SkillLevel.EXPERT.name -> holder.containerView.context.getString(R.string.expert)
            else -> ""
        }
    }

    class SkillCategoryDetailsHolder(override val containerView: View) : BaseHolder<SkillType>(containerView),
        LayoutContainer {
        /**
         * The whole row is made clickable and routed to the onClick inherited from BaseHolder. No
         * item callback is passed to the base constructor here.
         */
        init {
            containerView.setOnClickListener {
                onClick(it)
            }
        }

        /**
         * Each view is looked up once per holder. The layout must hold these ids as TextViews, or
         * the casts throw.
         */
        var skillTypeName = containerView.findViewById(R.id.skillTypeTitle) as TextView
        var skillTypeLevel = containerView.findViewById(R.id.skillTypeLevelValue) as TextView

    }

}
