/*
 * The view is its own surface listener. The player is given a surface when the texture appears and
 * loses it when the texture goes. Scaling is redone when the video size, the surface or the view
 * size changes. Callers set a source, prepare, then start. The player is released on detach, so
 * the view cannot play again afterwards.
 */
package com.ixnerio.app.ui.views.scalablevideoview

import android.content.Context
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import java.io.IOException

/**
 * Plays a video file through a MediaPlayer, scaled to fit inside the view with its aspect ratio
 * kept and centred.
 */
class ScalableVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextureView(context, attrs, defStyleAttr), TextureView.SurfaceTextureListener {

    /**
     * A single player serves this view's whole lifetime.
     */
    private val mediaPlayer = MediaPlayer()
    /**
     * The surface is kept so it can be released when the texture is destroyed.
     */
    private var surface: Surface? = null

    init {
        surfaceTextureListener = this
        mediaPlayer.setOnVideoSizeChangedListener { _, width, height -> scaleVideo(width, height) }
    }

    @Throws(IOException::class)
    fun setDataSource(path: String) {
        // Resetting first lets a player that was already used take a new source.
        mediaPlayer.reset()
        mediaPlayer.setDataSource(path)
    }

    @Throws(IOException::class)
    fun prepare() {
        // This prepares synchronously, so the call blocks until the player is ready or throws.
        mediaPlayer.prepare()
    }

    fun start() = mediaPlayer.start()

    fun pause() = mediaPlayer.pause()

    fun isPlaying(): Boolean = mediaPlayer.isPlaying

    fun seekTo(msec: Int) = mediaPlayer.seekTo(msec)

    fun getCurrentPosition(): Int = mediaPlayer.currentPosition

    fun setOnCompletionListener(listener: MediaPlayer.OnCompletionListener) {
        mediaPlayer.setOnCompletionListener(listener)
    }

    private fun scaleVideo(videoWidth: Int, videoHeight: Int) {
        // A size of zero means either the video size is not known yet or the view has not been
        // laid out, so there is nothing to scale.
        if (videoWidth == 0 || videoHeight == 0 || width == 0 || height == 0) return
        // A 1080×1920 view with 1920×1080 video gives fit 0.5625, sx 1.0 and sy about 0.316, so
        // the picture is drawn about 1080×607.
        val fit = minOf(width.toFloat() / videoWidth, height.toFloat() / videoHeight)
        // The texture is stretched over the whole view; scale it back to the video's proportions.
        val sx = videoWidth * fit / width
        val sy = videoHeight * fit / height
        // Scaling around the view's centre keeps the smaller picture centred.
        setTransform(Matrix().apply { setScale(sx, sy, width / 2f, height / 2f) })
    }

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        surface = Surface(texture).also { mediaPlayer.setSurface(it) }
        // The video size may already be known before the texture appears, so scaling is applied
        // here too.
        scaleVideo(mediaPlayer.videoWidth, mediaPlayer.videoHeight)
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
        scaleVideo(mediaPlayer.videoWidth, mediaPlayer.videoHeight)
    }

    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        // The player lets go of the surface before the surface is released.
        mediaPlayer.setSurface(null)
        surface?.release()
        surface = null
        // Returning true lets the TextureView release the texture itself.
        return true
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After release, the player cannot be used again.
        mediaPlayer.release()
    }
}
