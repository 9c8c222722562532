/*
 * Base RecyclerView adapter that keeps a nullable item list, a loading flag and a no-data flag,
 * and turns them into rows. getItemCount sets isNoData whenever the list is null or empty and then
 * reports a single row. getItemViewType maps that state to type 111, which is built as a centered
 * TextView holder and filled with errorMessage. In every other case subclasses supply getViewType,
 * createDataHolder and onBindDataHolder. Each list change goes through setItems, addItem,
 * updateItem, removeItem or the paged loaders and then notifies the RecyclerView, and every
 * created holder gets this adapter as its HasItem so it can look up its own item.
 */
package com.ixnerio.app.ui.base.adapter

import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.ixnerio.app.R

/**
 * H is the data holder type that onBindViewHolder casts to without a check.
 */
abstract class AdvanceRecycleViewAdapter<H : BaseHolder<E>, E> : RecyclerView.Adapter<BaseHolder<*>>,
    HasItem<E> {
    /**
     * Recomputed from the list on every getItemCount call.
     */
    protected var isNoData = false
    /**
     * Any value, even an empty one, ends loading and asks for a full redraw. The text is shown
     * only when it is not blank, and getItemCount still decides from the list whether the no-data
     * row appears.
     */
    var errorMessage = ""
        @JvmName("errorMessage")
        set(value) {
            field = value
            isLoading = false
            isNoData = true
            notifyDataSetChanged()
        }
    private var itemList: MutableList<E>? = null

    /**
     * Routes Kotlin and Java access through getItems and setItems, so assigning copies the values
     * into the adapter's own list.
     */
    var items: MutableList<E>?
        @JvmName("items") get() = getItems()
        @JvmName("items") set(value) = setItems(value)

    /**
     * Null becomes an empty string, which hides the message text.
     */
    fun setErrorMessage(message: String?) {
        errorMessage = message.orEmpty()
    }
    /**
     * When true, page 1 in setItems(list, page) replaces the contents only if the list is empty,
     * and setItemsWithPage writes each page at a fixed offset.
     */
    var FIX_PAGE1 = false


    /**
     * True until the first setItems. The paged loaders clear it when a page shorter than
     * MAX_ITEM_PER_PAGE or an empty page arrives.
     */
    protected var isLoading = true

    /**
     * While loading, the index one past the end returns the item before it: with 5 items, index 5
     * returns item 4. Otherwise the index is used directly, and a null list or out-of-range index
     * throws.
     */
    override fun getItem(index: Int): E {
        if (isLoading && getItems()?.size == index) {
            return getItems()!![kotlin.math.max(0, index - 1)] //fake item
        }
        return getItems()!![index]
    }

    override fun getItems(): MutableList<E>? {
        return itemList
    }


    private val TAG = "Thd/AdvanceAdp"

    /**
     * Reuses the existing list instance after clearing it, so a list obtained from getItems sees
     * the new contents. Null input leaves an empty list rather than null, and loading always ends.
     */
    override fun setItems(value: List<E>?) {
        Log.v(TAG, "items set")
        if (itemList == null) {
            this.itemList = ArrayList<E>()
        } else {
            itemList!!.clear()
        }

        if (itemList != null && value != null) {
            itemList!!.addAll(value)
        }
        isLoading = false
        notifyDataSetChanged()
    }


    /**
     * Replaces the first element equal to item by equals and redraws only that row. Items that are
     * not found are ignored.
     */
    fun updateItem(item: E) {
        Log.v(TAG, "updateItem $item")
        if (getItems() == null) {
            return
        }
        getItems()?.indexOf(item).let {
            if (it != null && it > -1) {
                itemList?.set(it, item)
                notifyItemChanged(it)
            }
        }
    }

    /**
     * With no list yet, the item is appended and position is ignored. Otherwise position must lie
     * in 0..size.
     */
    fun addItem(item: E, position: Int) {
        Log.v(TAG, "removeItem $item, pos=$position")
        if (getItems() == null) {
            setItems(ArrayList())
            isLoading = false
            itemList?.add(item)
            notifyDataSetChanged()

        } else {
            itemList?.add(position, item)
            // Going from the no-data row to the first data row changes the row type, so the whole
            // list is redrawn instead of animating an insert.
            if (itemList!!.size == 1)
                notifyDataSetChanged()
            else
                notifyItemInserted(position)
        }
    }

    /**
     * Appends at the end: with 3 items, the new item is reported as inserted at index 3.
     */
    fun addItem(item: E) {
        Log.v(TAG, "addItem $item")
        if (getItems() == null) {
            setItems(ArrayList())
            isLoading = false
        }
        itemList?.add(item)
        if (itemList!!.size == 1)
            notifyDataSetChanged()
        else
            notifyItemInserted(itemList!!.size - 1)
    }

    /**
     * Page 1 replaces the contents and needs a non-null list. Later pages append, and a null or
     * empty page ends loading.
     */
    fun setItems(itemList: List<out E>?, page: Int) {
        Log.v(TAG, "setItems items=${itemList?.size}, page=$page, this.size=${getItems()?.size}")
        isLoading = true
        // With FIX_PAGE1 on and items already present, page 1 falls through and is appended like
        // any later page.
        if (page == 1 && (!FIX_PAGE1 || getItems().isNullOrEmpty())) {
            if (getItems() == null) {
                setItems(ArrayList())
                // setItems cleared isLoading, so it is set back to true before the page-size
                // check.
                isLoading = true
            } else {
                this.itemList?.clear()
            }
            this.itemList?.addAll(itemList!!)
            // A full first page keeps loading on: 10 items out of 10 keep it, while 7 end it.
            if (getItems()!!.size < MAX_ITEM_PER_PAGE)
                isLoading = false
            notifyDataSetChanged()
            return
        }
        // If the list was never set, a later page is dropped and loading stays true.
        if (getItems() != null) {
            if (itemList.isNullOrEmpty()) {
                isLoading = false
            } else
                this.itemList?.addAll(itemList)
            notifyDataSetChanged()

        }
    }

    /**
     * Keeps the list non-null; once it is empty, getItemCount switches to the no-data row.
     */
    fun clearAllItem() {
        Log.v(TAG, "clearAllItem")
        if (getItems() != null) {
            itemList?.clear()
            isLoading = false
            notifyDataSetChanged()
        }
    }

    /**
     * Removes the first equal element. Removing the last one redraws everything, because the
     * no-data row replaces it.
     */
    fun removeItem(item: E) {
        Log.v(TAG, "removeItem $item")

        getItems()?.indexOf(item).let {
            if (it != null && it > -1) {
                if (it < getItems()!!.size) {
                    itemList?.removeAt(it)
                    if (itemList!!.isEmpty())
                        notifyDataSetChanged()
                    else
                        notifyItemRemoved(it)

                }
            }
        }
    }

    /**
     * For a non-negative index the list must already be set, or the !! throws.
     */
    open fun removeItem(i: Int) {
        Log.v(TAG, "removeItem $i")
        if (i > -1) {
            if (i < getItems()!!.size) {
                itemList!!.removeAt(i)
                if (itemList!!.isEmpty())
                    notifyDataSetChanged()
                else
                    notifyItemRemoved(i)
            }
        }
    }

    /**
     * Type 111 gets the no-data holder. Every other type, including 333, is built by
     * createDataHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder<E> {
        val holder = when (viewType) {
            111 -> createNoDataHolder(parent, viewType)
            else -> createDataHolder(parent, viewType)
        }
        holder.hasItem = this
        return holder
    }


    abstract fun createDataHolder(parent: ViewGroup, viewType: Int): H


    /**
     * Built in code with no layout file. It starts GONE and is shown only when onBindViewHolder
     * has a non-blank message.
     */
    fun createNoDataHolder(parent: ViewGroup, viewType: Int): NoDataHolder<E> {
        val textView = TextView(parent.context)
        textView.gravity = Gravity.CENTER
        val value = TypedValue()
        // Reads the raw float of the resource without resolving references; TextView.textSize
        // treats that number as sp.
        parent.context.resources.getValue(R.dimen.textMediumSizeAbs, value, false)
        textView.textSize = value.float
        val padding = parent.resources.getDimensionPixelSize(R.dimen.form_padding)
        textView.setPaddingRelative(padding, padding, padding, padding)
        textView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        textView.visibility = View.GONE
        return NoDataHolder<E>(textView)
    }


    /**
     * Inflates without attaching, so the parent only supplies the layout params; meant for
     * createDataHolder.
     */
    protected fun makeView(parent: ViewGroup, @LayoutRes layout: Int): View {
        return LayoutInflater.from(parent.context)
            .inflate(layout, parent, false)
    }

    /**
     * Types 111 and 333 skip onBindDataHolder. Any other type whose holder is not an H fails with
     * a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    final override fun onBindViewHolder(holder: BaseHolder<*>, position: Int) {
        val currItemType = getItemViewType(position)
        when {
            currItemType == 333 || currItemType == 111 -> {
            }
            else -> onBindDataHolder(holder as H, position, getItem(position))
        }
        when {
            currItemType == 111
                && holder is NoDataHolder<*> -> {
                // A whitespace-only message counts as blank and hides the text.
                if (!errorMessage.isBlank()) {
                    holder.errorTextView?.visibility = View.VISIBLE
                    holder.setErrorText(errorMessage)
                } else
                    holder.errorTextView?.visibility = View.GONE
            }
        }
    }

    abstract fun onBindDataHolder(holder: H, position: Int, item: E)

    /**
     * Default single data type; overrides should avoid 111, which marks the no-data row.
     */
    open fun getViewType(position: Int): Int {
        return 222
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            isNoData -> 111
            else -> getViewType(position)
        }
    }

    /**
     * Has a side effect: an empty or null list sets isNoData and reports one row, the no-data row.
     */
    override fun getItemCount(): Int {
        isNoData = getItems().isNullOrEmpty()
        return if (isNoData) 1 else getItems()!!.size
    }


    constructor() {
        Log.v(TAG, "init")
    }

    /**
     * The given list is copied by setItems, not kept, and loading ends despite the assignment just
     * above.
     */
    constructor(items: MutableList<E>) {
        Log.v(TAG, "init")
        isLoading = true
        setItems(items)
    }

    companion object {
        /**
         * Lives in the companion object, so changing it affects every adapter instance.
         */
        var MAX_ITEM_PER_PAGE = 10
    }

    /**
     * Page 1 first empties the list through setItems(null), which leaves it non-null and empty.
     */
    fun setItemsWithPage(itemList: List<out E>?, page: Int) {
        Log.v(TAG, "setItemsWithPage items=${itemList?.size}, page=$page, this.size=${getItems()?.size}")
        isLoading = true
        if (page == 1) {
            setItems(null)
            isLoading = true
        }
        if (FIX_PAGE1) {
            if (itemList == null) {
                isLoading = false
            } else {
                if (getItems() == null) {
                    setItems(ArrayList())
                }
                for (i in itemList.indices) {
                    // Page 3 with 10 per page targets indices 20..29, overwriting existing slots.
                    // If the list holds only 12 items, index 20 is past the end, so the item is
                    // appended at index 12.
                    val currentIndex = (page - 1) * MAX_ITEM_PER_PAGE + i
                    if (currentIndex >= getItems()!!.size) {
                        this.itemList?.add(itemList[i])
                    } else {
                        this.itemList!![currentIndex] = itemList[i]
                    }
                }
                if (itemList.size < MAX_ITEM_PER_PAGE)
                    isLoading = false
                // An empty page changes nothing visible, so no redraw is requested.
                if (!itemList.isEmpty())
                    notifyDataSetChanged()
            }
            return
        } else if (page == 1 && (getItems()?.isEmpty() != false)) {
            Log.v(TAG, "case1")
            if (getItems() == null) {
                setItems(ArrayList())
            } else {
                this.itemList?.clear()
            }
            this.itemList?.addAll(itemList!!)
            if (getItems()!!.size < MAX_ITEM_PER_PAGE)
                isLoading = false
            notifyDataSetChanged()
            return
        } else {
            Log.v(TAG, "case2")
            if (getItems() != null) {
                Log.v(TAG, "case2a")

                if (itemList.isNullOrEmpty()) {
                    isLoading = false

                } else {
                    Log.v(TAG, "case2b")
                    // A page that was already loaded is overwritten in place: page 2 with 25 items
                    // held and 8 new ones replaces indices 10..17.
                    if (getItems()!!.size >= MAX_ITEM_PER_PAGE * page) {
                        Log.v(TAG, "case2c")
                        val min = (page - 1) * MAX_ITEM_PER_PAGE
                        val max = min + itemList.size
                        for (i in min until max) {
                            Log.v(TAG, "replacing... $i")
                            if (i < this.itemList!!.size) {
                                this.itemList!![i] = itemList[i - min]
                            } else {
                                this.itemList!!.add(itemList[i - min])
                            }
                        }
                    } else {
                        this.itemList?.addAll(itemList)

                    }
                }
                notifyDataSetChanged()
            }

        }

    }


}
