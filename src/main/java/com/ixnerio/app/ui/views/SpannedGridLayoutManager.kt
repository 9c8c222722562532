/*
 * A layout pass works out every item's cells from the span lookup, applies any pending jump,
 * clamps the scroll offset to the content, then lays out the visible items. Scrolling only moves
 * scrollOffset and lays out again; the cells stay the same until the next layout pass.
 * scrollToPosition only records the target, and the next layout pass applies it. cells, rowCount
 * and scrollOffset are the state these steps share.
 */
package com.ixnerio.app.ui.views

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * A vertically scrolling grid of spanCount columns in which each item covers the number of
 * columns and rows that gridSpanInfoLookup gives for its position. Items are placed in adapter
 * order, each in the first free place, top row first, that can hold it. A cell is as wide as the
 * grid's width divided by spanCount and as high as that width divided by aspectRatio.
 */
class SpannedGridLayoutManager(
    private val gridSpanInfoLookup: GridSpanLookup,
    private val spanCount: Int,
    private val aspectRatio: Float
) : RecyclerView.LayoutManager() {

    /**
     * Being a fun interface, it can be passed as a lambda.
     */
    fun interface GridSpanLookup {
        fun getSpanInfo(position: Int): SpanInfo
    }

    class SpanInfo(val columnSpan: Int, val rowSpan: Int)

    /** Place of each item, in cells: left and top inclusive, right and bottom exclusive. */
    private val cells = ArrayList<Rect>()
    /**
     * This is the number of rows the placement uses; it sets the content height and the scroll
     * range.
     */
    private var rowCount = 0
    /**
     * Pixels the content has moved up; it lies between 0 and contentHeight minus the view height.
     */
    private var scrollOffset = 0
    /**
     * The position asked for by scrollToPosition, waiting for the next layout pass.
     */
    private var pendingPosition = RecyclerView.NO_POSITION

    /**
     * Width 1080 with no padding and spanCount 3 gives a cell width of 360; with aspectRatio 1.5
     * the cell height is 240.
     */
    private val cellWidth: Float
        get() = (width - paddingLeft - paddingRight).toFloat() / spanCount

    private val cellHeight: Float
        get() = cellWidth / aspectRatio

    /**
     * With 4 rows of 240 pixels and no padding, this is 960.
     */
    private val contentHeight: Int
        get() = (rowCount * cellHeight).roundToInt() + paddingTop + paddingBottom

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // An empty adapter clears all views and state, so an old offset cannot survive into a new
        // list.
        if (state.itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            cells.clear()
            rowCount = 0
            scrollOffset = 0
            return
        }
        placeItems(state.itemCount)
        // A target outside the placed items is dropped. A valid one scrolls so the item's top row
        // is at the top of the content.
        if (pendingPosition != RecyclerView.NO_POSITION && pendingPosition < cells.size) {
            scrollOffset = (cells[pendingPosition].top * cellHeight).roundToInt()
        }
        pendingPosition = RecyclerView.NO_POSITION
        // Content 960 high in a 600-pixel view allows offsets 0..360. Content shorter than the
        // view allows only 0.
        scrollOffset = scrollOffset.coerceIn(0, max(0, contentHeight - height))
        fill(recycler)
    }

    /**
     * Placement is redone from scratch over every item on each layout pass. Cells are never freed,
     * so filled rows stay filled.
     */
    private fun placeItems(itemCount: Int) {
        cells.clear()
        val taken = ArrayList<BooleanArray>()
        var firstOpenRow = 0
        for (position in 0 until itemCount) {
            val span = gridSpanInfoLookup.getSpanInfo(position)
            // A column span wider than the grid is cut to spanCount, and a span below 1 counts as
            // 1, so every item fits some row.
            val columns = span.columnSpan.coerceIn(1, spanCount)
            val rows = max(1, span.rowSpan)
            // Only rows with a free cell need searching. Rows never empty again, so this marker
            // only moves down.
            while (firstOpenRow < taken.size && taken[firstOpenRow].all { it }) firstOpenRow++
            var row = firstOpenRow
            var column: Int
            while (true) {
                // Columns are tried from the left. -1 means no column in this row fits, so the
                // next row is tried. The loop always ends, because rows past the end of taken are
                // free. With 3 columns and spans (2,2), (1,1), (1,1), (3,1), the items land at
                // column 0 rows 0–1, column 2 row 0, column 2 row 1, and columns 0–2 row 2.
                column = (0..spanCount - columns).firstOrNull { fits(taken, row, it, columns, rows) } ?: -1
                if (column >= 0) break
                row++
            }
            // The table grows only as far as the placed item reaches.
            while (taken.size < row + rows) taken.add(BooleanArray(spanCount))
            for (r in row until row + rows) for (c in column until column + columns) taken[r][c] = true
            cells.add(Rect(column, row, column + columns, row + rows))
        }
        rowCount = taken.size
    }

    /**
     * Rows not yet in the table hold nothing, so reaching the end of the table means the rest of
     * the block fits.
     */
    private fun fits(taken: List<BooleanArray>, row: Int, column: Int, columns: Int, rows: Int): Boolean {
        for (r in row until row + rows) {
            if (r >= taken.size) return true
            for (c in column until column + columns) if (taken[r][c]) return false
        }
        return true
    }

    /** Lays out the items that show at the current scroll offset and recycles the rest. */
    private fun fill(recycler: RecyclerView.Recycler) {
        // Every view is detached first. Those still visible are taken back from scrap below, and
        // the others are recycled at the end.
        detachAndScrapAttachedViews(recycler)
        val decor = Rect()
        cells.forEachIndexed { position, cell ->
            val top = paddingTop - scrollOffset + (cell.top * cellHeight).roundToInt()
            val bottom = paddingTop - scrollOffset + (cell.bottom * cellHeight).roundToInt()
            // Items wholly above or below the view are skipped and get no view.
            if (bottom <= 0 || top >= height) return@forEachIndexed
            val left = paddingLeft + (cell.left * cellWidth).roundToInt()
            val right = paddingLeft + (cell.right * cellWidth).roundToInt()
            val view = recycler.getViewForPosition(position)
            addView(view)
            calculateItemDecorationsForChild(view, decor)
            val params = view.layoutParams as RecyclerView.LayoutParams
            // Each view is measured to exactly its cell, less decorations and margins, so the
            // layout below fills the cell.
            view.measure(
                View.MeasureSpec.makeMeasureSpec(
                    max(0, right - left - decor.left - decor.right - params.leftMargin - params.rightMargin),
                    View.MeasureSpec.EXACTLY
                ),
                View.MeasureSpec.makeMeasureSpec(
                    max(0, bottom - top - decor.top - decor.bottom - params.topMargin - params.bottomMargin),
                    View.MeasureSpec.EXACTLY
                )
            )
            layoutDecoratedWithMargins(view, left, top, right, bottom)
        }
        // The list is copied first, because recycling a scrapped view removes it from the scrap
        // list being read.
        recycler.scrapList.toList().forEach { recycler.recycleView(it.itemView) }
    }

    override fun canScrollVertically() = true

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // At offset 300 with a limit of 360, dy 100 moves only 60. The shorter result tells
        // RecyclerView the edge was reached.
        val offset = (scrollOffset + dy).coerceIn(0, max(0, contentHeight - height))
        val consumed = offset - scrollOffset
        scrollOffset = offset
        fill(recycler)
        return consumed
    }

    /**
     * Nothing moves here; onLayoutChildren turns the position into an offset.
     */
    override fun scrollToPosition(position: Int) {
        pendingPosition = position
        requestLayout()
    }

    /**
     * The offset, extent and range here are all in pixels, so the scrollbar stays in proportion to
     * the content.
     */
    override fun computeVerticalScrollOffset(state: RecyclerView.State) = scrollOffset

    override fun computeVerticalScrollExtent(state: RecyclerView.State) = height

    override fun computeVerticalScrollRange(state: RecyclerView.State) = contentHeight

    /**
     * The lowest adapter position whose item ends below the top of the view, or
     * RecyclerView.NO_POSITION when there is none.
     */
    fun getFirstVisibleItemPosition(): Int {
        // Cell bottoms are measured from the content top, without padding, so the padding is taken
        // off the offset to compare on the same scale.
        val visibleTop = scrollOffset - paddingTop
        return cells.indexOfFirst { (it.bottom * cellHeight).roundToInt() > visibleTop }
            .takeIf { it >= 0 } ?: RecyclerView.NO_POSITION
    }
}
