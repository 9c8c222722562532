/*
 * Binds Sponsorship rows in one of two modes fixed at construction: TYPE_VEHICLE, the default, or
 * TYPE_BUSINESS. Any other type value uses the business user name, loads userProfileImage and
 * always shows the empty placeholder. For each bind, the mode picks the title, the image source,
 * the subtitle and the id that decides between the item container and the empty container. Both
 * title views get the same text, so either container shows the name.
 */
package com.ixnerio.app.ui.profile.adapter

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.ixnerio.app.R
import com.ixnerio.app.data.model.Sponsorship
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.utils.extention.inflate
import com.ixnerio.app.utils.extention.load

import kotlinx.android.extensions.LayoutContainer

@Suppress("NAME_SHADOWING")
class SponsorsPreviewAdapter(private val activityActionListener: OnRecycleItemClick<Sponsorship>, private val type: Int = TYPE_VEHICLE) : AdvanceRecycleViewAdapter<SponsorsPreviewAdapter.ActivityLogHolder, Sponsorship>() {
    companion object{
        /**
         * Values for the type argument. They only steer the when blocks in onBindDataHolder and
         * are not used as RecyclerView view types.
         */
        const val TYPE_VEHICLE  = 1
        const val TYPE_BUSINESS = 2
    }

    override fun createDataHolder(parent: ViewGroup, viewType: Int): ActivityLogHolder {
        return ActivityLogHolder(parent.inflate(R.layout.more_adapter_row_preview), activityActionListener)
    }

    @SuppressLint("DefaultLocale")
    override fun onBindDataHolder(holder: ActivityLogHolder, position: Int, item: Sponsorship) {

        val name = when(type){
            TYPE_VEHICLE -> item.businessUserName
            // A null or blank headline falls back to text built from brandName. Otherwise the
            // headline is shown as it is.
            TYPE_BUSINESS -> if(item.headline.isNullOrBlank()) item.brandName + " " + item.brandName else item.headline
            else -> item.businessUserName
        }

        holder.textViewItemTitle.text = name
        holder.textViewEmptyItem.text = name

        Log.d("KSNSJKCNKJCN","businessName " + item.businessName)
        Log.d("KSNSJKCNKJCN","brandName " + item.brandName)

        // The image is cleared before the mode-specific load, so a row with a blank URL shows
        // nothing instead of the recycled holder's previous picture.
        holder.imageViewItem.setImageDrawable(null)
        when(type){
            TYPE_VEHICLE -> {
                // Only a non-blank value is loaded. A blank one leaves imageViewItem cleared.
                if (!item.businessProfileImage.isNullOrBlank()) {
                    holder.imageViewItem.load(item.businessProfileImage)
                }
            }
            // Business rows load the cover image, not a profile picture.
            TYPE_BUSINESS -> {
                if (!item.coverImage.isNullOrBlank()) {
                    holder.imageViewItem.load(item.coverImage)
                }
            }
            else -> {
                // Rows of any other type use userProfileImage here as a URL to load.
                if (!item.userProfileImage.isNullOrBlank()) {
                    holder.imageViewItem.load(item.userProfileImage)
                }
            }
        }

        // Vehicle rows show the category, or clear the type text when it is blank. Business rows always
        // set it. Other types leave it untouched.
        when(type){
            TYPE_VEHICLE -> {
                if (!item.category.isNullOrBlank()) {
                    holder.textViewItemType.text = item.category
                } else {
                    holder.textViewItemType.text = ""
                }
            }
            TYPE_BUSINESS -> {
                // The user name is set without a blank check, so a null value leaves the subtitle
                // empty.
                holder.textViewItemType.text = item.userName
            }
        }

        // The id that marks a row as empty depends on the mode: businessId for vehicle rows and
        // userId for business rows. Any other type always counts as empty.
        if ( when(type){
                TYPE_VEHICLE -> item.businessId == null
                TYPE_BUSINESS -> item.userId == null
                else -> true
            }) {
            holder.viewEmptyItem.visibility = View.VISIBLE
            holder.viewItem.visibility = View.GONE
            // Here userProfileImage is read as a drawable resource id: "42" gives 42, while null
            // or non-numeric text gives 0, which leaves the placeholder image empty.
            val resId = item.userProfileImage?.toIntOrNull()?:0
            holder.imageViewEmptyItem.setImageResource(resId)
        } else {
            holder.viewEmptyItem.visibility = View.GONE
            holder.viewItem.visibility = View.VISIBLE
        }
    }

    /**
     * Finds every view once when the holder is created. After each bind, exactly one of viewItem
     * and viewEmptyItem is visible.
     */
    class ActivityLogHolder(override val containerView: View, activityActionListener: OnRecycleItemClick<Sponsorship>) : BaseHolder<Sponsorship>(containerView, activityActionListener), LayoutContainer {
        val textViewItemTitle: AppCompatTextView = containerView.findViewById(R.id.textViewItemTitle)

        val imageViewItem: AppCompatImageView = containerView.findViewById(R.id.imageViewItem)

        val imageViewEmptyItem: AppCompatImageView = containerView.findViewById(R.id.imageViewEmptyItem)

        val textViewItemType: AppCompatTextView = containerView.findViewById(R.id.textViewItemType)

        val textViewEmptyItem: AppCompatTextView = containerView.findViewById(R.id.textViewEmptyItem)

        val viewEmptyItem: LinearLayout = containerView.findViewById(R.id.viewEmptyItem)

        val viewItem: LinearLayout = containerView.findViewById(R.id.viewItem)

        /**
         * Registers the holder, a View.OnClickListener through BaseHolder, to receive taps on the
         * whole row.
         */
        init {
            containerView.setOnClickListener(this)
        }
    }
}
