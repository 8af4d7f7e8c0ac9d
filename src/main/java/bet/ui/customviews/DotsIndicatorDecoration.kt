/*
 * Draws a row of page dots over the bottom of a RecyclerView, with the first visible item shown as
 * a wider rounded bar and every other item as a circle. getItemOffsets gives each item a bottom
 * offset of indicatorHeight, and onDrawOver centers the row in that band. onDrawOver works out the
 * row's width and start point, picks the active position from the layout manager, and hands off to
 * drawProgress. The two paints are set up once in init and reused on every draw.
 */
package bet.ui.customviews

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

class DotsIndicatorDecoration(
    private val radius: Int,
    private val indicatorItemPadding: Int,
    private val indicatorHeight: Int,
    private val selectedWidth: Int,
    @ColorInt private val colorInactive: Int,
    @ColorInt private val colorActive: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Both paints share every setting except color, so active and inactive shapes differ only in
     * color and shape.
     */
    private val inactivePaint = Paint()
    private val activePaint = Paint()

    init {
        // One density-independent pixel, taken from the system display metrics rather than from
        // the list's own context.
        val strokeWidth = 1 * Resources.getSystem().displayMetrics.density
        inactivePaint.apply {
            strokeCap = Paint.Cap.ROUND
            this.strokeWidth = strokeWidth
            style = Paint.Style.FILL
            isAntiAlias = true
            color = colorInactive
        }
        activePaint.apply {
            strokeCap = Paint.Cap.ROUND
            this.strokeWidth = strokeWidth
            style = Paint.Style.FILL
            isAntiAlias = true
            color = colorActive
        }
    }

    /**
     * Redrawn on each frame of the list, so the active dot follows scrolling.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val adapter = parent.adapter ?: return
        val itemCount = adapter.itemCount

        // center horizontally, calculate width and subtract half from center
        val totalLength = (radius * 2 * (itemCount - 1) + selectedWidth)
        // Gaps sit only between items, so there are itemCount - 1 of them, clamped at zero for an
        // empty adapter.
        val eachPadding = indicatorItemPadding * max(0, itemCount - 1)
        val indicatorTotalWidth = totalLength + eachPadding
        // Example: radius 4, padding 8, selectedWidth 24 and 3 items give 16 + 24 + 16 = 56 px, so
        // in a 360 px wide list the row starts at (360 - 56) / 2 = 152.
        val indicatorStartX = (parent.width - indicatorTotalWidth) / 2F

        // center vertically in the allotted space
        val indicatorPosY = parent.height - indicatorHeight / 2F
        // GridLayoutManager extends LinearLayoutManager, so it is tested first. Both branches make
        // the first visible item the active one.
        val currentPosition =
            if (parent.layoutManager is GridLayoutManager) {
                (parent.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()


            } else if (parent.layoutManager is LinearLayoutManager) {
                (parent.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()


            } else {
                // With any other layout manager no indicator is drawn.
                return
            }
        if (currentPosition == RecyclerView.NO_POSITION) {
            // cannot figure out the current scrolled position
            return
        }

        drawProgress(c, indicatorStartX, indicatorPosY, itemCount, currentPosition)
    }

    private fun drawProgress(
        canvas: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        itemCount: Int,
        activePosition: Int
    ) {
        // The cursor moves by the drawn width plus the padding of each item, so the row stays
        // contiguous.
        var startX = indicatorStartX
        (0 until itemCount).forEach { i ->
            val step: Float
            if (i == activePosition) {
                // The bar spans from startX - radius to startX + selectedWidth - radius.
                // Continuing the example with active position 1, the first circle sits at 152, the
                // bar covers 164 to 188, and the last circle sits at 200.
                step = (selectedWidth + indicatorItemPadding).toFloat()
                // rounded bar of selectedWidth, vertically centered on indicatorPosY
                canvas.drawRoundRect(
                    startX - radius,
                    indicatorPosY + radius,
                    startX + selectedWidth - radius,

                    indicatorPosY - radius,
                    radius.toFloat(),
                    radius.toFloat(),
                    activePaint
                )
            } else {
                step = (radius * 2 + indicatorItemPadding).toFloat()
                canvas.drawCircle(startX, indicatorPosY, radius.toFloat(), inactivePaint)
            }
            startX += step
        }
    }

    private fun drawInactiveDots(
        canvas: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        itemCount: Int,
    ) {
        // width of item indicator including padding
        val itemWidth = (radius * 2 + indicatorItemPadding).toFloat()
        // Centers of these circles begin one radius past the start point and are spaced by
        // itemWidth.
        var start = indicatorStartX + radius
        (0 until itemCount).forEach { i ->
            canvas.drawCircle(
                start,
                indicatorPosY,
                radius.toFloat(),
                inactivePaint
            )
            start += itemWidth
        }
    }

    private fun drawActiveRect(
        canvas: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        highlightPosition: Int

    ) {
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // This reserves the strip that onDrawOver draws into.
        outRect.bottom = indicatorHeight
    }
}
