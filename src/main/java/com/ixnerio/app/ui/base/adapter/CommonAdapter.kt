/*
 * RecyclerView adapter that hands layout choice and binding to a Mediator. onCreateViewHolder
 * inflates the layout the Mediator returns for the view type, and onBindViewHolder passes the
 * Mediator the position and its item, not the holder. Items live in a lazily created ArrayList
 * that grows only through addItems, which appends and redraws every row.
 */
package com.ixnerio.app.ui.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class CommonAdapter<E : Any>(private val holder: Mediator<E>) : RecyclerView.Adapter<CommonAdapter.CommonHolder>() {
    abstract class Mediator<E : Any> {
        val containerView: View?
            get() = TODO("not implemented")

        abstract fun onBindViewHolder(position: Int, item: E)
        abstract fun getLayout(viewType: Int): Int
    }

    /**
     * The view must be non-null, or the !! throws.
     */
    class CommonHolder(containerView: View?) : RecyclerView.ViewHolder(containerView!!) {
        fun createView(parent: ViewGroup, layout: Int): View {
            return LayoutInflater.from(parent.context)
                .inflate(layout, parent, false)
        }
    }


    private val itemList: ArrayList<E> by lazy { ArrayList<E>() }

    /**
     * Returns the live list itself; changes made through it are not reported to the RecyclerView.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun getItem() = itemList

    fun getItem(index: Int) = itemList[index]

    override fun getItemCount() = itemList.size

    override fun onBindViewHolder(holder: CommonHolder, position: Int) {
        this.holder.onBindViewHolder(position, getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder {
        return CommonHolder(LayoutInflater.from(parent.context)
            .inflate(holder.getLayout(viewType), parent, false))
    }


    fun addItems(itemList: List<E>) {
        getItem() += itemList
        notifyDataSetChanged()
    }
}
