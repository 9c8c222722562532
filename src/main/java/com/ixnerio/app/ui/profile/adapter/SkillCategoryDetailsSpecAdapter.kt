/*
 * Lists skill types with their name and localised level label, using the item_skilltype_other_view
 * layout and its Blue text views. createDataHolder inflates that layout into a
 * SkillCategoryDetailsSpecHolder, and onBindDataHolder fills both texts for each item. It matches
 * the level the same way as SkillCategoryDetailsAdapter.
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

class SkillCategoryDetailsSpecAdapter :
    AdvanceRecycleViewAdapter<SkillCategoryDetailsSpecAdapter.SkillCategoryDetailsSpecHolder, SkillType>() {
    override fun createDataHolder(parent: ViewGroup, viewType: Int) =
        parent.inflateHolder(
            R.layout.item_skilltype_other_view,
            { SkillCategoryDetailsSpecHolder(it) })

    override fun onBindDataHolder(holder: SkillCategoryDetailsSpecHolder, position: Int, item: SkillType) {
        holder.skillTypeName.text = item.name
        // For example, "Expert" upper-cases to "EXPERT" and shows R.string.expert. An unrecognised
        // level string sets an empty label rather than failing.
        holder.skillTypeLevel.text = when (item.skillLevel.toUpperCase()) {
            SkillLevel.LIMITED_KNOWLEDGE.name -> holder.containerView.context.getString(R.string.limited_knowledge)
            SkillLevel.NOVICE.name -> holder.containerView.context.getString(R.string.novice)
            SkillLevel.INTERMEDIATE.name -> holder.containerView.context.getString(R.string.intermediate)
            SkillLevel.ADVANCED.name -> holder.containerView.context.getString(R.string.advanced)
            SkillLevel.EXPERT.name -> holder.containerView.context.getString(R.string.expert)
            else -> ""
        }
    }

    class SkillCategoryDetailsSpecHolder(override val containerView: View) : BaseHolder<SkillType>(containerView),
        LayoutContainer {
        /**
         * Clicks anywhere on the row go to the onClick inherited from BaseHolder.
         */
        init {
            containerView.setOnClickListener {
                onClick(it)
            }
        }

        /**
         * Both ids belong to item_skilltype_other_view. A missing id or a view that is not a
         * TextView makes these casts throw when the holder is built.
         */
        var skillTypeName = containerView.findViewById(R.id.skillTypeTitleBlue) as TextView
        var skillTypeLevel = containerView.findViewById(R.id.skillTypeLevelValueBlue) as TextView

    }

}
