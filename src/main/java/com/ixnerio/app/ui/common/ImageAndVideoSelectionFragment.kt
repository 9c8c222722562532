/*
 * Lets the user review a list of media received in the "medias" argument, add pictures from a
 * picker, remove or crop items, and return the result to the caller. bindData builds two
 * horizontal lists over the same imageAndVideoSelects list: a thumbnail strip and a paged details
 * view. updateViewPagerAdapter then converts each Media into a display entry off the main thread.
 * Picker and crop results come back through onActivityResult, and the crop target is remembered in
 * croppingImagePos before the cropper starts. On Done, aspect ratios are checked,
 * VideoTrimmerFragment.trimData processes the entries, and the new Media list plus removedImage
 * are set as the result under "data" and "removed".
 */
package com.ixnerio.app.ui.common

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.util.Log
import android.util.Size
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.net.toFile
import androidx.core.net.toUri
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.esafirm.imagepicker.features.ImagePicker
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.theartofdev.edmodo.cropper.CropImage
import com.ixnerio.app.R
import com.ixnerio.app.core.AppExecutors
import com.ixnerio.app.core.Common
import com.ixnerio.app.data.model.Media
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.common.adapter.ImageAndVideoSelectionDetailsAdapter
import com.ixnerio.app.ui.common.adapter.ImageAndVideoSelectionThumbsAdapter
import com.ixnerio.app.ui.common.pojo.ImageAndVideoSelect
import com.ixnerio.app.ui.common.pojo.ImageVideo
import com.ixnerio.app.utils.ImageUtil
import com.ixnerio.app.utils.Utils
import com.ixnerio.app.utils.extention.convertMultiselectToMedia
import com.ixnerio.app.utils.snaphelper.RVPagerSnapHelperListenable
import com.ixnerio.app.utils.snaphelper.RVPagerStateListener
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiConsumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import kotlin.math.abs

@Deprecated("old app")
class ImageAndVideoSelectionFragment : BaseFragment() {
    override fun createLayout(): Int {
        return R.layout.fragment_video_image_selector
    }

    val TAG = "Thd/ImgVidSelFr"
    @Inject
    lateinit var appExecutors: AppExecutors
    /**
     * Only read in bindData, where it picks between the video and photo wording and icon for the
     * empty-state block.
     */
    private var isVideo = false //var to select video or image

    /**
     * Both adapters are built in bindData over the same imageAndVideoSelects list, so any change
     * to that list must be followed by notify calls on both of them.
     */
    private lateinit var thumbsAdapter: ImageAndVideoSelectionThumbsAdapter
    private lateinit var detailsAdapter: ImageAndVideoSelectionDetailsAdapter
    /**
     * Filled from the "medias" argument on first access, or an empty list if there is none; later
     * adds and removals change this same list instance.
     */
    private val media: ArrayList<Media> by lazy { arguments?.getParcelableArrayList<Media>("medias")?: arrayListOf<Media>() }
    /**
     * Entries are filled in place (clear/addAll/removeAt) and never reassigned, because both
     * adapters keep a reference to this list.
     */
    private var imageAndVideoSelects: ArrayList<ImageAndVideoSelect> = arrayListOf()
    /**
     * Collects Media that were removed or whose content was replaced by a crop; it is returned
     * under "removed", and identity checks keep the same instance from being added twice.
     */
    private val removedImage: ArrayList<Media> = arrayListOf()
    lateinit var menuDone: MenuItem
    /**
     * Disposed in onDestroyView so the load callback cannot touch a destroyed view.
     */
    private var loadDisposable: Disposable? = null

    override fun fillData() {
    }

    /**
     * Network media: fileUrl and compressFileUrl both prefer media.media over path, video means
     * type "V", and no endTime is set. Local media: the original file comes from sourceImage,
     * video is detected from the file path, images get a compressed copy, and videos get an end
     * time in seconds.
     */
    private fun initImageVideo(media: Media): ImageAndVideoSelect{
        Log.v(TAG, "initImageVideo media=$media")
        if (URLUtil.isNetworkUrl(media.path) || URLUtil.isNetworkUrl(media.media)) {
            val imageAndVideoSelect = ImageAndVideoSelect()
            imageAndVideoSelect.isVideo = media.type == "V"
            imageAndVideoSelect.fileUrl = media.media ?: media.path
            imageAndVideoSelect.compressFileUrl = media.media ?: media.path
            if (imageAndVideoSelect.isVideo) {
                imageAndVideoSelect.startTime = 0
            }
            return imageAndVideoSelect
        } else {
            val file = File(media.sourceImage.orEmpty()) //original file

            val imageAndVideoSelect = ImageAndVideoSelect()
            imageAndVideoSelect.isVideo = Utils.isVideoFile(file.absolutePath)
            imageAndVideoSelect.fileUrl = file.absolutePath
            imageAndVideoSelect.filePath = file //this refer to original file


            if (!imageAndVideoSelect.isVideo) {
                val outputImageFile = File.createTempFile("image_compressed_", ".jpg", requireContext().cacheDir)
                // A non-blank media.path is reused as the compressed copy; otherwise the original
                // is compressed into the new temp file and the path returned by compressImage is
                // used.
                val compressPath =
                    if (media.path.isNullOrBlank()) Utils.compressImage(file.absolutePath, outputImageFile.path) else media.path!!
                val compressFile = File(compressPath)
                imageAndVideoSelect.compressFileUrl = compressFile.absolutePath //compressed image
                imageAndVideoSelect.compressFile = compressFile

            } else {
                imageAndVideoSelect.startTime = 0
                // endTime is the clip length in whole seconds, capped at 60 by toCheckVideoLength.
                imageAndVideoSelect.endTime = toCheckVideoLength(file)
            }
            return imageAndVideoSelect
        }
    }

    /**
     * Picks the action by comparing the clicked view with each button looked up in the current
     * layout.
     */
    private fun onClick(v: View) {
        when {
            v == requireView().findViewById<MaterialButton>(R.id.buttonRemoveImage) -> {
                val selectedImagePos = selectedItem()
                // selectedItem returns -1 while no page is fully visible, so the removal is
                // skipped in that case and whenever the position is past either list.
                if (selectedImagePos !in media.indices || selectedImagePos !in imageAndVideoSelects.indices) return
                // Read before removal so the same instance can be recorded in removedImage.
                val removedElement: Media = media[selectedImagePos]
                imageAndVideoSelects.removeAt(selectedImagePos)
                thumbsAdapter.notifyItemRemoved(selectedImagePos)
                detailsAdapter.notifyItemRemoved(selectedImagePos)
                media.removeAt(selectedImagePos)
                // Uses reference identity (===), so only this exact instance is guarded against
                // duplicates.
                if (removedImage.none { it === removedElement }) removedImage.add(removedElement)
                val blockEmptyOrEdit = requireView().findViewById<ViewGroup>(R.id.blockEmptyMedia)
                // The empty-state block becomes visible once the last media is removed.
                blockEmptyOrEdit.visibility = if(media.size != 0) View.GONE else View.VISIBLE
            }

            v == requireView().findViewById<MaterialButton>(R.id.buttonAddImage) -> {
                // Ignored while the initial load still shows the progress bar.
                if (requireView().findViewById<ContentLoadingProgressBar>(R.id.progress_bar).isShown) return
                // The limit is the room left under Common.MAX_IMAGES. For example, a maximum of 10
                // with 3 entries allows 7 more. The picked images arrive in onActivityResult.
                ImagePicker.create(this)
                    .includeVideo(false)
                    .limit(Common.MAX_IMAGES - imageAndVideoSelects.size)
                    .folderMode(true)
                    .showCamera(true)
                    .theme(R.style.ImagePickerTheme)
                    .start()
            }

            v == requireView().findViewById<MaterialButton>(R.id.buttonCropImage) -> {
                val progress = requireView().findViewById<ContentLoadingProgressBar>(R.id.progress_bar)
                if (progress.isShown) return
                // Skip when no page is fully visible, because the index is then -1.
                if (selectedItem() !in imageAndVideoSelects.indices) return
                Log.v(TAG, "buttonCropImage clicked. selectedItem=${selectedItem()}, imageAndVideoSelects=${imageAndVideoSelects.size}")
                for(i in 0 until imageAndVideoSelects.size){
                    Log.v(TAG, "imageAndVideoSelects[$i]: ${imageAndVideoSelects[i]}")
                }

                // Local entries crop from the original file, so repeated crops start from the
                // source image. Network entries fall back to parsing fileUrl.
                val builder = CropImage.activity(imageAndVideoSelects[selectedItem()].filePath?.toUri() ?: Uri.parse(imageAndVideoSelects[selectedItem()].fileUrl))

                // Every item after the first is locked to the first item's compressed aspect
                // ratio, which keeps it within checkImagesSameFormat's tolerance. If that
                // reference size is unknown, the cropper is not started.
                if (selectedItem() != 0) {
                    val refUrl = imageAndVideoSelects[0].compressFileUrl
                    refUrl ?: return
                    Log.v(TAG, "refUrl=$refUrl")
                    val refSize = ImageUtil.imageSize(refUrl)
                    if(refSize == null){
                        Log.v(TAG, "refSize unknown!")
                        return
                    }
                    Log.v(TAG, "refSize=$refSize")
                    builder.setAspectRatio(refSize.width, refSize.height)
                }
                // The cropper writes into a fresh temp JPEG in the cache directory.
                // onActivityResult reads it back from the result uri.
                builder.setOutputUri(Uri.fromFile(File.createTempFile("image_", ".jpg", requireContext().cacheDir)))
                builder.start(requireContext(), this)
                // Stored so onActivityResult knows which entry the crop result replaces.
                croppingImagePos = selectedItem()
                Log.v(TAG, "croppingImageIndex=$croppingImagePos")
            }
        }
    }

    /**
     * With pager snapping, the first completely visible item is the current page. During a scroll
     * between pages none may be fully visible, and -1 is returned.
     */
    private fun selectedItem(): Int {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerViewDetails)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        return layoutManager.findFirstCompletelyVisibleItemPosition()
    }

    /**
     * Returns the duration in whole seconds, truncated and capped at 60. For example, 42,900 ms
     * gives 42 and 95,400 ms gives 60. Any exception, including from an unreadable source, leaves
     * 0.
     */
    private fun toCheckVideoLength(path: File): Int {
        var length = 0
        try {
            val retriever = MediaMetadataRetriever()
            try {
                // The retriever is released straight away. Here it only makes setDataSource throw
                // for a source it cannot open, which jumps to the catch block.
                retriever.setDataSource(context, Uri.fromFile(path))
            } finally {
                retriever.release()
            }
            val mp = MediaPlayer.create(context, Uri.fromFile(path))
            // MediaPlayer.create yields null when it cannot create a player. The duration access
            // then throws and is caught, leaving 0.
            val duration = try { mp.duration } finally { mp.release() }
            length = duration / 1000
            if (length > 60) length = 60
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return length
    }

    private fun updateViewPagerAdapter() {
        if (media.size > 0) {
            // Every media entry is converted on the computation scheduler, even though subscribeOn
            // comes after observeOn, and the collected list is delivered on the main executor. On
            // error, only the progress bar is hidden and the lists stay as they were.
            loadDisposable = Observable.fromIterable(media)
                .map { initImageVideo(it) }
                .toList()
                .observeOn(Schedulers.from(appExecutors.mainThread()))
                .subscribeOn(Schedulers.computation())
                .subscribe(
                    BiConsumer<List<ImageAndVideoSelect>, Throwable> { eligibleImageAndVideo, error ->
                        if (error != null) {
                            error.printStackTrace()
                            requireView().findViewById<ContentLoadingProgressBar>(R.id.progress_bar).hide()
                            return@BiConsumer
                        }
                        // Replaces the contents in place because both adapters hold this list
                        // instance.
                        imageAndVideoSelects.clear()
                        imageAndVideoSelects.addAll(eligibleImageAndVideo)
                        thumbsAdapter.notifyDataSetChanged()
                        detailsAdapter.notifyDataSetChanged()
                        //initially fill image sizes
                        asyncFetchImageSizes(false)

                        // The page-selection callback has not fired for the first page yet, so the
                        // crop button visibility is set here for position 0.
                        if(imageAndVideoSelects.isNotEmpty()) {
                            onHideCrop(0)
                        }
                        requireView().findViewById<ContentLoadingProgressBar>(R.id.progress_bar).hide()
                    }
                )

        } else {
            requireView().findViewById<ContentLoadingProgressBar>(R.id.progress_bar).hide()
        }
    }

    /**
     * Requests sizes for both the original and compressed URL of each entry, measured against the
     * details list. Only the compressed lookup has a callback. With checkFormat true, each
     * completed lookup reruns checkImagesSameFormat without a message, so warnings refresh as
     * sizes arrive.
     */
    fun asyncFetchImageSizes(checkFormat: Boolean = false) {
        imageAndVideoSelects.forEach {
            ImageUtil.findImageSize(requireView().findViewById(R.id.recyclerViewDetails), it.fileUrl) //not care about this size
            ImageUtil.findImageSize(requireView().findViewById(R.id.recyclerViewDetails), it.compressFileUrl) { newSize ->
                if(checkFormat) {
                    checkImagesSameFormat(false)
                }
            }
        }
    }

    override fun bindData() {
        Log.v(TAG, "bindData")
        // The progress bar stays visible until updateViewPagerAdapter hides it. The picker, crop
        // and Done actions all check it to ignore taps while loading.
        requireView().findViewById<ContentLoadingProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
        requireView().findViewById<ContentLoadingProgressBar>(R.id.progress_bar).show()
        // Needed for onCreateOptionsMenu to add the Done item.
        setHasOptionsMenu(true)
        thumbsAdapter = ImageAndVideoSelectionThumbsAdapter(imageAndVideoSelects,
            object : ImageAndVideoSelectionThumbsAdapter.CallBack {
                // A thumbnail tap scrolls both lists to that position.
                override fun onItemClick(position: Int) {
                    requireView().findViewById<RecyclerView>(R.id.recyclerViewDetails)
                        .smoothScrollToPosition(position)
                    requireView().findViewById<RecyclerView>(R.id.recyclerViewThumbs)
                        .smoothScrollToPosition(position)
                }
            })
        detailsAdapter = ImageAndVideoSelectionDetailsAdapter(imageAndVideoSelects,
            object : ImageAndVideoSelectionDetailsAdapter.CallBack {
                override fun onItemClick(position: Int) {

                }
            })

        requireView().findViewById<RecyclerView>(R.id.recyclerViewThumbs).let {
            it.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            it.adapter = thumbsAdapter
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerViewDetails).let {
            it.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            it.adapter = detailsAdapter
            // Makes the details list page one item at a time. Each page change updates the crop
            // button and the thumbnail highlight.
            RVPagerSnapHelperListenable().apply {
                attachToRecyclerView(it, object : RVPagerStateListener{
                    override fun onPageSelected(page: Int) {
                        onHideCrop(page)

                        // Only on a real change: both the old and new thumbnails are redrawn so
                        // the highlight moves, and the strip scrolls to the page.
                        if (thumbsAdapter.selectPosition != page) {
                            val old = thumbsAdapter.selectPosition
                            thumbsAdapter.selectPosition = page
                            thumbsAdapter.notifyItemChanged(old)
                            thumbsAdapter.notifyItemChanged(thumbsAdapter.selectPosition)
                            requireView().findViewById<RecyclerView>(R.id.recyclerViewThumbs).smoothScrollToPosition(page)
                        }
                    }
                })
            }
        }
        // Called after both adapters are attached, because its callback notifies them.
        updateViewPagerAdapter()

        requireView().findViewById<MaterialTextView>(R.id.textViewEmptyListText).text = getString(R.string.pattern_add_media, if(isVideo) "video" else "photo")
        requireView().findViewById<AppCompatImageView>(R.id.imageViewIcon).setImageResource(if(isVideo) R.drawable.ic_video else R.drawable.ic_image)

        requireView().findViewById<MaterialButton>(R.id.buttonRemoveImage).setOnClickListener { onClick(it) }
        requireView().findViewById<MaterialButton>(R.id.buttonAddImage).setOnClickListener { onClick(it) }
        requireView().findViewById<MaterialButton>(R.id.buttonCropImage).setOnClickListener { onClick(it) }
    }

    /**
     * Compares each compressed image's width/height ratio with the first entry's. An empty list
     * passes. Any unknown size fails without touching the warnings. Otherwise every entry's
     * showWarning is recomputed, and any flagged entry fails and scrolls both lists to it.
     * Example: a reference of 4000x3000 gives 1.333, so 1080x810 passes and 1080x1080 (1.0) is
     * flagged.
     */
    fun checkImagesSameFormat(showMessage: Boolean = true) : Boolean{
        Log.v(TAG, "checkImagesSameFormat")
        if(imageAndVideoSelects.isEmpty()){
            return true
        }
        val compressImageSizes = imageAndVideoSelects.map { ImageUtil.imageSize(it.compressFileUrl) }
        if(compressImageSizes.any { it == null }){
            Log.v(TAG, "some sizes are unknown...")
            return false
        }
        val refRatio: Float = compressImageSizes[0]!!.ratio()
        val sizes = compressImageSizes.map { it!!.ratio() }
        val sizesStr = sizes.joinToString(",")
        Log.v(TAG, "ratios=$sizesStr")
        sizes.forEachIndexed { index, ratio ->
            imageAndVideoSelects[index].showWarning = abs(ratio - refRatio) > 0.02F
        }

        detailsAdapter.notifyDataSetChanged()
        thumbsAdapter.notifyDataSetChanged()

        if(imageAndVideoSelects.any { it.showWarning }){
            if(showMessage) {
                showMessage(resources.getString(R.string.images_should_have_same_format))
            }
            val firstWarnPosition = imageAndVideoSelects.indexOfFirst { it.showWarning }
            Log.v(TAG, "firstWarnPosition=$firstWarnPosition")
            requireView().findViewById<RecyclerView>(R.id.recyclerViewDetails).smoothScrollToPosition(firstWarnPosition)
            requireView().findViewById<RecyclerView>(R.id.recyclerViewThumbs).smoothScrollToPosition(firstWarnPosition)
            return false
        }
        return true
    }

    /**
     * Float division, so a zero height gives Infinity, or NaN when the width is also zero.
     */
    fun Size.ratio(): Float{
        return this.width.toFloat().div(this.height)
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }


    /**
     * Stays -1 until a crop is started from onClick.
     */
    var croppingImagePos = -1
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.v(TAG, "onActivityResult")
        // Picker results: every picked Media is appended to media, but only those with a
        // sourceImage become display entries. The conversion, including image compression, runs on
        // the main thread here.
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            val images = convertMultiselectToMedia(ImagePicker.getImages(data))
            media.addAll(images)
            // Taken before imageAndVideoSelects grows, so it marks where the inserted range
            // starts.
            val currentItem = thumbsAdapter.lists.size
            val eligibleImageAndVideo: MutableList<ImageAndVideoSelect> = ArrayList()
            for (file in images) {
                if(file.sourceImage != null) {
                    eligibleImageAndVideo.add(initImageVideo(file))
                }
            }
            imageAndVideoSelects.addAll(eligibleImageAndVideo)
            asyncFetchImageSizes(false)

            thumbsAdapter.notifyItemRangeInserted(currentItem, images.size)
            detailsAdapter.notifyItemRangeInserted(currentItem, images.size)
        }else if(requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK){
            val i = croppingImagePos
            val result = CropImage.getActivityResult(data)
            try{
                val cropped: Uri? = result.uri
                Log.v(TAG, "result from crop pos=${i}, resultUri=$cropped")
                val newCompressed = cropped?.toFile()
                val imageAndVideoSelect = imageAndVideoSelects[i]
                Log.v(TAG, "PREVIOUS:... compressFile=${imageAndVideoSelect.compressFile}, compressFileUrl=${imageAndVideoSelect.compressFileUrl}")
                imageAndVideoSelect.compressFile = newCompressed
                imageAndVideoSelect.compressFileUrl = newCompressed?.absolutePath
                Log.v(TAG, "NEW:... compressFile=${imageAndVideoSelect.compressFile}, compressFileUrl=${imageAndVideoSelect.compressFileUrl}")
                imageAndVideoSelects[i] = imageAndVideoSelect
                requireActivity().runOnUiThread {
                    thumbsAdapter.notifyItemChanged(i)
                    detailsAdapter.notifyItemChanged(i)
                }

                // The Media at the same index is recorded as removed when it has a non-blank id,
                // so the caller also gets the entry whose content the crop replaced.
                val media = media[i]
                if(!media.id.isBlank() && this.removedImage.none { it === media }){
                    this.removedImage.add(media)
                }
                // Rechecks the ratios without a message once the cropped image's size is known.
                asyncFetchImageSizes(true)
            }catch (e: Exception){
                e.printStackTrace()
            }
        }

        // Called for every result, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data)
    }



    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The reference is kept so onOptionsItemSelected can recognise this item.
        menuDone = menu.add(R.string.done)
        menuDone. setShowAsAction(MenuItem. SHOW_AS_ACTION_ALWAYS)

    }

    /**
     * Hides the crop button for videos. i must be a valid index into imageAndVideoSelects.
     */
    fun onHideCrop(i: Int) {
        val buttonCropImage = requireView().findViewById<MaterialButton>(R.id.buttonCropImage)
        buttonCropImage.visibility = if(imageAndVideoSelects[i].isVideo) View.GONE else View.VISIBLE
    }


    /**
     * Done is ignored while loading and blocked, with a message, while the ratios differ.
     * Otherwise a non-cancelable dialog stays up while trimData runs, and onError only closes it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item == menuDone){
            if(requireView().findViewById<ContentLoadingProgressBar>(R.id.progress_bar).isShown){
                //already processing
                return true
            }
            if(!checkImagesSameFormat()){
                return true
            }

            mProgressDialog = ProgressDialog(activity)
            mProgressDialog.setCancelable(false)
            mProgressDialog.setMessage(getString(R.string.tip_large_file))
            mProgressDialog.show()
            VideoTrimmerFragment.trimData(imageAndVideoSelects, requireContext(),
                object : VideoTrimmerFragment.CallBackImageAndVideoTriming{
                    override fun onError() {
                        mProgressDialog.cancel()
                    }

                    override fun onSuccess(files: ArrayList<ImageVideo>?) {
                        // The result is built and the screen finishes only when at least one file
                        // came back.
                        if (!files!!.isEmpty()) {
                            // The source image is taken from the same index in
                            // imageAndVideoSelects, so this relies on the trimmed files coming
                            // back in that order. Index 0 becomes the cover media.
                            val media = files.mapIndexed { index, file ->
                                Media(path = file.fileUrl,
                                    type = if(file.isVideo) "V" else "I",
                                    cover = index == 0,
                                    width = ImageUtil.imageSize(file.fileUrl)?.width, height = ImageUtil.imageSize(file.fileUrl)?.height,
                                    sourceImage = imageAndVideoSelects[index].fileUrl)
                            }
                            mProgressDialog.cancel()
                            // The caller receives the new media under "data" and the removed or
                            // replaced originals under "removed".
                            navigator.setResult(Activity.RESULT_OK, Intent().apply {
                                putParcelableArrayListExtra("data", media as ArrayList<Media>)
                                putParcelableArrayListExtra("removed", removedImage)
                            })
                            navigator.finish()
                        }
                    }
                }
            )
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        // Stops a pending load so its callback does not call requireView after the view is gone.
        loadDisposable?.dispose()
        super.onDestroyView()
    }

    /**
     * A new dialog is created on each Done press; the trim callbacks only cancel it after that.
     */
    lateinit var mProgressDialog: ProgressDialog
}
