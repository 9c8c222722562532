/*
 * Shows NewUser entries as cards with name, city, bio, avatar, cover image and a follow button,
 * and sends taps to a PeopleActionListener. onBindDataHolder fills a recycled holder and sets the
 * card and button handlers again for that item. The holder sends whole-row taps to onClickNearBy
 * unless the adapter was built with VIEW_POPULAR. updateItemById swaps in a new NewUser and
 * redraws its row.
 */
package com.ixnerio.app.ui.authentication.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewUser
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.views.CircleImageView
import com.ixnerio.app.utils.extention.inflateHolder
import com.ixnerio.app.utils.kodly.setClickWithDebounce
import kotlinx.android.extensions.LayoutContainer

/**
 * viewTypePassed is one value for the whole adapter. createDataHolder ignores its viewType
 * argument and inflates the same row layout every time.
 */
class PeopleAdapter(
    val onRecycleItemClick: OnRecycleItemClick<NewUser>, val viewTypePassed: Int,
    val itemListener: PeopleActionListener
) : AdvanceRecycleViewAdapter<PeopleAdapter.PeopleAdapterHolder, NewUser>() {

    class PeopleAdapterHolder(
        override val containerView: View,
        val onRecycleItemClick: OnRecycleItemClick<NewUser>,
        val viewTypePassed: Int,
        val itemListener: PeopleActionListener
    ) : BaseHolder<NewUser>(containerView, onRecycleItemClick), LayoutContainer {

        var textViewUsername: AppCompatTextView = containerView.findViewById(R.id.textViewUsername)
        var textViewUserCity: AppCompatTextView = containerView.findViewById(R.id.countryName)
        var textViewUserBio: AppCompatTextView = containerView.findViewById(R.id.otherDetails)
        var addButton: CircleImageView = containerView.findViewById(R.id.addButton)
        var imageViewUserAvatar: CircleImageView = containerView.findViewById(R.id.imageViewUserAvatar)
        var imageViewCoverImage: AppCompatImageView = containerView.findViewById(R.id.peopleCoverImage)
        var peopleCardView: MaterialCardView = containerView.findViewById(R.id.peopleCardView)

        init {
            // Row taps go to itemListener; onRecycleItemClick is only handed to BaseHolder.
            containerView.setOnClickListener {
                onClick(it)
            }
        }

        override fun onClick(v: View) {
            // Popular rows handle no row click
            if (viewTypePassed != VIEW_POPULAR) {
                itemListener.onClickNearBy(current)
            }
        }
    }


    override fun onBindDataHolder(holder: PeopleAdapterHolder, position: Int, item: NewUser) {

        // A null isFollowed counts as not followed. Both branches set the icon because holders are
        // reused.
        if (item.isFollowed == true) {
            holder.addButton.setImageResource(R.drawable.ic_checked_small)
        } else {
            holder.addButton.setImageResource(R.drawable.ic_add)
        }

        holder.textViewUsername.text = item.userName
        holder.textViewUserCity.text = item.city ?: ""
        holder.textViewUserBio.text = item.bioInfo

        // The handlers are set on every bind, so a recycled holder reports the item it shows now.
        holder.peopleCardView.setClickWithDebounce {
            itemListener.onClickCard(item)
        }

        holder.addButton.setClickWithDebounce {
            itemListener.onClickAdd(item)
        }

        // When the url is null, the placeholder remains. Glide cancels any earlier load into the
        // same view, so an image from a previous item does not arrive here late.
        Glide.with(holder.imageViewUserAvatar).load(
            item.profileImage?.url
        ).placeholder(R.drawable.placeholder_profile_list).into(holder.imageViewUserAvatar)

        Glide.with(holder.imageViewCoverImage).load(
            item.coverImage?.url
        ).placeholder(R.drawable.garage_first_car).into(holder.imageViewCoverImage)

    }

    override fun createDataHolder(parent: ViewGroup, viewType: Int): PeopleAdapterHolder {
        return parent.inflateHolder(R.layout.people_adapter_row_popular) {
            PeopleAdapterHolder(it, onRecycleItemClick, viewTypePassed, itemListener)
        }
    }

    // Returns the followed state of the user with the given id as text, "false" if no such user is listed
    fun getItemAddedState(item: Int): String? {
        // items must be set, or the !! throws. The first matching id decides the result. A null
        // isFollowed becomes the text "null", not "false".
        for (data in items!!) {
            if (data.id != null && data.id!! == item) {
                return data.isFollowed.toString();
            }
        }
        return "false"
    }

    interface PeopleActionListener {
        fun onClickAdd(item: NewUser)
        fun onClickCard(item: NewUser)

        fun onClickNearBy(item: NewUser)
        fun onClickPopular(item: NewUser)
    }

    fun updateItemById(user: NewUser) {
        if (items != null) {
            // Ids are compared with ==, so a null id matches other null ids.
            for (item in items!!) {
                // checking if id is same update the list
                if (item.id == user.id) {
                    val tempIndex = items!!.indexOf(item)
                    items!![tempIndex] = user
                    // Only that row is redrawn, because the list size does not change.
                    notifyItemChanged(tempIndex)
                }
            }
        }
    }

    companion object {
        val TAG = "Thd/PeopleAdapt"
        /**
         * Of these values, only VIEW_POPULAR changes behaviour: it turns off row taps.
         */
        const val VIEW_NEARBY = 1
        const val VIEW_POPULAR = 2
    }

}
