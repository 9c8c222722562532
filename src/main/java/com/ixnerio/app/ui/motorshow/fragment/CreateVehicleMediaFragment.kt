/*
 * Lets the user edit a vehicle image gallery. It shows the media list from its arguments, adds
 * picked images after UCrop crops them, removes items by swipe with undo, and hands the result
 * back to the hosting activity. A picked image is cropped square and arrives in onActivityResult,
 * which inserts it at the head of the shared selectedImage list and refreshes the adapter.
 * Removals move items from selectedImage into removedImage, and undo reverses that move.
 * onBackActionPerform and the toolbar home button both call returnImages, which writes the
 * adapter's items and removedImage into the activity result and then finishes.
 */
package com.ixnerio.app.ui.motorshow.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixnerio.app.R
import com.ixnerio.app.data.model.Media
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.motorshow.adapter.CreateVehicleMediaAdapter
import com.ixnerio.app.utils.SwipeToDeleteCallback
import com.ixnerio.app.utils.extention.getColor
import com.ixnerio.app.utils.extention.showSnackbar
import com.ixnerio.app.utils.imagePicker.ImagePicker
import com.yalantis.ucrop.UCrop

import java.io.File

class CreateVehicleMediaFragment : BaseFragment(),
    CreateVehicleMediaAdapter.ActivityActionListener {
    companion object {
        /**
         * Passed to UCrop.start and matched in onActivityResult to recognise the crop result.
         */
        const val REQUEST_CODE = 69
        /**
         * Extra key for both the incoming list in arguments and the edited list in the result
         * intent.
         */
        const val KEY_MEDIA = "media"
        const val KEY_REMOVED = "removed"
    }

    /**
     * Read from arguments on first access and then changed in place by add, undo and remove. It is
     * null when the argument is missing.
     */
    private val selectedImage by lazy {
        arguments?.getParcelableArrayList<Media>(KEY_MEDIA)
    }
    /**
     * Media removed in this session, returned under KEY_REMOVED. Undo takes items back out again.
     */
    private val removedImage = arrayListOf<Media>()
    private val mediaAdapter = CreateVehicleMediaAdapter(this)
    /**
     * Kept so onOptionsItemSelected can match the add item by identity, because it is added with a
     * title only.
     */
    private var menuAdd: MenuItem? = null
    override fun createLayout(): Int {
        return R.layout.fragment_create_vehicle_media
    }

    override fun onClick(media: Media, view: View) {

    }

    override fun fillData() {
    }

    override fun bindData() {
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
        requireView().findViewById<Toolbar>(R.id.toolbarVehicleMedia).apply {
            title = getString(R.string.edit_gallery)
            toolbar.setToolbar(this)
            toolbar.showBackButton(true)
        }
        ItemTouchHelper(SwipeToDeleteCallback(mediaAdapter, requireContext())).attachToRecyclerView(
            requireView().findViewById<RecyclerView>(R.id.recycleViewMedia)
        )
        requireView().findViewById<RecyclerView>(R.id.recycleViewMedia).apply {
            adapter = mediaAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // Shows the initial list from arguments as it is, including a null list.
        mediaAdapter.setItems(selectedImage)

    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    /**
     * Opens the image picker. For the chosen path, it starts UCrop with a 1:1 ratio, writes the
     * output to a temp JPEG, and targets this fragment so the result returns with REQUEST_CODE.
     */
    private fun pickAndCrop() {

        ImagePicker().setImagePickerResult(object : ImagePicker.ImagePickerResult {
            override fun onResult(path: String) {
                val options = UCrop.Options()
                options.setHideBottomControls(true)
                options.setToolbarColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                options.setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark))
                options.setToolbarWidgetColor(getColor(R.color.colorAccent))
                options.setToolbarTitle(getString(R.string.empty_title))
                options.withAspectRatio(1f, 1f)
                options.setCropGridColor(getColor(android.R.color.white))
                options.setCropGridStrokeWidth(1)
                options.setCropFrameColor(getColor(R.color.colorPrimary))
                val sourceUri = Uri.fromFile(File(path))
                // A new temp file in the cache directory for each crop, so earlier outputs are not
                // overwritten.
                val destinationUri = Uri.fromFile(File.createTempFile("image_", ".jpg", requireContext().cacheDir))
                UCrop.of(sourceUri, destinationUri)
                    .withOptions(options)
                    .start(requireContext(), this@CreateVehicleMediaFragment, REQUEST_CODE)
            }
        })
            .show(childFragmentManager, "image")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // -1 is Activity.RESULT_OK, so a cancelled crop leaves the list unchanged.
        if (resultCode == -1 && requestCode == REQUEST_CODE) {
            val uri = UCrop.getOutput(data!!)
            // cover is set only when the image goes into an empty list.
            val isTheFirst = selectedImage?.isEmpty() == true
            // The newest image goes first. An empty list becomes [new (cover=true)], and [a, b]
            // becomes [new (cover=false), a, b].
            selectedImage?.add(0, Media(type = "I", path = uri?.path!!, cover = isTheFirst))
            mediaAdapter.setItems(selectedImage)
        }
        // Runs for every request code, not only the crop.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menuAdd = menu.add(getString(R.string.add_tag)).apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item) {
            menuAdd -> {
                // at most 15 vehicle images
                if (15 > selectedImage!!.size) {
                    // With 14 images the picker opens, which allows a 15th. With 15 images the
                    // snackbar is shown instead.
                    pickAndCrop()
                } else {
                    showSnackbar(
                        getString(R.string.add_more_vehicle_images_message),
                        getString(R.string.dismiss)
                    ) { }
                }
            }
            else -> when (item.itemId) {
                // The toolbar back arrow returns the edited list the same way onBackActionPerform
                // does.
                android.R.id.home -> {
                    returnImages()
                }
                else -> {
                    return super.onOptionsItemSelected(item)
                }
            }
        }
        // Reached for both the add item and home, so both count as handled.
        return true
    }

    /**
     * Removes the media from selectedImage and records it in removedImage. The snackbar is shown
     * even when media is null.
     */
    override fun onRemove(media: Media?, position: Int) {
        if (media != null) {
            selectedImage?.remove(media)
            removedImage.add(media)
        }
        showSnackbar(getString(R.string.image_removed), getString(R.string.undo)) {
            // Undo reinserts at the same position in both the adapter and selectedImage, so their
            // order matches again.
            mediaAdapter.addItem(media!!, position)
            selectedImage?.add(position, media)
            removedImage.remove(media)

        }
    }

    override fun onBackActionPerform(): Boolean {
        returnImages()
        return true
    }

    /**
     * Returns the adapter's current items under KEY_MEDIA and removedImage under KEY_REMOVED. With
     * no activity attached, no result is set, but navigator.finish still runs.
     */
    private fun returnImages() {
        activity?.apply {
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra(KEY_MEDIA, mediaAdapter.getItems() as ArrayList<Media>)
                putExtra(KEY_REMOVED, removedImage)
            })
        }
        navigator.finish()
    }
}
