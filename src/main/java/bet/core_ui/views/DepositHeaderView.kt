/*
 * A header view that shows a balance sum with its currency, plus a deposit title that expands or
 * collapses by animating the title's width. Clicks on the deposit and sum containers go to the
 * actionDeposit and actionBalance callbacks. showDepositTitle chooses either the animated path
 * (showDeposit/hideDeposit) or the instant path (forceShowDeposit/forceHideDeposit). Both paths
 * update the shared isShowFullDeposit flag and cancel the opposite animator. The flag is saved in
 * a Bundle together with the superclass state and is re-applied instantly on restore.
 */
package bet.core_ui.views

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import androidx.core.os.bundleOf

import bet.core_ui.R
import bet.core_ui.databinding.ViewDepositHeaderBinding
import bet.core_ui.utils.setDebouncedOnClickListener

public class DepositHeaderView : FrameLayout {

    companion object {

        /**
         * Duration in milliseconds of both the show and the hide width animations.
         */
        private const val ANIMATION_SPEED = 300L
    }

    /**
     * Filled in initComponents by inflating the layout into this view; every access goes through
     * safe calls.
     */
    private var viewBinding: ViewDepositHeaderBinding? = null

    /**
     * Target state of the title. It is set when a transition starts, not when an animation ends,
     * so repeated calls compare against the state the title is heading to.
     */
    private var isShowFullDeposit = false
    /**
     * Each of showDeposit and hideDeposit cancels the other animator before it builds and starts
     * its own.
     */
    private var animatorHideDeposit: ValueAnimator? = null
    private var animatorShowDeposit: ValueAnimator? = null

    /**
     * Invoked through a debounced click listener on containerDeposit; a null value makes the click
     * do nothing.
     */
    var actionDeposit: (() -> Unit)? = null
    var actionBalance: (() -> Unit)? = null

    public constructor(context: Context) : super(context) {
        initComponents(context, null)
    }

    public constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initComponents(context, attrs)
    }

    public constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initComponents(context, attrs)
    }

    private fun initComponents(context: Context, attrs: AttributeSet?) {
        viewBinding = ViewDepositHeaderBinding.inflate(LayoutInflater.from(context), this, true)

        viewBinding?.containerDeposit?.setDebouncedOnClickListener {
            actionDeposit?.invoke()
        }

        viewBinding?.containerSum?.setDebouncedOnClickListener {
            actionBalance?.invoke()
        }
    }

    /**
     * The flag and the parent state share one Bundle, and onRestoreInstanceState reads back the
     * same two keys.
     */
    override fun onSaveInstanceState(): Parcelable {
        return bundleOf(
            "isShowFullDeposit" to isShowFullDeposit,
            "superState" to super.onSaveInstanceState(),
        )
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // A Bundle is treated as the output of onSaveInstanceState; any other Parcelable goes to
        // the superclass unchanged. Restoring applies the title state instantly, with no
        // animation.
        val restoredState = if (state is Bundle) {
            if (state.getBoolean("isShowFullDeposit", false)) {
                forceShowDeposit()
            } else {
                forceHideDeposit()
            }
            state.getParcelable("superState")
        } else {
            state
        }
        super.onRestoreInstanceState(restoredState)
    }

    public fun updateDepositTextLanguage() {
        viewBinding?.tvDeposit?.setText(R.string.profile__deposit)
    }

    public fun setCurrency(currency: String) {
        viewBinding?.tvCurrency?.text = currency
    }

    public fun setBalance(balance: String) {
        viewBinding?.tvSum?.text = balance
    }

    public fun showDepositTitle(isShow: Boolean) {
        // Without a real balance the title is switched instantly, not animated
        val forceState = viewBinding?.tvSum?.text.let { it == "" || it == "-" }

        // When the binding is null the text is null, so the check is false and the animated path
        // is taken; it then does nothing through its safe calls.
        if (isShow) {
            if (forceState) {
                forceShowDeposit()
            } else {
                showDeposit()
            }
        } else {
            if (forceState) {
                forceHideDeposit()
            } else {
                hideDeposit()
            }
        }
    }

    /**
     * Showing again while already shown only reasserts the final layout and does not restart the
     * animation.
     */
    private fun showDeposit() {
        if (isShowFullDeposit) {
            forceShowDeposit()
            return
        }

        isShowFullDeposit = true
        animatorHideDeposit?.cancel()
        // Animates from zero to the title's natural width, as measured by getDepositWidth.
        animatorShowDeposit = ValueAnimator.ofInt(0, getDepositWidth()).setDuration(ANIMATION_SPEED)
        // Turns the text white once the animation finishes. The second listener below makes it
        // transparent at the start, so the text is not drawn while the width grows.
        animatorShowDeposit?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // ignore
            }

            override fun onAnimationEnd(animation: Animator) {
                viewBinding?.tvDeposit?.setTextColor(Color.WHITE)
            }

            override fun onAnimationCancel(animation: Animator) {
                // ignore
            }

            override fun onAnimationRepeat(animation: Animator) {
                // ignore
            }
        })
        animatorShowDeposit?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                viewBinding?.tvDeposit?.setTextColor(Color.TRANSPARENT)
            }

            override fun onAnimationEnd(animation: Animator) {
                // ignore
            }

            override fun onAnimationCancel(animation: Animator) {
                // ignore
            }

            override fun onAnimationRepeat(animation: Animator) {
                // ignore
            }
        })
        animatorShowDeposit?.interpolator = DecelerateInterpolator()
        // Each frame writes the animated value into the title's width and reapplies the layout
        // params, which requests a new layout pass.
        animatorShowDeposit?.addUpdateListener { animation ->
            val width = animation.animatedValue as Int
            viewBinding?.tvDeposit?.apply {
                val layoutParams = layoutParams
                layoutParams.width = width
                setLayoutParams(layoutParams)
            }
        }
        animatorShowDeposit?.start()
        // Called right after start. It sets the width to WRAP_CONTENT, but because the show
        // animator is now running it skips the white colour and keeps the transparent one set by
        // the start listener.
        forceShowDeposit()
    }

    private fun hideDeposit() {
        // Hiding again while already hidden just reasserts zero width.
        if (!isShowFullDeposit) {
            forceHideDeposit()
            return
        }

        isShowFullDeposit = false
        animatorShowDeposit?.cancel()
        // Starts from the title's last measured width, so a hide that interrupts a show shrinks
        // from whatever width the show had reached.
        animatorHideDeposit = ValueAnimator.ofInt(
            viewBinding?.tvDeposit?.measuredWidth ?: 0,
            0
        ).setDuration(ANIMATION_SPEED)
        animatorHideDeposit?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // The hide path never turns the text white again; forceShowDeposit or the show
                // animator's end listener restores the colour.
                viewBinding?.tvDeposit?.setTextColor(Color.TRANSPARENT)
            }

            override fun onAnimationEnd(animation: Animator) {
                // ignore
            }

            override fun onAnimationCancel(animation: Animator) {
                // ignore
            }

            override fun onAnimationRepeat(animation: Animator) {
                // ignore
            }
        })
        animatorHideDeposit?.interpolator = DecelerateInterpolator()
        animatorHideDeposit?.addUpdateListener { animation ->
            val width = animation.animatedValue as Int
            viewBinding?.tvDeposit?.apply {
                val layoutParams = layoutParams
                layoutParams.width = width
                setLayoutParams(layoutParams)
            }
        }
        animatorHideDeposit?.start()
        // Sets the width to zero right after start; the running animator's frames then overwrite
        // it with the shrinking width until it reaches zero.
        forceHideDeposit()
    }

    /**
     * Used as the last step of showDeposit and also on its own for instant changes. It cancels any
     * hide animation so a running shrink cannot override WRAP_CONTENT.
     */
    private fun forceShowDeposit() {
        isShowFullDeposit = true
        animatorHideDeposit?.cancel()
        viewBinding?.tvDeposit?.apply {
            if (animatorShowDeposit?.isRunning != true) {
                setTextColor(Color.WHITE)
            }
            val layoutParams = layoutParams
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            setLayoutParams(layoutParams)
        }
    }

    /**
     * Collapses the title to zero width without changing its text colour.
     */
    private fun forceHideDeposit() {
        isShowFullDeposit = false
        viewBinding?.tvDeposit?.apply {
            val layoutParams = layoutParams
            layoutParams.width = 0
            setLayoutParams(layoutParams)
        }
    }

    /**
     * Measures the title with unspecified constraints, which gives the width its text needs with
     * no limit. For example, a title needing 120 px returns 120 even while its current width is 0.
     */
    private fun getDepositWidth(): Int {
        viewBinding?.tvDeposit?.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        return viewBinding?.tvDeposit?.measuredWidth ?: 0
    }
}
