/*
 * Edits a list of link URLs in place. Each holder's TextWatcher writes typed text straight into
 * the Link it is bound to, so the list always holds the current input. getAllLinks then reads the
 * values back without any separate save step. Delete buttons remove rows from the shared list.
 * Whether a row has a delete button depends on the row's delete flag.
 */
package com.ixnerio.app.ui.authentication.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import com.google.android.material.textfield.TextInputEditText
import com.makeramen.roundedimageview.RoundedImageView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Link
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.utils.extention.inflateHolder
import kotlinx.android.extensions.LayoutContainer

class LinksAdapter(val onRecycleItemClick: OnRecycleItemClick<Link>) : AdvanceRecycleViewAdapter<LinksAdapter.LinkHolder, Link>() {

    class LinkHolder(override val containerView: View, val onRecycleItemClick: OnRecycleItemClick<Link>) : BaseHolder<Link>(containerView, onRecycleItemClick), LayoutContainer {
        lateinit var textInput: TextInputEditText
        lateinit var deleteButton: RoundedImageView
        /**
         * The Link that typing writes into. It is kept null while bind sets the text.
         */
        var boundItem: Link? = null

        init {
            textInput = containerView.findViewById(R.id.editTextLinkUrl)
            deleteButton = containerView.findViewById(R.id.imageViewHideBlock)
            textInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    boundItem?.text = s?.toString()
                }
            })
        }

        override fun onClick(v: View) {
            if (v == deleteButton) {
            }
        }
    }

    override fun createDataHolder(parent: ViewGroup, viewType: Int): LinkHolder {
        return parent.inflateHolder(R.layout.item_links) {
            LinkHolder(it, onRecycleItemClick)
        }
    }

    override fun onBindDataHolder(holder: LinkHolder, position: Int, item: Link) = with(holder) {
        // delete must be non-null, or binding throws.
        if (item.delete!!)
            deleteButton.visibility = View.VISIBLE
        else
            deleteButton.visibility = View.GONE

        // The listener is replaced on every bind, so a recycled holder removes the item it
        // currently shows. The position is read when the click happens.
        deleteButton.setOnClickListener {
            val current = adapterPosition
            // adapterPosition is -1 while the holder has no position, so such clicks are ignored.
            if (current >= 0)
                removeItem(item, current)
        }
        // Clearing first stops setText's watcher callback from copying the new item's text into
        // the previously bound Link.
        boundItem = null
        textInput.setText(item.text)
        boundItem = item
    }

    /**
     * Removes the first equal item, not the one at position. position is used only for the removal
     * animation. An emptied list gets a full refresh instead.
     */
    fun removeItem(item: Link, position: Int) {
        getItems()?.remove(item)
        if (getItems().isNullOrEmpty())
            notifyDataSetChanged()
        else
            notifyItemRemoved(position)
    }
    /**
     * Skips null texts but keeps empty strings, in list order.
     */
    fun getAllLinks() : java.util.ArrayList<String> {
        val all = arrayListOf<String>()
        getItems()?.forEach {
            if (it?.text!=null)
                it.text?.let { it1 -> all.add(it1) }
        }
        return all
    }
}
