/*
 * Shows a paged list of NewCar items as image tiles. Binding loads each car's thumbnail with Glide
 * and passes taps on the image to the adapter's listener through onPress.
 */
package com.ixnerio.app.ui.discover.adapter

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewCar
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.utils.extention.inflateHolder
import com.ixnerio.app.utils.paging.PageAdapter

import kotlinx.android.extensions.LayoutContainer

class CarGridAdapter(val listener: CarGridActionListener) :  PageAdapter<NewCar, CarGridAdapter.CarGridHolder>() {
    private val TAG = "Thd/CarGridAdp"

    override fun onBindViewHolder(holder: CarGridHolder, position: Int) {
        val car = items[position]
        // A car with no thumbnail gives a null URL, and Glide then shows the placeholder drawable
        // instead of an image.
        val imageURL = car.thumbnail?.url
        Glide.with(holder.image.context)
            .load(imageURL)
            .placeholder(R.drawable.garage_first_car)
            .into(holder.image)
        // The click listener is replaced on every bind, so a recycled holder reports the car it
        // currently shows.
        holder.image.setOnClickListener {
            listener.onPress(car)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarGridHolder {
        return parent.inflateHolder(R.layout.item_post_image_view) { view -> CarGridHolder(view, listener) }
    }

    interface CarGridActionListener: OnRecycleItemClick<NewCar> {
        fun onPress(car: NewCar)
    }

    class CarGridHolder(override val containerView: View, val listener: CarGridActionListener) : RecyclerView.ViewHolder(
        containerView
    ), LayoutContainer {
        /**
         * The image view is looked up once per holder and reused on every bind.
         */
        var image: AppCompatImageView = containerView.findViewById(R.id.layoutMediaImg)
    }
}
