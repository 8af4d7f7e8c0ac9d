/*
 * Extension helpers for Android views. They toggle visibility on possibly null views, smoothly
 * scroll a RecyclerView (either centering an item or at a chosen speed), convert between pixels
 * and dp, and tint drawables. Each scroll helper posts its work to the view's queue and then gives
 * a LinearSmoothScroller to the layout manager.
 */
package bet.core

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.View
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

fun View?.visible(result: Boolean) {
    this?.visibility = if (result) View.VISIBLE else View.INVISIBLE
}

fun View?.visibleOrGone(result: Boolean) {
    this?.visibility = if (result) View.VISIBLE else View.GONE
}

fun RecyclerView.smoothScrollToCenteredPosition(position: Int, animationSpeed: Float = 200f) {
    // The layout manager is read when the posted block runs; if it is null, nothing scrolls.
    this.post {
        val smoothScroller: LinearSmoothScroller =
            object : LinearSmoothScroller(this.context) {
                override fun calculateDxToMakeVisible(view: View, snapPreference: Int): Int {
                    // Averaging the start-aligned and end-aligned offsets centers the item, e.g.
                    // (-100 + 300) / 2 = 100.
                    return (super.calculateDxToMakeVisible(view, SNAP_TO_START) + super.calculateDxToMakeVisible(view, SNAP_TO_END)) / 2
                }

                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                    // The result is milliseconds per pixel, so a larger animationSpeed scrolls
                    // more slowly: 200 at 400 dpi gives 0.5. Null metrics divide by 1.
                    return animationSpeed / (displayMetrics?.densityDpi ?: 1)
                }
            }
        // A position of -1 scrolls to the first item.
        smoothScroller.targetPosition = if (position == -1) 0 else position
        this.layoutManager?.startSmoothScroll(smoothScroller)
    }
}

fun RecyclerView.scrollToPositionWithSpeed(position: Int, animationSpeed: Float = 200f) {
    this.post {
        val smoothScroller: LinearSmoothScroller =
            object : LinearSmoothScroller(this.context) {
                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                    return animationSpeed / (displayMetrics?.densityDpi ?: 1)
                }
            }
        smoothScroller.targetPosition = if (position == -1) 0 else position
        this.layoutManager?.startSmoothScroll(smoothScroller)
    }
}

fun Int.pxToDp(context: Context?): Int {
    // Truncates toward zero, e.g. 3 px at density 2.0 gives 1 dp; a null context uses the system
    // density.
    return (if (context == null) this / Resources.getSystem().displayMetrics.density
    else this / context.resources.displayMetrics.density).toInt()
}

fun Int.dpToPx(context: Context?): Int {
    return (if (context == null) this * Resources.getSystem().displayMetrics.density
    else this * context.resources.displayMetrics.density).toInt()
}

fun Drawable?.tint(tint: ColorStateList?): Drawable? {
    if (this == null) return null
    // Wrapping lets DrawableCompat apply the tint list and the MULTIPLY mode.
    return DrawableCompat.wrap(this).apply {
        DrawableCompat.setTintList(this, tint)
        DrawableCompat.setTintMode(this, PorterDuff.Mode.MULTIPLY)
    }
}
