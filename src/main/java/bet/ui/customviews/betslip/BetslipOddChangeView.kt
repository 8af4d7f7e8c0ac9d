/*
 * A panel slides up from the bottom and asks the user to accept or decline an odds change.
 * showView opens it, and each button runs its callback and then closes it. The isExpand flag
 * guards both directions and is saved in a Bundle, so the panel's visibility survives recreation.
 */
package bet.ui.customviews.betslip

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

import bet.R
import bet.core.dpToPx
import bet.databinding.ViewBetslipOddChangeBinding
import bet.core.visibleOrGone
import bet.utils.addImage

class BetslipOddChangeView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private var binding: ViewBetslipOddChangeBinding? = null

    /**
     * Both callbacks are set by the owner; if they are left null, the buttons only hide the panel.
     */
    var actionAccept: (() -> Unit)? = null
    var actionNo: (() -> Unit)? = null

    var isExpand = false
        private set

    init {
        binding = ViewBetslipOddChangeBinding.inflate(LayoutInflater.from(context), this, true)
        binding?.btnNo?.setOnClickListener {
            // The callback runs before hideView, so isExpand is still true while it executes.
            actionNo?.invoke()
            hideView()
        }
        binding?.btnAccept?.setOnClickListener {
            actionAccept?.invoke()
            hideView()
        }
        // The description's placeholder token is passed to addImage together with the settings
        // drawable, sized 12 dp by 12 dp.
        binding?.tvDescription?.addImage(
            "[setting_image]",
            R.drawable.ic_settings,
            imgWidth = 12.dpToPx(context),
            imgHeight = 12.dpToPx(context)
        )
    }

    override fun onSaveInstanceState(): Parcelable {
        // The parent state goes under "superState" and the flag under "isExpand", and
        // onRestoreInstanceState reads back these same keys.
        val bundle = bundleOf()
        bundle.putBoolean("isExpand", isExpand)
        bundle.putParcelable("superState", super.onSaveInstanceState())
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        var viewState: Parcelable? = state
        if (state is Bundle) {
            // The flag is restored and parentContainer visibility is set to match it.
            isExpand = state.getBoolean("isExpand", false)
            binding?.parentContainer?.visibleOrGone(isExpand)
            viewState = state.getParcelable("superState")
        }
        // State that is not a Bundle is passed to the superclass unchanged.
        super.onRestoreInstanceState(viewState)
    }

    fun showView() {
        // Calling this again while already shown does nothing, so the transition is not restarted.
        if (isExpand) return
        isExpand = true
        val profileTransition = Slide(Gravity.BOTTOM)
        profileTransition.duration = 500
        profileTransition.addTarget(binding?.parentContainer)
        // The delayed transition has to begin before the visibility change so that the 500 ms
        // Slide animates it, and it is limited to parentContainer.
        TransitionManager.beginDelayedTransition(binding?.root, profileTransition)
        binding?.parentContainer?.visibleOrGone(true)
    }

    /**
     * This is private, so only the two buttons can close the panel.
     */
    private fun hideView() {
        if (!isExpand) return
        isExpand = false
        val profileTransition = Slide(Gravity.BOTTOM)
        profileTransition.duration = 500
        profileTransition.addTarget(binding?.parentContainer)
        TransitionManager.beginDelayedTransition(binding?.root, profileTransition)
        binding?.parentContainer?.visibleOrGone(false)
    }
}
