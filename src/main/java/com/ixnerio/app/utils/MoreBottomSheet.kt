/*
 * Shows an action sheet for one event or one group and decides which rows appear from whether the
 * item is an event and whether the user is an admin. For events, onViewCreated first checks the
 * end time, then observes the event fetch and requests it. Only a successful fetch calls
 * prepareBottomSheetForEvent, which relabels the rows, wires their clicks and registers the result
 * observers. For groups, prepareBottomSheetForGroup builds the rows straight away from the passed
 * group. Each action calls an EventViewModel or GroupViewModel method, and the observers show a
 * snackbar, sometimes navigate from parentView, and dismiss the sheet.
 */
package com.ixnerio.app.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.CalendarContract
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textview.MaterialTextView
import com.ixnerio.app.R
import com.ixnerio.app.core.Common.RequestCode
import com.ixnerio.app.data.model.NewEvent
import com.ixnerio.app.data.model.NewGroup
import com.ixnerio.app.ui.activity.AddAdminActivity
import com.ixnerio.app.ui.activity.InviteUserForEventsActivity
import com.ixnerio.app.ui.activity.InviteUserForGroupActivity
import com.ixnerio.app.ui.social.event.EventViewModel
import com.ixnerio.app.ui.social.group.GroupViewModel
import com.ixnerio.app.ui.views.CircleImageView
import com.ixnerio.app.utils.kodly.SnackBarType
import com.ixnerio.app.utils.kodly.showCustomSnackbar
import com.ixnerio.app.utils.kodly.toCalendar
import java.util.Calendar
import java.util.Date

/**
 * itemId is the event or group id sent with most requests, while group and event supply extra data
 * such as media urls, membership and ids for invites. parentView must be inside a navigation host,
 * because edit, delete and leave navigate from it. The activity property gets its own JVM getter
 * name so that it does not clash with the fragment's getActivity.
 */
class MoreBottomSheet(
    val onRecycleItemClick: MoreBottomRefreshListener,
    var userId: Int,
    var viewModelFactory: ViewModelProvider.Factory,
    private val isEvent: Boolean,
    private val isAdmin: Boolean,
    var itemId: Int,
    var parentView: View,
    var group: NewGroup? = null,
    var event: NewEvent? = null,
    @get:JvmName("getActivity_2")
    val activity: Activity
) :
    RoundedBottomSheet() {

    /**
     * Set by reportEvent and reportGroup to the sheet they show on the parent fragment manager.
     */
    private var reportBottomSheet: ReportBottomSheet? = null
    /**
     * The confirmation dialog made by deleteBottomSheet. It stays null until the first delete tap.
     */
    private var deleteBottomSheet: BottomSheetDialog? = null
    /**
     * Set in onViewCreated when the event's end time has passed. prepareBottomSheetForEvent reads
     * it later, and that method runs only after the event fetch returns, so the flag is already
     * settled when the edit row's visibility is decided.
     */
    private var eventEnded = false

    /**
     * Starts as the passed event and is replaced by the fetched event on success. The save row's
     * label, the save toggle and the calendar export read this value, not event.
     */
    var eventInfo: NewEvent? = event
    val TAG = "Thd/MoreBottomSheet"

    /**
     * Created on first use with this fragment as its owner, so it lives as long as this sheet. It
     * is created in group mode too, because onViewCreated observes the event fetch in both modes.
     */
    private val eventViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(EventViewModel::class.java)
    }

    /**
     * Scoped to this fragment in the same way as eventViewModel; it serves group delete, leave and
     * save.
     */
    private val groupViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(GroupViewModel::class.java)
    }

    /**
     * Assumes deleteBottomSheet has already run; it is only called from listeners inside that
     * dialog.
     */
    private fun closeDeleteBottomSheet() {
        deleteBottomSheet!!.dismiss()
    }

    /**
     * Builds and shows a new confirmation dialog on each call, then wires its buttons. isEvent
     * picks the confirm label and whether confirming deletes the event or the group. The outcome
     * arrives through newDeleteEventLiveData or groupDeleteLiveData, which the prepare methods
     * observe.
     */
    private fun deleteBottomSheet(isEvent: Boolean) {
        deleteBottomSheet = RoundedBottomSheetDialog(requireContext())
        val view = layoutInflater.inflate(R.layout.delete_group_or_event_bottomsheet, null)
        deleteBottomSheet!!.setContentView(view)
        deleteBottomSheet!!.show()

        deleteBottomSheet!!.apply {

            if (isEvent) {
                findViewById<MaterialTextView>(R.id.delete_action)!!.text = getString(R.string.yes_event_deleted)
                findViewById<MaterialTextView>(R.id.delete_action)!!.setOnClickListener {
                    deleteEvent()
                    closeDeleteBottomSheet()
                }
            } else {
                findViewById<MaterialTextView>(R.id.delete_action)!!.text = getString(R.string.yes_group_deleted)
                findViewById<MaterialTextView>(R.id.delete_action)!!.setOnClickListener {
                    deleteGroup()
                    closeDeleteBottomSheet()
                }
            }
            // Cancel closes only the confirmation dialog; this sheet stays open.
            findViewById<MaterialTextView>(R.id.cancel_action)!!.setOnClickListener {
                closeDeleteBottomSheet()
            }
        }
    }

    /**
     * Does nothing when group is null. Otherwise it passes the group id and its current
     * administrators to the admin picker, closes this sheet, and starts the picker for a result
     * under GROUP_INVITE_ADMINS.
     */
    private fun inviteAdmins() {
        group?.let {
            val intent = Intent(context, AddAdminActivity::class.java)
            intent.putExtra("groupId", group!!.id)
            intent.putExtra("admins", group!!.administrators)
            dismiss()
            startActivityForResult(intent, RequestCode.GROUP_INVITE_ADMINS)
        }
    }

    /**
     * Sends the delete for itemId first. The image cleanup starts only when event and its media
     * url are both non-null. A later success on newDeleteEventLiveData navigates to the event
     * landing screen.
     */
    fun deleteEvent() {
        eventViewModel.deleteEvent(itemId)
        event?.let {
            event?.media?.url?.let {
                Thread(Runnable {
                    // delete from s3
                    try {
                        // Runs on a plain thread, so the storage call stays off the main thread.
                        // Any exception is printed and otherwise ignored, and it does not affect
                        // the delete request already sent.
                        S3Util.deleteImage(context, S3Util.BUCKET_EVENT_IMAGE, event?.media?.url!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }).start()
            }
        }
    }

    /**
     * The group's cover and avatar, where set, are removed from S3. Any failure on that thread
     * is caught and printed, and the delete request is sent either way.
     */
    fun deleteGroup() {
        groupViewModel.groupDelete(itemId)
        group?.let {
            Thread(Runnable {
                // delete from s3
                try {
                    // The cover and the avatar share one try block, so if removing the cover
                    // throws, the avatar is not removed.
                    group?.cover?.url?.let { S3Util.deleteImage(context, S3Util.BUCKET_GROUP_IMAGE, it) }
                    group?.avatar?.url?.let { S3Util.deleteImage(context, S3Util.BUCKET_GROUP_IMAGE, it) }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }).start()
        }
    }

    /**
     * Closes the sheet, then navigates from parentView to the event editor with itemId under the
     * "EVENT_ID" key.
     */
    fun editEvent() {
        dismiss()
        val bundle = Bundle()
        bundle.putInt("EVENT_ID", itemId)
        Navigation.findNavController(parentView).navigate(
            R.id.dest_createEventFragment, bundle
        )
    }

    /**
     * Works like editEvent but for groups, and passes the id under "groupId" instead.
     */
    fun editGroup() {
        dismiss()
        val bundle = Bundle()
        bundle.putInt("groupId", itemId)
        Navigation.findNavController(parentView).navigate(
            R.id.dest_createGroupFragment, bundle
        )
    }

    /**
     * Opens the group invite screen when group is set and the event invite screen when event is
     * set. If both are set, both blocks run and two activities start. Each intent carries the
     * item's own id, not itemId.
     */
    fun invitePeople() {
        group?.let {
            val intent = Intent(context, InviteUserForGroupActivity::class.java)
            intent.putExtra("groupId", group!!.id)
            dismiss()
            startActivityForResult(intent, RequestCode.GROUP_INVITE_FRIENDS)
        }
        event?.let {
            val intent = Intent(context, InviteUserForEventsActivity::class.java)
            intent.putExtra("eventId", event!!.id)
            dismiss()
            startActivityForResult(intent, RequestCode.EVENT_INVITE_FRIENDS)
        }
    }

    /**
     * Removes this user's action on the event. On success, the observer on
     * deleteUserActionToEventLiveData calls the listener's leave and dismisses the sheet.
     */
    fun leaveEvent() {
        eventViewModel.deleteUserActionToEvent(itemId, userId)
    }

    /**
     * The result is handled by leaveGroupLiveData. On success the sheet closes and navigates to
     * the group landing screen; on failure only a snackbar shows and the sheet stays open.
     */
    fun leaveGroup() {
        groupViewModel.leaveGroup(itemId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflates the shared layout whose rows the prepare methods relabel, show or hide.
        return inflater.inflate(R.layout.more_bottom_sheet, container)
    }

    /**
     * The end-date check runs before the fetch is requested, so eventEnded is already set when the
     * event rows are built. The fetch observer is registered before getEventById is called.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isEvent) {
            try {
                val todayDate = Calendar.getInstance()
                // endDateTime is read as epoch milliseconds. A null event or a null end time
                // throws here; the catch logs it, and the edit row keeps the visibility the layout
                // gives it.
                val eventEndDate = Date(event?.endDateTime!!.toLong())
                val calendarEndDate = eventEndDate.toCalendar()

                // Hide the edit button if user = admin but is out dated
                if (todayDate > calendarEndDate) {
                    // Example: an end time one hour before now makes todayDate the greater value,
                    // so the flag is set and edit is hidden. prepareBottomSheetForEvent then does
                    // not show it again, even for admins.
                    eventEnded = true
                    requireView().findViewById<LinearLayout>(R.id.edit)!!.visibility = View.GONE
                }

            } catch (e: Exception) {
                Log.d(TAG, "Exception trying to hide the edit button: $e")
            }
        }

        // On show, the peek height is set to the sheet's full measured height, so the collapsed
        // state shows every row. Requesting layout on the sheet's grandparent applies the new
        // height.
        dialog?.let {
            it.setOnShowListener { dialog ->
                val d = dialog as BottomSheetDialog
                val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
                bottomSheet?.let { sheet ->
                    d.behavior.peekHeight = sheet.height
                    sheet.parent.parent.requestLayout()
                }
            }
        }

        // Done does not dismiss the sheet here; closing is left to the listener's
        // closeBottomSheet.
        requireView().findViewById<AppCompatTextView>(R.id.doneButton).setOnClickListener {
            onRecycleItemClick.closeBottomSheet()
        }

        // Registered in both modes, but only the event path requests the fetch. On success the
        // fetched event replaces eventInfo and the event rows are built; on error the sheet closes
        // without building them.
        eventViewModel.getEventByIdLiveData.observe(this, { wrapper ->
            if (wrapper.throwable == null) {
                // There is no error
                eventInfo = wrapper.data

                prepareBottomSheetForEvent()
            } else {
                this.dismiss()
            }
        })

        if (isEvent) {
            eventViewModel.getEventById(itemId)
        } else {
            Log.i(TAG, "goup... ${group}")
            // Groups need no fetch, so the rows are built from the passed group straight away.
            prepareBottomSheetForGroup()
        }

        // Sets a default invite action. Both prepare methods set it again, and each later
        // setOnClickListener replaces the earlier one.
        requireView().findViewById<LinearLayout>(R.id.invite).setOnClickListener {
            invitePeople()
        }
    }

    /**
     * The result arrives on deleteUserFavoriteEventLiveData, whose observer shows a snackbar and
     * dismisses the sheet.
     */
    fun removeSaveEvent() {
        eventViewModel.deleteUserFavouriteEvent(userId, itemId)
    }

    fun reportEvent() {
        // explicitly close this BottomSheet
        // and Open the Report BottomSheet
        this.dismiss()
        // Shown on the parent fragment manager with the tag "origin", because this sheet has just
        // been dismissed. isEvent is fixed to true here and to false in reportGroup.
        reportBottomSheet = ReportBottomSheet(userId, viewModelFactory, isEvent = true, itemId = itemId)
        reportBottomSheet!!.show(this.parentFragmentManager, "origin")
    }

    fun reportGroup() {
        this.dismiss()
        reportBottomSheet = ReportBottomSheet(userId, viewModelFactory, isEvent = false, itemId = itemId)
        reportBottomSheet!!.show(this.parentFragmentManager, "origin")
    }

    /**
     * Adds itemId as a favourite for userId. The observer on addUserFavoriteEventLiveData shows
     * the outcome and dismisses the sheet for either result.
     */
    fun saveEvent() {
        eventViewModel.addUserFavouriteEvent(userId, itemId)
    }

    /**
     * Unlike saveEvent, this sends the group's own id, so nothing is sent when group or its id is
     * null.
     */
    fun saveGroup() {
        group?.let {
            it.id?.let {
                groupViewModel.addUserFavouriteGroup(userId, it)
            }
        }
    }

    /**
     * Puts the link that onShareLink shares for this event or group on the clipboard.
     */
    fun copyLink() {
        // itemId is appended directly after the type marker. The same string is used as both the
        // clip label and the clip text, and the sheet closes afterwards.
        val link = "https://share.links.example/" + (if (isEvent) "eventId=?" else "groupId=?") + itemId
        (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText(link, link))
        dismiss()
    }

    /**
     * Hands the fetched event's name, place and times to the calendar app.
     */
    fun downloadToCalendar() {
        // eventInfo holds the fetched event only once getEventById succeeds; when it is null, no
        // intent starts but the sheet still closes. The location falls back to the city when
        // addressLineOne is null, and both times are converted with toLong.
        eventInfo?.let {
            startActivity(Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, it.name)
                .putExtra(CalendarContract.Events.DESCRIPTION, it.description)
                .putExtra(CalendarContract.Events.EVENT_LOCATION, it.address?.addressLineOne ?: it.address?.city)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, it.startDateTime?.toLong())
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, it.endDateTime?.toLong()))
        }
        dismiss()
    }

    /**
     * Called only after a successful event fetch. Admins get the edit row (unless the event has
     * ended) and the delete row, and their leave row is hidden; other users keep the layout's
     * defaults for those rows. Every user then gets the event labels, the save toggle, the click
     * handlers and the result observers registered here.
     */
    private fun prepareBottomSheetForEvent() {
        if (isAdmin) {
            // eventEnded keeps an ended event from being edited, even by an admin.
            if (!eventEnded) {
                requireView().findViewById<LinearLayout>(R.id.edit)!!.visibility = View.VISIBLE
            }
            requireView().findViewById<MaterialTextView>(R.id.editEventText)!!.text =
                getString(R.string.edit_your_event_and_settings_on_this_one)
            requireView().findViewById<MaterialTextView>(R.id.eventEditTitle)!!.text =
                getString(R.string.edit_event)

            requireView().findViewById<LinearLayout>(R.id.edit)!!.setOnClickListener {
                editEvent()
            }

            requireView().findViewById<LinearLayout>(R.id.delete)!!.visibility = View.VISIBLE
            requireView().findViewById<MaterialTextView>(R.id.deleteText)!!.text =
                getString(R.string.delete_this_event)
            requireView().findViewById<MaterialTextView>(R.id.deleteTitle)!!.text =
                getString(R.string.delete_event)

            //hide the leave
            requireView().findViewById<LinearLayout>(R.id.leave)!!.visibility = View.GONE

            //on delete clicked
            requireView().findViewById<LinearLayout>(R.id.delete)!!.setOnClickListener {
                // Opens the confirmation dialog in event mode; nothing is deleted until its
                // confirm button is tapped.
                deleteBottomSheet(true)
            }

        }

        requireView().findViewById<MaterialTextView>(R.id.reportTitle)!!.text = getString(R.string.report_this_event)
        requireView().findViewById<MaterialTextView>(R.id.reportText)!!.text = getString(R.string.report_this_event_dot)

        requireView().findViewById<MaterialTextView>(R.id.inviteSomeoneText)!!.text =
            getString(R.string.invite_someone_at_this_event)

        // Is favored?
        if (eventInfo?.isFavored == true) {
            // The label and icon reflect eventInfo when the rows are built. After a save or a
            // removal the sheet dismisses, so they are never refreshed in place.
            requireView().findViewById<MaterialTextView>(R.id.savethiseventTitle)!!.text =
                getString(R.string.remove_from_save_event)
            requireView().findViewById<MaterialTextView>(R.id.savethiseventText)!!.text =
                getString(R.string.remove_saving_event)
            requireView().findViewById<CircleImageView>(R.id.iconSaveEvent)!!.setImageResource(R.drawable.ic_button_icon_bookmarked_filled)
        } else {
            requireView().findViewById<MaterialTextView>(R.id.savethiseventTitle)!!.text =
                getString(R.string.save_this_event)
            requireView().findViewById<MaterialTextView>(R.id.savethiseventText)!!.text =
                getString(R.string.saving_this_event_will_keep_you_updated_on_major_annoucements_updates_to_event)
            requireView().findViewById<CircleImageView>(R.id.iconSaveEvent)!!.setImageResource(R.drawable.ic_button_icon_bookmarked)
        }


        requireView().findViewById<MaterialTextView>(R.id.copyLinkText)!!.text =
            getString(R.string.copy_link_of_this_event)
        requireView().findViewById<MaterialTextView>(R.id.downloadToCalendarTitle)!!.text =
            getString(R.string.download_this_event_to_your_calendar)
        requireView().findViewById<MaterialTextView>(R.id.downloadToCalendarText)!!.text =
            getString(R.string.save_this_event_to_your_calendar_so_you_dont_miss_it)
        requireView().findViewById<MaterialTextView>(R.id.leaveTitle)!!.text =
            getString(R.string.leave_event)
        requireView().findViewById<MaterialTextView>(R.id.leaveText)!!.text =
            getString(R.string.leave_the_event_will_remove_you_entirely_from_any_notification_posts_and_activerty_from_this_event)

        requireView().findViewById<LinearLayout>(R.id.invite)!!.setOnClickListener {
            invitePeople()
        }
        requireView().findViewById<LinearLayout>(R.id.save)!!.setOnClickListener {

            // isFavored is read at tap time, so the same row removes a saved event and saves an
            // unsaved one.
            if (eventInfo?.isFavored == true) {
                removeSaveEvent()
            } else {
                saveEvent()
            }
        }
        requireView().findViewById<LinearLayout>(R.id.invite)!!.setOnClickListener {
            invitePeople()
        }

        requireView().findViewById<LinearLayout>(R.id.copy)!!.setOnClickListener {
            copyLink()
        }
        requireView().findViewById<LinearLayout>(R.id.download)!!.setOnClickListener {
            downloadToCalendar()
        }
        requireView().findViewById<LinearLayout>(R.id.leave)!!.setOnClickListener {
            leaveEvent()
        }

        requireView().findViewById<LinearLayout>(R.id.report)!!.setOnClickListener {
            reportEvent()
        }

        // Event Live Data handlers
        eventViewModel.addUserFavoriteEventLiveData.observe(this) { wrapper ->
            if (wrapper.throwable == null) {
                // Success and failure both show a snackbar and close the sheet; only the message
                // and the snackbar type differ.
                showCustomSnackbar(
                    getString(R.string.event_saved),
                    getString(R.string.v_success_saving_event),
                    layoutInflater,
                    activity,
                    resources,
                    1
                )

                this.dismiss()
            } else {
                showCustomSnackbar(
                    getString(R.string.event_saved),
                    getString(R.string.n_error_saving_event),
                    layoutInflater,
                    activity,
                    resources,
                    1,
                    snackBarType = SnackBarType.ERROR
                )

                this.dismiss()
            }
        }

        eventViewModel.deleteUserFavoriteEventLiveData.observe(this) { wrapper ->
            if (wrapper.throwable == null) {
                showCustomSnackbar(
                    getString(R.string.event_removed),
                    getString(R.string.event_removed_saved_events),
                    layoutInflater,
                    activity,
                    resources,
                    1
                )


                this.dismiss()
            } else {
                showCustomSnackbar(
                    getString(R.string.event_removed),
                    getString(R.string.error_event_removed),
                    layoutInflater,
                    activity,
                    resources,
                    1,
                    snackBarType = SnackBarType.ERROR
                )


                this.dismiss()
            }
        }

        eventViewModel.deleteUserActionToEventLiveData.observe(this) { wrapper ->
            if (wrapper.throwable == null) {
                showCustomSnackbar(
                    getString(R.string.left_event),
                    getString(R.string.v_success_leaving_event),
                    layoutInflater,
                    activity,
                    resources,
                    1
                )

                // Only a successful leave notifies the listener, and it does so before the sheet
                // closes.
                onRecycleItemClick.leave()

                this.dismiss()
            } else {
                showCustomSnackbar(
                    getString(R.string.left_event),
                    getString(R.string.n_error_leaving_event),
                    layoutInflater,
                    activity,
                    resources,
                    1,
                    snackBarType = SnackBarType.ERROR
                )

                this.dismiss()
            }
        }

        eventViewModel.newDeleteEventLiveData.observe(this) { wrapper ->
            if (wrapper.throwable == null) {
                showCustomSnackbar(
                    getString(R.string.delete_event),
                    getString(R.string.deleted_event_success),
                    layoutInflater,
                    activity,
                    resources,
                    1
                )
                // navigate to fragment after delete event
                Navigation.findNavController(parentView).navigate(R.id.dest_eventLandingFragment)
                // On success the snackbar shows, parentView navigates to the event landing screen,
                // and then the sheet closes. On error the sheet closes without navigating.
                this.dismiss()
            } else {
                showCustomSnackbar(
                    getString(R.string.delete_event),
                    getString(R.string.deleted_event_error),
                    layoutInflater,
                    activity,
                    resources,
                    1,
                    snackBarType = SnackBarType.ERROR
                )

                this.dismiss()
            }
        }

    }

    /**
     * Builds the group rows straight from the passed group, with no fetch. It registers the leave
     * and save observers first, then branches on isAdmin. Non-admins get relabelled rows, with the
     * download and admin-invite rows hidden. Admins get the edit, admin-invite and delete rows,
     * and the copy and download rows are turned into invite entries.
     */
    private fun prepareBottomSheetForGroup() {

        groupViewModel.leaveGroupLiveData.observe(this, { wrapper ->
            if (wrapper.throwable == null) {
                showCustomSnackbar(
                    "Left Group",
                    getString(R.string.v_success_leaving_group),
                    layoutInflater,
                    activity,
                    resources,
                    1
                )

                // The sheet is dismissed before navigating from parentView. On failure neither
                // happens and the sheet stays open.
                this.dismiss()
                Navigation.findNavController(parentView).navigate(R.id.dest_groupLandingMainFragment)
            } else {
                showCustomSnackbar(
                    "Left Group",
                    getString(R.string.n_error_leaving_event),
                    layoutInflater,
                    activity,
                    resources,
                    1,
                    snackBarType = SnackBarType.ERROR
                )
            }
        })

        // LiveData observers
        groupViewModel.addUserFavoriteGroupLiveData.observe(this) { wrapper ->
            if (wrapper.throwable == null) {
                showCustomSnackbar(
                    getString(R.string.group_saved),
                    getString(R.string.v_success_saving_group),
                    layoutInflater,
                    requireActivity(),
                    resources,
                    1
                )

                this.dismiss()
            } else {
                showCustomSnackbar(
                    getString(R.string.group_saved),
                    getString(R.string.n_error_saving_group),
                    layoutInflater,
                    requireActivity(),
                    resources,
                    1,
                    snackBarType = SnackBarType.ERROR
                )

                this.dismiss()
            }
        }

        // Show Save Group Button
        requireView().findViewById<LinearLayout>(R.id.save)!!.visibility = View.VISIBLE

        // group leave option
        if (group?.isMember == true) {
            // Leave shows only when isMember is true; a null group or a null flag hides it.
            requireView().findViewById<LinearLayout>(R.id.leave)!!.visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.leave)!!.visibility = View.GONE
        }

        if (!isAdmin) {

            requireView().findViewById<MaterialTextView>(R.id.inviteSomeoneText)!!.text =
                getString(R.string.invite_someone_at_this_group)

            requireView().findViewById<MaterialTextView>(R.id.savethiseventTitle)!!.text =
                getString(R.string.save_this_group)
            requireView().findViewById<MaterialTextView>(R.id.savethiseventText)!!.text =
                getString(R.string.saving_this_group_will_keep_you_updated_on_major_annoucements_updates_to_group)
            requireView().findViewById<MaterialTextView>(R.id.copyLinkText)!!.text =
                getString(R.string.copy_link_of_this_group)
            // Calendar export is not offered for groups, so non-admins lose the download row.
            requireView().findViewById<LinearLayout>(R.id.download)!!.visibility = View.GONE
            requireView().findViewById<MaterialTextView>(R.id.leaveTitle)!!.text =
                getString(R.string.leave_group)
            requireView().findViewById<MaterialTextView>(R.id.leaveText)!!.text =
                getString(R.string.leave_the_group_will_remove_you_entirely_from_any_notification_posts_and_activerty_from_this_group)
            requireView().findViewById<MaterialTextView>(R.id.reportTitle)!!.text = getString(R.string.report_this_group)
            requireView().findViewById<MaterialTextView>(R.id.reportText)!!.text = getString(R.string.report_this_group_dot)

            // hide the admin
            requireView().findViewById<LinearLayout>(R.id.inviteAdmin)!!.visibility = View.GONE

            requireView().findViewById<LinearLayout>(R.id.invite)!!.setOnClickListener {
                invitePeople()
            }
            requireView().findViewById<LinearLayout>(R.id.save)!!.setOnClickListener {
                saveGroup()
            }
            requireView().findViewById<LinearLayout>(R.id.copy)!!.setOnClickListener {
                copyLink()
            }
            requireView().findViewById<LinearLayout>(R.id.leave)!!.setOnClickListener {
                leaveGroup()
            }

            requireView().findViewById<LinearLayout>(R.id.report)!!.setOnClickListener {
                reportGroup()
            }
        } else {
            // Group admins always see edit; there is no end-date check here, unlike for events.
            requireView().findViewById<LinearLayout>(R.id.edit)!!.visibility = View.VISIBLE

            requireView().findViewById<MaterialTextView>(R.id.eventEditTitle)!!.text =
                getString(R.string.edit_group)
            requireView().findViewById<MaterialTextView>(R.id.editEventText)!!.text =
                getString(R.string.edit_your_group_and_settings_on_this_one)
            requireView().findViewById<MaterialTextView>(R.id.inviteSomeoneText)!!.text =
                getString(R.string.invite_someone_at_this_group)

            // show the admin
            requireView().findViewById<LinearLayout>(R.id.inviteAdmin)!!.visibility = View.VISIBLE

            requireView().findViewById<MaterialTextView>(R.id.savethiseventTitle)!!.text =
                getString(R.string.save_this_group)
            requireView().findViewById<MaterialTextView>(R.id.savethiseventText)!!.text =
                getString(R.string.saving_this_group_will_keep_you_updated_on_major_annoucements_updates_to_group)
            // For admins, the copy row is relabelled as inviting a member and given an add-member
            // icon. Its click, set below, calls invitePeople rather than copyLink.
            requireView().findViewById<MaterialTextView>(R.id.copyLinkTitle)!!.text =
                getString(R.string.invite_a_member)
            requireView().findViewById<MaterialTextView>(R.id.inviteSomeoneText)!!.text =
                getString(R.string.invite_someone_at_this_group)
            requireView().findViewById<CircleImageView>(R.id.iconCopyLink)!!.setImageResource(R.drawable.ic_add_member)
            // The download row is relabelled as an admin invite and its description is hidden. No
            // click handler is set on it in this branch.
            requireView().findViewById<MaterialTextView>(R.id.downloadToCalendarTitle)!!.text =
                getString(R.string.invite_a_admin)


            // update the admin icon
            requireView().findViewById<CircleImageView>(R.id.iconDownloadToCalendar)!!.setImageResource(R.drawable.ic_add_admin)
            requireView().findViewById<MaterialTextView>(R.id.downloadToCalendarText)!!.text =
                getString(R.string.invite_a_member)
            requireView().findViewById<MaterialTextView>(R.id.downloadToCalendarText)!!.visibility =
                View.GONE
            requireView().findViewById<MaterialTextView>(R.id.leaveTitle)!!.text =
                getString(R.string.leave_group)
            requireView().findViewById<MaterialTextView>(R.id.leaveText)!!.text =
                getString(R.string.leave_the_group_will_remove_you_entirely_from_any_notification_posts_and_activerty_from_this_group)
            requireView().findViewById<CircleImageView>(R.id.iconLeave)!!.setImageResource(R.drawable.ic_baseline_exit_to_app_24)

            // Delete is offered only to group admins, and the observer for its result is
            // registered only in this branch.
            requireView().findViewById<LinearLayout>(R.id.delete)!!.visibility = View.VISIBLE
            requireView().findViewById<MaterialTextView>(R.id.deleteTitle)!!.text =
                getString(R.string.delete_group)
            requireView().findViewById<MaterialTextView>(R.id.deleteText)!!.text =
                getString(R.string.delete_this_group)

            // on edit click
            requireView().findViewById<LinearLayout>(R.id.edit)!!.setOnClickListener {
                editGroup()
            }

            requireView().findViewById<LinearLayout>(R.id.save)!!.setOnClickListener {
                saveGroup()
            }
            requireView().findViewById<LinearLayout>(R.id.leave)!!.setOnClickListener {
                leaveGroup()
            }
            requireView().findViewById<LinearLayout>(R.id.invite)!!.setOnClickListener {
                invitePeople()
            }
            requireView().findViewById<LinearLayout>(R.id.inviteAdmin)!!.setOnClickListener {
                inviteAdmins()
            }
            requireView().findViewById<LinearLayout>(R.id.copy)!!.setOnClickListener {
                invitePeople()
            }
            requireView().findViewById<LinearLayout>(R.id.delete)!!.setOnClickListener {
                deleteBottomSheet(false)
            }

            // on delete group result
            groupViewModel.groupDeleteLiveData.observe(this) { wrapper ->
                if (wrapper.throwable == null) {
                    // On success the sheet closes and then navigates to the group landing screen;
                    // on failure the sheet only closes.
                    showCustomSnackbar(
                        getString(R.string.delete_group),
                        getString(R.string.deleted_group_success),
                        layoutInflater,
                        this.activity,
                        resources,
                        1
                    )

                    this.dismiss()
                    Navigation.findNavController(parentView).navigate(R.id.dest_groupLandingMainFragment)
                } else {
                    showCustomSnackbar(
                        getString(R.string.delete_group),
                        getString(R.string.deleted_group_error),
                        layoutInflater,
                        this.activity,
                        resources,
                        1,
                        snackBarType = SnackBarType.ERROR
                    )
                    this.dismiss()
                }
            }
        }
    }

    /**
     * Callbacks to the host: closeBottomSheet comes from the done button, and leave comes after a
     * successful event leave.
     */
    interface MoreBottomRefreshListener {
        fun closeBottomSheet()
        fun leave()
    }
}
