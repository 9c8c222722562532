package com.ixnerio.app.video.trimmer.component

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.media.MediaMetadataRetriever
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * A strip of frames of the video being trimmed with two handles that select the piece to keep.
 * The handles are fractions of the video's length (0 to 1); the piece between them is at most
 * max long, which setVideoPath works out from the longest duration allowed.
 */
class VideoTimelineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface VideoTimelineViewDelegate {
        fun onLeftProgressChanged(progress: Float)
        fun onRifhtProgressChanged(progress: Float)
    }

    /** Told when the user lets go of a handle. */
    interface CallBackonChange {
        fun onChangeLeft()
        fun onChangeRight()
    }

    var leftProgress = 0f
        private set
    var rightProgress = 1f
        private set
    /** Length of the video in milliseconds. */
    var videoLength = 0L
        private set
    /** The longest piece that can be selected, as a fraction of the video's length. */
    var max = 1f
        private set

    private var delegate: VideoTimelineViewDelegate? = null
    private var callBackChange: CallBackonChange? = null
    private var videoPath: String? = null
    private var frames: List<Bitmap> = emptyList()
    private var framesWidth = 0
    private var dragging = NONE

    private val density = resources.displayMetrics.density
    private val handleWidth get() = 8 * density
    private val dimPaint = Paint().apply { color = Color.argb(0x99, 0, 0, 0) }
    private val handlePaint = Paint().apply { color = Color.WHITE }

    fun setDelegate(delegate: VideoTimelineViewDelegate) {
        this.delegate = delegate
    }

    fun setOnCallBackChange(callBack: CallBackonChange) {
        callBackChange = callBack
    }

    /**
     * Reads the video's length and selects its start, up to maxDuration milliseconds (the whole
     * video when maxDuration is 0 or more than its length).
     */
    fun setVideoPath(path: String?, maxDuration: Int) {
        videoPath = path
        videoLength = 0
        if (path != null) {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(path)
                videoLength = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    ?.toLongOrNull() ?: 0
            } catch (e: RuntimeException) {
                e.printStackTrace()
            } finally {
                retriever.release()
            }
        }
        max = if (maxDuration > 0 && videoLength > maxDuration) maxDuration.toFloat() / videoLength else 1f
        leftProgress = 0f
        rightProgress = max
        frames = emptyList()
        framesWidth = 0
        invalidate()
    }

    /**
     * Moves both handles; a negative value means no position is known and changes nothing.
     */
    fun setProgress(left: Float, right: Float) {
        if (left < 0 || right < 0) return
        leftProgress = left.coerceIn(0f, 1f)
        rightProgress = right.coerceIn(leftProgress, minOf(1f, leftProgress + max))
        invalidate()
    }

    private val stripWidth get() = width - 2 * handleWidth

    private fun xOf(fraction: Float) = handleWidth + fraction * stripWidth

    override fun onDraw(canvas: Canvas) {
        if (frames.isEmpty() && framesWidth != width && width > 0 && height > 0) loadFrames()
        if (frames.isNotEmpty()) {
            val frameWidth = stripWidth / frames.size
            frames.forEachIndexed { i, frame ->
                val left = handleWidth + i * frameWidth
                canvas.drawBitmap(frame, null, RectF(left, 0f, left + frameWidth, height.toFloat()), null)
            }
        }
        val left = xOf(leftProgress)
        val right = xOf(rightProgress)
        canvas.drawRect(handleWidth, 0f, left, height.toFloat(), dimPaint)
        canvas.drawRect(right, 0f, width - handleWidth, height.toFloat(), dimPaint)
        canvas.drawRect(left - handleWidth, 0f, left, height.toFloat(), handlePaint)
        canvas.drawRect(right, 0f, right + handleWidth, height.toFloat(), handlePaint)
        canvas.drawRect(left, 0f, right, density * 2, handlePaint)
        canvas.drawRect(left, height - density * 2, right, height.toFloat(), handlePaint)
    }

    /**
     * Takes square frames, evenly spread over the video, on a background thread.
     */
    private fun loadFrames() {
        val path = videoPath ?: return
        if (videoLength <= 0) return
        framesWidth = width
        val count = maxOf(1, (stripWidth / height).toInt())
        val size = height
        Thread {
            val retriever = MediaMetadataRetriever()
            val taken = ArrayList<Bitmap>()
            try {
                retriever.setDataSource(path)
                for (i in 0 until count) {
                    val frame = retriever.getFrameAtTime(
                        videoLength * 1000 * i / count,
                        MediaMetadataRetriever.OPTION_CLOSEST_SYNC
                    ) ?: continue
                    val side = minOf(frame.width, frame.height)
                    val square = Bitmap.createBitmap(
                        frame, (frame.width - side) / 2, (frame.height - side) / 2, side, side
                    )
                    taken.add(Bitmap.createScaledBitmap(square, size, size, true))
                }
            } catch (e: RuntimeException) {
                e.printStackTrace()
            } finally {
                retriever.release()
            }
            post {
                if (framesWidth == width) {
                    frames = taken
                    invalidate()
                }
            }
        }.start()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val fraction = ((event.x - handleWidth) / stripWidth).coerceIn(0f, 1f)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val touchSlop = 24 * density
                val toLeft = abs(event.x - xOf(leftProgress))
                val toRight = abs(event.x - xOf(rightProgress))
                dragging = when {
                    toLeft <= touchSlop && toLeft <= toRight -> LEFT
                    toRight <= touchSlop -> RIGHT
                    else -> NONE
                }
                if (dragging != NONE) parent?.requestDisallowInterceptTouchEvent(true)
                return dragging != NONE
            }
            MotionEvent.ACTION_MOVE -> when (dragging) {
                LEFT -> {
                    leftProgress = fraction.coerceIn(maxOf(0f, rightProgress - max), rightProgress)
                    delegate?.onLeftProgressChanged(leftProgress)
                    invalidate()
                }
                RIGHT -> {
                    rightProgress = fraction.coerceIn(leftProgress, minOf(1f, leftProgress + max))
                    delegate?.onRifhtProgressChanged(rightProgress)
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                when (dragging) {
                    LEFT -> callBackChange?.onChangeLeft()
                    RIGHT -> callBackChange?.onChangeRight()
                }
                dragging = NONE
            }
        }
        return true
    }

    companion object {
        private const val NONE = 0
        private const val LEFT = 1
        private const val RIGHT = 2
    }
}
