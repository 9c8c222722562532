/*
 * Shows a three-column grid of images taken from the fragment arguments, either file paths under
 * "images" or Media objects under "medias", and opens ImagePreviewActivity with a shared-element
 * transition when a cell is tapped. Each preview launch carries the tapped item plus every
 * original argument. A RESULT_OK reply with action "remove" drops that path from a path grid.
 * Pressing back hands the remaining paths to the host activity. bindData must run first, because
 * every later step reads imageAdapter.
 */
package com.ixnerio.app.ui.common

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnerio.app.R
import com.ixnerio.app.core.Common.RequestCode
import com.ixnerio.app.data.model.Media
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.base.adapter.AdvanceRecycleViewAdapter
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.common.adapter.GridImageViewAdapter
import com.ixnerio.app.ui.common.adapter.GridMediaAdapter
import java.util.ArrayList

class GridImagesFragment : BaseFragment(), OnRecycleItemClick<String> {

    /**
     * Set in bindData according to which argument key is present. If the arguments hold neither
     * key it stays uninitialized, and the first later read throws.
     */
    private lateinit var imageAdapter: AdvanceRecycleViewAdapter<*, *>

    override fun createLayout(): Int {
        return R.layout.common_fragment_view_all_images
    }

    override fun bindData() {
        toolbar.setToolbarTitle("Uploaded images")
        arguments?.let {
            // "images" is checked first, so when both keys are present the path grid is used and
            // "medias" is ignored.
            if (it.containsKey("images")) {
                // The fragment itself handles clicks on path cells (see onClick); media cells get
                // the anonymous listener below.
                imageAdapter = GridImageViewAdapter(this)
                (imageAdapter as GridImageViewAdapter).setItems(it.getStringArrayList("images")!!.toMutableList())
            } else if (it.containsKey("medias")) {
                imageAdapter = GridMediaAdapter(object : OnRecycleItemClick<Media> {
                    override fun onClick(media: Media, v: View) {
                        val imageView = v.findViewById<AppCompatImageView>(R.id.imageView)
                        imageView.transitionName = "image"
                        // The transition name is set on the view just before building the options,
                        // so it matches the name in the Pair.
                        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this@GridImagesFragment.activity!!, androidx.core.util.Pair.create(imageView, "image"))
                        val bundle = bundleOf("media" to media)
                        // Added after "media", so the preview also receives the whole original
                        // list under its own key.
                        bundle.putAll(arguments)
                        startActivityForResult(
                            Intent(this@GridImagesFragment.activity, ImagePreviewActivity::class.java).apply {
                                putExtras(bundle)
                            },
                            RequestCode.IMAGE_PREVIEW, options.toBundle()
                        )
                    }
                })
                (imageAdapter as GridMediaAdapter).setItems(it.getParcelableArrayList<Media>("medias"))
            }
        }
        val recycleView = requireView().findViewById<RecyclerView>(R.id.recycleViewImages)
        // Three cells per row.
        recycleView.layoutManager = GridLayoutManager(context, 3)
        recycleView.adapter = imageAdapter
    }

    override fun fillData() {
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RequestCode.IMAGE_PREVIEW) {
            if (resultCode == Activity.RESULT_OK) {
                // A null data leaves action null, and the comparison is then false, so nothing is
                // removed.
                if (data?.action.equals("remove", ignoreCase = false)) {
                    // Removal applies only to the path grid. A media grid ignores the returned
                    // path.
                    data?.getStringExtra("path")?.let {
                        if ((imageAdapter is GridImageViewAdapter)) {
                            (imageAdapter as GridImageViewAdapter).removeItem(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * For path grids, returns the current list, after any removals, to the host activity as the
     * "images" result before normal back handling.
     */
    override fun onBackActionPerform(): Boolean {
        activity?.let {
            if (imageAdapter is GridImageViewAdapter) {
                // The result is set before the base back handling runs, so the host sees the list
                // left after any removals.
                it.setResult(
                    Activity.RESULT_OK,
                    Intent().putStringArrayListExtra("images", imageAdapter.items as ArrayList<String>)
                )
            }
        }
        // The fragment still defers to the base class for the actual back decision.
        return super.onBackActionPerform()
    }

    override fun onClick(t: String, v: View) {
        val imageView = v.findViewById<AppCompatImageView>(R.id.imageView)
        imageView.transitionName = "image"
        val options =
            ActivityOptionsCompat.makeSceneTransitionAnimation(this@GridImagesFragment.activity!!, Pair.create(imageView, "image"))
        // The tapped path goes under "path", the same key onActivityResult reads back when
        // removing.
        val bundle = bundleOf("path" to t)
        bundle.putAll(arguments)
        startActivityForResult(
            Intent(activity, ImagePreviewActivity::class.java).apply {
                putExtras(bundle)
            },
            RequestCode.IMAGE_PREVIEW,
            options.toBundle()
        )
    }

    // True for values above 6 whose remainder modulo 8 is 7 or 0 (7, 8, 15, 16, 23, 24, ...)
    private fun checkIfThree(x: Int): Boolean {
        var length = x
        if (length > 6) {
            // Steps down by 8 until the value is 6 or less. For example, 15 becomes 7 and returns
            // true, while 14 becomes 6 and stops with false.
            while (length > 6 || length > 7) {
                if (length == 7 || length == 8) {
                    return true
                }
                length -= 8
            }
        }
        return false
    }

    // True for values above 4 whose remainder modulo 8 is 5 (5, 13, 21, 29, ...)
    private fun checkIfTwo(x: Int): Boolean {
        var length = x
        if (length > 4) {
            // For example, 13 becomes 5 and returns true, while 12 becomes 4 and ends the loop
            // with false.
            while (length > 4) {
                if (length == 5) {
                    return true
                }
                length -= 8
            }
        }
        return false
    }

}
