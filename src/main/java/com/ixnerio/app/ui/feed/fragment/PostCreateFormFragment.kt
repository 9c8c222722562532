/*
 * Builds a new post from a form. Media comes either from an image picker activity or as a single
 * video, whose thumbnail frame processVideo extracts. The form also takes a description, hashtags,
 * interests, a location and a public or private choice. bindData sets up the views and observers
 * and opens the picker chosen by the createMethod argument. Picker and search results come back
 * through onActivityResult into currentMedias, the hashtag adapter or address. On Done,
 * validateForm checks the form and builds a Post, uploadMedias sends each local file and thumbnail
 * to S3, and the Post, now carrying remote urls, goes to FeedViewModel.postPost.
 */
package com.ixnerio.app.ui.feed.fragment

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.AsyncTask
import android.util.Log
import com.ixnerio.app.data.model.NewMedia
import java.io.File
import java.io.FileOutputStream
import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.widget.HorizontalScrollView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.ixnerio.app.R
import com.ixnerio.app.core.Common.RequestCode
import com.ixnerio.app.core.Validator
import com.ixnerio.app.data.model.Address
import com.ixnerio.app.data.model.Geolocation
import com.ixnerio.app.data.model.Interest
import com.ixnerio.app.data.model.NewHashTag
import com.ixnerio.app.data.model.Post
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.exception.ValidationException
import com.ixnerio.app.ui.activity.AddHashTagsActivity
import com.ixnerio.app.ui.activity.IsolatedActivity
import com.ixnerio.app.ui.activity.PlaceSearchActivity
import com.ixnerio.app.ui.authentication.adapter.InterestAdapter
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick
import com.ixnerio.app.ui.feed.FeedViewModel
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.ui.social.event.adapter.NewHashTagAdapter
import com.ixnerio.app.ui.views.CircleImageView
import com.ixnerio.app.utils.MediaPagerAdapterWithZoomy
import com.ixnerio.app.utils.S3Util
import com.ixnerio.app.utils.adjustAspectRatio
import com.ixnerio.app.utils.imagePicker.MultipleImagePickerFragment
import com.ixnerio.app.utils.imagePicker.MultipleImagePickerItem
import com.ixnerio.app.utils.kodly.NoEmojiTextWatcher
import com.ixnerio.app.utils.kodly.SnackBarType
import com.ixnerio.app.utils.kodly.UploadImageToS3CallBack
import com.ixnerio.app.utils.kodly.showCustomSnackbar
import com.ixnerio.app.utils.kodly.uploadImageToS3
import javax.inject.Inject

private const val TAG = "Thd/PostCrtFormFr"

/**
 * Runs on an AsyncTask worker thread. It opens the video at media.url, takes the frame closest to
 * 1 microsecond, writes it to a temp file in the app cache as a JPEG, and stores that file's uri
 * and the frame's width and height on media. onResult runs on the main thread with null on success
 * or with the caught exception; a null frame makes !! throw, and that is caught and returned in
 * the same way.
 */
fun processVideo(context: Context, media: NewMedia, onResult: (Exception?) -> Unit) {
    object : AsyncTask<Void, Void, Exception?>() {
        override fun doInBackground(vararg params: Void?): Exception? {
            try {
                // Get video thumbnail
                // Media metadata retriever (extracts frames and metadata from input media files)
                val metaRetriever = MediaMetadataRetriever()

                with(metaRetriever) {
                    // Set data source
                    setDataSource(context, Uri.parse(media.url))

                    // Extract a frame at the given time position (microseconds)
                    val bitmap = getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST)!!

                    // Get bitmap dimensions
                    Log.v(TAG, "bitmap ${bitmap.width} x ${bitmap.height}")

                    // Save in cache
                    val tempFile = File.createTempFile("image_", ".jpg", context.cacheDir)
                    val fos = FileOutputStream(tempFile)
                    // Quality 100 is the highest JPEG quality.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                    fos.close()
                    val uri = Uri.fromFile(tempFile)

                    // Save in media object
                    media.thumbnail = uri.toString()
                    media.width = bitmap.width
                    media.height = bitmap.height
                }
                return null
            } catch (e: Exception) {
                Log.e(TAG, "error", e)
                // Returning the exception instead of rethrowing lets onPostExecute pass it to
                // onResult on the main thread.
                return e
            }
        }

        override fun onPostExecute(result: Exception?) {
            onResult(result)
        }
    }.execute()
}

/**
 * Keeps the whole form state in this fragment. currentMedias is the single selection that the
 * pager shows and the upload sends, and blockPost together with the pbCreatePost progress view
 * marks a submit in progress.
 */
class PostCreateFormFragment : BaseFragment() {

    companion object {
        /**
         * Values of the createMethod argument: 1 opens the image picker and 2 the video picker,
         * both on entry and from the cover button; any other value opens no picker.
         */
        var POST_METHOD_IMAGES = 1
        var POST_METHOD_VIDEO = 2
        var POST_METHOD_YOUTUBE = 3
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var validator: Validator

    /**
     * Request codes for the image picker and the video chooser, matched in onActivityResult next
     * to the RequestCode values.
     */
    val REQUEST_ADD_IMAGES_FROM_GALLERY = 10
    val REQUEST_ADD_VIDEO = 11

    /**
     * Replaced as a whole by each picker result; uploadMedias later rewrites the url and thumbnail
     * of its NewMedia objects in place.
     */
    private val currentMedias = ArrayList<MultipleImagePickerItem>()

    /**
     * Interest ids currently toggled on; each tap adds or removes one id.
     */
    private var interestList: ArrayList<Int>? = ArrayList()
    private var blockPost: Boolean? = false

    private var postState: Boolean = false
    /**
     * Lazy because each adapter takes a click listener declared further down; by the time
     * bindViews first reads the adapters, those listeners are initialized.
     */
    private val interestAdapter: InterestAdapter by lazy { InterestAdapter(interestClickList) }
    private val newHashTagAdapter: NewHashTagAdapter by lazy { NewHashTagAdapter(newHashTagClickList) }
    private var post: Post? = null
    private var address: Address? = null


    /**
     * The adapter's added state for the tapped position decides whether the id is removed from or
     * added to interestList, and then the state is flipped; t.id must be non-null.
     */
    private val interestClickList = object : OnRecycleItemClick<Interest> {
        override fun onClick(t: Interest, view: View) {
            val adapterPos = interestAdapter.getAdapterPos(t)
            if (interestAdapter.getItemAddedState(adapterPos)) {
                interestList?.remove(t.id!!)
                interestAdapter.changeItemAddedState(adapterPos, false)
            } else {
                interestList?.add(t.id!!)
                interestAdapter.changeItemAddedState(adapterPos, true)
            }
        }
    }

    /**
     * hashTag click listener
     * to create dynamic click listener to unselect hash tag and work with add hash tag button as well
     * **/
    private val newHashTagClickList = object : OnRecycleItemClick<NewHashTag> {
        // Tapping the add button opens AddHashTagsActivity with the current tags, and its result
        // returns as HASH_TAG_SEARCH. Tapping any other tag removes it from the adapter. For
        // example, items [#a, #b, add button] send [#a, #b]; if only the add button is present, an
        // empty list is sent.
        override fun onClick(t: NewHashTag, view: View) {
            if (t.isAddButton==true)
            {
                var list:ArrayList<NewHashTag> =ArrayList()
                    if (newHashTagAdapter.items?.size!=null)
                    {
                        if (newHashTagAdapter.items?.size!! > 1) {

                            // A copy of the adapter's list, so removing the trailing add button
                            // here leaves it in the adapter when the picker is left without a result.
                            list = ArrayList(newHashTagAdapter.items!!)
                            list.removeAt(list.size-1)
                        }
                        // map is used only for its side effect. The copy shares its NewHashTag
                        // objects with the adapter, so the adapter's tags are marked addedToList
                        // as well.
                        list.map {
                            it.addedToList = true
                        }
                     }

                 val intent = Intent(context, AddHashTagsActivity::class.java)
                    intent.putExtra("HashTags",list)
                    startActivityForResult(intent,RequestCode.HASH_TAG_SEARCH)
            }
            else
            {
                newHashTagAdapter.removeHashTag(t)
            }

        }
    }

    /**
     * Both view models are scoped to this fragment and created on first use with the injected
     * factory.
     */
    private val profileViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(ProfileViewModel::class.java)
    }
    private val feedViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(FeedViewModel::class.java)
    }

    /**
     * createMethod chooses which picker opens; it is read in bindData and in the cover button
     * listener.
     */
    val args: PostCreateFormFragmentArgs by navArgs()

    /**
     * Sends currentMedias to the picker under "medias"; the list read back under the same key in
     * onActivityResult replaces the whole selection.
     */
    private fun addImagesFromGallery() {
        Log.v(TAG, "addImagesFromGallery")
        navigator.loadActivity(
            IsolatedActivity::class.java,
            MultipleImagePickerFragment::class.java
        )
            .addBundle(bundleOf("medias" to currentMedias))
            .forResult(REQUEST_ADD_IMAGES_FROM_GALLERY).start(this)
    }

    /**
     * Opens the system document picker for one video file. The grant flags ask for read access to
     * the chosen uri, which processVideo and the upload open later.
     */
    private fun addVideoFromGallery() {
        Log.v(TAG, "addVideoFromGallery")
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
            type = "video/*"
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
        }
        startActivityForResult(intent, REQUEST_ADD_VIDEO)
    }



    /**
     * bindViews runs first so the adapters and listeners exist before the observers fill them. The
     * picker for createMethod then opens at once, and updatePager shows whatever is selected at
     * that moment.
     */
    override fun bindData() {
        Log.v(TAG, "bindData op=${args.createMethod}")
        bindViews()
        defaultAddHashTagButton()

        //
        //  LISTEN FOR INTEREST REQUEST RESULTS
        //
        profileViewModel.getInterestsLiveData.observe(this, {
            // A failed request, null data or an empty list all hide the interest title and list;
            // otherwise the adapter's items are replaced with the new data.
            if (it.throwable == null) {
                val data: List<Interest>? = it.data
                if (data.isNullOrEmpty()) {
                    requireView().apply {
                        findViewById<AppCompatTextView>(R.id.interestTitle).visibility = View.GONE
                        findViewById<RecyclerView>(R.id.interestsRecyclerView).visibility =
                            View.GONE
                    }
                } else {
                    interestAdapter.clearAllItem()
                    interestAdapter.setItems(data!!, 1)
                    interestAdapter.notifyDataSetChanged()
                }
            } else {
                requireView().apply {
                    findViewById<AppCompatTextView>(R.id.interestTitle).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.interestsRecyclerView).visibility = View.GONE
                }
            }
        })

        //
        //  REQUEST RESULT : create post
        //
        feedViewModel.postPostLiveData.observe(this, {
            Log.v(TAG, "feedViewModel.postPostLiveData.observe... error=${it.throwable}")
            // On success the form closes by popping the back stack; on error a snackbar appears
            // and the form keeps its input for another try. Both paths unblock submitting and hide
            // the progress view.
            if (it.throwable == null) {
                Navigation.findNavController(requireView()).popBackStack()
            } else {
                showCustomSnackbar(
                    getString(R.string.error),
                    getString(R.string.n_error_create_post),
                    layoutInflater,
                    requireActivity(),
                    resources,
                    1,
                    snackBarType = SnackBarType.ERROR
                )
            }
            blockPost = false
            requireView().findViewById<View>(R.id.pbCreatePost).visibility = View.GONE
        })

        // The cover button reopens the same picker used on entry, so the selection can be
        // replaced.
        requireView().findViewById<CircleImageView>(R.id.buttonChangeCoverImage).setOnClickListener {
            when (args.createMethod) {
                POST_METHOD_IMAGES -> addImagesFromGallery()
                POST_METHOD_VIDEO -> addVideoFromGallery()
            }
        }

        // The dots follow the image pager's pages; updatePager shows them only when more than one
        // media is selected.
        requireView().findViewById<TabLayout>(R.id.dotsIndicator).setupWithViewPager(requireView().findViewById(R.id.imagePager))

        when (args.createMethod) {
            POST_METHOD_IMAGES -> addImagesFromGallery()
            POST_METHOD_VIDEO -> addVideoFromGallery()
        }

        updatePager()
    }

    /**
     * The progress view and blockPost are set before any check, so each early return below clears
     * both again. The checks run in order: a non-empty description, at least one media, and no
     * more than the post_max_media limit; after that a Post is built and the upload starts.
     */
    private fun validateForm() {
        Log.v(TAG, "validateForm")
        hideKeyBoard()
        requireView().findViewById<View>(R.id.pbCreatePost).visibility = View.VISIBLE
        blockPost = true
        try {
            // A null text counts as length 0, so an empty field fails the check.
            if (requireView().findViewById<TextInputEditText>(R.id.editTextDescription).text?.length ?: 0 == 0) {
                showCustomSnackbar(
                    getString(R.string.error),
                    getString(R.string.error_enter_description),
                    layoutInflater,
                    requireActivity(),
                    resources,
                    1,
                    snackBarType = SnackBarType.ERROR
                )
                blockPost = false
                requireView().findViewById<View>(R.id.pbCreatePost).visibility = View.GONE
                return
            }

            // The limit comes from an integer resource, so it can differ by resource
            // configuration; a count equal to the limit still passes.
            val maxMedia = resources.getInteger(R.integer.post_max_media)

            if (currentMedias.size == 0 ) {
                blockPost = false
                requireView().findViewById<View>(R.id.pbCreatePost).visibility =
                    View.GONE
                showCustomSnackbar(
                    getString(R.string.error),
                    getString(R.string.You_need_to_add_media),
                    layoutInflater,
                    requireActivity(),
                    resources,
                    1,
                    snackBarType = SnackBarType.ERROR
                )
                return
            }

            if (currentMedias.size > maxMedia) {
                showCustomSnackbar(
                    getString(R.string.error),
                    getString(R.string.error_max_media_in_create_post),
                    layoutInflater,
                    requireActivity(),
                    resources,
                    1,
                    snackBarType = SnackBarType.ERROR
                )
                blockPost = false
                requireView().findViewById<View>(R.id.pbCreatePost).visibility = View.GONE
                return
            }

            post = Post()
            // The author id comes from the session, converted to Int.
            post!!.userId = session.userId.toInt()
            post?.let { post ->
                post.description = requireView().findViewById<TextInputEditText>(R.id.editTextDescription).text.toString()
            }
            // This relies on the add-button item always being last in the adapter. It is left out
            // here so that it is not sent as a hashtag; the adapter's own list stays as it is.
            post!!.hashtags = ArrayList(newHashTagAdapter.getHashtagsNames().dropLast(1))
            post!!.`private` = postState

            // This callback runs only after all pending uploads have succeeded, so each NewMedia
            // then holds remote urls. The post's media list is copied at that point, and if any
            // upload fails, postPost is never called.
            uploadMedias {
                //all media is uploaded
                Log.v(TAG, "All media uploaded")
                post?.let { post ->
                    post.media = ArrayList(currentMedias.map { it.media })
                }
                feedViewModel.postPost(post!!)
            }

        } catch (ve: ValidationException) {
            // A ValidationException from any step above unblocks the form without showing a
            // message.
            blockPost = false
            requireView().findViewById<View>(R.id.pbCreatePost).visibility = View.GONE
        }
    }

    /**
     * Sets up the toolbar, the emoji filter on the description, location search, the public or
     * private choice and the flexbox layouts for interests and hashtags.
     */
    fun bindViews() {
        Log.v(TAG, "bindViews")
        toolbar.showBackButton(true)
        toolbar.setToolbarElevation(true)
        toolbar.setToolbar(requireView().findViewById(R.id.toolbarSettings))
        requireView().findViewById<TextInputEditText>(R.id.editTextDescription).addTextChangedListener( NoEmojiTextWatcher())

        //TEXT INPUT CLICK LOCATION
        requireView().findViewById<TextInputEditText>(R.id.editTextLocation).setOnClickListener{
            // The chosen place comes back with PLACE_AUTOCOMPLETE_REQUEST_CODE and a "place_id"
            // extra.
            startActivityForResult(Intent(context, PlaceSearchActivity::class.java) , RequestCode.PLACE_AUTOCOMPLETE_REQUEST_CODE)
        }

        //PUBLIC / PRIVATE SELECTION
        requireView().findViewById<AppCompatTextView>(R.id.tvPublic)
            .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_location_select, 0, 0, 0)
        // Public starts out shown as selected, which matches postState's initial false.
        requireView().findViewById<AppCompatTextView>(R.id.tvPublic).setOnClickListener {
            checkPublicRadioButton(true)
        }

        requireView().findViewById<AppCompatTextView>(R.id.tvPrivate).setOnClickListener {
            checkPublicRadioButton(false)
        }

        requireView().findViewById<RecyclerView>(R.id.interestsRecyclerView).apply {
            layoutManager = FlexboxLayoutManager(context)
            adapter = interestAdapter
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerViewTags).apply {
            layoutManager = FlexboxLayoutManager(context)
            adapter = newHashTagAdapter
        }

        requireView().findViewById<TextInputEditText>(R.id.editTextLocation).setOnClickListener {
            startActivityForResult(Intent(context, PlaceSearchActivity::class.java) , RequestCode.PLACE_AUTOCOMPLETE_REQUEST_CODE)
        }

        requireView().findViewById<MaterialButton>(R.id.doneButton).setOnClickListener {
            // blockPost stops a second submit while one is in progress. It is set in validateForm
            // and cleared on a validation error, a failed upload or when postPostLiveData emits.
            if (blockPost == false)
            validateForm()
        }
    }

    override fun createLayout(): Int {
        return R.layout.fragment_post_create_form
    }

    private fun checkPublicRadioButton(state: Boolean) {
        // postState is the post's privacy: the public option clears it, the private option sets it.
        postState = !state
        if (state) {
            requireView().findViewById<AppCompatTextView>(R.id.tvPublic)
                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_location_select, 0, 0, 0)
            requireView().findViewById<AppCompatTextView>(R.id.tvPrivate)
                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_locationunselect, 0, 0, 0)
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tvPublic)
                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_locationunselect, 0, 0, 0)
            requireView().findViewById<AppCompatTextView>(R.id.tvPrivate)
                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_location_select, 0, 0, 0)
        }
    }
    /**
     * Resets the hashtag list to just the add button when the adapter has no items or no item
     * named "Add HashTag"; when that button is already present, the list is left alone. Both
     * bindData and fillData call this, and the check stops the second call from clearing tags
     * already picked.
     */
    private fun defaultAddHashTagButton() {


        if (newHashTagAdapter.items == null || !newHashTagAdapter.items?.any { it.name == "Add HashTag" }!!) {
            newHashTagAdapter.clearAllItem()
            newHashTagAdapter.addItem(NewHashTag(0, "Add HashTag", 1, true))
            newHashTagAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Requests interests; the result reaches the getInterestsLiveData observer.
     */
    override fun fillData() {
        profileViewModel.getInterests()
        defaultAddHashTagButton()
    }


    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    /**
     * Only RESULT_OK results are handled, so a cancelled picker or search leaves the form
     * unchanged; super is called in every case.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.v(TAG, "onActivityResult")
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RequestCode.PLACE_AUTOCOMPLETE_REQUEST_CODE) {
                val placeId: String = data?.getStringExtra("place_id") ?: ""
                // Only the name, coordinates and formatted address are requested. Only a success
                // listener is attached, so a failed fetch changes nothing.
                val response =
                    FetchPlaceRequest.builder(placeId, listOf(Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS))
                        .build()
                val placesClient = Places.createClient(requireContext())
                placesClient.fetchPlace(response)
                    .addOnSuccessListener(OnSuccessListener { response ->
                        //the place name is kept as the city, together with its coordinates and the country
                        address = Address()
                        address!!.city = response.place.name.toString()
                        address?.geolocation = Geolocation(response.place.latLng?.latitude.toString(), response.place.latLng?.longitude.toString())
                        // The country is the last comma-separated part of the formatted address.
                        // For example, "Via Roma 1, Rome, Italy" gives "Italy".
                        address?.country = response.place.address.toString().substringAfterLast(", ")
                        // Only the place name is shown in the field.
                        requireView().findViewById<TextInputEditText>(R.id.editTextLocation).setText(address!!.city)
                    })
            }else if (requestCode == RequestCode.HASH_TAG_SEARCH){
                // The returned "results" list replaces all the adapter's tags; data must be
                // non-null here, or !! throws.
                val list = data!!.getParcelableArrayListExtra<NewHashTag>("results")
                newHashTagAdapter.clearAllItem()
                newHashTagAdapter.setItems(list, 1)
                newHashTagAdapter.notifyDataSetChanged()
            } else if (requestCode == REQUEST_ADD_IMAGES_FROM_GALLERY) {
                Log.v(TAG, "response from MultipleImagePickerFragment")
                val medias =
                    data?.getParcelableArrayListExtra<MultipleImagePickerItem>("medias")
                // A null list leaves the selection empty.
                currentMedias.clear()
                if (medias != null) currentMedias.addAll(medias)
                updatePager()
            } else if (requestCode == REQUEST_ADD_VIDEO) {
                Log.v(TAG, "response from addVideoFromGallery")

                // A result without a uri is ignored. The video replaces the earlier selection only
                // after processVideo succeeds, so a failed frame extraction keeps the old media.
                if (data?.data != null) {
                    Log.v(TAG, "single image result")
                    val videoUri = data.data!!
                    Log.v(TAG, "videoUri=$videoUri")
                    // The mediaType "V" marks this media as a video.
                    val newMedia = NewMedia(url = videoUri.toString(), mediaType = "V")
                    val context = requireContext()
                    // The callback runs on the main thread from onPostExecute, so it can update
                    // the pager and show a snackbar.
                    processVideo(context, newMedia) {
                        if (it == null) {
                            currentMedias.clear()
                            currentMedias.add(MultipleImagePickerItem(newMedia, newMedia.url!!))
                            updatePager()
                        } else {
                            showCustomSnackbar(
                                getString(R.string.error),
                                getString(R.string.error_processing_video),
                                layoutInflater,
                                requireActivity(),
                                resources,
                                1,
                                snackBarType = SnackBarType.ERROR
                            )
                        }
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Builds a new pager adapter from the current media on each call. The dots appear only for two
     * or more items, and the pager's aspect ratio follows the first media, or null when nothing is
     * selected.
     */
    fun updatePager() {
        Log.v(TAG, "updatePager currentMedias.size=${currentMedias.size}")
        requireView().findViewById<ViewPager>(R.id.imagePager).adapter =
            MediaPagerAdapterWithZoomy(requireActivity(), ArrayList(currentMedias.map { it.media }))
        requireView().findViewById<HorizontalScrollView>(R.id.dotsIndicator).visibility = if (currentMedias.size > 1) View.VISIBLE else View.GONE
        adjustAspectRatio(requireView().findViewById<ViewPager>(R.id.imagePager), currentMedias.getOrNull(0)?.media)
    }

    /**
     * Uploads every media url and thumbnail that is not already an http(s) address and calls [onUploaded]
     * once all of them have been uploaded; the first failed upload shows an error.
     */
    fun uploadMedias(onUploaded: () -> Unit) {
        fun isLocal(url: String?): Boolean {
            return if (url == null) false
            else !listOf("https", "http").contains(
                Uri.parse(
                    url
                ).scheme
            )
        }

        val mediaToUpload: MutableList<Pair<NewMedia, Boolean>> = ArrayList()

        currentMedias.forEach {
            if (isLocal(it.media.url)) mediaToUpload.add(Pair(it.media, false))
            if (isLocal(it.media.thumbnail)) mediaToUpload.add(Pair(it.media, true))
        }
        // The uploads run side by side. uploadedCount counts only successes, so it reaches
        // mediaToUpload.size only when every upload has succeeded, and fail records whether an
        // error has already been shown.
        var uploadedCount = 0
        var fail = false
        mediaToUpload.forEach {
            val isThumbnail = it.second
            val media = it.first
            val path = if (isThumbnail) it.first.thumbnail else it.first.url
            Log.v(TAG, "uploading $path")
            val uri = Uri.parse(path)
            uploadImageToS3(uri, 230, requireActivity(), requireContext(), S3Util.BUCKET_FEED_IMAGE, object :
                UploadImageToS3CallBack {
                override fun onSuccess(url: String, requestCode: Int) {
                    // The remote url is written back into the same field of the same NewMedia it
                    // came from, which is what later goes into the post.
                    if (isThumbnail) media.thumbnail = url else media.url = url
                    uploadedCount++
                    if (uploadedCount == mediaToUpload.size) onUploaded.invoke()
                }

                override fun onError(ex: Exception) {
                    Log.v(TAG, "error uploading $path...")
                    // Only the first failed upload shows a snackbar; later failures just log. The
                    // post is not sent, so the form is unblocked to be submitted again.
                    if (!fail) {
                        blockPost = false
                        requireView().findViewById<View>(R.id.pbCreatePost).visibility = View.GONE
                        showCustomSnackbar(
                            getString(R.string.error),
                            getString(R.string.n_error_upload_image),
                            layoutInflater,
                            requireActivity(),
                            resources,
                            1,
                            snackBarType = SnackBarType.ERROR
                        )
                    }
                    fail = true
                }
            })
        }
    }
}
