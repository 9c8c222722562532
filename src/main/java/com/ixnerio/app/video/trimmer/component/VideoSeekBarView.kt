package com.ixnerio.app.video.trimmer.component

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The playback position of the video being trimmed, as a fraction of its length (0 to 1), on a
 * bar whose part between min and max (the selected piece) is highlighted. Dragging moves the
 * position within that part and tells the delegate.
 */
class VideoSeekBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface SeekBarDelegate {
        fun onSeekBarDrag(progress: Float)
    }

    private var delegate: SeekBarDelegate? = null
    private var progress = 0f
    private var min = 0f
    private var max = 1f

    private val density = resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY }
    private val rangePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0x2E, 0x9B, 0xF0) }

    fun setDelegate(delegate: SeekBarDelegate) {
        this.delegate = delegate
    }

    fun setProgress(progress: Float) {
        this.progress = progress.coerceIn(0f, 1f)
        invalidate()
    }

    fun setMin(min: Float) {
        this.min = min.coerceIn(0f, 1f)
        invalidate()
    }

    fun setMax(max: Float) {
        this.max = max.coerceIn(0f, 1f)
        invalidate()
    }

    private val thumbRadius get() = 6 * density

    private fun xOf(fraction: Float) = thumbRadius + fraction * (width - 2 * thumbRadius)

    override fun onDraw(canvas: Canvas) {
        val cy = height / 2f
        val half = density
        canvas.drawRect(xOf(0f), cy - half, xOf(1f), cy + half, trackPaint)
        canvas.drawRect(xOf(min), cy - half, xOf(max), cy + half, rangePaint)
        canvas.drawCircle(xOf(progress), cy, thumbRadius, thumbPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                val fraction = (event.x - thumbRadius) / (width - 2 * thumbRadius)
                setProgress(fraction.coerceIn(min, maxOf(min, max)))
                delegate?.onSeekBarDrag(progress)
            }
        }
        return true
    }
}
