/*
 * Binds skill categories to rows that each show an icon, a nested two-column grid of the
 * category's skills and a highlighted or outlined style. The style depends on whether the category
 * has any counted skills. onBindDataHolder picks the icon from the normalised category name and
 * rebuilds the nested grid on every bind. It copies each entry's level onto its skill type before
 * passing the skill types to a SkillCategoryDetailsSpecAdapter. Every bind sets each visual
 * property in both branches, so a recycled holder never keeps the previous category's look. Row
 * taps go through EditSkillHolder to the listener with the bound category.
 */
package com.ixnerio.app.ui.profile.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ixnerio.app.R
import com.ixnerio.app.data.model.SkillCategories
import com.ixnerio.app.data.model.SkillIcons
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.utils.extention.inflateHolder

import kotlinx.android.extensions.LayoutContainer

import java.util.Locale

class EditSkillAdapter(
    val onRecycleItemClick: OnRecycleItemClick<SkillCategories>,
    val specOrProfile: Boolean = false
) :
    AdvanceRecycleViewAdapter<EditSkillAdapter.EditSkillHolder, SkillCategories>() {
    override fun createDataHolder(parent: ViewGroup, viewType: Int) =
        parent.inflateHolder(R.layout.item_own_profile_skill) {
            EditSkillHolder(it, onRecycleItemClick)
        }

    @SuppressLint("ResourceAsColor", "ResourceType")
    override fun onBindDataHolder(holder: EditSkillHolder, position: Int, item: SkillCategories) {
        // Category icon is chosen by the upper-cased name without spaces
        val image = when ( item.name?. uppercase(Locale.ROOT)
            ?.replace(" ", "") ?:  "" ){
            SkillIcons.BODYWORK.str -> R.drawable.ic_mod_drivetrain
            SkillIcons.ELECTRICAL.str -> R.drawable.ic_mod_electical
            SkillIcons.EXHAUST.str -> R.drawable.ic_mod_exhaust
            SkillIcons.FUEL_SYSTEM.str -> R.drawable.ic_mod_fuel_system
            SkillIcons.GEARBOX.str -> R.drawable.ic_mod_transmission
            SkillIcons.INTERIOR.str -> R.drawable.ic_mod_interior
            SkillIcons.SUSPENSION.str -> R.drawable.ic_mod_suspension
            SkillIcons.BRAKES.str -> R.drawable.ic_mod_brakes
            SkillIcons.ENGINE.str -> R.drawable.ic_mod_engine
            SkillIcons.WHEELS.str ->R.drawable.ic_mod_wheels
            else -> R.drawable.ic_mod_wheels
        }
        // Glide shows the check drawable until the chosen icon is loaded into the row's image
        // view.
        Glide.with(holder.iconSkill.context)
            .load(image).placeholder(R.drawable.ic_check_black)
            .into(holder.iconSkill)
        // Both branches are needed because holders are reused, and a row hidden for one category
        // would stay hidden for the next.
        if(item.hideSkills) holder.reciclerView.visibility = View.GONE
        else holder.reciclerView.visibility = View.VISIBLE
        holder.textSkillName.text = item.name
        val list = item.listSkills
        if (!list.isNullOrEmpty()) {
            // A fresh nested adapter and layout manager are created on each bind rather than kept
            // in the holder.
            val adapter = SkillCategoryDetailsSpecAdapter()
            holder.reciclerView.layoutManager =
                GridLayoutManager(holder.containerView.context, 2)
            val verticalDecoration = DividerItemDecoration(
                holder.reciclerView.context,
                DividerItemDecoration.VERTICAL
            )
            val horizontalDecoration = DividerItemDecoration(
                holder.reciclerView.context,
                DividerItemDecoration.HORIZONTAL
            )
            // The same transparent drawable serves both directions, so the dividers add spacing
            // without visible lines. The non-null assertion throws if the resource cannot be
            // resolved.
            val verticalDivider =
                ContextCompat.getDrawable(
                    holder.containerView.context,
                    R.drawable.divider_transparent
                )!!
            horizontalDecoration.setDrawable(verticalDivider)
            verticalDecoration.setDrawable(verticalDivider)
            // Old decorations must be removed first because this runs on every bind of a recycled
            // holder, and otherwise the spacing would grow each time.
            while (holder.reciclerView.itemDecorationCount > 0) {
                holder.reciclerView.removeItemDecorationAt(0)
            }
            holder.reciclerView.addItemDecoration(horizontalDecoration)
            holder.reciclerView.addItemDecoration(verticalDecoration)
            holder.reciclerView.adapter = adapter
            adapter.clearAllItem()
            // This map is used only for its side effect. It writes each entry's level into its
            // skill type, which mutates the shared model objects so the nested adapter can read
            // the level from the skill type.
            list.map {
                it.skillType?.skillLevel = it.level!!
            }
            // A null skill type here throws, so every entry in a non-empty list is expected to
            // carry one.
            val listSkills = list.map {
                it.skillType!!
            }
            adapter.setItems(ArrayList(listSkills), 1)
            adapter.notifyDataSetChanged()

        } else {
            // Detaching the adapter keeps a recycled holder from showing the previous category's
            // skills when this category has none.
            holder.reciclerView.adapter = null
        }
        // A category with a count gets white text, icon and chevron on the ink background, plus a
        // visible count badge. A count of zero gets the bordered background with black tints and
        // no badge.
        if (item.totalSkills != 0) {
            holder.numberSkillValue.isVisible = true
            holder.numberSkillValue.text = item.totalSkills.toString()
            holder.textSkillName.setTextColor(
                ContextCompat.getColor(
                    holder.textSkillName.context,
                    R.color.ef_white
                )
            )
            holder.background.setBackgroundResource(R.color.textColorInk)
            holder.arrowLeft.setImageDrawable(
                ContextCompat.getDrawable(
                    holder.arrowLeft.context,
                    R.drawable.ic_chevron_white_rigth
                )
            )
            holder.iconSkill.setColorFilter(
                ContextCompat.getColor(
                    holder.iconSkill.context,
                    R.color.ef_white
                )
            )
        }else {
            holder.numberSkillValue.isVisible = false
            holder.background.setBackgroundResource(R.drawable.background_black_border)
            holder.textSkillName.setTextColor(
                ContextCompat.getColor(
                    holder.textSkillName.context,
                    R.color.quantum_black_100
                )
            )
            holder.arrowLeft.setImageDrawable(
                ContextCompat.getDrawable(
                    holder.arrowLeft.context,
                    R.drawable.ic_chevron_right
                )
            )
            holder.iconSkill.setColorFilter(
                ContextCompat.getColor(
                    holder.iconSkill.context,
                    R.color.quantum_black_100
                )
            )
        }
    }

    /**
     * Looks up the row's views once per holder so each bind only updates them.
     */
    class EditSkillHolder(
        override val
        containerView: View, val onRecycleItemClick: OnRecycleItemClick<SkillCategories>
    ) : BaseHolder<SkillCategories>(containerView, onRecycleItemClick), LayoutContainer {
        var reciclerView: RecyclerView =
            containerView.findViewById(R.id.recyclerViewSkillOtherUserItemBlue)
        var iconSkill: AppCompatImageView = containerView.findViewById(R.id.iconPart)
       var numberSkillValue : TextView = containerView.findViewById(R.id.skillNumber)
        var textSkillName: TextView = containerView.findViewById(R.id.skillName)
        var background : LinearLayout = containerView.findViewById(R.id.skillrow)
        var arrowLeft: AppCompatImageView = containerView.findViewById(R.id.arrow_right)
        var container: LinearLayout = containerView.findViewById(R.id.item_skill)

        init {
            // The whole row is the click target.
            containerView.setOnClickListener(this)
        }

        /**
         * Only taps on the row itself are forwarded, passing the category currently bound to this
         * holder, which BaseHolder exposes as current.
         */
        override fun onClick(v: View) {
            when (v) {
                containerView -> {
                    onRecycleItemClick.onClick(current, v)
                }

            }
        }
    }

}
