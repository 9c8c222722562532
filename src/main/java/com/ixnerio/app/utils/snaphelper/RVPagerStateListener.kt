package com.ixnerio.app.utils.snaphelper

/**
 * Told which page a paging RecyclerView has settled on.
 */
interface RVPagerStateListener {
    fun onPageSelected(index: Int)
}
