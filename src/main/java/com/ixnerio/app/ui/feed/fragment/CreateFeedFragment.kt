/*
 * Screen for writing a feed post or editing an existing one. The post has text with mentions and
 * hashtags and a carousel of photos or one video. Picked media goes into selectedImages, and media
 * dropped from an existing post goes into removedImages. Both lists are shown through
 * carouselAdapter. Posting runs validateForm, then uploadMediaAndCreateFeed, which uploads each
 * local file to S3 and rewrites the Media names. createFeed then either asks FeedViewModel to
 * remove media first or builds and sends the Feed. The LiveData observers set up in bindData close
 * the screen with the result or call createFeed again.
 */
package com.ixnerio.app.ui.feed.fragment

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil

import androidx.annotation.RequiresPermission
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.anilokcun.uwmediapicker.UwMediaPicker
import com.esafirm.imagepicker.features.ImagePicker
import com.hendraanggrian.appcompat.widget.MentionArrayAdapter
import com.ixnerio.app.R
import com.ixnerio.app.core.Common
import com.ixnerio.app.core.Common.RequestCode
import com.ixnerio.app.data.model.Feed
import com.ixnerio.app.data.model.Group
import com.ixnerio.app.data.model.Media
import com.ixnerio.app.data.model.User
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.exception.ValidationException
import com.ixnerio.app.ui.activity.IsolatedActivity
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.common.ImageAndVideoSelectionFragment
import com.ixnerio.app.ui.common.adapter.MediaSelectionAdapter
import com.ixnerio.app.ui.feed.FeedViewModel
import com.ixnerio.app.ui.motorshow.MotorShowViewModel
import com.ixnerio.app.utils.FileUtils
import com.ixnerio.app.utils.ImageUtil
import com.ixnerio.app.utils.PermissionUtil
import com.ixnerio.app.utils.S3Util
import com.ixnerio.app.utils.Utils
import com.ixnerio.app.utils.extention.convertMultiselectToMedia
import com.ixnerio.app.utils.extention.findLastMention
import com.ixnerio.app.utils.extention.getColor
import com.ixnerio.app.utils.extention.showAlert
import com.ixnerio.app.utils.snaphelper.RVPagerSnapHelperListenable
import com.ixnerio.app.utils.snaphelper.RVPagerStateListener
import com.ixnerio.app.video.trimmer.TrimmerActivity

import java.io.File
import java.io.IOException

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_create_feed.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The screen is in edit mode when the "feed" argument carries an id, and in create mode otherwise.
 * The optional "group" and "position" arguments are read lazily from the same bundle.
 */
@Deprecated("old app")
class CreateFeedFragment : BaseFragment(), View.OnClickListener {

    /**
     * Injected through inject() and used by the lazy view model delegates, so no view model may be
     * touched before injection has run.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Set only in onCreateOptionsMenu; onOptionsItemSelected compares items to it by identity.
     */
    private lateinit var menuPost: MenuItem
    lateinit var carouselAdapter: MediaSelectionAdapter
    /**
     * Assigned in bindData from the "feed" argument, or an empty Feed when none is given; its id
     * decides create versus edit throughout the class.
     */
    private lateinit var feed: Feed
    /**
     * Only its id is used, as the groupId of the posted Feed; null when no "group" argument was
     * passed.
     */
    private val group: Group? by lazy {
        arguments?.getParcelable("group")
    }

    val TAG: String = "Thd/CreateFeedF"

    /**
     * Opens the photo picker with video excluded, camera shown and a limit of Common.MAX_IMAGES.
     * The picked images come back through onActivityResult via ImagePicker.shouldHandle.
     */
    private fun addFirstPhoto() {
        Log.v(TAG, "addFirstPhoto")
        ImagePicker.create(this)
                .includeVideo(false)
                .limit(Common.MAX_IMAGES)
                .folderMode(true)
                .showCamera(true)
                .theme(R.style.ImagePickerTheme)
                .start()
        MiSingl.instance?.isVideo = false
    }

    /**
     * On API 23 and later, picking runs at once only if READ_EXTERNAL_STORAGE is already granted.
     * Otherwise it asks with request code 4, and the grant in onRequestPermissionsResult then
     * calls addFirstPhoto.
     */
    private fun addFirstPhotoAskingPermissions() {
        Log.v(TAG, "addFirstPhotoAskingPermissions")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissionCheck = ContextCompat.checkSelfPermission(requireActivity(),
                    Manifest.permission.READ_EXTERNAL_STORAGE)
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(
                        Common.PERMISSIONS_CAMERA,
                        4
                )
            } else {
                addFirstPhoto()
            }
        } else {
            addFirstPhoto()
        }
    }

    /**
     * Opens a video-only gallery that allows one item. The chosen file paths come back under
     * REQUEST_SELECT_VIDEO and each one goes through prepareVideo.
     */
    private fun addVideo() {
        Log.d(TAG, "addVideo")
        UwMediaPicker.with(this)
                .setGalleryMode(UwMediaPicker.GalleryMode.VideoGallery)
                .setRequestCode(RequestCode.REQUEST_SELECT_VIDEO)
                .setMaxSelectableMediaCount(1)
                .setLightStatusBar(false)
                .open()
        MiSingl.instance?.isVideo = true
    }

    /**
     * Same permission gate as the photo path, but a denial is answered with request code 3, which
     * leads to addVideo once granted.
     */
    private fun addVideoAskingPermisson() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissionCheck = ContextCompat.checkSelfPermission(requireActivity(),
                    Manifest.permission.READ_EXTERNAL_STORAGE)
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(
                        Common.PERMISSIONS_CAMERA,
                        3
                )
            } else {
                addVideo()
            }
        } else {
            addVideo()
        }
    }

    override fun createLayout(): Int = R.layout.fragment_create_feed

    /**
     * Runs the screen setup. The observers are registered before any form data is filled in, so a
     * post or remove result is handled from the first request on.
     */
    override fun bindData() {
        Log.v(TAG, "bindData")
        setHasOptionsMenu(true)
        toolbar.setToolbar(toolbarCreateFeed)
        toolbar.showBackButton(true)

        // On success, the returned Feed (when it is one) and the position argument go back to the
        // caller with RESULT_OK. On error, the message is shown and the screen still finishes,
        // with RESULT_CANCELED.
        feedViewModel.postFeedLiveData.observeOwner(this, { body ->
            Log.v(TAG, "feedViewModel.postFeedLiveData.observeOwner data=${body.data}, data as feed=${body.data as? Feed}, id=${(body.data as? Feed)?.id}")
            val intent = Intent()
            intent.putExtra("feed", body.data as? Feed)
            intent.putExtra("position", feedPosition)
            navigator.setResult(Activity.RESULT_OK, intent)
            navigator.finish()
        }) { throwable, _ ->
            Log.v(TAG, "feedViewModel.postFeedLiveData.observeOwner error", throwable)
            showMessage(throwable.message)
            activity?.setResult(Activity.RESULT_CANCELED)
            navigator.finish()
            false
        }

        // Second half of an edit that removed media. Once the removal succeeds, the list is
        // cleared so that the next createFeed call takes the posting branch instead of removing
        // again.
        feedViewModel.removeMediaLiveData.observeOwner(this, { body ->
            Log.v(TAG, "feedViewModel.removeMediaLiveData.observeOwner")
            removedImages.clear()
            createFeed()
        })

        val mentionAdapter = MentionArrayAdapter<User>(requireContext(), R.drawable.placeholder_profile_avatar)
        editTextFeedText.setMentionAdapter(mentionAdapter)
        // Remembers each user picked from the mention dropdown. createFeed later keeps only those
        // whose user name still appears among the text's mentions, so deleting a mention from the
        // text drops that user.
        editTextFeedText.setOnItemClickListener { _, _, position, _ ->
            val user = mentionAdapter.getItem(position)
            user?.let {
                mentionedUsers.add(user)
                // Stores the text length at the moment of the pick in the view's tag.
                editTextFeedText.tag = editTextFeedText.text.length
            }
        }
        // Replaces the whole dropdown content with each mention list that arrives, and ignores
        // responses without data.
        motorShowViewModel.userMentionListLiveData.observeOwner(this, { body ->
            Log.v(TAG, "motorShowViewModel.userMentionListLiveData observe...")
            body.data?.let {
                mentionAdapter.clear()
                mentionAdapter.addAll(it)
                mentionAdapter.notifyDataSetChanged()
            }
        })
        // Each time findLastMention reports a mention being typed, a fresh user list is requested
        // for it.
        editTextFeedText.addTextChangedListener(findLastMention(editTextFeedText) {
            motorShowViewModel.loadMentionList(it)
        })
        viewAddPhoto.setOnClickListener(this)

        feed = arguments?.getParcelable("feed") ?: Feed()

        // Must run before the adapter is attached on the next lines, because the first call is
        // what creates the lateinit carouselAdapter.
        updateImagesCaroucel()
        recyclerViewMedia.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        recyclerViewMedia.adapter = carouselAdapter
        // Keeps the page indicator in step with the carousel page the snap helper settles on.
        val snaphelper = RVPagerSnapHelperListenable()
        snaphelper.attachToRecyclerView(recyclerViewMedia, object : RVPagerStateListener {
            override fun onPageSelected(page: Int) {
                pageIndicatorView1.setSelection(page)
            }
        })

        toolbarCreateFeed.title = getString(if (feed.id == null) R.string.add_post else R.string.edit_post)
        collapsingToolbar.setExpandedTitleColor(getColor(android.R.color.transparent))

        // Edit mode: the existing description and media are loaded. selectedImages becomes the
        // feed's own media list, or an empty list when it is null.
        if (feed.id != null) {
            editTextFeedText.setText(feed.description)
            editTextFeedText.tag = editTextFeedText.text.length
            selectedImages = feed.media ?: arrayListOf()
            carouselAdapter.setItems(selectedImages)
            updateImagesCaroucel()
        }
    }

    override fun fillData() {
        // Not in used
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    /**
     * The add view is visible only while there is no media, and it opens the action sheet whose
     * choice comes back through onAction.
     */
    override fun onClick(v: View?) {
        if (v === viewAddPhoto) {
            FeedActionFragment.newInstance().show(childFragmentManager, FeedActionFragment::class.java.canonicalName)
        }
    }

    /**
     * 1 picks photos, 2 picks a video and 3 records one. Any other value does nothing.
     */
    fun onAction(type: Int) {
        when (type) {
            1 -> {
                addFirstPhotoAskingPermissions()
            }
            2 -> {
                addVideoAskingPermisson()
            }
            3 -> {
                recordVideoAskingPermission()
            }
        }
    }

    /**
     * The post action is added in code instead of from a menu resource and is always shown in the
     * toolbar.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menuPost = menu.add(R.string.post)
        menuPost.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
    }

    /**
     * A valid form swaps the form for the progress views before the upload starts. reshowForm
     * swaps them back if an upload fails.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item === menuPost) {
            Log.v(TAG, "onOptionsItemSelected POST")
            if (validateForm()) {
                progressbar.visibility = View.VISIBLE
                pbLogin.visibility = View.VISIBLE
                ccCreateFeed.visibility = View.GONE
                hideKeyboard(editTextFeedText)
                uploadMediaAndCreateFeed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The request codes match the ones sent by the asking methods: 2 records video, 3 picks a
     * video and 4 picks photos. After the grant, both read and write storage are checked again
     * before the action runs; otherwise the result is dropped without notice.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        Log.v(TAG, "onRequestPermissionsResult")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            2 -> {
                if (PermissionUtil.verifyPermissions(grantResults)) {
                    if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        recordVideo()
                    }
                } else {
                    Log.i("Main_Activity_1", "Contacts permissions were NOT granted.")
                }
            }
            3 -> {
                if (PermissionUtil.verifyPermissions(grantResults)) {
                    if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        addVideo()
                    }
                }
            }
            4 -> {
                if (PermissionUtil.verifyPermissions(grantResults)) {
                    if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        addFirstPhoto()
                    }
                }
            }
        }
    }

    /**
     * Collects every local file that needs uploading, keyed by path so that each file is uploaded
     * once. Each key maps to the action that runs after its upload.
     */
    private fun uploadMediaAndCreateFeed() {
        Log.v(TAG, "uploadMediaAndCreateFeed selectedImage=${listToString(selectedImages)}")

        // local path -> action that replaces the path with the uploaded file name
        val uploads = linkedMapOf<String, () -> Unit>()
        selectedImages.forEach { media ->
            if (media.path != null && media.path != "") {
                // After upload, media holds only the file name, which is the S3 key that
                // s3UploadFile uses.
                uploads[media.path] = { media.media = File(media.path).name }
            }
            // When thumb and path are the same file, the thumb action wraps the earlier path
            // action. For example, a trimmed video has thumb = path = "/x/a.mp4". That gives one
            // upload, whose callback sets both media and thumb to "a.mp4".
            if (media.thumb != null && media.thumb != "") {
                val previous = uploads[media.thumb!!]
                uploads[media.thumb!!] = { previous?.invoke(); media.thumb = File(media.thumb).name }
            }
        }
        // No entries (every path and thumb is null or empty) means nothing to upload, so the feed
        // is sent at once.
        if (uploads.isEmpty()) {
            createFeed()
        } else {
            // Countdown over distinct files. With a photo and a video plus its thumb, pending
            // starts at 3, and createFeed runs only when the third completion brings it to 0. A
            // failed upload never counts down, so createFeed is not reached for that attempt.
            var pending = uploads.size
            uploads.forEach { (k, v) ->
                s3UploadFile(k) {
                    v()
                    pending--
                    Log.v(TAG, "finished upload $k... pending=$pending")
                    if (pending == 0) {
                        createFeed()
                    }
                }
            }
        }
    }

    /**
     * Media dropped from the post since the screen opened. It is filled by the selection screen
     * results and by prepareVideo, and is cleared after a successful removeMedia.
     */
    private var removedImages = arrayListOf<Media>()
    private var selectedImages = arrayListOf<Media>()
    /**
     * Runs twice when editing with removals: first to remove media, then, from the
     * removeMediaLiveData observer, to send the feed.
     */
    private fun createFeed() {
        Log.v(TAG, "createFeed")

        if (feed.id != null && removedImages.isNotEmpty()) {
            Log.v(TAG, "removedImages=${listToString(removedImages)}")
            // Keeps only removed items whose media is a network URL or that have no local path,
            // that is, media already on the server. Items that were picked and dropped locally are
            // discarded.
            removedImages.filter { URLUtil.isNetworkUrl(it.media) || it.path.isNullOrEmpty() }.let {
                removedImages.clear()
                removedImages.addAll(it)
            }

            Log.v(TAG, "removedImages after filtering=${listToString(removedImages)}")

            Log.v(TAG, "calling feedViewModel.removeMedia")
            feedViewModel.removeMedia(removedImages, feed.requestType)
        } else {
            val mentionUsersFiltered = mentionedUsers.filter { h -> editTextFeedText.mentions.contains(h.userName) }
            // Only items with a local, non-URL path are sent. In edit mode, media that still
            // points to a URL is left out of the media list.
            val images = selectedImages.filter { it.path != null && !URLUtil.isNetworkUrl(it.path) }
            val newImages = arrayListOf<Media>()
            newImages.addAll(images)
            Log.v(TAG, "calling feedViewModel.createFeed newImages=${listToString(newImages)}")
            // The existing id is carried over, so one Feed shape serves both create and edit. The
            // description's first letter is capitalized, and hashtags, mention ids and mention
            // names are each sent comma-joined.
            val feed = Feed(
                    userId = session.userId,
                    id = this.feed.id,
                    groupId = group?.id,
                    description = editTextFeedText.text.toString().capitalize(),
                    tags = editTextFeedText.hashtags.joinToString(","),
                    userids = mentionUsersFiltered.joinToString(",") { it.id ?: "" },
                    usernames = mentionUsersFiltered.joinToString(",") { it.userName ?: "" },
                    media = newImages

            )
            feedViewModel.createFeed(feed)
        }
    }

    /**
     * Added to from the mention dropdown only; filtered against the current text when posting.
     */
    private var mentionedUsers = arrayListOf<User>()
    private val motorShowViewModel: MotorShowViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(MotorShowViewModel::class.java)
    }
    private val feedViewModel: FeedViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(FeedViewModel::class.java)
    }
    /**
     * getInt defaults to 0, so this is null only when there are no arguments at all.
     */
    private val feedPosition: Int? by lazy {
        arguments?.getInt("position", 0)
    }

    val RESULT_CODE_RECORD_VIDEO: Int = 500
    val RESULT_CODE_PREPARE_VIDEO: Int = 600

    /**
     * Launches only the camera capture intent. The result arrives as RESULT_CODE_RECORD_VIDEO and
     * then goes through prepareVideo.
     */
    @RequiresPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    private fun recordVideo() {
        Log.v(TAG, "openVideoPicker")

        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "video/*"

        val captureIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        captureIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 4)
        // EXTRA_DURATION_LIMIT is in seconds, so a recording caps at 60 s, the same limit that
        // prepareVideo checks in milliseconds.
        captureIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60)

        startActivityForResult(captureIntent, RESULT_CODE_RECORD_VIDEO)
    }

    /**
     * Recording requires both storage read and camera. A missing grant leads to request code 2,
     * which calls recordVideo once granted.
     */
    private fun recordVideoAskingPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissionCheck = ContextCompat.checkSelfPermission(requireActivity(),
                    Manifest.permission.READ_EXTERNAL_STORAGE)
            val permissionCheckCamera = ContextCompat.checkSelfPermission(requireActivity(),
                    Manifest.permission.CAMERA)
            if (permissionCheck != PackageManager.PERMISSION_GRANTED || permissionCheckCamera != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(Common.PERMISSIONS_CAMERA, 2)
            } else {
                recordVideo()
            }
        } else {
            recordVideo()
        }
    }

    /**
     * Sends videos longer than 60000 ms to the trimmer and keeps shorter ones as they are. A
     * missing duration counts as 0, so it is kept. For example, 45000 ms takes the second branch,
     * while 90000 ms opens TrimmerActivity, whose result comes back as RESULT_CODE_PREPARE_VIDEO.
     */
    private fun prepareVideo(uri: Uri?) {
        Log.v(TAG, "prepareVideo $uri")
        val filePath = Utils.getPath(requireContext(), uri!!)
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(requireContext(), uri)
        val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        retriever.release()
        Log.v(TAG, "duration=$time")
        if ((time?.toLong() ?: 0) > 60000) {
            Log.v(TAG, "handleVideo case 1")
            val intent = Intent(context, TrimmerActivity::class.java).putExtra(
                    "EXTRA_VIDEO_PATH",
                    filePath
            )
            startActivityForResult(intent, RESULT_CODE_PREPARE_VIDEO)
        } else {
            Log.v(TAG, "handleVideo case 2")
            // The dialog cannot be dismissed by the user. Both coroutine outcomes dismiss it on
            // the main thread.
            val progressDialog = ProgressDialog(requireActivity())
            progressDialog.setCancelable(false)
            progressDialog.setMessage("Compressing your video...")
            progressDialog.show()

            FileUtils.getVideoFilenameCom()
            // Thumbnail creation runs off the main thread. The carousel is refreshed back on
            // Dispatchers.Main, and only when a file path was resolved.
            GlobalScope.launch {
                val currentRequest = GlobalScope.async {
                    filePath?.let {
                        Log.v(TAG, "calling getVideoThumb")
                        val thumb = getVideoThumb(it)

                        Log.v(TAG, "result $thumb")
                        // A video replaces the whole selection. Everything selected before moves
                        // to removedImages, and the single video Media carries its thumbnail path,
                        // or null if thumbnail creation failed.
                        removedImages.addAll(selectedImages)
                        selectedImages.clear()
                        selectedImages.add(Media(thumb = thumb, path = filePath!!, type = "V"))
                        true
                    } ?: run { false }
                }

                if (currentRequest.await() == true) {
                    withContext(Dispatchers.Main) {
                        updateImagesCaroucel()
                        progressDialog.dismiss()
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        progressDialog.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Creates the adapter on the first call and only pushes the list on later calls. Each call
     * also resizes the carousel to the media's aspect ratio and resets the indicator to page 0.
     */
    private fun updateImagesCaroucel() {
        Log.v(TAG, "updateImagesCaroucel isInitialized=${::carouselAdapter.isInitialized}")
        ImageUtil.forceAspectRatioFromImage(recyclerViewMedia, selectedImages)
        if (!::carouselAdapter.isInitialized) {
            carouselAdapter = MediaSelectionAdapter(object : OnRecycleItemClick<Media> {
                override fun onClick(item: Media, view: View) {
                    // Clicks decide by the first item only. With photos, the selection screen
                    // opens with the current list to edit. With a video, the action sheet opens
                    // again, so the user can pick replacement media.
                    if (selectedImages[0].type == "I") {
                        navigator.loadActivity(IsolatedActivity::class.java, ImageAndVideoSelectionFragment::class.java)
                                .addBundle(bundleOf("medias" to selectedImages))
                                .forResult(RequestCode.IMAGE_VIDEO_SELECT)
                                .start(this@CreateFeedFragment)
                    } else {
                        viewAddPhoto.callOnClick()
                    }
                }
            })
        } else {
            carouselAdapter.setItems(selectedImages)
        }

        pageIndicatorView1.count = selectedImages.size
        pageIndicatorView1.selection = 0
        // The add button is shown only while there is no media. Once media exists, further changes
        // go through the carousel click.
        if (selectedImages.isNotEmpty()) {
            viewAddPhoto.visibility = View.GONE
        } else {
            viewAddPhoto.visibility = View.VISIBLE
        }
    }

    /**
     * Builds a full-screen frame from the video and writes it to a file through FileUtils. An
     * IOException gives null, and the Media is then stored without a thumb.
     */
    private fun getVideoThumb(compressedFilePath: String): String? {
        val bmThumbnail: Bitmap?
        try {
            bmThumbnail = ThumbnailUtils.createVideoThumbnail(compressedFilePath, MediaStore.Video.Thumbnails.FULL_SCREEN_KIND)
            return FileUtils.bitmapToFile(bmThumbnail)
        } catch (e: IOException) {
        }
        return null
    }

    /**
     * Undoes the progress state set before uploading, so the user can change the form and post
     * again.
     */
    fun reshowForm() {
        Log.v(TAG, "reshowForm")
        progressbar.visibility = View.GONE
        pbLogin.visibility = View.GONE
        ccCreateFeed.visibility = View.VISIBLE
    }

    /**
     * Routes each returning screen. The photo picker forwards its images to the selection screen,
     * and the selection screen replaces the carousel content. Recorded and picked videos go
     * through prepareVideo, and a trimmed video is appended.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.v(TAG, "onActivityResult reqCode=$requestCode, resultCode=$resultCode")

        // Picked photos are not shown at once. They first go to the selection screen, and only
        // that screen's RESULT_OK under IMAGE_VIDEO_SELECT updates selectedImages.
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            Log.v(TAG, "onActivityResult  - result of addFirstImage")
            val image = ImagePicker.getImages(data)

            navigator.loadActivity(IsolatedActivity::class.java, ImageAndVideoSelectionFragment::class.java)
                    .addBundle(bundleOf("medias" to convertMultiselectToMedia(image)))
                    .forResult(RequestCode.IMAGE_VIDEO_SELECT)
                    .start(this@CreateFeedFragment)
        } else if (requestCode == RequestCode.IMAGE_VIDEO_SELECT && resultCode == Activity.RESULT_OK) {
            // "data" is the complete new selection and "removed" lists what the user dropped
            // there. A missing "data" list leaves the current selection untouched.
            val resultImages = data?.getParcelableArrayListExtra<Media>("data")
            val resultRemovedImages = data?.getParcelableArrayListExtra<Media>("removed")
            Log.v(TAG, "onActivityResult - result of ImageAndVideoSelectionFragment images=${resultImages?.let { listToString(it) }}, removed=${resultRemovedImages?.let { listToString(it) }}")

            resultImages?.let {
                selectedImages.clear()
                it.forEach {
                    selectedImages.add(it)
                }
            }
            updateImagesCaroucel()
            resultRemovedImages?.let {
                removedImages.addAll(it)
            }
        } else if (requestCode == RESULT_CODE_RECORD_VIDEO && resultCode == Activity.RESULT_OK) {
            Log.v(TAG, "onActivityResult - result of recordVideo")
            data?.let {
                prepareVideo(data.data)
            }
        } else if (requestCode == RequestCode.REQUEST_SELECT_VIDEO && resultCode == Activity.RESULT_OK) {
            Log.v(TAG, "onActivityResult - result of addVideo")
            data?.let {
                // The picker returns file paths as strings, and each one is wrapped in a file Uri
                // for prepareVideo. The picker allows one item, so this loop normally runs once.
                val videos = it.getStringArrayExtra("UwMediaPickerVideosArrayKey")
                videos?.let {
                    it.forEach {
                        prepareVideo(Uri.fromFile(File(it)))
                    }
                }
            }
        } else if (requestCode == RESULT_CODE_PREPARE_VIDEO && resultCode == Activity.RESULT_OK) {
            Log.v(TAG, "onActivityResult - result of prepareVideo (TrimmerActivity...)")
            data?.let {
                // The trimmed file serves as both path and thumb. uploadMediaAndCreateFeed
                // therefore uploads it once and fills in both names.
                if (it.data != null) {
                    val filePath = Utils.getPath(requireContext(), it.data!!)
                    selectedImages.add(Media(thumb = filePath!!, path = filePath, type = "V"))
                    updateImagesCaroucel()
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Back asks through a three-way alert. Yes posts exactly as the toolbar action does, No
     * finishes with RESULT_CANCELED, and Cancel stays on the screen.
     */
    override fun onBackActionPerform(): Boolean {
        Log.v(TAG, "onBackActionPerform")
        showAlert(R.string.title_unsaved_changes, R.string.message_you_have_unsaved_changes, R.string.yes, {
            if (validateForm()) {
                progressbar.visibility = View.VISIBLE
                pbLogin.visibility = View.VISIBLE
                ccCreateFeed.visibility = View.GONE
                hideKeyboard(editTextFeedText)
                uploadMediaAndCreateFeed()
            }
        }, R.string.no, {
            activity?.setResult(Activity.RESULT_CANCELED)
            navigator.finish()
        }, android.R.string.cancel, {})
        return false
    }

    /**
     * Needs non-blank text and at least one media item, checked in that order. When both are
     * missing, only the text message is shown.
     */
    private fun validateForm(): Boolean {

        Log.v(TAG, "validateForm selectedImage=${listToString(selectedImages)}")

        return try {
            if (editTextFeedText.text.isNullOrBlank()) {
                throw ValidationException(getString(R.string.please_enter_text))
            } else if (selectedImages.isEmpty()) {
                throw ValidationException(getString(R.string.please_add_media))
            }

            Log.v(TAG, "validateForm true")
            true
        } catch (ex: ValidationException) {
            showMessage(ex.message)
            Log.v(TAG, "validateForm false")
            false
        }
    }

    /**
     * Closes the soft keyboard for the window of the given view, so the keyboard does not stay
     * over the progress state.
     */
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The S3 object key is the local file name, which matches what the upload step writes into
     * media and thumb. The completion callback onUploaded runs only on COMPLETED, and other states are only
     * logged.
     */
    fun s3UploadFile(path: String, onUploaded: () -> Unit) {
        // Media already on the server (edit mode) counts as done right away, which lets the
        // countdown in uploadMediaAndCreateFeed reach zero without uploading anything.
        if (URLUtil.isNetworkUrl(path)) {
            Log.v(TAG, "is network url or null...")
            onUploaded()
        } else {
            try {
                val fileAttempt = File(path)
                Log.v(TAG, "uploading $fileAttempt to S3")
                // Each call gets a transfer utility from S3Util and starts its own upload, stored
                // under the bucket constant with public-read access.
                val transferUtility = S3Util.getTransferUtility(activity)
                val uploadObserver = transferUtility.upload(
                        S3Util.BUCKET_FEED_IMAGE,
                        fileAttempt.name,
                        fileAttempt, CannedAccessControlList.PublicRead)
                uploadObserver.setTransferListener(object : TransferListener {
                    override fun onStateChanged(id: Int, state: TransferState) {
                        Log.e(TAG, "uploading ${fileAttempt}... onStateChanged state=${state.name}")
                        if (state === TransferState.COMPLETED) {
                            onUploaded()
                        }
                    }

                    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                    }

                    // An error stops this file's callback, so the feed is never sent for this
                    // attempt. The user gets a message and the form back to try again.
                    override fun onError(id: Int, ex: Exception?) {
                        Log.v(TAG, "uploading ${fileAttempt}... onError", ex)
                        hideLoader()
                        showMessage("Error uploading")
                        reshowForm()
                    }
                })
            } catch (ex: java.lang.IllegalArgumentException) {
                Log.e(TAG, "error upload?", ex)
                showMessage("Error uploading")
                reshowForm()
            }
        }
    }

    /**
     * Builds log text for a path. URLs are printed as they are. Local paths get file facts, for
     * example "/x/a.jpg(exists=true, isdir=false, size=2048,readBytes=2048)", and null gives
     * "null".
     */
    fun analyzePath(path: String?): String {
        if (path != null) {
            val s = StringBuilder()
            s.append(path)
            if (!URLUtil.isNetworkUrl(path)) {
                val file = File(path)
                s.append("(exists=${file.exists()}, isdir=${file.isDirectory}, size=${file.length()}")
                try {
                    // Reads the whole file into memory just to count its bytes. Any failure puts
                    // the exception message in the log text instead.
                    s.append(",readBytes=${file.readBytes().size}")
                } catch (e: Exception) {
                    s.append(", readBytes=${e.message}")
                }
                s.append(")")
            }
            return s.toString()
        }
        return "null"
    }

    /**
     * Log text for a media list: each item's id, its path, media and thumb run through
     * analyzePath, and its size, joined with "; " inside brackets.
     */
    fun listToString(list: List<Media>): String {
        return list.joinToString(separator = "; ", prefix = "[", postfix = "]") {
            "id=${it.id}, path=${analyzePath(it.path)}, media=${analyzePath(it.media)}, thumb=${analyzePath(it.thumb)}, w=${it.width}, h=${it.height}"
        }
    }
}
