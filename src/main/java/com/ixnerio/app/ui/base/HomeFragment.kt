/*
 * Hosts one navigation tab inside an activity. The factory writes the layout, the nav host id and
 * the toolbar visibility into the arguments Bundle, and onCreate copies them into fields. bindData
 * then finds the activity's NavController for navHostId, inflates the global nav graph and starts
 * it at the tab's root destination. The host forwards deep links, back presses and pop-to-root
 * requests, and each of these looks up the same NavController by navHostId. All of this needs the
 * fragment to be attached to an activity whose layout contains that nav host.
 */
package com.ixnerio.app.ui.base

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import com.ixnerio.app.R
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.service.fcm.FCMNotificationService

class HomeFragment : BaseFragment() {

    lateinit var toolbarView: Toolbar

    val TAG = "Thd/HomeFr"

    /**
     * The value -1 marks a field that has not yet been read from the arguments, and createLayout
     * turns it into 0.
     */
    private val defaultInt = -1
    private var layoutRes = -1
    private var toolbarId = -1
    private var collapsingToolbarId: Int? = -1
    private var navHostId = -1
    private var showToolbar = true

    /**
     * These are the tab destinations that count as top level, so navigateUp with appBarConfig does
     * not go up from them.
     */
    private val rootDestinations = setOf(R.id.dest_feed, R.id.dest_discover , R.id.dest_social , R.id.dest_profile )

    /**
     * There is no drawer, and the fallback returns false, so onBackPressed reports false at a root
     * destination and the caller can handle back itself.
     */
    private val appBarConfig = AppBarConfiguration.Builder(rootDestinations)
        .setDrawerLayout(null)
        .setFallbackOnNavigateUpListener { false }
        .build()

    /**
     * This returns 0 when no layout argument was read, for example before onCreate, and otherwise
     * returns the layout id from the arguments.
     */
    override fun createLayout(): Int {
        return if (layoutRes == defaultInt) 0 else layoutRes
    }

    override fun fillData() {}

    override fun bindData() {
        val navController = requireActivity().findNavController(navHostId)

        initGraph(navController)

        // Set up graph
        val graph = navController.navInflater.inflate(R.navigation.nav_graph_global)

        // This replaces the graph's declared start with the tab's own root, so nav_host_profile
        // starts at dest_profile.
        graph.startDestination = getRootDestination()
        navController.graph = graph
    }

    /**
     * Returns true only if this tab's NavController matched and consumed the intent.
     */
    fun handleDeepLink(intent: Intent): Boolean {
        val navController = requireActivity().findNavController(navHostId)
        return navController.handleDeepLink(intent)
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }



    /**
     * Sets a freshly inflated graph, which resets the tab to its root. It does nothing when the
     * fragment is not added, because requireActivity would throw.
     */
    fun popToRoot() {
        if (!isAdded) return
        val navController = requireActivity().findNavController(navHostId)
        initGraph(navController)
    }

    /**
     * Returns false when the fragment is not added or the tab is already at a root destination.
     */
    fun onBackPressed(): Boolean {
        if (!isAdded) return false
        return requireActivity().findNavController(navHostId).navigateUp(
                appBarConfig)
    }

    private fun initGraph(navController: NavController) {
        val graph = navController.navInflater.inflate(R.navigation.nav_graph_global).apply {
            this.setStartDestination(R.id.dest_profile)
            this.setStartDestination(getRootDestination())
        }
        navController.graph = graph
    }

    /**
     * Maps the host id to the tab's root, and feed and messages share dest_feed. An unknown host
     * keeps the start destination of the graph already set on its controller.
     */
    private fun getRootDestination(): Int {
        return when (navHostId) {
            R.id.nav_host_events -> R.id.dest_eventLandingFragment
            R.id.nav_host_groups -> R.id.dest_groupLandingMainFragment
            R.id.nav_host_discover -> R.id.dest_discover
            R.id.nav_host_profile -> R.id.dest_profile
            R.id.nav_host_feed , R.id.nav_host_messages -> R.id.dest_feed
            else -> {
                requireActivity().findNavController(navHostId).graph.startDestination
            }
        }
    }

    companion object Factory {

        private const val KEY_LAYOUT: String = "layout_key"
        private const val ADDITIONAL_PARAMS: String = "params"
        private const val KEY_TOOLBAR: String = "toolbar_key"
        private const val KEY_COLLAPSING_TOOLBAR: String = "collapsing_toolbar_key"
        private const val KEY_TOOLBAR_VISIBILITY: String = "toolbar_visibility_key"
        private const val KEY_NAV_HOST: String = "nav_host_key"

        /**
         * Shows the toolbar by default. KEY_TOOLBAR gets the new fragment's toolbarId, which is
         * still -1 at this point.
         */
        fun newInstance(@LayoutRes layoutRes: Int, @IdRes navHostId: Int): HomeFragment {
            val fragment = HomeFragment()
            val arguments = Bundle()
            arguments.putInt(KEY_LAYOUT, layoutRes)
            arguments.putInt(KEY_TOOLBAR, fragment.toolbarId)
            arguments.putBoolean(KEY_TOOLBAR_VISIBILITY, true)
            arguments.putInt(KEY_NAV_HOST, navHostId)
            fragment.arguments = arguments
            return fragment
        }

        /**
         * Works like the two-argument version but lets the caller choose toolbar visibility.
         */
        fun newInstance(@LayoutRes layoutRes: Int, @IdRes navHostId: Int, showToolbar: Boolean): HomeFragment {
            val fragment = HomeFragment()
            val arguments = Bundle()
            arguments.putInt(KEY_LAYOUT, layoutRes)
            arguments.putInt(KEY_TOOLBAR, fragment.toolbarId)
            arguments.putBoolean(KEY_TOOLBAR_VISIBILITY, showToolbar)
            arguments.putInt(KEY_NAV_HOST, navHostId)
            fragment.arguments = arguments
            return fragment
        }

        fun hideNavBar() {
          HomeFragment.newInstance(R.layout.fragment_filter_discover_events, R.id.dist_discoverFilterEvents, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.v(TAG,"onCreate")
        val notificationService = FCMNotificationService()
        super.onCreate(savedInstanceState)

        // Bundle getters return 0 or false for missing keys, so collapsingToolbarId becomes 0
        // because neither factory writes KEY_COLLAPSING_TOOLBAR.
        arguments?.let {
            layoutRes = it.getInt(KEY_LAYOUT)
            toolbarId = it.getInt(KEY_TOOLBAR)
            collapsingToolbarId = it.getInt(KEY_COLLAPSING_TOOLBAR)
            navHostId = it.getInt(KEY_NAV_HOST)
            showToolbar = it.getBoolean(KEY_TOOLBAR_VISIBILITY)
        }
    }

}
