/*
 * Hosts a screen where the user edits a set of picked images. A thumbnail strip and a paged
 * details list both show the same currentItems list, and the user can add images from the document
 * picker, crop the selected one, or remove it. bindData fills currentItems from the "medias"
 * argument and wires both lists, and the snap helper on the details list moves the thumbnail
 * selection when the page changes. findSize measures image sizes through a callback, and each
 * measurement reruns checkImagesSameAspectRatio, which flags every image whose width-to-height
 * ratio differs from the first. The Done item returns currentItems only when nothing is flagged or
 * unmeasured and the progress bar is hidden.
 */
package com.ixnerio.app.utils.imagePicker

import android.util.Size
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.theartofdev.edmodo.cropper.CropImage
import com.ixnerio.app.R
import com.ixnerio.app.core.Common
import com.ixnerio.app.data.model.NewMedia
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.utils.ImageUtil
import com.ixnerio.app.utils.PermissionUtil
import com.ixnerio.app.utils.snaphelper.RVPagerSnapHelperListenable
import com.ixnerio.app.utils.snaphelper.RVPagerStateListener
import kotlinx.android.synthetic.main.fragment_multiple_image_picker.*
import java.io.File

/**
 * Same formula as the top-level ratio function; for example, 1080x1350 gives 0.8.
 */
val Size.ratio get() = width.toFloat() / height.toFloat()

class MultipleImagePickerFragment
    : BaseFragment() {

    val TAG = "Thd/MulPickFr"

    // Request codes of this fragment for its permission request and for the document picker
    // result.
    val REQUEST_PERMISSION_GALLERY = 10
    val REQUEST_CODE_ADD_PHOTO = 11

    private lateinit var thumbsAdapter: MultipleImagePickerThumbsAdapter
    private lateinit var detailsAdapter: MultipleImagePickerAdapter
    // One list object is shared by reference with both adapters, so every add, remove or change
    // here needs notify calls on both adapters.
    private val currentItems = ArrayList<MultipleImagePickerItem>()

    // Position of the item sent to the crop activity, read back when the crop result arrives; it
    // is -1 until a crop starts.
    var croppingImagePos = -1

    // Set in onCreateOptionsMenu; onOptionsItemSelected matches the tapped item against it by
    // equality.
    lateinit var menuDone: MenuItem

    //
    //    LIFECYCLE METHODS
    //

    override fun createLayout(): Int {
        return R.layout.fragment_multiple_image_picker
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun bindData() {
        Log.v(TAG, "bindData")

        setHasOptionsMenu(true)

        currentItems.clear()

        // Missing arguments give an empty list, which makes the end of bindData open the picker
        // straight away.
        val initialMedia = arguments?.getParcelableArrayList<MultipleImagePickerItem>("medias") ?: ArrayList<MultipleImagePickerItem>()
        currentItems.addAll(initialMedia)
        Log.v(TAG, "initialMedia: ${currentItems.size}")

        thumbsAdapter = MultipleImagePickerThumbsAdapter(
                currentItems,
                object : MultipleImagePickerThumbsAdapter.CallBack {
                    override fun onItemClick(position: Int) {
                        // Both lists scroll to the tapped position; the highlight then moves
                        // through the snap listener once the details pager settles on that page.
                        recyclerViewDetails.smoothScrollToPosition(position)
                        recyclerViewThumbs.smoothScrollToPosition(position)
                    }
                })
        detailsAdapter = MultipleImagePickerAdapter(
                requireActivity(),
                currentItems,
                object : MultipleImagePickerAdapter.CallBack {
                    override fun onItemClick(position: Int) {}
                })

        recyclerViewThumbs.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = thumbsAdapter
        }
        recyclerViewDetails.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = detailsAdapter
        }

        val snap = RVPagerSnapHelperListenable()
        snap.attachToRecyclerView(recyclerViewDetails, object : RVPagerStateListener {
            override fun onPageSelected(page: Int) {
                // Only a real page change touches the thumbnails: the old and new positions both
                // rebind so the highlight moves, for example items 0 and 2 when going from page 0
                // to page 2.
                if(thumbsAdapter.selectPosition != page) {
                    Log.v(TAG, "RVPagerSnapHelperListenable ... ...")
                    val prevPos = thumbsAdapter.selectPosition
                    thumbsAdapter.selectPosition = page
                    thumbsAdapter.notifyItemChanged(prevPos)
                    thumbsAdapter.notifyItemChanged(thumbsAdapter.selectPosition)
                    recyclerViewThumbs.smoothScrollToPosition(page)
                }
            }
        })

        buttonCropImage.setOnClickListener{
            cropImage()
        }

        buttonAddImage.setOnClickListener {
            addPhotosFromGalleryAskingPermissions()
        }

        buttonRemoveImage.setOnClickListener {
            removeImage()
        }

        // With no starting images, the picker opens right away.
        if(currentItems.isEmpty())
            addPhotosFromGalleryAskingPermissions()
    }

    override fun fillData() {}


    //
    //    AUX METHODS
    //

    fun checkImagesSameAspectRatio(showMessage: Boolean = false): Boolean {
        Log.v(TAG, "checkImagesSameFormat")

        if(currentItems.isEmpty())
            // An empty list counts as consistent.
            return true

        // While any size is still unmeasured the check fails, so Done does nothing until every
        // findSize callback has set width and height.
        if(currentItems.any { it.media.width == null || it.media.height == null }) {
            Log.v(TAG, "some sizes are unknown...")
            return false
        }

        // For example, sizes 1000x1000, 1080x1080 and 1080x1350 give ratios 1.0, 1.0 and 0.8; only
        // the third is flagged, since abs(0.8 - 1.0) = 0.2 > 0.02.
        val sizes = currentItems.map { Size(it.media.width!!, it.media.height!!) }
        val refSize = sizes[0]
        val ratios = sizes.map { ratio(it) }

        Log.v(TAG, "ratios=${ratios.joinToString(",")}")

        // every image is compared against the first one, with a small tolerance
        ratios.indices.forEach {
            val refRatio = ratio(refSize)
            val ratio = ratios[it]

            // The flag is rewritten on every item, so an image cropped to match loses its flag;
            // the first image is compared with itself and is never flagged.
            currentItems[it].showWarning = Math.abs(ratio - refRatio) > 0.02f
        }
        detailsAdapter.notifyDataSetChanged()
        thumbsAdapter.notifyDataSetChanged()

        if(currentItems.any { it.showWarning }) {
            if (showMessage) showMessage(resources.getString(R.string.images_should_have_same_format))
            // The scroll to the first mismatch only happens after the user has started a crop or
            // pressed Done, since only those set showImageToBeCropped.
            if(showImageToBeCropped) {
                val firstWarnPosition = currentItems.indexOfFirst { it.showWarning }
                Log.v(TAG, "firstWarnPosition=$firstWarnPosition")
                recyclerViewDetails.smoothScrollToPosition(firstWarnPosition)
                recyclerViewThumbs.smoothScrollToPosition(firstWarnPosition)
            }
            return false
        }

        return true
    }

    private fun selectedItem(): Int {
        val layoutManager = recyclerViewDetails.layoutManager as LinearLayoutManager
        // While the pager is between pages no item is fully visible, so the first partly visible
        // one is used; it returns NO_POSITION only when nothing is visible.
        val firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        if (firstVisiblePosition == RecyclerView.NO_POSITION)
            return layoutManager.findFirstVisibleItemPosition()
        return firstVisiblePosition
    }

    private var showImageToBeCropped = false

    fun cropImage() {
        if (currentItems.isEmpty())
            return

        // From now on each ratio check may scroll the lists to the first mismatching image.
        showImageToBeCropped = true
        Log.v(TAG, "cropImage pos=${selectedItem()}")

        val selectedImage = currentItems[selectedItem()]
        // originalUri stays the picked source, so a second crop starts from the original and not
        // from the previous crop.
        val selectedImageUri = Uri.parse(selectedImage.originalUri)

        val cropImageActivityBuilder = CropImage.activity(selectedImageUri)

        // The first image is cropped freely; any other is locked to the first image's
        // width:height, for example setAspectRatio(1080, 1350). If the first image's size is
        // unknown, no crop starts.
        if(selectedItem() != 0) {
            // the first image sets the aspect ratio for all the others
            val refImage = currentItems[0] ?: return
            val refSizeExists = (refImage.media.width != null)
            if (!refSizeExists) {
                Log.v(TAG, "refSize unknown!")
                return
            }
            Log.v(TAG, "refSize=${refImage.media.width} x ${refImage.media.height}")

            cropImageActivityBuilder.setAspectRatio(refImage.media.width!!, refImage.media.height!!)
        }

        val imageName = "image_"
        val extension = ".jpg"
        // Each crop writes to a new temp file in the cache dir, given to the cropper as a file
        // uri.
        val uriToLoadImage = Uri.fromFile(
            File.createTempFile(imageName, extension, requireContext().cacheDir))

        cropImageActivityBuilder.setOutputUri(uriToLoadImage)
        cropImageActivityBuilder.start(requireContext(), this)

        // The position stored here decides which item the crop result replaces when
        // onActivityResult runs.
        croppingImagePos = selectedItem()
        Log.v(TAG, "croppingImageIndex=$croppingImagePos")
    }

    fun findSize(item: MultipleImagePickerItem) {
        // The callback writes the measured size into the item's media and then rechecks the ratios
        // of the whole list.
        ImageUtil.findImageSize(
                recyclerViewDetails,
                item.media.url) { size ->
            Log.v(TAG, "media before ${item.media.width} x ${item.media.height}")
            item.media.width = size.width
            item.media.height = size.height
            Log.v(TAG, "media after  ${item.media.width} x ${item.media.height}")
            checkImagesSameAspectRatio()
        }
    }

    private fun addPhotosFromGallery() {
        Log.v(TAG, "addPhotosFromGallery")

        // OPEN_DOCUMENT with the persistable flag lets onActivityResult take a lasting read grant
        // on each returned uri.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        intent.type = "image/*"
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)

        startActivityForResult(intent, REQUEST_CODE_ADD_PHOTO)
    }

    private fun addPhotosFromGalleryAskingPermissions() {
        Log.v(TAG, "addPhotosFromGalleryAskingPermissions")

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Below M the picker opens directly without asking.
            if(ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
                // Requests Common.PERMISSIONS_CAMERA under this fragment's own code;
                // onRequestPermissionsResult handles the reply.
                requestPermissions(Common.PERMISSIONS_CAMERA, REQUEST_PERMISSION_GALLERY)
            } else
                addPhotosFromGallery()
        } else
            addPhotosFromGallery()
    }

    //
    //    OVERRIDES
    //

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item) {
            menuDone -> {
                // Pressing Done also turns on scrolling to the first mismatched image.
                showImageToBeCropped = true
                // Done is ignored while the progress bar is shown or while any image is flagged or
                // unmeasured; passing true also shows the mismatch message.
                if(!progress_bar.isShown && checkImagesSameAspectRatio(true)) {
                    Log.v(TAG, "DONE SUCESSO")
                    val returnIntent = Intent()
                    // The result uses the same "medias" key as the input argument, so a caller can
                    // pass it back in unchanged.
                    returnIntent.putParcelableArrayListExtra("medias", currentItems)
                    navigator.setResult(Activity.RESULT_OK, returnIntent)
                    navigator.finish()
                }
                true
            }
            else ->
                super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        menuDone = menu.add(R.string.done)
        menuDone.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.v(TAG, "onActivityResult")

        when {
            requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                Log.v(TAG, "onActivityResult result from crop")
                val pos = croppingImagePos

                val result = CropImage.getActivityResult(data)
                // The item is replaced only on RESULT_OK with a non-null uri; a cancelled crop
                // leaves it as it was.
                result?.takeIf { resultCode == Activity.RESULT_OK && it.uri != null }?.let {
                    val resultUri = result.uri
                    Log.v(TAG, "pos=$pos, resultUri=$resultUri")

                    // The new media carries only the cropped uri, with width and height null, so
                    // the ratio check fails until findSize has measured it.
                    currentItems[pos].media = NewMedia(null, null, resultUri.toString(), null, null, null, null, null, "P")
                    findSize(currentItems[pos])

                    thumbsAdapter.notifyDataSetChanged()
                    detailsAdapter.notifyDataSetChanged()
                }
            }
            requestCode == REQUEST_CODE_ADD_PHOTO -> {
                Log.v(TAG, "onActivityResult result from addPhoto")

                data?.let {
                    fun addItem(imageUri: Uri) {
                        Log.v(TAG, "addItem imageUri=$imageUri")
                        // Only the read and write bits of the returned flags are kept, since
                        // takePersistableUriPermission accepts only those modes.
                        val takeFlags: Int = data.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                        requireContext().contentResolver.takePersistableUriPermission(imageUri, takeFlags)

                        // The same uri goes into originalUri, so later crops start from this
                        // picked image.
                        val item = MultipleImagePickerItem(NewMedia(null, null, imageUri.toString(), null, null, null, null, null, "P"), imageUri.toString())
                        // Measuring starts before the item is added; its callback rechecks the
                        // list as it stands when it runs.
                        findSize(item)
                        currentItems.add(item)
                    }

                    // A multiple selection comes back in clipData; a single pick may only fill
                    // data.
                    if (data.clipData != null) {
                        Log.v(TAG, "multi image result")
                        val count = data.clipData!!.itemCount
                        for (i in 0 until count) {
                            addItem(data.clipData!!.getItemAt(i).uri)
                        }
                    } else if (data.data != null) {
                        Log.v(TAG, "single image result")
                        addItem(data.data!!)
                    }

                    thumbsAdapter.notifyDataSetChanged()
                    detailsAdapter.notifyDataSetChanged()
                }
            }
            else ->
                super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        Log.v(TAG, "onRequestPermissionsResult")
        when {
            requestCode == REQUEST_PERMISSION_GALLERY -> {
                if(PermissionUtil.verifyPermissions(grantResults)) {
                    // Besides the granted result, read and write storage must both be granted now,
                    // or the picker does not open.
                    if(ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED
                        ||
                        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                        return
                    }
                    addPhotosFromGallery()
                }
                else
                    Log.i("Main_Activity_1", "Contacts permissions were NOT granted.")
                // This request code is handled here and never passed to super.
                return
            }
            else ->
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    fun removeImage() {
        if(currentItems.isEmpty())
            return

        // Removes the page that selectedItem reports, which is the one currently in view.
        val index = selectedItem()
        Log.v(TAG, "removeImage pos=$index")

        currentItems.removeAt(index)

        // Both adapters share the list, so both are told about the same removal.
        thumbsAdapter.notifyItemRemoved(index)
        detailsAdapter.notifyItemRemoved(index)
    }

}

// width-to-height ratio of an image size
fun ratio(size: Size): Float {
    // For example, 1080x1350 gives 0.8; a zero height gives Infinity or NaN from float division.
    return size.width.toFloat() / size.height.toFloat()
}
