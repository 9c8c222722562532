/*
 * Lists skills as cells that each show an icon and a label. The icon is chosen from the skill's
 * numeric id. Its tint shows whether currentSkills holds the same skill with sub skills. A tap on
 * the label button is forwarded to the cell's root view, so the button and the rest of the cell
 * both trigger whatever click handling the root view has.
 */
package com.ixnerio.app.ui.profile.adapter

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.google.android.material.button.MaterialButton
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Skill
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.utils.extention.inflate

import kotlinx.android.extensions.LayoutContainer

class RecyclerSkillStaticAdapter(val currentSkills: ArrayList<Skill>,
private val activityActionListener: OnRecycleItemClick<Skill>) : AdvanceRecycleViewAdapter<RecyclerSkillStaticAdapter.SkillStaticHolder, Skill>() {
    override fun createDataHolder(parent: ViewGroup, viewType: Int): SkillStaticHolder {
        return SkillStaticHolder(parent.inflate(R.layout.skill_static), activityActionListener)
    }

    override fun onBindDataHolder(holder: SkillStaticHolder, position: Int, item: Skill) {
        holder.textSkillLocal.text = item.name

        // Ids 1 to 10 have their own icons. Any other id, or a null id, gets the generic tool icon
        // when the skill has a name, and resource 0 when it has none, which leaves the image
        // empty.
        val skillImg = when (item.id?.toInt()) {
            1 -> R.drawable.ic_skill_electrical
            2 -> R.drawable.ic_skill_bodywork
            3 -> R.drawable.ic_skill_interior
            4 -> R.drawable.ic_skill_engine
            5 -> R.drawable.ic_skill_fuel_system
            6 -> R.drawable.ic_skill_gearbox
            7 -> R.drawable.ic_skill_exhaust
            8 -> R.drawable.ic_skill_suspension
            9 -> R.drawable.ic_skill_brakes
            10 -> R.drawable.ic_skill_wheels
            else -> if(item.name.isNullOrEmpty()) 0 else R.drawable.ic_tool
        }
        holder.imageSkillLocal.setImageResource(skillImg)

        // Highlight the skill when the user already has sub skills for it
        val subSkill = currentSkills.any { it.id == item.id && (!it.subSkills.isNullOrEmpty()) }
        holder.imageSkillLocal.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(holder.containerView.context, if (subSkill) R.color.colorAccent else R.color.textColor))

    }

    class SkillStaticHolder(override val containerView: View,
                            onRecycleItemClick: OnRecycleItemClick<Skill>)
        : BaseHolder<Skill>(containerView, onRecycleItemClick), LayoutContainer {

        var imageSkillLocal: AppCompatImageView = containerView.findViewById(R.id.imageSkillLocal)
        var textSkillLocal: MaterialButton = containerView.findViewById<MaterialButton>(R.id.textSkillLocal).apply {
            // Without this, the clickable button would consume the tap and the root view's click
            // would not run.
            setOnClickListener { containerView.callOnClick() }
        }

    }
}
