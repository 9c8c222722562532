/*
 * Declares the toolbar, tab and search controls a host activity exposes. BaseFragment.getToolbar()
 * reaches them by casting its activity to this type, so a host that does not implement it fails
 * that cast.
 */
package com.ixnerio.app.ui.base

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.tabs.TabLayout

/**
 * The toolbar controls a host activity offers to its fragments (BaseFragment.getToolbar()).
 */
interface HasToolbar {

    fun setToolbar(toolbar: Toolbar)

    fun showToolbar(show: Boolean)

    fun showBackButton(show: Boolean)

    fun setToolbarTitle(title: String?)

    /**
     * Takes a string resource id, unlike the String overload, which also accepts null.
     */
    fun setToolbarTitle(@StringRes title: Int)

    fun setToolbarElevation(isVisible: Boolean)

    fun setToolbarColor(@ColorRes color: Int)

    fun setHomeAsUpIndicator(@DrawableRes res: Int)

    fun setNavigationIcon(@DrawableRes resId: Int)

    fun showTab(isVisible: Boolean)

    /**
     * The result is nullable, so callers have to check it before use.
     */
    fun getTabLayout(): TabLayout?

    fun showSearchView(isVisible: Boolean)

    fun setSearchHint(hint: String)

    fun setSearchQueryTextListener(listener: SearchView.OnQueryTextListener)
}
