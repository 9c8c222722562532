/*
 * Shows NewHashTag chips, either a plus-marked add chip or a plainly styled chip, and lets callers
 * read back or remove tags by name. createDataHolder inflates item_hashtag, and onBindDataHolder
 * styles each chip from isAddButton. getHashtagsNames and removeHashTag both work on items;
 * removeHashTag changes it in place and then refreshes the whole list. Each HashTagHolder passes
 * taps on its root view to the shared OnRecycleItemClick.
 */
package com.ixnerio.app.ui.social.event.adapter

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewHashTag
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.utils.extention.inflateHolder

import kotlinx.android.extensions.LayoutContainer

class NewHashTagAdapter(val onRecycleItemClick: OnRecycleItemClick<NewHashTag>) :
    AdvanceRecycleViewAdapter<NewHashTagAdapter.HashTagHolder, NewHashTag>() {
    /**
     * colorId is the background for chips that are not add buttons; bind reads it with !!, so if
     * it is null when such a chip binds, the code throws.
     */
    var colorId: Int? = null

    init {
        colorId = R.drawable.background_interest_selected
        FIX_PAGE1 = true
    }

    /**
     * Returns names in list order, including add-button items, because nothing filters on
     * isAddButton. A null or empty items gives an empty list, and any tag with a null name throws.
     */
    fun getHashtagsNames(): ArrayList<String> {
        var hashtags = arrayListOf<String>()
        if (!items.isNullOrEmpty()) {
            items!!.map { item ->
                hashtags.add(item.name!!)
            }
            return hashtags
        }
        return hashtags
    }

    /**
     * Removes only the first tag whose name matches, then returns at once, which also stops the
     * forEach over the changed list. For names [a, b, c], removing b matches at i = 1 and calls
     * removeAt(1). With no match, nothing changes and no refresh happens. items must not be null.
     */
    fun removeHashTag(item: NewHashTag) {
        var i = 0
        items!!.forEach { tag ->
            if (tag.name == item.name) {
                items!!.removeAt(i)
                notifyDataSetChanged()
                return
            } else {
                i++
            }
        }
    }

    /**
     * Clears every compound drawable, such as the plus icon; the next bind sets them again from
     * isAddButton.
     */
    fun removeXButton(holder: HashTagHolder) {
        holder.textViewHashTag.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    override fun createDataHolder(parent: ViewGroup, viewType: Int): HashTagHolder {
        return parent.inflateHolder(R.layout.item_hashtag) {
            HashTagHolder(it, onRecycleItemClick)
        }
    }

    override fun onBindDataHolder(holder: HashTagHolder, position: Int, item: NewHashTag) {
        // isAddButton must be non-null. Each branch sets drawable, background and text color, so a
        // recycled chip never keeps the other style.
        if (item.isAddButton!!) {
            holder.textViewHashTag.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_plus_plus_blue_light_small,
                0
            )
            holder.textViewHashTag.setBackgroundResource(R.drawable.background_interest_unselect)
            holder.textViewHashTag.setTextColor(
                ContextCompat.getColor(
                    holder.textViewHashTag.context,
                    R.color.doneBlueColor
                )
            )
        } else {

            holder.textViewHashTag.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
            holder.textViewHashTag.setBackgroundResource(colorId!!)
            holder.textViewHashTag.setTextColor(
                ContextCompat.getColor(
                    holder.textViewHashTag.context,
                    R.color.ef_white
                )
            )
        }
        holder.textViewHashTag.text = item.name
    }

    class HashTagHolder(
        override val containerView: View,
        val onRecycleItemClick: OnRecycleItemClick<NewHashTag>
    ) :
        BaseHolder<NewHashTag>(containerView, onRecycleItemClick), LayoutContainer {
        var textViewHashTag: AppCompatTextView = containerView.findViewById(R.id.hashTagItem)

        init {
            // Only the root view gets this listener, which is why onClick matches only
            // containerView.
            containerView.setOnClickListener(this::onClick)
        }

        override fun onClick(v: View) {
            when (v) {
                // The holder's current item is passed along with the tapped view.
                containerView -> onRecycleItemClick.onClick(current, v)
            }
        }
    }
}
