/*
 * Pages a fixed array of fragments in a ViewPager, and only the page being shown is resumed. Page
 * titles are read from titles by position, so a non-null titles array needs at least as many
 * entries as there are fragments.
 */
package com.ixnerio.app.ui.profile.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class CommonFragmentPagerAdapter(fm: FragmentManager, val fragments: Array<out Fragment>) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Builds the array as first followed by others, so the adapter always has at least one page.
     */
    constructor(fm: FragmentManager, first: Fragment, vararg others: Fragment) : this(fm, arrayOf(first, *others))

    var titles: Array<String>? = arrayOf("Discover", "Upcoming", "Hosting")
        /**
         * Renames the generated setter on the JVM so it does not clash with setTitles.
         */
        @JvmName("titles") set

    fun setTitles(titles: Array<String>?) {
        this.titles = titles
    }

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    /**
     * When titles is null, the title comes from the base adapter.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return if (titles != null) {
            titles!![position]
        } else {
            super.getPageTitle(position)
        }
    }
}
