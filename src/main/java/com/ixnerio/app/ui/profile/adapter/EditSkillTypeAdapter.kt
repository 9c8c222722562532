/*
 * Lists the individual skill types of a category for editing. Each row shows the name, a localized
 * level label and a remove button. Tapping the level label calls the listener's updateSkill and
 * tapping the remove button calls removeSkill, each with the row's item. The listener interface
 * extends the generic item-click callback, so the same object also serves as the holder's base
 * click handler.
 */
package com.ixnerio.app.ui.profile.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.google.android.material.textview.MaterialTextView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.SkillLevel
import com.ixnerio.app.data.model.SkillType
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.views.CircleImageView
import com.ixnerio.app.utils.extention.inflateHolder

import kotlinx.android.extensions.LayoutContainer

class EditSkillTypeAdapter(
    val onRecycleItemClick: SkillActionListener,
) :
    AdvanceRecycleViewAdapter<EditSkillTypeAdapter.EditSkillTypeHolder, SkillType>() {
    override fun createDataHolder(parent: ViewGroup, viewType: Int) =
        parent.inflateHolder(R.layout.item_sub_skill) {
            EditSkillTypeHolder(it, onRecycleItemClick)
        }

    @SuppressLint("ResourceAsColor", "ResourceType")
    override fun onBindDataHolder(holder: EditSkillTypeHolder, position: Int, item: SkillType) {
        holder.skillTypeName.text = item.name
        // The stored level is a string compared against the SkillLevel constant names. Any other
        // value, including null, shows the select prompt instead of a level.
        holder.skillTypeLevel.text = when (item.skillLevel) {
            SkillLevel.ADVANCED.name -> {
                holder.containerView.context.getString(R.string.advanced)
            }


            SkillLevel.EXPERT.name -> {
                holder.containerView.context.getString(R.string.expert)
            }

            SkillLevel.INTERMEDIATE.name -> {
                holder.containerView.context.getString(R.string.intermediate)
            }

            SkillLevel.NOVICE.name -> {
                holder.containerView.context.getString(R.string.novice)
            }

            SkillLevel.LIMITED_KNOWLEDGE.name -> {
                holder.containerView.context.getString(R.string.limited_knowledge)
            }

            else -> holder.containerView.context.getString(R.string.select)
        }
        // Listeners are set on every bind so that a reused holder acts on the item it currently
        // shows, not on an earlier one.
        holder.skillTypeLevel.setOnClickListener { onRecycleItemClick.updateSkill(item) }
        holder.removeSkillButton.setOnClickListener{ onRecycleItemClick.removeSkill(item)}
        // Rows whose item has canRemove false hide the remove button entirely.
        holder.removeSkillButton.isVisible = item.canRemove
    }

    /**
     * Adds the edit and remove actions to the generic row-click callback, so one object handles
     * all three kinds of tap.
     */
    interface  SkillActionListener: OnRecycleItemClick<SkillType> {
        fun removeSkill(item:SkillType)
        fun updateSkill(item:SkillType)
    }

    /**
     * Holds the three views looked up from the sub-skill layout for reuse across binds.
     */
    class EditSkillTypeHolder(
        override val
        containerView: View, val onRecycleItemClick: OnRecycleItemClick<SkillType>
    ) : BaseHolder<SkillType>(containerView, onRecycleItemClick), LayoutContainer {
        var skillTypeName: MaterialTextView = containerView.findViewById(R.id.textSubSkill)
        var skillTypeLevel: MaterialTextView = containerView.findViewById(R.id.textSubSkillOption)
        var removeSkillButton : CircleImageView = containerView.findViewById(R.id.removeSkillButton)
    }

}
