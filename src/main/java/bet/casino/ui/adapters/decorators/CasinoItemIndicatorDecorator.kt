/*
 * Draws a row of indicator dots along the bottom of a RecyclerView and reserves room for them
 * under every item. On each frame, onDrawOver works out a shared start x and y. It then paints one
 * inactive dot per adapter item, and after that a larger active dot over the dot of the item the
 * LinearLayoutManager reports as visible. Both draw methods reuse one Paint, so each sets its own
 * colour before drawing.
 */
package bet.casino.ui.adapters.decorators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bet.casino.R
import bet.core.dpToPx

class CasinoItemIndicatorDecorator(
  private val topItemPadding: Int = 16,
  private val radius: Int = 2,
  private val radiusActive: Int = 4,
  private val itemPadding: Int = 8,
  @ColorRes private val colorNotActive: Int = R.color.white,
  @ColorRes private val colorActive: Int = R.color.primary_orange,
) : RecyclerView.ItemDecoration() {

  /**
   * Only the colour changes between the two draw passes; the cap, style and anti-aliasing set in
   * init stay fixed.
   */
  private val mPaint: Paint = Paint()

  init {
    mPaint.apply {
      strokeCap = Paint.Cap.ROUND
      style = Paint.Style.FILL_AND_STROKE
      isAntiAlias = true
    }
  }

  override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    super.onDrawOver(c, parent, state)
    // With no adapter the count is 0, so no dots are drawn, and the gap count is clamped to 0
    // instead of going negative.
    val sliderCount = parent.adapter?.itemCount ?: 0
    val indicatorWidth =
      sliderCount * (radius) + (sliderCount - 1).coerceAtLeast(0) * itemPadding.dpToPx(
        parent.context,
      )
    // Start x is half of the width left after the indicator: with a 1080 px wide list and an
    // indicatorWidth of 100, it is 490.
    val indicatorStartX = (parent.width - indicatorWidth) / 2F
    // topItemPadding is used here as a raw number, not converted from dp: with a 400 px tall list
    // and the default 16, the dots sit at y 392.
    val indicatorPosY = parent.height - (topItemPadding / 2F)

    // Inactive dots are drawn first, so the active dot drawn afterwards covers the matching one.
    drawInactiveIndicators(c, indicatorStartX, indicatorPosY, sliderCount, parent.context)

    // This cast throws if the list's layout manager is not a LinearLayoutManager or one of its
    // subclasses.
    val layoutManager = (parent.layoutManager as LinearLayoutManager)

    val activePosition = layoutManager.getActivePosition()
    if (activePosition != -1) {
      // The active dot is drawn only once the view at that position has been laid out.
      layoutManager.findViewByPosition(activePosition)?.let {
        drawActiveDots(c, indicatorStartX, indicatorPosY, activePosition, parent.context)
      }
    }
  }

  /**
   * Prefers the first fully visible item and falls back to the first partly visible one; the
   * result is NO_POSITION (-1) when nothing is shown.
   */
  private fun LinearLayoutManager.getActivePosition(): Int {
    val activePosition = findFirstCompletelyVisibleItemPosition()
    return if (activePosition == RecyclerView.NO_POSITION) findFirstVisibleItemPosition() else activePosition
  }

  private fun drawActiveDots(
    c: Canvas,
    indicatorStartX: Float,
    indicatorPosY: Float,
    highlightPosition: Int,
    context: Context,
  ) {
    mPaint.color = ContextCompat.getColor(context, colorActive)
    val itemWidth = radius.dpToPx(context) * 2 + itemPadding.dpToPx(context)

    val highlightRadiusPx = radius.dpToPx(context)
    // Uses the same spacing as the inactive dots, so the centre lands on the dot at
    // highlightPosition: at 2 px per dp, radius is 4 px and itemWidth is 24 px, so position 3
    // gives start + 4 + 72.
    val highlightStart =
      indicatorStartX + (highlightRadiusPx) + (highlightPosition * itemWidth)
    c.drawCircle(
      highlightStart,
      indicatorPosY,
      radiusActive.dpToPx(context).toFloat(),
      mPaint,
    )
  }

  private fun drawInactiveIndicators(
    c: Canvas,
    indicatorStartX: Float,
    indicatorPosY: Float,
    indicatorItemLength: Int,
    context: Context,
  ) {
    mPaint.color = ContextCompat.getColor(context, colorNotActive)

    val itemRadius = radius.dpToPx(context)
    // Each step is one dot diameter plus the gap, both in pixels.
    val itemWidth = itemRadius * 2 + itemPadding.dpToPx(context)

    var start = indicatorStartX + itemRadius

    for (i in 0 until indicatorItemLength) {
      c.drawCircle(
        start,
        indicatorPosY,
        itemRadius.toFloat(),
        mPaint,
      )

      start += itemWidth
    }
  }

  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State,
  ) {
    super.getItemOffsets(outRect, view, parent, state)
    // Every item gets this bottom offset, which leaves the strip where the dots are drawn.
    outRect.bottom = topItemPadding.dpToPx(view.context)
  }
}
