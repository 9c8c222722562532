/*
 * Lists sub skills, each with a spinner for choosing a skill level. Binding sets the spinner to
 * the level stored in selectedSubSkills for that id, or to the item's own level, and greys the
 * name unless the item is selected. A choice in the spinner is written back into the holder's
 * current item. The prompt at position 0 clears its selection and level, and any other entry
 * selects it with that level. The name color follows each change at once, without a rebind.
 */
package com.ixnerio.app.ui.profile.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat

import com.google.android.material.textview.MaterialTextView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Skill
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.utils.extention.inflate

import kotlinx.android.extensions.LayoutContainer

class RecyclerSubSkillAdapter(private val selectedSubSkills: ArrayList<Skill.SubSkill>?,
private val activityActionListener: OnRecycleItemClick<Skill.SubSkill>) : AdvanceRecycleViewAdapter<RecyclerSubSkillAdapter.SubSkillHolder, Skill.SubSkill>() {
    override fun createDataHolder(parent: ViewGroup, viewType: Int): SubSkillHolder {
        return SubSkillHolder(parent.inflate(R.layout.sub_skill), activityActionListener)
    }

    override fun onBindDataHolder(holder: SubSkillHolder, position: Int, item: Skill.SubSkill) {
        holder.textSubSkill.text = item.name
        // The color comes from the item's own flag, so a match in selectedSubSkills moves the
        // spinner but does not by itself change the color at this point.
        val textColor = if (item.isSelected) R.color.textColor else R.color.textColorHint
        holder.textSubSkill.setTextColor(ContextCompat.getColor(holder.textSubSkill.context, textColor))

        val matchSubSkill = selectedSubSkills?.firstOrNull { it.id == item.id }
        // The level is matched by its text against levelList, so stored levels must equal these
        // strings exactly. A sub skill without a stored match shows its own level, and one
        // without a listed level shows the prompt at position 0.
        holder.spinnerSubSkill.setSelection(holder.levelList.indexOf(matchSubSkill?.level ?: item.level).coerceAtLeast(0))
    }

    class SubSkillHolder(override val containerView: View,
                         onRecycleItemClick: OnRecycleItemClick<Skill.SubSkill>)
        : BaseHolder<Skill.SubSkill>(containerView, onRecycleItemClick), LayoutContainer {

        var textSubSkill: MaterialTextView = containerView.findViewById(R.id.textSubSkill)
        var spinnerSubSkill: AppCompatSpinner = containerView.findViewById(R.id.spinnerSubSkill)
        /**
         * Position 0 is the localized prompt and positions 1 to 5 are the level values in order.
         * The list indices are therefore the spinner positions used by both binding and the
         * selection listener.
         */
        val levelList = arrayListOf(
                containerView.context.getString(R.string.select),
                Skill.SkillLevel.LIMITED_KNOWLEDGE.value,
                Skill.SkillLevel.NOVICE.value,
                Skill.SkillLevel.INTERMEDIATE.value,
                Skill.SkillLevel.ADVANCE.value,
                Skill.SkillLevel.EXPERT.value)

        init {
            val dataAdapters = ArrayAdapter(containerView.context, R.layout.simple_skill_spinner_item, levelList)
            dataAdapters.setDropDownViewResource(R.layout.simple_spinner_item)
            spinnerSubSkill.adapter = dataAdapters
            spinnerSubSkill.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                // The spinner also reports selections made by setSelection during binding, so the
                // level shown on bind is written into current. For example, a stored INTERMEDIATE
                // match puts the spinner at position 3 and leaves current selected with that
                // level.
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Position 0 is the prompt, so it stores an empty level rather than the prompt
                    // text.
                    if (position == 0) {
                        current.isSelected = false
                        current.level = ""
                    } else {
                        current.isSelected = true
                        current.level = levelList[position]
                    }
                    val textColor = if (current.isSelected) R.color.textColor else R.color.textColorHint
                    textSubSkill.setTextColor(ContextCompat.getColor(containerView.context, textColor))
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }
}
