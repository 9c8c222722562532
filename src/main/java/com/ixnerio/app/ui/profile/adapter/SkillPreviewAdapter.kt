/*
 * Binds each Skill to a preview tile that shows the skill name, a pluralised count of its
 * sub-skills and a background picked by the skill's id. Ids 1 to 10 each map to one drawable and
 * keep the title and type views showing. Any other id, including null, hides those two views,
 * shows textViewEmptyItem and clears the image. Visibility is set back to the full-item state on
 * every bind before the id is checked, so a recycled holder does not keep the empty state of an
 * earlier row.
 */
package com.ixnerio.app.ui.profile.adapter

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.ixnerio.app.R
import com.ixnerio.app.data.model.Skill
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.utils.extention.inflate

import kotlinx.android.extensions.LayoutContainer

@Suppress("NAME_SHADOWING")
class SkillPreviewAdapter(private val activityActionListener: OnRecycleItemClick<Skill>) : AdvanceRecycleViewAdapter<SkillPreviewAdapter.SkillPreviewHolder, Skill>() {

    override fun createDataHolder(parent: ViewGroup, viewType: Int): SkillPreviewHolder = SkillPreviewHolder(parent.inflate(R.layout.more_adapter_skills_row_preview), activityActionListener)

    override fun onBindDataHolder(holder: SkillPreviewHolder, position: Int, item: Skill) {
        // The name goes into both the title and the empty-state text, so whichever view ends up
        // visible shows it.
        holder.textViewItemTitle.text = item.name
        holder.textViewEmptyItem.text = item.name
        // A null subSkills list counts as zero; for example, three sub-skills pass 3 both to
        // choose the plural form and to fill the pattern.
        val size = item.subSkills?.size?:0
        holder.textViewItemType.text = holder.textViewItemType.context.resources.getQuantityString(
            R.plurals.pattern_skills_number,
            size,
            size
        )

        holder.textViewItemType.visibility = View.VISIBLE
        holder.textViewItemTitle.visibility = View.VISIBLE
        holder.textViewEmptyItem.visibility = View.GONE

        // A null id skips toInt() and goes to the else branch, the same as an id outside 1 to 10.
        val resId = when (item.id?.toInt()) {
            1 -> {
                R.drawable.skill_background_electrical
            }
            2 -> {
                R.drawable.skill_background_bodywork
            }
            3 -> {
                R.drawable.skill_background_interior
            }
            4 -> {
                R.drawable.skill_background_engine
            }
            5 -> {
                R.drawable.skill_background_fuel_system
            }
            6 -> {
                R.drawable.skill_background_gearbox
            }
            7 -> {
                R.drawable.skill_background_exhaust
            }
            8 -> {
                R.drawable.skill_background_suspension
            }
            9 -> {
                R.drawable.skill_background_brakes
            }
            10 -> {
                R.drawable.skill_background_wheels
            }
            else -> {
                // The inner when has only an else branch, so it runs for every unmatched id
                // whatever the name's length is, or when the name is null.
                when (item.name?.length) {
                    else -> {
                        holder.textViewItemType.visibility = View.GONE
                        holder.textViewItemTitle.visibility = View.GONE
                        holder.textViewEmptyItem.visibility = View.VISIBLE
                    }
                }
                // A resource id of 0 given to setImageResource leaves the ImageView with no
                // drawable, so the empty tile has no picture.
                0
            }
        }

        holder.imageViewItem.setImageResource(resId)
    }

    /**
     * Views are found once when the holder is created and reused on every bind.
     */
    class SkillPreviewHolder(override val containerView: View, activityActionListener: OnRecycleItemClick<Skill>) : BaseHolder<Skill>(containerView, activityActionListener), LayoutContainer {
        val textViewItemTitle: AppCompatTextView = containerView.findViewById(R.id.textViewItemTitle)

        val imageViewItem: AppCompatImageView = containerView.findViewById(R.id.imageViewItem)

        val textViewItemType: AppCompatTextView = containerView.findViewById(R.id.textViewItemType)

        val textViewEmptyItem: AppCompatTextView = containerView.findViewById(R.id.textViewEmptyItem)

        /**
         * Passing this works because BaseHolder is a View.OnClickListener, so a tap anywhere on
         * the row goes to the holder.
         */
        init {
            containerView.setOnClickListener(this)
        }
    }
}
