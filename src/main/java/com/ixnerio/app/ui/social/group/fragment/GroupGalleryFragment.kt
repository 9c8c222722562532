/*
 * Shows a swipeable gallery of the media passed in the fragment's "media" argument, with a toolbar
 * wired to navigation and a tab strip acting as a page indicator. bindData creates an empty
 * adapter and sets up the views, and fillData then loads the media into that adapter, so bindData
 * has to run first. onActivityResult lets the pager restore its current page from a returning
 * result before the base class sees it.
 */
package com.ixnerio.app.ui.social.group.fragment

import android.content.Intent
import android.util.Log
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Media
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.common.adapter.CarouselPagerAdapter
import com.ixnerio.app.utils.ImageUtil
import com.ixnerio.app.utils.kodly.activityRecoverCurrentItem
import com.ixnerio.app.utils.kodly.setupWithPreview

class GroupGalleryFragment : BaseFragment() {

    val TAG = "Thd/GrGalFr"

    lateinit var adapter: CarouselPagerAdapter

    var media: Array<Media>? = null

    /**
     * Set on the first fillData so that preview setup is done only once, even if fillData runs
     * again.
     */
    var alreadySetupPreview: Boolean = false

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun createLayout(): Int {
        return R.layout.fragment_group_gallery
    }

    override fun bindData() {
        Log.v(TAG, "bindData")
        val toolbar: Toolbar = requireView().findViewById(R.id.toolbarGroupGallery)
        val navController: NavController = findNavController()
        // The fallback returning false means the toolbar reports navigate-up as unhandled when the
        // graph has nothing to go back to.
        val appConfiguration: AppBarConfiguration = AppBarConfiguration.Builder(findNavController().graph)
            .setDrawerLayout(null)
            .setFallbackOnNavigateUpListener {
                false
            }
            .build()
        toolbar.setupWithNavController(navController, appConfiguration)

        // Starts empty; fillData fills it in place, so later reloads reuse this one instance.
        adapter = CarouselPagerAdapter(ArrayList())

        val tabLayout =
            requireView().findViewById<TabLayout>(R.id.tabLayoutImageIndicator)
        // Links the tab strip to the gallery pager so it shows one tab per page.
        tabLayout.setupWithViewPager(requireView().findViewById(R.id.viewPagerDetails))
    }

    override fun fillData() {
        Log.v(TAG, "fillData")

        // The "media" argument must be present, because a null result fails the non-null Array
        // cast; each element is then cast to Media.
        media = (arguments?.getParcelableArray("media") as Array<*>).map { it as Media }.toTypedArray()
        // Clearing before addAll replaces the list, so calling fillData again does not add
        // duplicates.
        adapter.media.clear()
        adapter.media.addAll(media!!)
        adapter.notifyDataSetChanged()

        if (!alreadySetupPreview) {
            alreadySetupPreview = true
            requireView().findViewById<ViewPager>(R.id.viewPagerDetails)
                .setupWithPreview(adapter, this)
        }

        // Runs on every fill, so the pager's size follows the current media list.
        ImageUtil.forceAspectRatioFromImage(requireView().findViewById<ViewPager>(R.id.viewPagerDetails),
            adapter.media)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A true result means the pager used this result to restore its page, and super is
        // skipped; false or null passes it on.
        if (requireView().findViewById<ViewPager>(R.id.viewPagerDetails).activityRecoverCurrentItem(requestCode, resultCode, data) == true) {
            // do nothing
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

}
