package bet.core_ui.shimmer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Container of the loading placeholders: it holds the placeholder views the layouts put in it.
 */
class ShimmerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
