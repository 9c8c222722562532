/*
 * Binds Sponsorship rows for a list whose look is fixed per adapter by listType, isSub, user and
 * isCurrent. Each bind first works out whether the row belongs to user. It then picks the image,
 * the title and the category line. Next it sets the cancel, edit and navigation views from
 * ownership and acceptance, and lastly applies the isCurrent business override, which wins over
 * the earlier visibility choices. The holder wires cancel and edit once and sends their taps to
 * the listener with BaseHolder's current item. Any other tap is handled by BaseHolder.
 */
package com.ixnerio.app.ui.adapters

import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView

import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.makeramen.roundedimageview.RoundedImageView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Sponsorship
import com.ixnerio.app.data.model.User
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.utils.extention.load

import kotlinx.android.extensions.LayoutContainer

/**
 * listType is expected to be TYPE_USER or TYPE_BUSINESS, with TYPE_USER as the default. Any other
 * value makes every row use its cover image.
 */
class SponsorshipAdapter(private val listActionListener: SponsorshipActionListener, private val listType: Int = TYPE_USER, private val isSub: Boolean = false, private val user: User? = null, private val isCurrent: Boolean = false) : AdvanceRecycleViewAdapter<SponsorshipAdapter.SponsorshipHolder, Sponsorship>() {
    
    override fun createDataHolder(parent: ViewGroup, viewType: Int): SponsorshipHolder {
        return SponsorshipHolder(
            makeView(parent, R.layout.adapter_row_sponsorship),
            listActionListener
        )
    }
    
    override fun onBindDataHolder(holder: SponsorshipHolder, position: Int, item: Sponsorship) {
        // Whether the sponsorship belongs to the current user (or business)
        val selfSponsor = when {
            // The `== true` check smart-casts user to non-null here. Business users are matched on
            // businessId, everyone else on userId.
            user?.isBusiness == true -> user.id == item.businessId
            else -> user?.id == item.userId
        }
    
        val imageViewCar = holder.imageViewCar
        
        // For example, TYPE_USER with isSub false and a blank businessProfileImage loads
        // userProfileImage. With isSub true, both list types load coverImage.
        imageViewCar.load(
            when (listType) {
                TYPE_BUSINESS -> if (isSub) item.coverImage else item.userProfileImage
                TYPE_USER -> if (isSub) item.coverImage else {
                    if (!item.businessProfileImage.isNullOrBlank()) item.businessProfileImage else item.userProfileImage
                }
                else -> item.coverImage
            }
        )
        // A null or blank headline falls back to brandName. In the same way, a blank
        // businessUserName falls back to businessName.
        val headline = if(item.headline.isNullOrBlank()){
            item.brandName
        }else{
            item.headline
        }
        val businessUserName = if(item.businessUserName.isNullOrBlank()){
            item.businessName
        }else{
            item.businessUserName
        }

        // Sub lists title the row with the headline; other lists use the business's name.
        holder.textViewPartnerName.text = if(isSub) headline else businessUserName
        
        // The category line is filled when a category is present and cleared otherwise.
        if (!item.category.isNullOrBlank()) {
            // The category goes into the pattern_sponsorship_category string resource.
            holder.textViewCategory.text = holder.containerView.context.getString(R.string.pattern_sponsorship_category, item.category)
        } else {
            holder.textViewCategory.text = ""
        }
    
        // For example, an accepted sponsorship owned by a non-business user in a sub list hides
        // cancel and edit and leaves the navigation icon INVISIBLE. A row not owned by user keeps
        // the cancel button's space but hides it, and shows navigation.
        if (selfSponsor) {
            if (item.isAccepted == true) {
                if (user!=null && user.isBusiness) {
                    Log.d("03242424", "1")
                    holder.buttonCancel.visibility = View.VISIBLE
                    holder.buttonEdit.visibility = View.GONE
                } else {
                    Log.d("03242424", "2")
                    // Outside sub lists, an owning non-business user keeps cancel visible for
                    // accepted sponsorships.
                    holder.buttonCancel.visibility = if (isSub) View.GONE else View.VISIBLE
                    holder.buttonEdit.visibility = View.GONE
                }
                holder.imageViewNavigation.visibility = View.INVISIBLE
            } else {
            Log.d("03242424", "4")
            holder.buttonCancel.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the navigation icon's space in owned rows.
            holder.imageViewNavigation.visibility = View.INVISIBLE
        }
        } else {
            Log.d("03242424", "6")
            holder.buttonCancel.visibility = View.INVISIBLE
            holder.imageViewNavigation.visibility = View.VISIBLE
        }

        // This runs after every branch above. So for a business user with isCurrent set, every row
        // hides cancel and edit and shows navigation, whoever owns it.
        if(isCurrent){
            if(user!=null && user.isBusiness){
                holder.buttonCancel.visibility = View.GONE
                holder.buttonEdit.visibility = View.GONE
                holder.imageViewNavigation.visibility = View.VISIBLE
            }
        }
    }
    
    /**
     * onCancel and onEdit come from the row buttons; item-level clicks come through
     * OnRecycleItemClick.
     */
    interface SponsorshipActionListener: OnRecycleItemClick<Sponsorship> {
        fun onCancel(sponsorship: Sponsorship)
        fun onEdit(sponsorship: Sponsorship)
    }
    
    /**
     * Click handling is wired once per holder in init. BaseHolder's current supplies the item
     * bound most recently.
     */
    class SponsorshipHolder(override val containerView: View, val listener: SponsorshipActionListener): BaseHolder<Sponsorship>(containerView,  listener), LayoutContainer, View.OnClickListener {
        val imageViewCar: RoundedImageView = containerView.findViewById(R.id.imageViewCar)
        val textViewPartnerName: MaterialTextView = containerView.findViewById(R.id.textViewPartnerName)
        val textViewCategory: MaterialTextView = containerView.findViewById(R.id.textViewCategory)
        val buttonCancel: MaterialButton = containerView.findViewById(R.id.buttonCancel)
        val buttonEdit: MaterialButton = containerView.findViewById(R.id.buttonEdit)
        val imageViewNavigation: AppCompatImageView = containerView.findViewById(R.id.imageViewNavigation)
    
        init {
            buttonCancel.setOnClickListener(this)
            buttonEdit.setOnClickListener(this)
        }
        
        /**
         * Matching is done by view identity. Any view other than the two buttons falls through to
         * BaseHolder's handling.
         */
        override fun onClick(v: View) {
            when (v) {
                buttonCancel -> listener.onCancel(current)
                buttonEdit -> listener.onEdit(current)
                else -> super.onClick(v)
            }
        }
    }
    
    companion object {
        /**
         * Values for listType. They choose which image field a row shows.
         */
        const val TYPE_USER = 1
        const val TYPE_BUSINESS = 2
    }
}
