/*
 * Hosts a two-page ViewPager with a TabLayout and keeps a toolbar's title, buttons and search bar
 * in step with the selected page. Page 0 holds notifications and page 1 the channel list. onAttach
 * reads the starting page from the arguments. bindData then looks up the views, builds the pager
 * adapter once, selects the starting page and wires the search open and close handlers. Each page
 * change calls setToolbar, which retitles the toolbar and shows or hides the messaging options.
 * setToolbarViewNotification points the toolbarBtn fields at either the notification or the
 * message button set and moves the search handlers onto that set, so it needs the view and
 * bindData's lateinit fields to exist first.
 */
package com.ixnerio.app.ui.messaging.fragment

import android.content.Context
import android.util.Log
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.ixnerio.app.R
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.alerts.fragment.NotificationsFragment
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.newmessaging.ChannelListFragment
import com.ixnerio.app.ui.profile.adapter.CommonFragmentPagerAdapter

class MessageAndNotificationFragment : BaseFragment() {
    /**
     * Tag for the verbose log lines written in onAttach and onBackActionPerform.
     */
    val TAG: String = "Thd/MsgNotifFr"

    /**
     * Starting page from the arguments, or null when there are none; in that case bindData falls
     * back to NOTIFICATION_TAB_POSITION. Swiping never updates it, so every title chosen from it
     * reflects the starting page, not the current one.
     */
    private var pagerPosition: Int? = null
    /**
     * Called with true when the search button opens the search bar and with false when a close
     * button hides it; setSearchToolbarEnabled hides the bar without calling it.
     */
    var searchToolbarVisibleListener: ((Boolean) -> Unit)? = null

    private lateinit var fragmentPagerAdapter: CommonFragmentPagerAdapter
    lateinit var searchToolbar: Toolbar
    lateinit var searchToolbarTextView: SearchView
    /**
     * These button fields point at whichever button set is active: the notification set after
     * bindData, or either set after setToolbarViewNotification.
     */
    lateinit var toolbarBtnSort: View
    lateinit var toolbarBtnAdd: View
    lateinit var toolbarBtnMore: View
    lateinit var toolbarBtnSearch: View
    lateinit var toolbarBtnSearchInverted: View

    /**
     * The inverted search button's action: hides the search bar and shows the search button again.
     */
    private val closeSearchListener = object : View.OnClickListener {
        override fun onClick(view: View) {
            // Reads the fields at click time, so once setToolbarViewNotification repoints them,
            // this hides the pair that is active then.
            searchToolbar.visibility = View.GONE
            toolbarBtnSearch.visibility = View.VISIBLE
            toolbarBtnSearchInverted.visibility = View.GONE
            searchToolbarVisibleListener?.let { it(false) }
        }
    }

    companion object {
        /**
         * Bundle key for the starting tab; its value should be 0 or 1, matching the page order of
         * the adapter built in bindData.
         */
        const val POSITION_TAB_LAYOUT = "POSITION_TAB_LAYOUT"
        const val NOTIFICATION_TAB_POSITION = 0
        const val MESSAGING_TAB_POSITION = 1
    }

    /**
     * Layout that supplies every view ID this fragment looks up.
     */
    override fun createLayout(): Int = R.layout.fragment_message_and_notfication

    override fun onAttach(context: Context) {
        Log.v(TAG, "onAttach")
        super.onAttach(context)
        arguments?.let {
            // Bundle.getInt returns 0 when the key is missing from a non-null bundle, which equals
            // NOTIFICATION_TAB_POSITION.
            pagerPosition = it.getInt(POSITION_TAB_LAYOUT)
        }
    }

    override fun onBackActionPerform(): Boolean {
        Log.v(TAG, "onBackActionPerform")
        // Returns true for every back press, whatever the state of the search bar.
        return true
    }

    /**
     * Injects through getComponent() and does not use the fragmentComponent argument.
     */
    override fun inject(fragmentComponent: FragmentComponent) = getComponent().inject(this)

    override fun bindData() {
        // Init search tool bar
        searchToolbar = requireView().findViewById(R.id.searchToolBarMN)
        searchToolbarTextView = requireView().findViewById(R.id.searchViewMN)


        // Forces the whole notification button set visible so that it is the active set at start;
        // the message buttons keep their layout defaults until setToolbarViewNotification runs.
        requireView().findViewById<MaterialButton>(R.id.btn_notification_filterMN).visibility = View.VISIBLE
        requireView().findViewById<MaterialButton>(R.id.btn_notification_addMN).visibility = View.VISIBLE
        requireView().findViewById<MaterialButton>(R.id.btn_notification_searchMN).visibility = View.VISIBLE
        requireView().findViewById<MaterialButton>(R.id.btn_notification_searchInvMN).visibility = View.VISIBLE
        requireView().findViewById<MaterialButton>(R.id.btn_notification_moreMN).visibility = View.VISIBLE

        toolbarBtnSort = requireView().findViewById(R.id.btn_notification_filterMN)
        toolbarBtnAdd = requireView().findViewById(R.id.btn_notification_addMN)
        toolbarBtnSearch = requireView().findViewById(R.id.btn_notification_searchMN)
        toolbarBtnSearchInverted = requireView().findViewById(R.id.btn_notification_searchInvMN)
        toolbarBtnMore = requireView().findViewById(R.id.btn_notification_moreMN)

        /* END tool bar */

        if (!this::fragmentPagerAdapter.isInitialized) {
            // Built only once per fragment instance, so a recreated view reuses the same child
            // fragments and titles. The array order fixes the tab indices: NotificationsFragment
            // is 0 and ChannelListFragment is 1.
            fragmentPagerAdapter = CommonFragmentPagerAdapter(
                childFragmentManager, arrayOf(
                    // Notification
                    NotificationsFragment(),
                    // Messaging
                    ChannelListFragment()
                )
            )
            // Tab labels are taken from this array in the same order as the pages.
            fragmentPagerAdapter.titles = resources.getStringArray(R.array.messageAndNotification)
        }
        requireView().findViewById<ViewPager>(R.id.viewPagerMN).adapter = fragmentPagerAdapter
        // setupWithViewPager creates one tab per adapter page and labels each tab with the
        // adapter's title for that page.
        requireView().findViewById<TabLayout>(R.id.tabLayoutMN).setupWithViewPager(requireView().findViewById<ViewPager>(R.id.viewPagerMN))
        // For example, arguments with POSITION_TAB_LAYOUT = 1 open the channel list, and a missing
        // argument opens page 0.
        requireView().findViewById<ViewPager>(R.id.viewPagerMN).currentItem = this.pagerPosition ?: NOTIFICATION_TAB_POSITION


        // The title comes from pagerPosition, not from the current page; the setToolbar call at
        // the end of bindData then overwrites it from the live page.
        requireView().findViewById<Toolbar>(R.id.toolbarMN).title = getString(
            if (pagerPosition == MESSAGING_TAB_POSITION) {
                R.string.messages
            } else {
                R.string.notifications
            }
        )

        // Hands toolbarMN to the inherited toolbar object, which the later setToolbarTitle calls
        // go through.
        toolbar.setToolbar(requireView().findViewById(R.id.toolbarMN))

        // Only page selection matters here: each selected page re-runs setToolbar. A listener is
        // added on every bindData call.
        requireView().findViewById<ViewPager>(R.id.viewPagerMN).addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageSelected(position: Int) {
                setToolbar()
            }
        })

        // Opening search shows the bar, swaps the search button for its inverted twin and clears
        // the query; false means the cleared query is not submitted.
        toolbarBtnSearch.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                searchToolbar.visibility = View.VISIBLE
                toolbarBtnSearch.visibility = View.GONE
                toolbarBtnSearchInverted.visibility = View.VISIBLE
                searchToolbarVisibleListener?.let { it(true) }
                searchToolbarTextView.setQuery("", false)
            }
        })

        // The message set's inverted search button gets its own close handler that also hides
        // itself. setToolbarViewNotification(false) later replaces it with closeSearchListener.
        requireView().findViewById<MaterialButton>(R.id.btn_message_searchInvMN).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                searchToolbar.visibility = View.GONE
                requireView().findViewById<MaterialButton>(R.id.btn_message_searchInvMN).visibility = View.GONE
                toolbarBtnSearch.visibility = View.VISIBLE
                toolbarBtnSearchInverted.visibility = View.GONE
                searchToolbarVisibleListener?.let { it(false) }
            }
        })
        toolbarBtnSearchInverted.setOnClickListener(closeSearchListener)
        // Syncs the title and the messaging options with the page selected above.
        setToolbar()
    }

    fun setSearchToolbarEnabled(enabled: Boolean) {
        // true shows the search button and hides the inverted one, and false does the reverse. The
        // search bar is hidden in both cases, and the visibility listener is not told.
        toolbarBtnSearch.visibility = if (enabled) View.VISIBLE else View.GONE
        toolbarBtnSearchInverted.visibility = if (enabled) View.GONE else View.VISIBLE
        searchToolbar.visibility = View.GONE
    }

    override fun fillData() {}

    fun setToolbar() {
        // This first title comes from pagerPosition. The when block overwrites it for pages 0 and
        // 1 using the live page, so any other page number keeps this title.
        toolbar.setToolbarTitle(
                            if (pagerPosition == MESSAGING_TAB_POSITION) {
                    R.string.messages
                } else {
                    R.string.notifications
                }
        )
        // Page 0 hides the message inverted search button, the messaging options and the
        // notification filter button. Page 1 only shows the messaging options and leaves every
        // button as it was.
        when (getPageNumber()) {
// NOTIFICATION
            0 -> {
                (requireView().findViewById<MaterialButton>(R.id.btn_message_searchInvMN)).visibility = View.GONE
                toolbar.setToolbarTitle(getString(R.string.notifications))
                (requireView().findViewById<ConstraintLayout>(R.id.messagingOptions)).visibility = View.GONE
                requireView().findViewById<MaterialButton>(R.id.btn_notification_filterMN).visibility = View.GONE
            }
// MESSAGING
            1 -> {
                toolbar.setToolbarTitle(getString(R.string.messages))
                (requireView().findViewById<ConstraintLayout>(R.id.messagingOptions)).visibility = View.VISIBLE
            }
        }
    }

    /**
     * true makes the notification buttons visible, hides the message buttons and repoints the
     * fields at the notification set; false does the reverse. The closing setToolbar can hide
     * buttons again: on page 0, setToolbarViewNotification(true) still ends with
     * btn_notification_filterMN gone, even though it was shown just before.
     */
    fun setToolbarViewNotification(isTrue: Boolean) {

        if (isTrue) {
            requireView().findViewById<MaterialButton>(R.id.btn_message_filterMN).visibility = View.GONE
            requireView().findViewById<MaterialButton>(R.id.btn_message_addConvMN).visibility = View.GONE
            requireView().findViewById<MaterialButton>(R.id.btn_message_moreMN).visibility = View.GONE
            requireView().findViewById<MaterialButton>(R.id.btn_message_searchMN).visibility = View.GONE
            requireView().findViewById<MaterialButton>(R.id.btn_message_searchInvMN).visibility = View.GONE

            requireView().findViewById<MaterialButton>(R.id.btn_notification_filterMN).visibility = View.VISIBLE
            requireView().findViewById<MaterialButton>(R.id.btn_notification_addMN).visibility = View.VISIBLE
            requireView().findViewById<MaterialButton>(R.id.btn_notification_searchMN).visibility = View.VISIBLE
            requireView().findViewById<MaterialButton>(R.id.btn_notification_searchInvMN).visibility = View.VISIBLE
            requireView().findViewById<MaterialButton>(R.id.btn_notification_moreMN).visibility = View.VISIBLE

            toolbarBtnSort = requireView().findViewById(R.id.btn_notification_filterMN)
            toolbarBtnAdd = requireView().findViewById(R.id.btn_notification_addMN)
            toolbarBtnSearch = requireView().findViewById(R.id.btn_notification_searchMN)
            toolbarBtnSearchInverted = requireView().findViewById(R.id.btn_notification_searchInvMN)
            toolbarBtnMore = requireView().findViewById(R.id.btn_notification_moreMN)
        } else if (!isTrue) {
            requireView().findViewById<MaterialButton>(R.id.btn_notification_filterMN).visibility = View.GONE
            requireView().findViewById<MaterialButton>(R.id.btn_notification_addMN).visibility = View.GONE
            requireView().findViewById<MaterialButton>(R.id.btn_notification_searchMN).visibility = View.GONE
            requireView().findViewById<MaterialButton>(R.id.btn_notification_searchInvMN).visibility = View.GONE
            requireView().findViewById<MaterialButton>(R.id.btn_notification_moreMN).visibility = View.GONE

            requireView().findViewById<MaterialButton>(R.id.btn_message_filterMN).visibility = View.VISIBLE
            requireView().findViewById<MaterialButton>(R.id.btn_message_addConvMN).visibility = View.VISIBLE
            requireView().findViewById<MaterialButton>(R.id.btn_message_moreMN).visibility = View.VISIBLE
            requireView().findViewById<MaterialButton>(R.id.btn_message_searchMN).visibility = View.VISIBLE
            requireView().findViewById<MaterialButton>(R.id.btn_message_searchInvMN).visibility = View.VISIBLE

            toolbarBtnSort = requireView().findViewById(R.id.btn_message_filterMN)
            toolbarBtnAdd = requireView().findViewById(R.id.btn_message_addConvMN)
            toolbarBtnMore = requireView().findViewById(R.id.btn_message_moreMN)
            toolbarBtnSearch = requireView().findViewById(R.id.btn_message_searchMN)
            toolbarBtnSearchInverted = requireView().findViewById(R.id.btn_message_searchInvMN)
        }

        // Rebinds the search handlers onto the newly active pair. Buttons of the inactive set keep
        // the listeners they had before.
        toolbarBtnSearch.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                searchToolbar.visibility = View.VISIBLE
                toolbarBtnSearch.visibility = View.GONE
                toolbarBtnSearchInverted.visibility = View.VISIBLE
                searchToolbarVisibleListener?.let { it(true) }
                searchToolbarTextView.setQuery("", false)
            }
        })

        toolbarBtnSearchInverted.setOnClickListener(closeSearchListener)

        /*
         * END tool bar
         */

        toolbar.setToolbarTitle(
                    if (pagerPosition == MESSAGING_TAB_POSITION) {
                // This title again follows pagerPosition, and the setToolbar call below then
                // overwrites it from the live page.
                R.string.messages
            } else {
                R.string.notifications
            }
        )
        setToolbar()
    }

    fun getPageNumber(): Int {
        // Reads the pager's current item on each call, so it reflects swipes; it throws before the
        // view exists.
        return requireView().findViewById<ViewPager>(R.id.viewPagerMN).currentItem
    }

    /**
     * Needs bindData to have run first, otherwise reading the lateinit searchToolbar throws
     * UninitializedPropertyAccessException.
     */
    fun isSearchToolbarVisible() = searchToolbar.visibility == View.VISIBLE
}
