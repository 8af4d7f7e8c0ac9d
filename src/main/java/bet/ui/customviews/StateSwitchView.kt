/*
 * Wraps an inflated layout holding a switch and exposes its checked state and change listener as
 * properties. Both setters store the value at once but apply it to the switch in a posted
 * runnable. Posted runnables run in the order they were posted, so the switch receives updates in
 * the order they were set, after the current message finishes.
 */
package bet.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.FrameLayout
import bet.databinding.ViewStateSwitchBinding

class StateSwitchView : FrameLayout {

    private var viewBinding: ViewStateSwitchBinding? = null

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
        // Attaches the inflated layout as this view's child. Every constructor goes through here,
        // so the binding is set after construction.
        viewBinding = ViewStateSwitchBinding.inflate(LayoutInflater.from(context), this, true)
    }

    var isViewChecked = false
        set(isChecked) {
            field = isChecked
            post {
                // Detach the listener so a programmatic change doesn't trigger it
                viewBinding?.switchView?.setOnCheckedChangeListener(null)
                viewBinding?.switchView?.isChecked = isChecked
                viewBinding?.switchView?.setOnCheckedChangeListener(switchListener)
            }
        }

    var switchListener: CompoundButton.OnCheckedChangeListener? = null
        set(listener) {
            field = listener
            post {
                viewBinding?.switchView?.setOnCheckedChangeListener(listener)
            }
        }

}
