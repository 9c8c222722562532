/*
 * Lists users as selectable rows, shows a delete button in the user's own group, and filters rows
 * by user name. Selection comes from AbstractSelectableAdapter: a row tap toggles the user's
 * selection in the holder and then goes to the base holder. Removals, whether from the delete
 * button or removeItem, go to ActivityActionListener.onRemove; this adapter does not remove the
 * item from its list itself. The filter takes a one-time snapshot of items and swaps items for the
 * matching subset on each publish.
 */
package com.ixnerio.app.ui.common.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.button.MaterialButton
import com.makeramen.roundedimageview.RoundedImageView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.User
import com.ixnerio.app.ui.base.adapter.AbstractSelectableAdapter
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.base.adapter.SelectableViewHolder
import com.ixnerio.app.ui.base.adapter.SelectionActionPerformer
import com.ixnerio.app.utils.extention.inflateHolder
import com.ixnerio.app.utils.extention.load
import kotlinx.android.extensions.LayoutContainer

class InviteFriendListAdapter(
    private val selectionMode: Int,
    val activityActionListener: ActivityActionListener,
    private val isMyGroup: Boolean = false,
    private val currentUserId: String = ""
) :
    AbstractSelectableAdapter<InviteFriendListAdapter.InviteFriendHolder, User>(selectionMode),
    Filterable {

    override fun getSelectionMode(): Int {
        return selectionMode
    }

    /**
     * Only notifies the listener; the listener must update items. A null items list passes a null
     * user.
     */
    override fun removeItem(position: Int) {

        activityActionListener.onRemove(items?.get(position), position)
    }

    override fun createDataHolder(parent: ViewGroup, viewType: Int): InviteFriendHolder {
        return parent.inflateHolder(R.layout.common_adapter_row_invite_friends) { InviteFriendHolder(it, this, activityActionListener) }
    }

    override fun onBindSelectedViewHolder(h: InviteFriendHolder, position: Int, item: User) {
        with(item) {
            // Falls back to userName when both name parts are missing, e.g. null and null → " " →
            // trimmed "" → blank → userName; "Ana" and null → "Ana".
            val name = "${firstName.orEmpty()} ${lastName.orEmpty()}".trim()
            h.textViewName.text = if (name.isBlank()) userName else name
            h.textViewAddress.text = city
            h.imageViewProfile.load(profileImage1)
            // Shown only when the group is mine, the current user's id is known, and the row is
            // someone else.
            h.buttonDelete.visibility =
                if (isMyGroup && currentUserId.isNotBlank() && currentUserId != item.id) View.VISIBLE else View.GONE
            // Chevron hidden in my own group and on the current user's own row; shown otherwise.
            h.imageViewChevron.visibility = if (isMyGroup) View.GONE else if (currentUserId == item.id) View.GONE else View.VISIBLE
        }
    }

    class InviteFriendHolder(
        override val containerView: View,
        actionPerformer: SelectionActionPerformer<out User>,
        val onRecycleItemClick: ActivityActionListener

    ) :
        SelectableViewHolder<User>(containerView, actionPerformer, onRecycleItemClick), LayoutContainer {
        val checkBox: AppCompatCheckBox = containerView.findViewById(R.id.checkBox)
        val imageViewProfile: RoundedImageView = containerView.findViewById(R.id.imageViewProfile)
        val textViewName: AppCompatTextView = containerView.findViewById(R.id.textViewName)
        val textViewAddress: AppCompatTextView = containerView.findViewById(R.id.textViewAddress)
        val buttonDelete: MaterialButton = containerView.findViewById(R.id.buttonDelete)
        val imageViewChevron: AppCompatImageView = containerView.findViewById(R.id.imageViewChevron)

        init {
            // The delete button shares onClick, which tells it apart by view identity.
            buttonDelete.setOnClickListener(this::onClick)
        }

        override fun onClick(v: View) {
            if (v == buttonDelete) {
                onRecycleItemClick.onRemove(getCurrent(), adapterPosition)
            } else {
                // Toggles by the user's current isSelected flag, then passes the click on to
                // SelectableViewHolder.
                if (!getCurrent().isSelected) {
                    select()
                } else {
                    deSelect()
                }
                super.onClick(v)
            }
        }
    }


    /**
     * Lazy, so the snapshot of items is taken on the first getFilter() call. items must be
     * non-null then, and later changes to items are not added to the snapshot.
     */
    private val friendFilter: Filter by lazy {
        object : Filter() {
            private val originalList: ArrayList<User> = arrayListOf()

            init {
                originalList.addAll(items!!)
            }

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()

                when {
                    // A null or blank query restores the full snapshot.
                    constraint.isNullOrBlank() -> {
                        results.values = originalList
                    }
                    else -> {
                        val tempList = arrayListOf<User>()
                        originalList.forEach {
                            // Case-insensitive substring match on userName only; users with a null
                            // userName never match a non-blank query. E.g. "an" matches "Dana".
                            if (it.userName?.contains(constraint, true) == true) {
                                tempList.add(it)
                            }
                        }

                        results.values = tempList
                    }
                }
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                if (results != null) {
                    // For a blank query, items becomes the snapshot list object itself.
                    items = results.values as MutableList<User>
                    notifyDataSetChanged()
                }
            }

        }
    }


    override fun getFilter(): Filter = friendFilter


    interface ActivityActionListener : OnRecycleItemClick<User> {
        fun onRemove(user: User?, position: Int)
    }
}
