/*
 * Extension that sets a zero-saturation color matrix filter on an ImageView, replacing any
 * colorFilter set on it before.
 */
package bet.ui.extensions

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.widget.ImageView

/**
 * Shows the image in shades of grey (an inactive or archived card); the drawable itself is left
 * unchanged, so a new image loaded later is greyed as well.
 */
fun ImageView.applyGreyscale() {
    colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
}
