/*
 * A FrameLayout that slides a bottom panel in and out and offers two buttons, each of which runs
 * its caller-supplied callback and then hides the panel. showView reveals the panel and the
 * private hideView is reached only through the button clicks. The isExpand flag records whether
 * the panel is shown, keeps repeated show or hide calls from animating again, and is saved and
 * restored with the view's instance state so the panel keeps its visibility when the view is
 * recreated.
 */
package bet.vulkan.ui.customviews.betslip

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.transition.Slide
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import bet.core.dpToPx
import bet.core.visibleOrGone
import bet.vulkan.R
import bet.vulkan.databinding.ViewBetslipOddChangeBinding
import bet.vulkan.utils.addImage

class BetslipOddChangeView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * True only while the panel is shown; outside state restore, only showView and hideView change
     * it.
     */
    var isExpand = false
        private set
    private var binding: ViewBetslipOddChangeBinding? = null

    var actionNo: (() -> Unit)? = null
    var actionAccept: (() -> Unit)? = null

    init {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        binding = ViewBetslipOddChangeBinding.inflate(inflater, this, true)

        // The callback runs before the panel hides, and the panel still hides when no callback is
        // set.
        binding?.btnNo?.setOnClickListener {
            actionNo?.invoke()
            hideView()
        }

        binding?.btnAccept?.setOnClickListener {
            actionAccept?.invoke()
            hideView()
        }
        // Passes the "[setting_image]" token, the settings drawable and a 12dp by 12dp size to
        // addImage for the description text.
        binding?.tvDescription?.addImage(
            "[setting_image]",
            R.drawable.ic_settings,
            12.dpToPx(context),
            12.dpToPx(context)
        )

    }

    /**
     * The parent state is wrapped in a Bundle next to the flag, so the keys here must match the
     * ones read in onRestoreInstanceState.
     */
    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val bundle = bundleOf(
            "isExpand" to isExpand,
            "superState" to superState
        )
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        var superState: Parcelable? = state
        if (state is Bundle) {
            // The flag is restored and the panel's visibility is re-applied to match it.
            isExpand = state.getBoolean("isExpand", false)
            binding?.parentContainer.visibleOrGone(isExpand)
            // The wrapped parent state is unpacked so that super receives its own state and not
            // this Bundle; a non-Bundle state is passed through unchanged.
            superState = state.getParcelable("superState")
        }
        super.onRestoreInstanceState(superState)
    }

    fun showView() {
        // Returning early stops a second 500 ms slide from starting while the panel is already
        // shown.
        if (isExpand) return
        isExpand = true
        val transition = Slide(Gravity.BOTTOM).apply {
            duration = 500
            addTarget(binding?.parentContainer)
        }
        // The delayed transition must begin before the visibility change, so that the Slide, which
        // targets only the container, animates that change.
        TransitionManager.beginDelayedTransition(binding?.root, transition)
        binding?.parentContainer.visibleOrGone(true)
    }

    private fun hideView() {
        if (!isExpand) return
        isExpand = false
        val transition = Slide(Gravity.BOTTOM).apply {
            duration = 500
            addTarget(binding?.parentContainer)
        }
        TransitionManager.beginDelayedTransition(binding?.root, transition)
        binding?.parentContainer.visibleOrGone(false)
    }

}
