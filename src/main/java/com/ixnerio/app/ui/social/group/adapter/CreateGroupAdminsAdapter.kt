/*
 * Shows a filterable list of users, each row with a name, a city, a profile image and one action
 * button. The base selectable adapter holds the items and creates holders through
 * createDataHolder. onBindSelectedViewHolder fills each row and gives the holder a callback that
 * records taps in addedUsers, so picks survive filtering and rebinding. The selection mode decides
 * what the button does: in follow mode a tap flips the user's follow state and reports it to the
 * FollowActionListener, otherwise it toggles selection, and in sponsor-invite mode the button is
 * hidden and a navigation arrow is shown instead.
 */
package com.ixnerio.app.ui.social.group.adapter

import android.content.res.ColorStateList
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.google.android.material.button.MaterialButton
import com.makeramen.roundedimageview.RoundedImageView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.User
import com.ixnerio.app.ui.base.adapter.AbstractSelectableAdapter
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.base.adapter.SelectableViewHolder
import com.ixnerio.app.ui.base.adapter.SelectionActionPerformer
import com.ixnerio.app.ui.views.CircleImageView
import com.ixnerio.app.utils.extention.inflateHolder
import com.ixnerio.app.utils.extention.load

import kotlinx.android.extensions.LayoutContainer

@Deprecated("")
class CreateGroupAdminsAdapter(
    private val selectionMode: Int,
    private val followActionListener: FollowActionListener,
    private val type: String
) : AbstractSelectableAdapter<CreateGroupAdminsAdapter.CreateGroupAdminsHolder, User>(selectionMode),
    Filterable {

    /**
     * Adds a follow callback to the item click listener; holders call it only when the mode is
     * SELECTION_FOLLOW.
     */
    interface FollowActionListener : OnRecycleItemClick<User> {
        fun onClickFollow(user: User)
    }

    /**
     * Built on the first getFilter call. Its init copies the items present at that moment, so
     * every search runs over that copy, and users added to items later are not found.
     */
    private val friendFilter: Filter by lazy {
        object : Filter() {

            private var originalList = ArrayList<User>()

            init {
                Log.v(TAG, "___friendFilter originalList=$originalList, items=${items.toString()}")
                items?.let { originalList.addAll(it) }
            }

            override fun performFiltering(constraint: CharSequence?): FilterResults {

                val filterResults = FilterResults()
                // A null or blank query restores the full copy. The copy's list object itself
                // becomes items, so later edits to items also change it.
                if (constraint == null || constraint.isBlank()) {
                    filterResults.values = originalList
                } else {
                    val resultList = ArrayList<User>()
                    originalList.forEach { user ->
                        if (user.userName?.contains(constraint, true) == true) {
                            resultList.add(user)
                        }
                    }
                    filterResults.values = resultList
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                if (results != null) {
                    // Replaces the adapter's list with the filter result and redraws every row.
                    items = results.values as MutableList<User>
                    notifyDataSetChanged()
                }
            }

        }

    }

    override fun getFilter(): Filter {
        return friendFilter
    }

    override fun getSelectionMode(): Int = selectionMode

    var isRemovable = false
    var isBlockRemovable = false

    val TAG = "Thd/CreateGrAdmAdp"

    override fun createDataHolder(parent: ViewGroup, viewType: Int): CreateGroupAdminsHolder {
        return parent.inflateHolder(R.layout.create_group_admin) {
            CreateGroupAdminsHolder(it, this, followActionListener)
        }
    }

    /**
     * Replaceable hook; by default it deletes the item through the base adapter's removeItem.
     */
    var removeCallback: (item: User) -> Unit = { removeItem(it) }

    /**
     * Users tapped outside follow mode, matched by id. They are kept apart from items so that
     * picks persist when the filter swaps the list.
     */
    val addedUsers = ArrayList<User>()

    interface UserFollowClickListener {
        fun onUserClick(user : User)
    }

    override fun onBindSelectedViewHolder(holder: CreateGroupAdminsHolder, position: Int, item: User) {
        holder.textViewCreateGroupAdapterAddress.text = item.city
        holder.textViewCreateGroupAdapterName.text = item.username
        // Only the exact string "business" uses the rounded-corner image; any other type uses the
        // circular one. Both read profileImage1.
        if(type == "business")
        {
            holder.imageViewCreateGroupAdapterProfileImage.visibility = View.GONE
            holder.imageViewCreateGroupAdapterProfileImageBusinesses.visibility = View.VISIBLE
            holder.imageViewCreateGroupAdapterProfileImageBusinesses.load(item.profileImage1)

        }
        else
        {
            holder.imageViewCreateGroupAdapterProfileImage.visibility = View.VISIBLE
            holder.imageViewCreateGroupAdapterProfileImageBusinesses.visibility = View.GONE
            holder.imageViewCreateGroupAdapterProfileImage.load(item.profileImage1)
        }

        // Toggles by id. If addedUsers holds a user with the same non-null id, the tapped user is
        // removed; otherwise it is added. A user with a null id never matches and so is always
        // added. Removal uses the list's equality check, not the id comparison.
        holder.injectCallback(object : UserFollowClickListener{
            override fun onUserClick(user: User) {
               var isPresent = false
                addedUsers.forEach { mUser ->
                    if(user.id!=null&& mUser.id!=null)
                        if(user.id==mUser.id)
                        isPresent=true
                }

                if(!isPresent)
                    addedUsers.add(user)
                else
                    addedUsers.remove(user)
            }
        })

        // Marks a rebound user as selected when its id is in addedUsers. This never clears
        // isSelected, so an unselected state comes only from the item itself.
        var isSelectedA = false
        addedUsers.forEach { mUser ->
            if(item.id!=null && mUser.id!=null)
                if(item.id==mUser.id)
                    isSelectedA=true
        }
       if(isSelectedA)
           item.isSelected = true
        // In follow mode the accent color shows followState, which must be non-null or binding
        // throws; in every other mode it shows isSelected.
        holder.imageButtonCreateGroupChange.iconTint = ColorStateList.valueOf(
            ContextCompat.getColor(
                holder.containerView.context,
                if (selectionMode == SELECTION_FOLLOW)
                    if (item.followState!!) R.color.colorAccent else R.color.iconColor
                else if (item.isSelected) R.color.colorAccent else R.color.iconColor
            )

        )
       // Sponsor-invite rows show only the navigation arrow and hide the action button, so the
       // button's click path cannot be reached in that mode.
       holder.imageViewNavigation.visibility = if(selectionMode==SELECTION_INVITE_SPONSOR) View.VISIBLE else View.GONE
       holder.imageButtonCreateGroupChange.visibility = if(selectionMode==SELECTION_INVITE_SPONSOR) View.GONE else View.VISIBLE
    }

    companion object {

        /**
         * Any value other than SELECTION_FOLLOW and SELECTION_INVITE_SPONSOR binds rows the same
         * way as SELECTION_INVITE.
         */
        const val SELECTION_INVITE = 1
        const val SELECTION_FOLLOW = 2
        const val SELECTION_INVITE_SPONSOR = 3
    }

    class CreateGroupAdminsHolder(
        override val containerView: View,
        selectionActionPerformer: SelectionActionPerformer<out User>,
        private val followActionListener: FollowActionListener
    ) :
        SelectableViewHolder<User>(
            containerView,
            selectionActionPerformer,
            followActionListener
        ), LayoutContainer {

        val imageViewCreateGroupAdapterProfileImage: CircleImageView =
            containerView.findViewById(R.id.imageViewCreateGroupAdapterProfileImage)
        val imageViewCreateGroupAdapterProfileImageBusinesses: RoundedImageView =
            containerView.findViewById(R.id.imageViewCreateGroupAdapterProfileImageBusinesses)
        val textViewCreateGroupAdapterName: AppCompatTextView =
            containerView.findViewById(R.id.textViewCreateGroupAdapterName)
        val textViewCreateGroupAdapterAddress: AppCompatTextView =
            containerView.findViewById(R.id.textViewCreateGroupAdapterAddress)
        val imageButtonCreateGroupChange: MaterialButton =
            containerView.findViewById(R.id.imageButtonCreateGroupChange)
        val llFollowText: LinearLayout = containerView.findViewById(R.id.llFollowText)
        val imageViewNavigation: AppCompatImageView = containerView.findViewById(R.id.imageViewNavigation)
        init {
            // Both views route to onClick, but only the button is handled here. A tap on the
            // follow text falls through to the base holder's click handling.
            imageButtonCreateGroupChange.setOnClickListener(::onClick)
            llFollowText.setOnClickListener(::onClick)
        }

        /**
         * Replaced on every bind, so it always belongs to the row currently shown.
         */
        private var delegate: UserFollowClickListener? = null
        fun injectCallback(callback: UserFollowClickListener) {
            this.delegate = callback
        }
        override fun onClick(v: View) {
            if (v == imageButtonCreateGroupChange) {
                if (selectionMode == SELECTION_FOLLOW) {
                    // Flips followState in place; a null stays null, and the non-null assertion
                    // below then throws.
                    current.followState = current.followState?.not()
                    imageButtonCreateGroupChange.iconTint = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            imageButtonCreateGroupChange.context,
                            if (current.followState!!) R.color.colorAccent else R.color.iconColor
                        )
                    )
                    followActionListener.onClickFollow(current)
                }else
                {
                    // Toggles through the base holder's select and deSelect. The delegate then
                    // updates addedUsers so that the pick survives rebinding and filtering.
                    if(!current.isSelected)
                    {
                        select()
                    } else deSelect()

                    delegate?.onUserClick(current)
                }
            } else super.onClick(v)
        }

    }

}
