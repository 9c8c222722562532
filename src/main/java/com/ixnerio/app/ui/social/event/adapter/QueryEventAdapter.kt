/*
 * Fills each paged NewEvent row of a RecyclerView with its title, date boxes, time range, attendee
 * and vehicle counts, images and the user's attendance status. onCreateViewHolder inflates
 * item_event_layout_width into a QueryEventHolder, which looks up all its child views once when it
 * is built. onBindViewHolder then writes the row's content on each bind and clears the date texts
 * first, so a recycled holder does not keep the previous event's values. Taps on the image, share
 * button and action area go to the EventListener. updateItemById replaces an event in place and
 * refreshes only its row, and the profile flag switches the card backgrounds.
 */
package com.ixnerio.app.ui.social.event.adapter

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewEvent
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.views.CircleImageView
import com.ixnerio.app.utils.zoomyMe
import com.ixnerio.app.utils.extention.inflateHolder
import com.ixnerio.app.utils.kodly.convertToDateNiceFormat
import com.ixnerio.app.utils.kodly.getDayFromDate
import com.ixnerio.app.utils.kodly.getShortMonthName
import com.ixnerio.app.utils.kodly.getTimeFromDateTime
import com.ixnerio.app.utils.paging.PageAdapter
import kotlinx.android.extensions.LayoutContainer
import java.util.Date

/**
 * activity is only used to attach zoomyMe to the event image, and profile only decides whether the
 * darker backgrounds are applied in onBindViewHolder.
 */
class QueryEventAdapter(val activity:Activity,val listener: EventListener, val profile:Boolean ) : PageAdapter<NewEvent,QueryEventAdapter.QueryEventHolder>() {

    /**
     * Tag for the verbose logs written on each bind and on image taps.
     */
    val TAG = "Thd/EventAdp"

    /**
     * Walks the whole list, so every element whose id matches the event's id is handled, not just
     * the first. Each match's position comes from indexOf, the new event is stored there with set,
     * and notifyItemChanged rebinds only that row. When items is null, nothing happens.
     */
    fun updateItemById(event:NewEvent){
        items?.let{ list ->
            val iterator=list.listIterator()
            while (iterator.hasNext()){
                val next = iterator.next()
                if (next.id == event.id){
                    val index = list.indexOf(next)
                    list[index] = event
                    notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * The listener is passed into each holder as it is created, so every row reports to the same
     * EventListener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QueryEventHolder {
        return parent.inflateHolder(R.layout.item_event_layout_width) {
            QueryEventHolder(it, listener)
        }
    }

    /**
     * Returns the same media url that onBindViewHolder loads into eventImageView, or null when the
     * event has no media.
     */
    override fun imageToPreload(item: NewEvent): String? {
        return item.media?.url
    }

    override fun onBindViewHolder(holder: QueryEventHolder, position: Int) {
        Log.v(TAG,"onBindViewHolder holder=${holder.hashCode()}, pos=$position")
        // items must be non-null whenever rows are bound, because the !! throws otherwise.
        val item = items!![position]

        holder.textViewEventTitle.text = item.name ?: ""
        // startDateTime is read as epoch milliseconds for Date. The four date texts are blanked
        // first, so an event with no start shows empty boxes instead of the recycled row's old
        // date.
        val milliseconds = item.startDateTime?.toLong()
        holder.textViewEventDate.text = ""
        holder.textViewDateDay.text = ""
        holder.textViewDateMonth.text = ""
        holder.textViewTimeOfEvent.text = ""
        if (milliseconds != null) {
            val date = Date(milliseconds)
            holder.textViewEventDate.text = date.convertToDateNiceFormat() ?: ""
            holder.textViewDateDay.text = date.getDayFromDate() ?: ""
            holder.textViewDateMonth.text= date.getShortMonthName() ?: ""

            // The time line appears only when both start and end exist, as start time + " - " +
            // end time. If either formatter returns null, that side is empty but the separator
            // stays.
            val endMillies = item.endDateTime?.toLong()
            if(endMillies!=null){
                val endDate = Date(endMillies)
                holder.textViewTimeOfEvent.text= (date.getTimeFromDateTime() ?: "") + " - " + (endDate.getTimeFromDateTime() ?: "")
            }

        }
        // A null count is shown as 0. Attendees fill the first placeholder and cars the second.
        holder.textViewAttendeesVehicles
            .text= holder.containerView.context.
                        getString(R.string.x_attended_x_vehicles,
                                        item.attendeesCount ?: 0,
                                        item.carsCount ?: 0)

        holder.textViewTextActionEvent.text = item.userAction ?: holder.containerView.context.getString(R.string.not_going)


        // Shows the event owner's avatar. The placeholder drawable is used while loading, on a
        // load error, and as the image itself when there is no url.
        if ( item.user?.profileImage?.url != null)
            Glide.with(holder.imageViewInterestedUser1.context).load(item.user?.profileImage?.url)
                .error(R.drawable.placeholder_profile_avatar)
                .placeholder(R.drawable.placeholder_profile_avatar).into(holder.imageViewInterestedUser1)
        else
            Glide.with(holder.imageViewInterestedUser1.context).load(R.drawable.placeholder_profile_avatar)
                .into(holder.imageViewInterestedUser1)

        // Only the first avatar slot is used. The other three and the participant count are hidden
        // on every bind.
        holder.imageViewInterestedUser2.visibility = View.GONE
        holder.imageViewInterestedUser3.visibility = View.GONE
        holder.imageViewInterestedUser4.visibility = View.GONE
        holder.textViewParticipantsNumber.visibility = View.GONE

        // Same pattern as the avatar, with garage_first_car as the loading, error and no-media
        // image.
        if (item.media?.url != null)
            Glide.with(holder.eventImageView.context).load(item.media?.url)
                .error(R.drawable.garage_first_car)
                .placeholder(R.drawable.garage_first_car).into(holder.eventImageView)
        else
            Glide.with(holder.eventImageView.context).load(R.drawable.garage_first_car)
                .into(holder.eventImageView)

        // The callback logs and forwards the tap to the listener's onClick with this row's item
        // and root view.
        activity.zoomyMe(holder.eventImageView){
            Log.v(TAG, "imageClicked")
            listener.onClick(item,holder.containerView)
        }

        // equals on a nullable String returns false for null, and the match is exact and
        // case-sensitive. A null, lowercase or any other value therefore falls through to the
        // not-going icon and text. Each branch sets the status text, so the text set just above is
        // always replaced.
        if (item.userAction.equals("GOING")) {
            holder.imageButtonIconActionEvent.setImageResource(R.drawable.ic_checked_green)
            holder.textViewTextActionEvent.text = holder.containerView.context.getString(R.string.going)
        } else if (item.userAction.equals("INTERESTED")) {

                holder.imageButtonIconActionEvent.setImageResource(R.drawable.ic_fill_clicked_staricon_dark)
                holder.textViewTextActionEvent.text =holder.containerView.context.getString(R.string.interested)

        } else {
            holder.imageButtonIconActionEvent.setImageResource(R.drawable.ic_not_going)
            holder.textViewTextActionEvent.text =holder.containerView.context.getString(R.string.not_going)
        }

        // Applied only when profile is true; nothing here sets these backgrounds when it is false.
        if (profile){
            holder.frameLayout.setBackgroundResource(R.color.windowBackground)
            holder.linearLayoutActionEvent.setBackgroundResource(R.drawable.curve_background_dark)
        }


        // Listeners are set again on every bind so they capture this bind's item. The position
        // passed to onActionEvent is the one from this bind.
        holder.imageViewEventShareButton.setOnClickListener{
            listener.onShare(item)
        }
        holder.linearLayoutActionEvent.setOnClickListener {
            listener.onActionEvent(item,position,holder.containerView)
        }
        holder.imageButtonActionEventSelect.setOnClickListener {
            listener.onActionEvent(item,position,holder.containerView)
        }
    }


    /**
     * Adds share and attendance-action callbacks to the item click inherited from
     * OnRecycleItemClick, which the image tap uses.
     */
    interface EventListener : OnRecycleItemClick<NewEvent> {
        fun onShare(event: NewEvent)
        fun onActionEvent(event: NewEvent, position: Int, view: View)
    }

     class QueryEventHolder(override val containerView: View, val onRecycleItemClick: EventListener) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Every lateinit field below is assigned in init, so each one is set before
         * onBindViewHolder reads it.
         */
        lateinit var  eventImageView :AppCompatImageView
        lateinit var  imageViewInterestedUser1 :CircleImageView
        lateinit var  imageViewInterestedUser2 :CircleImageView
        lateinit var  imageViewInterestedUser3 :CircleImageView
        lateinit var  imageViewInterestedUser4 :CircleImageView

        lateinit var  textViewParticipantsNumber :AppCompatTextView
        lateinit var  textViewAttendeesVehicles :AppCompatTextView
        lateinit var  textViewEventTitle :AppCompatTextView
        lateinit var  textViewEventDate :AppCompatTextView
        lateinit var  textViewTimeOfEvent :AppCompatTextView
        lateinit var  imageViewEventShareButton :AppCompatImageView
        lateinit var  imageButtonIconActionEvent :AppCompatImageButton
        lateinit var  textViewTextActionEvent :AppCompatTextView
        lateinit var  imageButtonActionEventSelect :AppCompatImageButton
        lateinit var  linearLayoutActionEvent :LinearLayout
        lateinit var  frameLayout :FrameLayout
        lateinit var  textViewDateDay :AppCompatTextView
        lateinit var  textViewDateMonth :AppCompatTextView

        /**
         * Some field names differ from their layout ids: the day box is boxDate, the month box is
         * boxMonth, and frameLayout is frameLayoutEvent. Renaming an id in the layout needs the
         * matching change here.
         */
        init {
            textViewDateDay= containerView.findViewById<AppCompatTextView>(R.id.boxDate)
            textViewDateMonth= containerView.findViewById<AppCompatTextView>(R.id.boxMonth)
            eventImageView= containerView.findViewById<AppCompatImageView>(R.id.eventImageView)
            imageViewInterestedUser1= containerView.findViewById<CircleImageView>(R.id.imageViewInterestedUser1)
            imageViewInterestedUser2= containerView.findViewById<CircleImageView>(R.id.imageViewInterestedUser2)
            imageViewInterestedUser3= containerView.findViewById<CircleImageView>(R.id.imageViewInterestedUser3)
            imageViewInterestedUser4= containerView.findViewById<CircleImageView>(R.id.imageViewInterestedUser4)

            textViewParticipantsNumber= containerView.findViewById<AppCompatTextView>(R.id.textViewParticipantsNumber)
            textViewAttendeesVehicles= containerView.findViewById<AppCompatTextView>(R.id.textViewAttendeesVehicles)
            textViewEventTitle= containerView.findViewById<AppCompatTextView>(R.id.textViewEventTitle)
            textViewEventDate= containerView.findViewById<AppCompatTextView>(R.id.textViewEventDate)
            textViewTimeOfEvent= containerView.findViewById<AppCompatTextView>(R.id.textViewTimeOfEvent)
            imageViewEventShareButton= containerView.findViewById<AppCompatImageView>(R.id.imageViewEventShareButton)
            imageButtonIconActionEvent= containerView.findViewById<AppCompatImageButton>(R.id.imageButtonIconActionEvent)
            textViewTextActionEvent= containerView.findViewById<AppCompatTextView>(R.id.textViewTextActionEvent)
            imageButtonActionEventSelect= containerView.findViewById<AppCompatImageButton>(R.id.imageButtonActionEventSelect)
            linearLayoutActionEvent= containerView.findViewById<LinearLayout>(R.id.linearLayoutActionEvent)
            frameLayout= containerView.findViewById<FrameLayout>(R.id.frameLayoutEvent)
        }
    }
}
