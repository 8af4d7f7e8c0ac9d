/*
 * Shows a no-connection screen whose refresh button calls a host callback and then plays a
 * two-second busy state. During that state the label is blanked, the button is made unclickable
 * and a progress bar is shown, and afterwards all three are restored. The busy state runs as a
 * coroutine on the main thread in a scope the view owns, and detaching the view cancels it early.
 */
package bet.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import bet.R
import bet.core.visibleOrGone
import bet.databinding.ViewLostNetworkConnectionBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LostNetworkView : FrameLayout {
    internal var viewBinding: ViewLostNetworkConnectionBinding? = null
    private var refreshClickListener: (() -> Unit)? = null
    /**
     * SupervisorJob keeps one failed child from cancelling the scope. Because onDetachedFromWindow
     * cancels only the children, the scope stays usable after the view is attached again.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    constructor(context: Context) : super(context) {
        initComponents(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initComponents(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initComponents(context, attrs)
    }

    private fun initComponents(context: Context, attrs: AttributeSet?) {
        viewBinding = ViewLostNetworkConnectionBinding.inflate(LayoutInflater.from(context), this, true)
        viewBinding?.btnRefresh?.setOnClickListener {
            refreshClickListener?.invoke()
            scope.launch {
                viewBinding?.btnRefresh?.setText("")
                viewBinding?.btnRefresh?.setClickable(false)
                viewBinding?.pbRefresh?.visibleOrGone(true)
                try {
                    // The 2000 ms is a fixed display time, not tied to when the refresh callback's
                    // work ends, since that callback is not awaited.
                    delay(2000)
                } finally {
                    // These lines also run if the view detaches mid-delay, so the button is
                    // restored with its text.
                    viewBinding?.btnRefresh?.setClickable(true)
                    viewBinding?.btnRefresh?.setText(R.string.core__refresh)
                    viewBinding?.pbRefresh?.visibleOrGone(false)
                }
            }
        }
    }

    fun onRefreshClicked(block: () -> Unit) {
        refreshClickListener = block
    }

    fun initTexts() {
        // Writes the same refresh label that the busy state restores, along with the title and
        // description.
        viewBinding?.apply {
            btnRefresh.setText(R.string.core__refresh)
            tvDescription.setText(R.string.core__no_connection_description)
            tvTitle.setText(R.string.core__no_connection_title)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scope.coroutineContext.cancelChildren()
    }

}
