/*
 * Draws page dots beneath a horizontal RecyclerView. getItemOffsets reserves indicatorHeight under
 * every item so the strip has room. onDrawOver paints the dots after the items, so they sit on
 * top. getActivePosition chooses which dot gets the active colour.
 */
package com.britefen.ui.util

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws one dot per item in a strip under a horizontal RecyclerView, centred, with the dot of the
 * first visible item in the active colour.
 *
 * @param radius radius of each dot in pixels
 * @param padding gap between two dots in pixels
 * @param indicatorHeight height of the strip added below the items, in pixels
 * @param colorInactive colour of the other dots
 * @param colorActive colour of the current item's dot
 */
class DotsIndicatorDecoration(
    private val radius: Int,
    private val padding: Int,
    private val indicatorHeight: Int,
    @ColorInt private val colorInactive: Int,
    @ColorInt private val colorActive: Int
) : RecyclerView.ItemDecoration() {

    /**
     * One Paint serves every dot; only its colour changes inside the draw loop, so no object is
     * created per frame.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Every item gets the same bottom inset, which raises the content and leaves the strip
        // empty for the dots.
        outRect.bottom = indicatorHeight
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val itemCount = parent.adapter?.itemCount ?: 0
        if (itemCount == 0) return

        val diameter = radius * 2
        // Example: radius 4, padding 6 and five items give a diameter of 8 and a width of 8*5 +
        // 6*4 = 64 px.
        val totalWidth = diameter * itemCount + padding * (itemCount - 1)
        // Centre of the first dot; for a 300 px wide list and a 64 px row, (300 - 64) / 2 + 4 =
        // 122.
        var centerX = (parent.width - totalWidth) / 2f + radius
        // Vertical middle of the reserved strip at the bottom of the parent.
        val centerY = parent.height - indicatorHeight / 2f

        val activePosition = getActivePosition(parent)
        for (position in 0 until itemCount) {
            paint.color = if (position == activePosition) colorActive else colorInactive
            c.drawCircle(centerX, centerY, radius.toFloat(), paint)
            // Each step moves one diameter plus one gap, so the last centre lands exactly radius
            // px before the row's right edge.
            centerX += diameter + padding
        }
    }

    /**
     * The first completely visible item, or the first partly visible one while scrolling.
     */
    private fun getActivePosition(parent: RecyclerView): Int {
        // Any other layout manager yields NO_POSITION, which matches no dot, so every dot draws in
        // the inactive colour.
        val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return RecyclerView.NO_POSITION
        val position = layoutManager.findFirstCompletelyVisibleItemPosition()
        return if (position != RecyclerView.NO_POSITION) {
            position
        } else {
            layoutManager.findFirstVisibleItemPosition()
        }
    }
}
