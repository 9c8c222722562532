/*
 * A contract for moving the Discover screen between its cars, posts and people sections.
 */
package com.ixnerio.app.ui.discover.fragment

interface SectionNavigation {
    fun navigateToCars()
    fun navigateToPosts()
    fun navigateToPeople()
}
