/*
 * Binds NewCar items to R.layout.item_vehicles rows. createDataHolder inflates each row into an
 * EventCarsHolder, which looks up its child views once. onBindDataHolder then fills those views
 * from the item, loading images with Glide and joining names into text. Tapping a row runs through
 * the holder's onClick and reaches the adapter's callback along with the holder's current item.
 */
package com.ixnerio.app.ui.social.event.adapter

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.bumptech.glide.Glide
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewCar
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.views.CircleImageView
import com.ixnerio.app.utils.extention.inflateHolder

import kotlinx.android.extensions.LayoutContainer

class EventCarsAdapter(val callback: EventCarsAdapterCallback) :
    AdvanceRecycleViewAdapter<EventCarsAdapter.EventCarsHolder, NewCar>() {

    /**
     * Extends the plain item-click contract with like and avatar actions, identified by car id and
     * user id.
     */
    interface EventCarsAdapterCallback : OnRecycleItemClick<NewCar> {
        fun likePressed(carId : Int)
        fun avatarPressed(userId : Int)
    }

    override fun createDataHolder(parent: ViewGroup, viewType: Int): EventCarsHolder =
        parent.inflateHolder(R.layout.item_vehicles) { EventCarsHolder(it, callback) }

    override fun onBindDataHolder(holder: EventCarsHolder, position: Int, item: NewCar) {
        // A null thumbnail or url skips the let and takes the elvis branch. An empty url is
        // non-null, so it needs the explicit check. Both cases load the garage_first_car drawable.
        item.thumbnail?.url?.let {media->
            if(media != "")
                Glide.with(holder.backgroundImage.context)
                    .load(media)
                    .into(holder.backgroundImage)
            else
                Glide.with(holder.backgroundImage.context)
                    .load(R.drawable.garage_first_car)
                    .into(holder.backgroundImage)
        } ?: Glide.with(holder.backgroundImage.context)
            .load(R.drawable.garage_first_car)
            .into(holder.backgroundImage)

        // Every branch starts a Glide load, so each bind replaces whatever image the recycled view
        // showed before. A missing creator, image or url falls back to the avatar placeholder.
        item.creator?.profileImage?.url?.let { profile ->
            Glide.with(holder.userProfile.context)
                .load(profile)
                .into(holder.userProfile)
        } ?: Glide.with(holder.userProfile.context)
            .load(R.drawable.placeholder_profile_avatar)
            .into(holder.userProfile)

        // Brand and model names are joined with no separator, and a null name adds nothing. For
        // example, brand "A" with a null model shows "A".
        holder.carModel.text = "${item.brand?.name ?: ""}${item.model?.name ?: ""}"
    }


    /**
     * Keeps references to the row's views so binding does not look them up again.
     */
    class EventCarsHolder(
        override val containerView: View,
        val onRecycleItemClick: OnRecycleItemClick<NewCar>
    ) : BaseHolder<NewCar>(containerView, onRecycleItemClick), LayoutContainer {
        var backgroundImage : AppCompatImageView = containerView.findViewById(R.id.eventCarsBackgroundImage)
        var heart : AppCompatImageView = containerView.findViewById(R.id.eventCarsHeart)
        var heartCount : AppCompatTextView = containerView.findViewById(R.id.eventCarsHeartCountVehicles)
        var userStar : AppCompatImageView = containerView.findViewById(R.id.eventCarsStar)
        var userProfile : CircleImageView = containerView.findViewById(R.id.eventCarsProfileImage)
        var carModel : AppCompatTextView = containerView.findViewById(R.id.eventCarsModel)

        init {
            // The whole row is the click target. Routing through onClick applies the containerView
            // check there.
            containerView.setOnClickListener {
                onClick(it)
            }
        }

        override fun onClick(v: View) {
            // Only clicks on the row view itself are forwarded, passing current from BaseHolder.
            if (v == containerView) {
                onRecycleItemClick.onClick(current, v)
            }
        }
    }

}
