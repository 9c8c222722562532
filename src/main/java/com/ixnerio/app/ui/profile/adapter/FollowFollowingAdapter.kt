/*
 * Shows a searchable list of users from a follow or following list, with optional remove and
 * unblock buttons on each row. The adapter's items feed the holders, and a lazily created filter
 * takes a snapshot of those items the first time getFilter is called. Later searches run against
 * that snapshot, then swap the matching users into items and refresh the whole list. Remove and
 * unblock clicks both go through removeCallback, which by default drops the user from the adapter.
 */
package com.ixnerio.app.ui.profile.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.User
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.BaseHolder
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.views.CircleImageView
import com.ixnerio.app.utils.extention.inflateHolder
import com.ixnerio.app.utils.extention.loadProfilePicture
import kotlinx.android.extensions.LayoutContainer

class FollowFollowingAdapter(val onRecycleItemClick: OnRecycleItemClick<User>) :
    AdvanceRecycleViewAdapter<FollowFollowingAdapter.FollowFollowingHolder, User>(), Filterable {
    /**
     * Read on every bind, so changing it only affects rows once they are rebound.
     */
    var isRemovable = false
    var isBlockRemovable = false
    /**
     * Each holder receives this function when it is created, so assigning a new callback later
     * reaches only holders created after that.
     */
    var removeCallback: ((User) -> Unit) = { removeItem(it) }
    override fun getFilter(): Filter {
        return adapterFilter
    }

    /**
     * Built on first use, so the snapshot in its init block holds whatever items the adapter has
     * at the first getFilter call. If items is null at that moment, the snapshot is empty and
     * every search finds nothing.
     */
    private val adapterFilter: Filter by lazy {
        object : Filter() {
            private val originalList = ArrayList<User>()
            /**
             * Runs on the Filter's worker thread, so it reads only the snapshot and never items. A
             * null or blank query returns the snapshot itself.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                when {
                    constraint.isNullOrBlank() -> results.values = originalList
                    else -> {
                        val list = ArrayList<User>()
                        originalList.forEach {
                            // Business accounts are matched by business name, others by user name
                            val name = if (it.isBusiness) it.businessName else it.userName
                            // Matching is a case-insensitive substring test: the query "ab"
                            // matches a business named "Crab Shack" even if its user name does not
                            // contain "ab".
                            if (name!!.contains(constraint, ignoreCase = true))
                                list.add(it)
                        }
                        results.values = list
                    }
                }
                return results
            }

            override fun publishResults(
                constraint: CharSequence?,
                results: FilterResults?
            ) {
                if (results != null) {
                    // Runs on the main thread and replaces items with either the snapshot or a new
                    // list of matches.
                    items = results.values as MutableList<User>
                    if (items.isNullOrEmpty()) {
                        // The message is set only when nothing matches; it is never reset here.
                        errorMessage = "NO RESULTS ARE FOUND"
                    }
                    notifyDataSetChanged()
                }
            }

            init {
                if (items != null)
                    originalList.addAll(items!!)
            }
        }
    }

    override fun createDataHolder(parent: ViewGroup, viewType: Int): FollowFollowingHolder {
        return parent.inflateHolder(R.layout.profile_follow_adapter_row) {
            FollowFollowingHolder(
                it,
                onRecycleItemClick, removeCallback
            )
        }
    }

    class FollowFollowingHolder(
        override val containerView: View, val onRecycleItemClick: OnRecycleItemClick<User>,
        val removeCallback: ((User) -> Unit)
    ) : BaseHolder<User>(containerView, onRecycleItemClick), LayoutContainer {
        val buttonRemove: AppCompatImageButton =
            containerView.findViewById(R.id.buttonRemove)
        val imageViewProfile: CircleImageView =
            containerView.findViewById(R.id.imageViewProfile)
        val textViewName: AppCompatTextView =
            containerView.findViewById(R.id.textViewName)
        val textViewAddress: AppCompatTextView =
            containerView.findViewById(R.id.textViewAddress)
        val textViewFollowing: AppCompatTextView =
            containerView.findViewById(R.id.textViewFollowing)
        val buttonUnBlock: AppCompatButton =
            containerView.findViewById(R.id.buttonUnBlock)

        init {
            buttonRemove.setOnClickListener(this)
            buttonUnBlock.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            when (v) {
                // Both buttons do the same thing: they pass the row's current user to the
                // callback. Any other view falls through to the base click handling.
                buttonRemove, buttonUnBlock->
                    removeCallback(current)
                else -> super.onClick(v)
            }
        }
    }

    override fun onBindDataHolder(holder: FollowFollowingHolder, position: Int, item: User) {
        holder.textViewName.text = if (item.isBusiness) item.businessName else item.userName
        holder.textViewAddress.text = item.city
        holder.imageViewProfile.loadProfilePicture(item.profileImage1)
        // A null isFollowing is treated like false, so the label is hidden.
        holder.textViewFollowing.visibility = if (item.isFollowing == true) View.VISIBLE else View.GONE
        holder.buttonRemove.visibility=if(isRemovable) View.VISIBLE else View.GONE
        holder.buttonUnBlock.visibility=if(isBlockRemovable) View.VISIBLE else View.GONE
    }
}
