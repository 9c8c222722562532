/*
 * Supplies a ViewPager with one editing fragment per selected file: a video trimmer for entries
 * flagged as video, an image cutter for all others. Item ids are offset by baseId, so after
 * notifyChangeInPosition raises it and getItemPosition reports every page as gone, the pager
 * builds fresh fragments instead of reusing ones cached under old ids.
 */
package com.ixnerio.app.ui.common.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.common.ImageCutterFragment
import com.ixnerio.app.ui.common.VideoTrimmerFragment
import com.ixnerio.app.ui.common.pojo.ImageAndVideoSelect

class VideoImagePagerAdapter(
    fm: FragmentManager,
    var fileList: ArrayList<ImageAndVideoSelect>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private var baseId: Long = 0
    override fun getCount(): Int {
        return fileList.size
    }

    override fun getItem(position: Int): Fragment {

        lateinit var fragment: BaseFragment
        when (fileList.get(position).isVideo) {

            true -> {
                fragment = VideoTrimmerFragment().apply {
                    imageAndVideoSelect = fileList.get(position)
                }
            }
            else -> {
                fragment = ImageCutterFragment().apply {
                    path = fileList.get(position)
                }
            }
        }


        return fragment
    }

    override fun getItemId(position: Int): Long {
        return baseId + position
    }

    /**
     * Example: with 3 files and n = 1, baseId goes from 0 to 4, so positions 0 to 2 now map to ids
     * 4 to 6, with no overlap with the old ids 0 to 2.
     */
    fun notifyChangeInPosition(n: Int) {
        // shift the ID returned by getItemId outside the range of all previous fragments
        baseId += (count + n).toLong()
    }

    override fun getItemPosition(obj: Any): Int {
        // POSITION_NONE makes it possible to reload the PagerAdapter
        return POSITION_NONE
    }
}
