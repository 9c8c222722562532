/*
 * Shows one item full screen, either a picture, a YouTube video or a video file, chosen from the
 * launching intent's extras "path", "media" and "youtubeLink". onCreate reads those extras into
 * fields, sets the toolbar and caption, loads the picture, and then swaps in a YouTube or
 * ExoPlayer view when a link or a type "V" media is present. The remove button asks for
 * confirmation and then finishes with an ACTION_REMOVE result. The garage cover live data shows a
 * success dialog. onStop and onDestroy stop and release any player attached to the video view.
 */
package com.ixnerio.app.ui.common

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.material.button.MaterialButton
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.ixnerio.app.R
import com.ixnerio.app.data.model.Media
import com.ixnerio.app.di.component.ActivityComponent
import com.ixnerio.app.ui.authentication.AuthenticationViewModel
import com.ixnerio.app.ui.base.BaseActivity
import com.ixnerio.app.ui.dialog.SuccessAlertDialog
import com.ixnerio.app.utils.TouchImageView
import com.ixnerio.app.utils.extention.load
import com.ixnerio.app.utils.extention.showAlert
import javax.inject.Inject

class ImagePreviewActivity : BaseActivity() {

    /**
     * These three fields are null until onCreate copies them from the intent extras.
     */
    private var path: String? = null
    private var media: Media? = null
    private var youtubeLink: String? = null

    /**
     * This must be filled by inject() before authenticationViewModel is first read, which here
     * happens in onCreate.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val authenticationViewModel: AuthenticationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AuthenticationViewModel::class.java)
    }

    /**
     * Picks the first non-blank value among path, thumb, media and media.path, or "" if none. For
     * example, path "" with thumb "a.jpg" gives "a.jpg", because blank values are skipped.
     */
    private val url: String
        get() = when {
            !path.isNullOrBlank() -> path!!
            !media?.thumb.isNullOrBlank() -> media?.thumb!!
            !media?.media.isNullOrBlank() -> media?.media!!
            !media?.path.isNullOrBlank() -> media?.path!!
            else -> ""
        }

    override fun inject(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun findContentView() = R.layout.common_activity_image_preview

    override fun findFragmentPlaceHolder(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.v(TAG, "onCreate")
        super.onCreate(savedInstanceState)
        // The !! throws if the base class has not set appToolbar by this point.
        setToolbar(appToolbar!!)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.upload_photo)
        }

        path = intent.extras?.getString("path")
        media = intent?.extras?.getParcelable("media")
        youtubeLink = intent?.extras?.getString("youtubeLink")

        // getBooleanExtra falls back to false when the extra is absent.
        if (intent.getBooleanExtra("is_preview", false)) {
            findViewById<View>(R.id.buttonEditImage).visibility = View.GONE
            findViewById<View>(R.id.buttonRemoveImage).visibility = View.GONE
            supportActionBar?.title = ""
            if (this.media != null && !this.media?.caption.isNullOrEmpty()) {
                findViewById<AppCompatTextView>(R.id.textViewCaption).text =
                    this.media?.caption
                findViewById<AppCompatTextView>(R.id.textViewCaption).visibility = View.VISIBLE
            }
        }

        // The null check above keeps the !! from throwing. Together with the block before it, this
        // hides the edit and remove buttons whenever the intent carries any extras, whatever
        // is_preview holds. They stay visible only when the intent has no extras.
        if (intent.extras != null && !intent.extras!!.getBoolean("is_preview"))  {
            findViewById<View>(R.id.buttonEditImage).visibility = View.GONE
            findViewById<View>(R.id.buttonRemoveImage).visibility = View.GONE
            supportActionBar?.title = ""
            if (this.media != null && !this.media?.caption.isNullOrEmpty()) {
                findViewById<AppCompatTextView>(R.id.textViewCaption).text =
                    this.media?.caption
                findViewById<AppCompatTextView>(R.id.textViewCaption).visibility = View.VISIBLE
            }
        }
        Log.v(
            TAG,
            "path=$path, media=${media?.media}, thumb=${media?.thumb}"
        )
        // Unlike url, this uses ?: and so skips only nulls. A path of "" is loaded as "" even when
        // a thumb exists.
        findViewById<TouchImageView>(R.id.appCompatImageView).load(
            path ?: media?.thumb ?: media?.media ?: media?.path ?: ""
        )

        Log.d("SLCKMsdvsdvc", "youtubeLink $youtubeLink")
        Log.d("SLCKMsdvsdvc", "media $media")

        // A non-empty YouTube link takes priority over any media, including video media.
        if (youtubeLink != null && youtubeLink?.length!! > 0) {
            Log.d("SLCKMsdvsdvc", "if (youtubeLink != null) { ")
            findViewById<ImageView>(R.id.appCompatImageView).visibility = View.GONE
            findViewById<YouTubePlayerView>(R.id.youtube_player_view).visibility = View.VISIBLE
            val youTubePlayerView = findViewById<YouTubePlayerView>(R.id.youtube_player_view)
            // Registering the view as a lifecycle observer lets it follow the activity's
            // lifecycle.
            lifecycle.addObserver(youTubePlayerView)
            youTubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    // The video can only be loaded once the player reports ready. It starts at 0
                    // seconds.
                    youTubePlayer.loadVideo(youtubeLink!!, 0f)
                }
            })
        } else if(media != null){
            Log.d("SLCKMsdvsdvc", "if (youtubeLink == null) { ")
            // Only media typed "V" gets a player. Other media stay as the picture loaded above.
            if (media?.type == "V") {
                findViewById<ImageView>(R.id.appCompatImageView).visibility = View.GONE
                findViewById<PlayerView>(R.id.videoView).visibility = View.VISIBLE
                val videoPlayer = ExoPlayerFactory.newSimpleInstance(this)
                findViewById<PlayerView>(R.id.videoView).player = videoPlayer
                val dataSourceFactory =
                    DefaultDataSourceFactory(this, Util.getUserAgent(this, getString(R.string.app_name)))

                // The video URI prefers path, then media.path, then media.media. This order
                // differs from the picture's, which tries thumb first.
                val videoSource = ExtractorMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(
                        Uri.parse(
                            path ?: media?.path ?: media?.media ?: ""
                        )
                    )
                // Setting this before prepare makes playback begin as soon as enough data is
                // buffered.
                videoPlayer.playWhenReady = true       // to play video immediately
                videoPlayer.prepare(videoSource)
            }
        }
        findViewById<MaterialButton>(R.id.buttonRemoveImage).setOnClickListener {
            showAlert(
                getString(R.string.title_sure_remove_media),
                getString(R.string.media_will_be_deleted),
                getString(R.string.remove),
                {
                    // The caller gets the same media and path back, with the intent action set to
                    // ACTION_REMOVE, so it can tell which item to delete. The cancel callback does
                    // nothing.
                    setResult(
                        RESULT_OK,
                        Intent().apply {
                            putExtras(bundleOf("media" to media))
                            putExtra("path", path)
                            action = ACTION_REMOVE
                        }
                    )
                    finish()
                },
                getString(android.R.string.cancel),
                {}
            )
        }
        findViewById<MaterialButton>(R.id.buttonEditImage).setOnClickListener {
        }

        // Each emission hides the loader and shows a dialog that only its Done button closes. Done
        // then navigates back.
        authenticationViewModel.garageCoverImageLiveData.observe(this, {
            toggleLoader(false)

            SuccessAlertDialog(this).apply {
                setTitle(R.string.message_cover_image_saved)
                setMessage(getString(R.string.this_image_is_now_used_as_garage_cover))
                setAutoDismissEnable(false)
                setPositiveButton(R.string.done) {
                    dismiss()
                    goBack()
                }

                show()
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow finishes the activity with any shared-element return transition. The
        // event is still passed to super.
        if (item.itemId == android.R.id.home) {
            supportFinishAfterTransition()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // An attached player is released and stopped.
        if (findViewById<PlayerView>(R.id.videoView).player != null) {
            // release() runs first and the player stays attached, so the stop() below runs on the
            // same released instance.
            findViewById<PlayerView>(R.id.videoView).player!!.release()
        }
        if (findViewById<PlayerView>(R.id.videoView).player != null) {
            findViewById<PlayerView>(R.id.videoView).player!!.stop()
        }
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // The player is stopped only when the view's activated state is set. In that branch the !!
        // assumes a player was attached.
        if (findViewById<PlayerView>(R.id.videoView).isActivated) {
            findViewById<PlayerView>(R.id.videoView).player!!.stop()
        }
    }

    companion object {

        const val GALLERY_RESULT = 2
        const val PESDK_RESULT = 1

        val TAG = "Thd/ImgPreviewActi"

        const val ACTION = "action"
        /**
         * This is set as the intent action of the removal result, not stored under the ACTION key.
         */
        const val ACTION_REMOVE = "remove"
    }

}
