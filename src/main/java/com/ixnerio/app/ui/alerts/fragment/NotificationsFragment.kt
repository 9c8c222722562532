/*
 * Shows the user's notifications in a paged, swipe-refreshable list and turns taps on them into
 * actions. bindData wires a PagingManager whose loadPage asks ProfileViewModel for the next page,
 * using the cursor key from the last response. The LiveData observers feed results back into
 * paging and update the cursor, the page counter and the flags that gate further requests. Adapter
 * callbacks delete a notification, follow back, or mark it read and navigate to the car, profile,
 * group, event or post its context id points at. fillData starts the first load, and onPause and
 * successful deletes reset the cursor state so the list restarts from its first page.
 */
package com.ixnerio.app.ui.alerts.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Notification
import com.ixnerio.app.data.model.NotificationIds
import com.ixnerio.app.data.model.NotificationType
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.alerts.adapter.NotificationsAdapter
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.messaging.fragment.MessageAndNotificationFragment
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.utils.kodly.SnackBarType
import com.ixnerio.app.utils.kodly.showCustomSnackbar
import com.ixnerio.app.utils.paging.PagingManager
import kotlinx.android.synthetic.main.fragment_notifications.*
import javax.inject.Inject

class NotificationsFragment : BaseFragment(), NotificationsAdapter.NotificationsListener{

    /**
     * Gates the follow snackbar. followBack clears it, and the observer sets it again after
     * showing one message, so a value the LiveData delivers again to a new view observer stays
     * silent.
     */
    private var disableToast: Boolean = false
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * This is lazy, so viewModelFactory must already be injected when the view model is first read
     * in bindData.
     */
    private val profileViewModel by lazy {
        ViewModelProvider(this,viewModelFactory)[ProfileViewModel::class.java]
    }
    /**
     * This is assigned in bindData, so fillData's paging.start() needs bindData to have run first.
     */
    lateinit var paging: PagingManager<Notification>
    private var pageNumber: Int = 0
    /**
     * When true, no request is pending. loadPage sets it false after asking, and every response,
     * success or error, sets it back.
     */
    private var loading=true
    /**
     * This stays true while more pages may exist. An empty successful page sets it false, and
     * loadPage then stops until onPause or a successful delete resets it.
     */
    private var hideloader=true
    /**
     * Holds the cursor taken from the last response's key and passed to the next request. A null
     * value asks for the first page.
     */
    private var lastkey: String? = null
    private var isfirstRequest = true

    private val notificationsAdapter by lazy {
        NotificationsAdapter(this)
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        getComponent().inject(this)
    }



    override fun bindData() {

        getToolbar().showBackButton(true)
        getToolbar().setToolbarTitle("Notifications")

        rVNotifications.layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        paging = object : PagingManager<Notification>(requireContext(), rVNotifications, 1, notificationsAdapter) {
            override fun loadPage(start: Int, size: Int) {
                // Only request while no request is pending and more pages may exist
                if (loading && hideloader) {
                    profileViewModel.getUserNotifications(lastkey, size)
                    loading = false
                }
            }
        }

        paging.setEmptyText(resources.getString(R.string.empty_title))
        paging.addSwipe(swipeRefreshNotification)

        rVNotifications.adapter = notificationsAdapter

        // Example: a first page with 20 results and key K calls pageLoaded(data, 0), stores K and
        // makes pageNumber 1. If the next page then returns 0 results, it sets hideloader false
        // and shows the empty footer. On an error, the cursor and counter stay as they were, so
        // the next loadPage retries the same key.
        profileViewModel.getUserNotificationsLiveData.observe(viewLifecycleOwner, Observer {
            loading = true
            if (it.throwable == null) {
                paging.pageLoaded(it.data!!, pageNumber)
                lastkey = it.data?.key
                pageNumber++
            }
            val size = it.data?.results?.size ?: 0
            if (it.throwable == null && size == 0) {
                hideloader = false
                paging.showMessageEmptyFooter()
            }
        })

        profileViewModel.deleteUserNotificationsLiveData.observe(viewLifecycleOwner,Observer{
            if (it.throwable == null) {
                // A successful delete reloads the list through paging, from its first page. A
                // failed delete leaves the list unchanged and only shows an error.
                lastkey = null; pageNumber = 0; hideloader = true
                paging.start()
            } else {
                showCustomSnackbar(getString(R.string.notifications), getString(R.string.delete_notifications_error),layoutInflater,requireActivity(),resources,1,snackBarType = SnackBarType.ERROR)
            }
        })

        // Success and failure both end with disableToast set, so at most one snackbar follows each
        // followBack call.
        profileViewModel.followUserLiveData.observe(viewLifecycleOwner,Observer{
            if(it.throwable==null){
                if(!disableToast)
                    showCustomSnackbar(getString(R.string.success),getString(R.string.now_following_the_user),layoutInflater,requireActivity(),resources,1)
            }else{
                if(!disableToast)
                    showCustomSnackbar(getString(R.string.info),getString(R.string.already_follow_user),layoutInflater,requireActivity(),resources,1,snackBarType = SnackBarType.WARNING)
            }
            disableToast=true
        })

    }

    override fun fillData() {
        paging.start()
    }

    override fun createLayout()= R.layout.fragment_notifications

    override fun onClick(t: Notification, view: View) {

    }

    /**
     * Wraps the single id in NotificationIds. The outcome arrives through
     * deleteUserNotificationsLiveData, which reloads the list or shows an error.
     */
    override fun onDelete(notification: Notification, v: View) {
        val ids = NotificationIds()
        ids.notificationIds = arrayListOf(notification.id!!)
        profileViewModel.deleteUserNotifications(ids)
    }

    /**
     * The flag is cleared after the request is issued. The result is delivered later through the
     * observer, so it still sees the flag cleared.
     */
    override fun followBack(item: Notification) {
        profileViewModel.followUser(item.context?.id!!)
        disableToast=false
    }

    /**
     * Each navigate helper below puts the notification's context id into a Bundle under the key
     * its destination reads. It then marks the notification read through onRead before navigating.
     */
    override fun navigateToCar(item: Notification) {
        var bundle = Bundle()
        bundle.putInt("CAR_ID",item.context?.id!!)
        onRead(item)
        Navigation.findNavController(requireView()).navigate(R.id.dest_carDetails,bundle)
    }

    override fun navigateToProfile(item: Notification) {
        var bundle = Bundle()
        bundle.putInt("userId",item.context?.id!!)
        onRead(item)
        Navigation.findNavController(requireView()).navigate(R.id.dest_profile,bundle)
    }

    override fun navigateToGroup(item: Notification) {
        var bundle = Bundle()
        bundle.putInt("groupId",item.context?.id!!)
        onRead(item)
        Navigation.findNavController(requireView()).navigate(R.id.dest_groupDetailsFragment,bundle)
    }
    override fun navigateToEvent(item: Notification) {
        var bundle = Bundle()
        bundle.putInt("eventId",item.context?.id!!)
        onRead(item)
        Navigation.findNavController(requireView()).navigate(R.id.dest_eventMainFragment,bundle)
    }
    override fun navigateToPost(item: Notification) {
        var bundle = Bundle()
        bundle.putInt("postId",item.context?.id!!)
        onRead(item)
        Navigation.findNavController(requireView()).navigate(R.id.dest_singlePost,bundle)
    }

    override fun navigateToPostComments(item: Notification) {
        var bundle = Bundle()
        bundle.putInt("postId",item.context?.id!!)
        onRead(item)
        Navigation.findNavController(requireView()).navigate(R.id.dest_comments,bundle)
    }

    override fun onImage(item: Notification, v: View) {
        // The type string is upper-cased and matched by enum name, so "new_follower" becomes
        // NEW_FOLLOWER and opens the profile. valueOf throws for a name that no constant has.
        // Known types without a branch do nothing and are not marked read.
        when(NotificationType.valueOf(item.type!!.toUpperCase())){
            NotificationType.GROUP_INVITATION->{
                navigateToGroup(item)
            }
            NotificationType.EVENT_INVITATION->{
                navigateToEvent(item)
            }
            NotificationType.TAG_LIKE_FEED->{
                navigateToPost(item)
            }
            NotificationType.TAG_MENTION_FEED->{
                navigateToPost(item)
            }
            NotificationType.NEW_FOLLOWER->{
                navigateToProfile(item)
            }
            NotificationType.TAG_MENTION_COMMENT->{
                navigateToPost(item)
            }
            NotificationType.TAG_LIKE_COMMENT_FEED->{
                navigateToPost(item)
            }
            NotificationType.TAG_COMMENT_FEED->{
                navigateToPost(item)
            }
            NotificationType.TAG_COMMENT_GROUP->{
                navigateToGroup(item)
            }
            NotificationType.GROUP_JOIN_REQUEST->{
                navigateToGroup(item)
            }
            NotificationType.GROUP_JOIN->{
                navigateToGroup(item)
            }
            NotificationType.TAG_LIKE_VEHICLE->{
                navigateToCar(item)
            }
            NotificationType.GROUP_HOST->{
                navigateToGroup(item)
            }
            NotificationType.EVENT_HOST->{
                navigateToEvent(item)
            }
            NotificationType.BUSINESS_FOLLOW->{
                navigateToProfile(item)
            }
            else -> {}
        }
    }

    /**
     * Unlike the navigate helpers, opening the profile from the avatar does not mark the
     * notification read.
     */
    override fun onAvatar(item: Notification, v: View) {
        var bundle = Bundle()
        bundle.putInt("userId",item.context?.id!!)
        Navigation.findNavController(requireView()).navigate(R.id.dest_profile,bundle)
    }

    override fun onPause() {
        super.onPause()
        // After a pause, the next page loaded is the first page, reported to paging as page 0.
        lastkey = null; pageNumber = 0; hideloader = true
    }

    /**
     * Sends a patch for a one-element id list. No observer here reacts to its result.
     */
    fun onRead(notification: Notification){
        var ids=ArrayList<String>()
        ids.add(notification.id!!)
        profileViewModel.patchUserNotifications(ids)
    }

    /**
     * The cast assumes this fragment is hosted inside MessageAndNotificationFragment. It fails for
     * any other parent.
     */
    fun getMessageAndNotificationFragment() : MessageAndNotificationFragment{
        return parentFragment as MessageAndNotificationFragment
    }

    /**
     * Restores the parent's toolbar and enables its search toolbar each time this page becomes
     * visible again.
     */
    override fun onResume() {
        super.onResume()
        getMessageAndNotificationFragment().setToolbar()
        (parentFragment as MessageAndNotificationFragment).setSearchToolbarEnabled(true)
    }
}
