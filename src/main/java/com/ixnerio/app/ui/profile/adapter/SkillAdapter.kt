/*
 * Displays skill categories in a list, each row showing the category name, an icon and the
 * totalSkills count. createDataHolder inflates profile_skill_item into a SkillHolder that carries
 * the adapter's click callback. onBindDataHolder then fills that holder's three views for each
 * item, choosing the icon by normalising the category name and matching it against SkillIcons
 * keys. Tapping a row passes the holder's current item to the callback.
 */
package com.ixnerio.app.ui.profile.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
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

class SkillAdapter(val onRecycleItemClick: OnRecycleItemClick<SkillCategories>) :
    AdvanceRecycleViewAdapter<SkillAdapter.SkillHolder, SkillCategories>() {
    /**
     * Sets the base adapter's FIX_PAGE1 flag as soon as the adapter is constructed, before any
     * holder is bound.
     */
    init {
        FIX_PAGE1 = true
    }

    override fun createDataHolder(parent: ViewGroup, viewType: Int) =
        parent.inflateHolder(R.layout.profile_skill_item, { SkillHolder(it, onRecycleItemClick) })

    override fun onBindDataHolder(holder: SkillHolder, position: Int, item: SkillCategories) {
        holder.textSkillName.text = item.name

        // Category name normalised to match the SkillIcons keys
        val image = item.name?.toUpperCase(Locale.ROOT)?.replace(" ", "") ?: ""
        // A name such as "Fuel System" becomes "FUELSYSTEM" before the comparison, and a null name
        // is first turned into an empty string so the when always yields a value. Any name that
        // matches no key falls back to the wheels drawable.
        var res = when (image) {
            SkillIcons.ELECTRICAL.str -> R.drawable.ic_mod_electical
            SkillIcons.BODYWORK.str ->   R.drawable.ic_mod_drivetrain
            SkillIcons.INTERIOR.str ->   R.drawable.ic_mod_interior
            SkillIcons.ENGINE.str ->   R.drawable.ic_mod_engine
            SkillIcons.FUEL_SYSTEM.str ->   R.drawable.ic_mod_fuel_system
            SkillIcons.GEARBOX.str ->   R.drawable.ic_mod_transmission
            SkillIcons.EXHAUST.str ->   R.drawable.ic_mod_exhaust
            SkillIcons.SUSPENSION.str -> R.drawable.ic_mod_suspension
            SkillIcons.BRAKES.str ->   R.drawable.ic_mod_brakes
            SkillIcons.WHEELS.str -> R.drawable.ic_mod_wheels
            else -> {
                R.drawable.ic_mod_wheels
            }
        }

        // The check icon is shown as a placeholder until Glide has loaded the chosen resource into
        // the recycled image view.
        Glide.with(holder.imageSkillIcon.context)
            .load(res)
            .placeholder(R.drawable.ic_check_black)
            .into(holder.imageSkillIcon)

        holder.numberSkillValue.text = item.totalSkills.toString()
    }

    class SkillHolder(
        override val containerView: View,
        val onRecycleItemClick: OnRecycleItemClick<SkillCategories>
    ) : BaseHolder<SkillCategories>(containerView, onRecycleItemClick), LayoutContainer {

        init {
            containerView.setOnClickListener {
                onClick(it)
            }
        }

        /**
         * Only clicks on the row's root view are forwarded, together with the holder's current
         * item.
         */
        override fun onClick(v: View) {
            if (v == containerView)
                onRecycleItemClick.onClick(current, v)
        }

        /**
         * Views are looked up once, when the holder is created. The layout must contain these ids
         * with these view types, or the casts throw.
         */
        var imageSkillIcon = containerView.findViewById(R.id.skill) as AppCompatImageView
        var numberSkillValue = containerView.findViewById(R.id.skillNumber) as TextView
        var textSkillName = containerView.findViewById(R.id.skillName) as TextView
    }

}
