/*
 * Shows a paged list of the user's cars, one profile row per car, with the thumbnail loaded by
 * Glide and an edit button shown only when the car's creator id equals the session user's id. With
 * origin set to VALUE_ORIGIN_SELECTABLE_GARAGE, each row shows a checkbox whose taps go through
 * selectCar, which toggles the car id in selectedCarsIds and reports the car and the whole id list
 * to the listener. With origin null, taps on the image go to carClick and taps on the row go to
 * onClick. The checkbox icon is chosen at bind time from selectedCarsIds, so the adapter owns the
 * selection state across rebinds.
 */
package com.ixnerio.app.ui.profile.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixnerio.app.R
import com.ixnerio.app.core.Session
import com.ixnerio.app.data.model.NewCar
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.utils.extention.inflateHolder
import com.ixnerio.app.utils.paging.PageAdapter
import kotlinx.android.extensions.LayoutContainer

/**
 * context is read with !! when rows are bound in the selectable garage mode, so it must be passed
 * whenever origin is VALUE_ORIGIN_SELECTABLE_GARAGE.
 */
class CarAdapter(val onRecycleItemClick: Listener, val session: Session, val origin: String? = null, val context: Context? = null) :
    PageAdapter<NewCar, CarAdapter.CarHolder>() {

    companion object {
        const val VALUE_ORIGIN_SELECTABLE_GARAGE = "selectable_garage"
    }

    /**
     * Ids are kept in tap order, and the listener is given this same list instance, so later
     * toggles also change the list it was handed.
     */
    var selectedCarsIds = arrayListOf<Int>()
    fun getSelectedCars() = selectedCarsIds

    /**
     * Toggles membership by value. For example, with [3] selected, selecting 5 gives [3, 5] and
     * selecting 3 afterwards gives [5]. items.first throws if no loaded car has this id. The
     * listener is called in both branches with the list as it stands after the change.
     */
    fun selectCar(carId: Int) {
        val car = items.first { it.id == carId }
        if (selectedCarsIds.contains(carId)) {
            selectedCarsIds.remove(carId)
            onRecycleItemClick.selectCarClick(car, selectedCarsIds)
        } else {
            selectedCarsIds.add(carId)
            onRecycleItemClick.selectCarClick(car, selectedCarsIds)
        }
    }

    interface Listener : OnRecycleItemClick<NewCar> {
        fun carClick(car: NewCar)
        fun editCarClick(car: NewCar)
        fun selectCarClick(car: NewCar, selectedCars: ArrayList<Int>)
    }

    /**
     * Each view is looked up once when the holder is created and then rebound on every reuse.
     */
    class CarHolder(override val containerView: View, val onRecycleItemClick: Listener) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {
        var carTitleText: AppCompatTextView  = containerView.findViewById(R.id.carTitleText)
        var editCarButton: AppCompatImageView  = containerView.findViewById(R.id.editCarButton)
        var carOwnershipTitleText: AppCompatTextView  = containerView.findViewById(R.id.carOwnershipTitleText)
        var carImage: AppCompatImageView  = containerView.findViewById(R.id.carImage)
        var selectedCheckbox: ImageView  = containerView.findViewById(R.id.selectedCheckbox)
    }

    /**
     * The ownership label is always the fixed text "Current", whatever the car.
     */
    override fun onBindViewHolder(holder: CarHolder, position: Int) {
        items[position].also { car ->

            holder.carTitleText.text = car.headline
            holder.carOwnershipTitleText.text = "Current"

            Glide.with(holder.carImage.context)
                .load(car.thumbnail?.url)
                .into(holder.carImage)

            // The button is reset to GONE before the creator check because holders are recycled,
            // and a row could otherwise keep a VISIBLE state left from a previous car.
            holder.editCarButton.visibility = View.GONE
            if (car.creator != null) {
                val creatorId = car.creator?.id
                if (creatorId == session.userId.toInt()) {
                    holder.editCarButton.visibility = View.VISIBLE
                }
            }

            holder.editCarButton.setOnClickListener {
                onRecycleItemClick.editCarClick(car)
            }

            // A non-null origin other than the selectable garage value sets neither the checkbox
            // nor any click handler.
            if (origin != null) {
                if (origin == VALUE_ORIGIN_SELECTABLE_GARAGE) {
                    //make selectable cars
                    if (selectedCarsIds.contains(car.id)) {
                        holder.selectedCheckbox.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ic_checked))
                    } else {
                        holder.selectedCheckbox.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ic_uncheck))
                    }
                    holder.selectedCheckbox.visibility = View.VISIBLE
                    holder.selectedCheckbox.setOnClickListener {
                        // A car with a null id cannot be selected.
                        car.id?.let { carId ->
                            selectCar(carId)
                        }
                    }
                }
            } else {
                // When origin is null, a tap on the image reports carClick. The row's own click
                // handler is attached alongside this image handler.
                holder.carImage.setOnClickListener {
                    onRecycleItemClick.carClick(car)
                }

                holder.containerView.setOnClickListener {
                    onRecycleItemClick.onClick(car, holder.containerView)
                }
            }


        }
    }

    /**
     * Every holder gets the adapter's own listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarHolder {
        return parent.inflateHolder(R.layout.item_car_profile) {
            CarHolder(it, onRecycleItemClick)
        }
    }
}
