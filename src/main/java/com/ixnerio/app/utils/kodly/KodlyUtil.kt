package com.ixnerio.app.utils.kodly

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.format.DateUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.UploadOptions
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.snackbar.Snackbar
import com.synnapps.carouselview.ImageClickListener
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Feed
import com.ixnerio.app.data.model.Media
import com.ixnerio.app.utils.S3Util

import java.io.File
import java.util.UUID

private const val TAG = "Thd/KodlyUtil"

/**
 * Non-generic click listener function to add to CarouselView for double click.
 *
 * @param doubleClickRangeTime Time in milliseconds of double click time window. Default value is 300ms.
 * @param action Lambda to run for double click.
 */
fun carrouselDoubleClick(
    doubleClickRangeTime: Long = 300,
    action: () -> Unit,
): ImageClickListener {
    var lastClickedTime: Long = -1
    // Handler() binds to the calling thread's Looper, so this must be built on a thread that has
    // one, normally the main thread.
    val handler = Handler()
    return ImageClickListener {
        val clickedTime = System.currentTimeMillis()
        // A positive value means a first click is waiting. The second click within the window runs
        // the action and clears the wait.
        if (lastClickedTime > 0) {
            action()
            lastClickedTime = -1
        } else {
            lastClickedTime = clickedTime
            // If no second click comes, this clears the pending first click once the window ends.
            // A single click never runs the action.
            handler.postDelayed(
                {
                    // No second click within the window: reset.
                    if (lastClickedTime >= 0) {
                        lastClickedTime = -1
                    }
                },
                doubleClickRangeTime
            )
        }
    }
}

/**
 * Changes layout params of view for a [Media] and specified [width]
 */
fun View.changeLayoutForMedia(
    media: Media?,
    width: Int
) {
    val height = getMediaHeightForWidth(media, width)

    val layoutParams = this.layoutParams
    layoutParams?.width = width
    layoutParams?.height = height

    // Assigning the params back makes the view lay itself out again with the new size.
    this.layoutParams = layoutParams
}

fun dumpIntent(
    intent: Intent?
): String {
    // Returns "" when there is no intent or no extras. Entries are separated by ";".
    return intent?.extras?.let { extras ->
        extras.keySet().joinToString(";") { key ->
            "key=$key, value=${extras[key]}, class=${extras[key]?.javaClass}"
        }
    } ?: ""
}

/** Returns null if string is empty */
fun String?.emptyToNull(): String? {
    // Only the exact empty string becomes null. Blank strings and null pass through unchanged.
    if (this == "") return null
    return this
}

/**
 * Return a list of word indexes for hashtags and mentions in [text].
 *
 * Indexes are calculated assuming that before
 * [text] there is a [prefixText].
 */
fun findHashTagsAndMentions(
    prefixText: String,
    text: String
): List<WordIndexes> {
    // Newlines become spaces so each still counts as one character and indexes stay aligned.
    // Repeated spaces yield empty words, which only advance the index by one.
    val words = text.replace("\n", " ").split(" ")

    val list = mutableListOf<WordIndexes>()
    // Starts one past the prefix because getDescriptionSpanText joins the prefix and text with a
    // single space. With prefix "ann" and text "hi #tag", "#tag" gets start 7 and end 11 in "ann
    // hi #tag".
    var currentIndex = prefixText.count() + 1
    for (word in words) {
        // The whole word is taken, so trailing punctuation such as "#tag," falls inside the span.
        if (word.startsWith("#") || word.startsWith("@")) {
            val nextIndex = currentIndex + word.count()
            list.add(
                WordIndexes(
                    startIndex = currentIndex,
                    endIndex = nextIndex
                )
            )
        }
        currentIndex += word.count() + 1 // 1 for space.
    }

    return list
}

/**
 * Get description string with username prefix, hashtags and mentions clickable.
 */
fun getDescriptionSpanText(
    textView: TextView,
    userName: String,
    description: String
): SpannableString {
    val completeText = SpannableString("$userName $description")
    val startBoldIndex = 0
    // Only the username is bold. The space after it is left unstyled.
    val endBoldIndex = userName.count()
    // Set bold text.
    completeText.setSpan(
        StyleSpan(Typeface.BOLD),
        startBoldIndex,
        endBoldIndex,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    // Find mentions (starts with @) or hashtags (starts with #) and make interactive.
    val mentionsAndHashTags = findHashTagsAndMentions(
        prefixText = userName,
        text = description
    )
    mentionsAndHashTags.forEach { mentionOrHashtag ->
        val blue = Color.BLUE
        completeText.setSpan(
            ForegroundColorSpan(blue),
            mentionOrHashtag.startIndex,
            mentionOrHashtag.endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Make it clickable.
        completeText.setSpan(
            object : ClickableSpan() {
                override fun onClick(p0: View) {
                    // Re-reads the view's current text by the stored indexes, so this only matches
                    // if the view still shows the text built here.
                    val text = (p0 as TextView).text.toString()
                        .substring(mentionOrHashtag.startIndex, mentionOrHashtag.endIndex)

                    if (text.startsWith("#")) {
                        Log.i(TAG, "hashtag: $text")
                    }
                    if (text.startsWith("@")) {
                        Log.i(TAG, "mention: $text")
                    }
                }
            },
            mentionOrHashtag.startIndex,
            mentionOrHashtag.endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    // Enable touch events.
    textView.movementMethod = LinkMovementMethod.getInstance()

    return completeText
}

/**
 * Get width of device's display.
 */
fun Activity.getDisplayWidth(): Int {
    val displayMetrics = DisplayMetrics()
    @Suppress("DEPRECATION")
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics.widthPixels
}

/**
 * Get height of [Media] image for [width].
 */
fun getMediaHeightForWidth(
    media: Media?,
    width: Int
): Int {
    val imgWidth = media?.width
    val imgHeight = media?.height
    return if ((imgWidth != null) && (imgHeight != null)) {
        // Multiplies before dividing to keep integer precision: width 1080 with media 1200x800
        // gives 720. The media width must be nonzero.
        width * imgHeight / imgWidth
    } else {
        // Default aspect ratio.
        val ratio = 1.66
        (width / ratio).toInt()
    }
}

@JvmName("getTextViewDescriptionSpanText")
fun TextView.getDescriptionSpanText(userName: String, description: String) =
    getDescriptionSpanText(this, userName, description)

/**
 * Get relative time string from a timestamp in epoch.
 */
fun getRelativeTimeFromTimestamp(date: Long): String {
    return try {
        // The reference time is one second ahead, so a timestamp equal to now is phrased as past.
        // Any failure yields "".
        DateUtils.getRelativeTimeSpanString(
            date,
            System.currentTimeMillis() + DateUtils.SECOND_IN_MILLIS,
            DateUtils.MINUTE_IN_MILLIS
        ).toString()
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

fun glidePreloadWithSizes(
    view: View,
    imageUrls: Set<Triple<String, Int, Int>>,
    onFinished: () -> Unit
) {
    Log.v(TAG, "glidePreloadWithSizes ${imageUrls.size} images")

    // onFinished runs once, when every request has either loaded or failed. An empty set starts at
    // zero and gets no callbacks, so onFinished is never called.
    var missing = imageUrls.size

    imageUrls.forEach { imageUrl ->
        val url = imageUrl.first
        Log.v(TAG, "glidePreloadWithSizes url=$url, size=${imageUrl.second}x${imageUrl.third}")

        // The size, centerCrop and format here match loadFeedImage, so the later load can be
        // served from the cached resized image. Keep both in step.
        Glide
            .with(view)
            .load(url)
            .override(imageUrl.second, imageUrl.third)
            .centerCrop()
            .format(DecodeFormat.PREFER_ARGB_8888)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .listener(
                object : RequestListener<Drawable> {

                    private fun minus1() {
                        missing--

                        Log.v(TAG, "glidePreloadWithSizes missing=$missing")

                        if (missing == 0)
                            onFinished()
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        Log.v(TAG, "glidePreloadWithSizes onLoadFailed $url")
                        minus1()
                        // Returning true keeps Glide from passing the result to the preload
                        // target. The counter has already been updated.
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        Log.v(TAG, "glidePreloadWithSizes onResourceReady $url")
                        minus1()
                        return false
                    }
                }
            )
            .preload()
    }
}

/**
 * Preloads first image of each feed with glide.
 *
 * @param view A view of this recycler view.
 * @param visibleWidth The width of given view.
 * @param feeds Feeds to load.
 */
fun glidePreloadWithWidth(
    view: View,
    visibleWidth: Int,
    feeds: List<Feed>?,
    onFinished: () -> Unit
) {
    // A null list calls onFinished at once.
    if (feeds == null) {
        onFinished()
        return
    }

    val urls = mutableSetOf<Triple<String, Int, Int>>()

    feeds.forEach { feed ->
        feed.media?.getOrNull(0)?.let {
            // Same URL choice as loadMedia (thumb first), so the preload and the later load use
            // the same cache key.
            val url = it.thumb ?: it.media
            // Only first media that has a URL and both dimensions are preloaded. Others would load
            // later at the default ratio.
            if ((url != null) && (it.width != null) && (it.height != null)) {
                val thumbHeight = getMediaHeightForWidth(it, visibleWidth)
                urls.add(Triple(url, visibleWidth, thumbHeight))
            }
        }
    }

    if (urls.isEmpty()) {
        onFinished()
        return
    }

    glidePreloadWithSizes(view, urls, onFinished)
}

/**
 * Loads a feed image.
 *
 * @param w Width to load image with.
 * @param h Height to load image with.
 */
fun AppCompatImageView.loadFeedImage(
    url: String?,
    w: Int,
    h: Int
) {
    Log.v(TAG, "loadFeedImage w=$w, h=$h, $url")

    Glide
        .with(this)
        .load(url)
        .override(w, h)
        .centerCrop()
        .format(DecodeFormat.PREFER_ARGB_8888)
        .placeholder(R.color.placeholderEmptyColor)
        .error(R.color.placeholderErrorColor)
        .into(this)
}

/**
 * Load [Media] with thumb size or original size.
 */
fun AppCompatImageView.loadMedia(
    media: Media?,
    visibleWidth: Int
) {
    media?.apply {
        val url = thumb ?: this.media
        val thumbHeight = getMediaHeightForWidth(media, visibleWidth)
        loadFeedImage(
            url = url,
            w = visibleWidth,
            h = thumbHeight
        )
    }
}

/**
 * Share link with a given type.
 */
fun onShareLink(
    context: Context,
    id: Int,
    linkType: ShareLinkType
) {
    val shareIntent = Intent().apply {
        action = Intent.ACTION_SEND

        val type: String = when (linkType) {
            ShareLinkType.POST -> "/postId=?"
            ShareLinkType.EVENT -> "/eventId=?"
            ShareLinkType.GROUP -> "/groupId=?"
            ShareLinkType.USER -> "/userId=?"
        }

        val url = "https://share.links.example$type$id"
        putExtra(Intent.EXTRA_TEXT, url)
        this.type = "text/plain"
    }
    // Passing null leaves the chooser without a title.
    context.startActivity(Intent.createChooser(shareIntent, null))
}

/**
 * Debounce visual components whenever the action is expensive.
 *
 * @param intervalTimeMilliseconds Interval between each click.
 * @param action Action to call after debouncing is finished.
 */
fun View.setClickWithDebounce(
    intervalTimeMilliseconds: Long = 2000L,
    action: () -> Unit
) {
    this.setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            // elapsedRealtime is monotonic, so wall-clock changes don't affect the interval.
            if (SystemClock.elapsedRealtime() - lastClickTime < intervalTimeMilliseconds) return
            else action()
            // The timestamp is taken after the action returns, so the interval counts from the end
            // of the action.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}

/**
 * Set click listener on a view, odd clicks of period [donDoubleClickPeriod]
 * calls [callback] with isDouble = false, even calls with isDouble = true
 */
fun View.setOnDoubleClickListener(
    donDoubleClickPeriod: Long = 300,
    callback: (View, isDouble: Boolean) -> Unit
) {
    var lastClickedTime: Long = -1
    val handler = Handler()
    this.setOnClickListener {
        val clickedTime = System.currentTimeMillis()
        if (lastClickedTime > 0) {
            callback(this, true)
            lastClickedTime = -1
        } else {
            lastClickedTime = clickedTime
            // A single click is reported only after the window passes. A second click in time sets
            // -1 first, so the delayed check skips the single-click callback.
            handler.postDelayed(
                {
                    if (lastClickedTime >= 0) {
                        callback(this, false)
                        lastClickedTime = -1
                    }
                },
                donDoubleClickPeriod
            )
        }
    }
}

/**
 * Show custom Snackbar in top or bottom.
 */
fun showCustomSnackbar(
    title: String,
    text: String,
    layoutInflater: LayoutInflater,
    activity: Activity,
    resources: Resources,
    position: Int, // 0 = top; 1 = bottom.
    duration: Int = Snackbar.LENGTH_SHORT,
    snackBarType: SnackBarType = SnackBarType.SUCCESS
) {
    val snackbar = Snackbar.make(
        activity.findViewById(android.R.id.content),
        "",
        duration
    )
    // A transparent background leaves only the custom layout's rounded background showing.
    snackbar.view.setBackgroundColor(Color.TRANSPARENT)
    val snackbarLayout: Snackbar.SnackbarLayout = snackbar.view as Snackbar.SnackbarLayout
    // Any position other than 0 or 1 keeps the default placement and adds no padding.
    when (position) {
        0 -> {
            // Put snackbar on top.
            val params: CoordinatorLayout.LayoutParams =
                CoordinatorLayout.LayoutParams(snackbar.view.layoutParams)
            params.gravity = Gravity.TOP
            snackbarLayout.layoutParams = params

            // Custom top margin.
            snackbarLayout.setPadding(
                0,
                resources.getDimensionPixelOffset(
                    R.dimen.snackbar_top_height
                ),
                0,
                0
            )
        }
        1 -> {
            // Put snackbar on bottom.
            snackbarLayout.setPadding(
                0,
                0,
                0,
                resources.getDimensionPixelOffset(
                    R.dimen.bottom_navigation_height
                )
            )
        }
    }

    // Inflating with a null parent ignores the root's layout params from the XML.
    val customSnackView = layoutInflater.inflate(R.layout.custom_toast, null)

    // Set title.
    customSnackView.findViewById<TextView>(R.id.customToastTitle).apply {
        this.text = title
    }

    // Set text.
    customSnackView.findViewById<TextView>(R.id.customToastText).apply {
        this.text = text
    }

    // Set colour.
    val colorResource: Int = when (snackBarType) {
        SnackBarType.SUCCESS -> R.drawable.background_round_green
        SnackBarType.WARNING -> R.drawable.background_round_yellow
        SnackBarType.ERROR -> R.drawable.background_round_red
    }
    customSnackView.findViewById<LinearLayout>(R.id.customToastLayout)
        .setBackgroundResource(colorResource)

    // Set close button click action.
    customSnackView.findViewById<ImageView>(R.id.closeToast).setOnClickListener {
        snackbar.dismiss()
    }

    snackbarLayout.addView(customSnackView)
    snackbar.show()
}

/** Returns empty string if value is null, otherwise to string */
fun Int?.toStringOrEmpty() = this?.toString() ?: ""

/**
 * Returns the part of the string after the second-to-last slash, or the whole string if there is none.
 */
fun String.toStringSimplified(): String {
    // For "a/b/c.jpg" this gives 2, and the result is "b/c.jpg". With one or no slash the inner
    // search returns -1, so the whole string is kept.
    val firstSlash = lastIndexOf("/", lastIndexOf("/") - 1) + 1
    return substring(firstSlash)
}

/**
 * Upload an image to S3.
 *
 * @param path Path of the file.
 * @param position Position in view pager.
 * @param activity Activity this function is called from.
 * @param context Context.
 * @param bucket Bucket name to upload to.
 * @param callBack Callback for success and error.
 */
fun uploadImageToS3(
    path: File,
    position: Int,
    activity: FragmentActivity,
    @Suppress("UNUSED_PARAMETER")
    context: Context,
    bucket: String,
    callBack: UploadImageToS3CallBack
) {
    // A random UUID prefix keeps uploads of files with the same name from sharing a key.
    val imageFileKey = "${UUID.randomUUID()}__${path.name}"

    S3Util.getTransferUtility(
        activity
    ).upload(
        bucket,
        imageFileKey,
        path,
        CannedAccessControlList.PublicRead
    ).apply {
        setTransferListener(
            object : TransferListener {
                override fun onStateChanged(id: Int, state: TransferState?) {
                    // Only COMPLETED reaches the callback. Progress and other states are ignored.
                    when (state) {
                        TransferState.COMPLETED -> {
                            val url =
                                "${System.getProperty("ixnerio.cdn.url", "https://cdn.media.example")}/${bucket.substringAfter('/')}/$imageFileKey"
                            callBack.onSuccess(url, position)
                        }

                        else -> {}
                    }
                }

                override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {}

                override fun onError(id: Int, ex: Exception?) {
                    ex?.printStackTrace()
                    // A null exception is replaced so onError always receives a value.
                    callBack.onError(ex ?: java.lang.Exception())
                }
            }
        )
    }
}

/**
 * Upload an image to S3.
 *
 * @param selectedImageUri Uri of selected image to upload.
 * @param position Position in view pager.
 * @param activity Activity this function is called from.
 * @param context Context.
 * @param bucket Bucket name to upload to.
 * @param callBack Callback for success and error.
 */
fun uploadImageToS3(
    selectedImageUri: Uri,
    position: Int,
    activity: FragmentActivity,
    @Suppress("UNUSED_PARAMETER")
    context: Context,
    bucket: String,
    callBack: UploadImageToS3CallBack
) {
    // Unlike the File overload, failures while opening the stream or starting the upload go to
    // onError instead of being thrown.
    try {
        // Key format "uuid__lastPathSegment".
        val imageFileKey = "${UUID.randomUUID()}__${selectedImageUri.lastPathSegment}"
        Log.v(TAG, "uploadImageToS3 key=$imageFileKey")

        val inputStream = activity.contentResolver.openInputStream(selectedImageUri)

        val uploadOptions = UploadOptions
            .builder()
            .bucket(bucket)
            .cannedAcl(CannedAccessControlList.PublicRead)
            .build()

        S3Util.getTransferUtility(
            activity
        ).upload(
            imageFileKey,
            inputStream,
            uploadOptions
        ).apply {
            setTransferListener(
                object : TransferListener {
                    override fun onStateChanged(id: Int, state: TransferState?) {
                        when (state) {
                            TransferState.COMPLETED -> {
                                val url =
                                    "${System.getProperty("ixnerio.cdn.url", "https://cdn.media.example")}/${bucket.substringAfter('/')}/$imageFileKey"
                                callBack.onSuccess(url, position)
                            }

                            else -> {}
                        }
                    }

                    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {}

                    override fun onError(id: Int, ex: Exception?) {
                        ex?.printStackTrace()
                        callBack.onError(ex ?: java.lang.Exception())
                    }
                }
            )
        }
    } catch (e: Exception) {
        callBack.onError(e)
    }
}
