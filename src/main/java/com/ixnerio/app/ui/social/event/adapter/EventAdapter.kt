/*
 * Shows a paged list of event cards in a RecyclerView, using the list kept by PageAdapter.
 * onCreateViewHolder inflates each card and caches its child views in EventDetailHolder.
 * onBindViewHolder then fills those views from the NewEvent at that position, loads images with
 * Glide and sends taps to the EventActionListener. updateItemById swaps in a changed event and
 * redraws only its rows. The profile flag is fixed for the adapter's lifetime and only changes
 * card backgrounds.
 */
package com.ixnerio.app.ui.social.event.adapter

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixnerio.app.R
import com.ixnerio.app.data.model.NewEvent
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.views.CircleImageView
import com.ixnerio.app.utils.extention.inflateHolder
import com.ixnerio.app.utils.kodly.convertToDateNiceFormat
import com.ixnerio.app.utils.kodly.getDayFromDate
import com.ixnerio.app.utils.kodly.getShortMonthName
import com.ixnerio.app.utils.kodly.getTimeFromDateTime
import com.ixnerio.app.utils.kodly.toCalendar
import com.ixnerio.app.utils.paging.PageAdapter
import com.ixnerio.app.utils.zoomyMe
import kotlinx.android.extensions.LayoutContainer
import java.util.Calendar
import java.util.Date

/**
 * Because profile is set once in the constructor, every card in one adapter gets the same
 * background choice.
 */
class EventAdapter(
    val activity: Activity,
    val listener: EventActionListener,
    val profile: Boolean
) : PageAdapter<NewEvent, EventAdapter.EventDetailHolder>() {

    /**
     * Log tag for the verbose messages written when a row is bound and when its image is tapped.
     */
    val TAG = "Thd/EventAdp"


    //region ITEM ID HANDLING
    fun updateItemById(event: NewEvent) {
        // If items is null, nothing happens. filter copies the matching events into a new list
        // before the loop, so writing into list inside forEach does not change what is being
        // iterated. With no id match, no row is notified.
        items?.let { list ->
            list.filter { it.id == event.id }.forEach {
                val index = list.indexOf(it)
                list[index] = event
                notifyItemChanged(index)
            }
        }
    }
    //endregion

    override fun imageToPreload(item: NewEvent): String? = item.media?.url

    /**
     * Marked as needing API level 26 or higher.
     */
    @RequiresApi(26)
    override fun onBindViewHolder(holder: EventDetailHolder, position: Int) {

        Log.v(TAG, "onBindViewHolder holder=${holder.hashCode()}, pos=$position")

        //region Setup Views
        val event = items!![position]
        // items must be non-null during binding, because the !! above throws otherwise. A missing
        // name shows as empty text.
        holder.textViewEventTitle.text = event.name ?: ""

        // Holders are recycled, so all four date views are cleared first. Without this, an event
        // with no startDateTime would keep the previous event's date.
        holder.textViewEventDate.text = ""
        holder.textViewDateDay.text = ""
        holder.textViewDateMonth.text = ""
        holder.textViewTimeOfEvent.text = ""
        event.startDateTime?.let {
            // The stored value is turned into a Long and used as epoch milliseconds for a Date.
            val startDate = Date(it.toLong())
            holder.textViewEventDate.text = startDate.convertToDateNiceFormat() ?: ""
            holder.textViewDateDay.text = startDate.getDayFromDate() ?: ""
            holder.textViewDateMonth.text = startDate.getShortMonthName() ?: ""

            // The time range is shown only when both start and end exist. If a formatter returns
            // null, that side is left blank but the " - " separator still shows.
            event.endDateTime?.let {
                val endDate = Date(it.toLong())
                holder.textViewTimeOfEvent.text =
                    (startDate.getTimeFromDateTime() ?: "") + " - ${endDate.getTimeFromDateTime() ?: ""}"
            }
        }

        // Null counts become 0, so the format string always gets two numbers.
        holder.textViewAttendeesVehicles.text = holder.containerView.context.
                    getString(R.string.x_attended_x_vehicles, event.attendeesCount ?: 0, event.carsCount ?: 0)

        // This label is temporary: the userAction branch below always replaces it.
        holder.textViewTextActionEvent.text = event.userAction ?:
                holder.containerView.context.getString(R.string.not_going)

        // While the avatar loads or if it fails, the placeholder avatar is shown. The else branch
        // loads the placeholder directly, so a recycled view never keeps an older user's picture.
        if (event.user?.profileImage?.url != null) {
            Glide.with(holder.imageViewInterestedUser1.context)
                .load(event.user?.profileImage?.url)
                .error(R.drawable.placeholder_profile_avatar)
                .placeholder(R.drawable.placeholder_profile_avatar)
                .into(holder.imageViewInterestedUser1)
        } else {
            Glide.with(holder.imageViewInterestedUser1.context)
                .load(R.drawable.placeholder_profile_avatar)
                .into(holder.imageViewInterestedUser1)
        }


        // The extra avatar slots and the participant counter are hidden on every bind, whatever
        // the event holds.
        holder.imageViewInterestedUser2.visibility = View.GONE
        holder.imageViewInterestedUser3.visibility = View.GONE
        holder.imageViewInterestedUser4.visibility = View.GONE
        holder.textViewParticipantsNumber.visibility = View.GONE



       // This uses the same pattern as the avatar, with the car drawable as the placeholder, the
       // error image and the fallback.
       if (event.media?.url != null) {
            Glide.with(holder.eventImageView.context)
                .load(event.media?.url)
                .error(R.drawable.garage_first_car)
                .placeholder(R.drawable.garage_first_car)
                .into(holder.eventImageView)
       } else {
           Glide.with(holder.eventImageView.context)
               .load(R.drawable.garage_first_car)
               .into(holder.eventImageView)
       }



       // The tap handler is attached again on each bind. Its lambda captures this bind's event, so
       // onClick gets the event now shown rather than one from an earlier bind.
       activity.zoomyMe(holder.eventImageView) {
           Log.v(TAG, "imageClicked")
           listener.onClick(event, holder.containerView)
       }


        // equals on a null userAction returns false, so null falls through to the not-going
        // branch. The match is case-sensitive: "going" in lower case also ends in the else branch.
        if (event.userAction.equals("GOING")){
            holder.imageButtonIconActionEvent.setImageResource(R.drawable.ic_checked_green)
            holder.textViewTextActionEvent.text = holder.containerView.context.getString(R.string.going)
        } else if(event.userAction.equals("INTERESTED")){
            holder.imageButtonIconActionEvent.setImageResource(R.drawable.ic_fill_clicked_staricon_dark)
            holder.textViewTextActionEvent.text = holder.containerView.context.getString(R.string.interested)
        }
        else{
            holder.imageButtonIconActionEvent.setImageResource(R.drawable.ic_not_going)
            holder.textViewTextActionEvent.text = holder.containerView.context.getString(R.string.not_going)
        }

        // When profile is false, nothing is set here, so the layout's own backgrounds stay.
        if (profile){
            holder.frameLayout.setBackgroundResource(R.color.windowBackground)
            holder.linearLayoutActionEvent.setBackgroundResource(R.drawable.curve_background_dark)
        }
        //endregion

        //region Event Listeners
        holder.imageViewEventShareButton.setOnClickListener {
            // Share sends only the event, with no position or view.
            listener.onShare(event)
        }

        // A null end time is treated as not passed, like the null-tolerant date block above.
        // A positive compareTo means the current time is past the event's end,
        // so both action views only show a toast instead of calling the listener.
        if(event.endDateTime?.let { Calendar.getInstance().compareTo(Date(it.toLong()).toCalendar()) > 0 } == true){
            holder.linearLayoutActionEvent.setOnClickListener {
                Toast.makeText(activity, activity.getString(R.string.n_error_event_date_has_passed), Toast.LENGTH_LONG).show()
            }
            holder.imageButtonActionEventSelect.setOnClickListener {
                Toast.makeText(activity, activity.getString(R.string.n_error_event_date_has_passed), Toast.LENGTH_LONG).show()
            }
        }
        else{
            holder.linearLayoutActionEvent.setOnClickListener {
                // The position passed is the one from this bind, and it is captured in the lambda.
                listener.onActionEvent(event, position, holder.containerView)
            }
            holder.imageButtonActionEventSelect.setOnClickListener {
                listener.onActionEvent(event, position, holder.containerView)
            }
        }


        //endregion

    }


    /**
     * inflateHolder inflates item_event inside parent and passes the new view to the lambda that
     * builds the holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventDetailHolder =
        parent.inflateHolder(R.layout.item_event) {
            EventDetailHolder(it, listener)
        }


    /**
     * Every findViewById runs once, when the holder is created. After that, each bind reuses these
     * references instead of searching the view tree again.
     */
    class EventDetailHolder(override val containerView: View, val onRecycleItemClick: EventActionListener) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        var textViewDateDay: AppCompatTextView = containerView.findViewById(R.id.boxDate)
        var textViewDateMonth: AppCompatTextView = containerView.findViewById(R.id.boxMonth)
        var eventImageView: AppCompatImageView = containerView.findViewById(R.id.eventImageView)
        var imageViewInterestedUser1: CircleImageView = containerView.findViewById(R.id.imageViewInterestedUser1)
        var imageViewInterestedUser2: CircleImageView = containerView.findViewById(R.id.imageViewInterestedUser2)
        var imageViewInterestedUser3: CircleImageView = containerView.findViewById(R.id.imageViewInterestedUser3)
        var imageViewInterestedUser4: CircleImageView = containerView.findViewById(R.id.imageViewInterestedUser4)
        var textViewParticipantsNumber: AppCompatTextView = containerView.findViewById(R.id.textViewParticipantsNumber)
        var textViewAttendeesVehicles: AppCompatTextView = containerView.findViewById(R.id.textViewAttendeesVehicles)
        var textViewEventTitle: AppCompatTextView = containerView.findViewById(R.id.textViewEventTitle)
        var textViewEventDate: AppCompatTextView = containerView.findViewById(R.id.textViewEventDate)
        var textViewTimeOfEvent: AppCompatTextView = containerView.findViewById(R.id.textViewTimeOfEvent)
        var imageViewEventShareButton: AppCompatImageView = containerView.findViewById(R.id.imageViewEventShareButton)
        var imageButtonIconActionEvent: AppCompatImageButton = containerView.findViewById(R.id.imageButtonIconActionEvent)
        var textViewTextActionEvent: AppCompatTextView = containerView.findViewById(R.id.textViewTextActionEvent)
        var imageButtonActionEventSelect: AppCompatImageButton = containerView.findViewById(R.id.imageButtonActionEventSelect)
        var linearLayoutActionEvent: LinearLayout = containerView.findViewById(R.id.linearLayoutActionEvent)
        var frameLayout: FrameLayout = containerView.findViewById(R.id.frameLayoutEvent)
    }

    /**
     * onClick, used when the event image is tapped, comes from OnRecycleItemClick<NewEvent>. The
     * two methods here cover the going/interested action and sharing.
     */
    interface EventActionListener : OnRecycleItemClick<NewEvent> {
        fun onActionEvent(event: NewEvent, position: Int, view: View)
        fun onShare(event: NewEvent)
    }
}
