/*
 * A refresh-button click launches a coroutine on a main-thread scope that blanks the label, blocks
 * clicks and shows a progress bar for 2000 ms, then restores the label and hides the bar. On
 * detach only the scope's children are cancelled, so the same scope can launch again after the
 * view is reattached. initTexts can be called at any time to set the title, description and button
 * text from resources.
 */
package bet.vulkan.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import bet.core.visibleOrGone
import bet.vulkan.R
import bet.vulkan.databinding.ViewLostNetworkConnectionBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/*
* вью, которая отображается, когда в приложении отсутствует сеть
* */

class LostNetworkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    internal var viewBinding: ViewLostNetworkConnectionBinding? = null
    /**
     * Main dispatcher because the coroutine touches views; SupervisorJob keeps one failed child
     * from cancelling the scope for later clicks.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    init {
        initComponents(context, attrs)
    }

    private fun initComponents(context: Context, attrs: AttributeSet?) {
        viewBinding = ViewLostNetworkConnectionBinding.inflate(LayoutInflater.from(context), this, true)

        viewBinding?.btnRefresh?.setOnClickListener {
            scope.launch {
                viewBinding?.btnRefresh?.text = ""
                // Turning clickability off stops further taps from starting overlapping runs
                // during the pause.
                viewBinding?.btnRefresh?.isClickable = false

                viewBinding?.pbRefresh?.visibleOrGone(true)

                delay(2000)

                viewBinding?.btnRefresh?.isClickable = true
                viewBinding?.btnRefresh?.setText(R.string.core__refresh)
                viewBinding?.pbRefresh?.visibleOrGone(false)
            }
        }
    }

    fun initTexts() {
        viewBinding?.apply {
            btnRefresh.setText(R.string.core__refresh)
            tvDescription.setText(R.string.core__no_connection_description)
            tvTitle.setText(R.string.core__no_connection_title)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // cancelChildren, unlike cancel, stops a pending run but leaves the scope's job active for
        // later launches.
        scope.coroutineContext.cancelChildren()
    }
}
