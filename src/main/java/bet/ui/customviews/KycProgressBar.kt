/*
 * A KYC step counter that copies progress and maximum into a nested progress view and into a
 * formatted step text. Each setter silently ignores a value outside its range. It also ignores a
 * progress above the current maximum and a maximum below the current progress. So moving past the
 * current maximum means raising mMaxProgress first, and shrinking below the current progress means
 * lowering mProgress first. A maximum of 1 hides the whole view.
 */
package bet.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import bet.R
import bet.core.visibleOrGone
import bet.databinding.ViewKycProgressViewBinding

class KycProgressBar : ConstraintLayout {

    companion object {
        const val MAX_PROGRESS = 8
    }

    private var viewBinding: ViewKycProgressViewBinding? = null
    var mProgress: Int = 1
        set(value) {
            // With mMaxProgress at 5, setting 6 is dropped and the previous value stays; 9 is
            // always dropped because it exceeds MAX_PROGRESS.
            if (value <= MAX_PROGRESS && value <= mMaxProgress && value >= 0) {
                field = value
                viewBinding?.spbVerificationProgress?.mProgress = field
                updateText(field, mMaxProgress)
            }
        }
    var mMaxProgress: Int = MAX_PROGRESS
        set(value) {
            // With mProgress at 3, setting a maximum of 2 is ignored.
            if (value <= MAX_PROGRESS && value >= mProgress && value >= 0) {
                field = value
                viewBinding?.spbVerificationProgress?.mMaxProgress = field
                when {
                    // Nothing in this class makes the root visible again after a later, larger
                    // maximum.
                    field == 1 -> viewBinding?.root?.visibleOrGone(false)
                }
                updateText(mProgress, field)
            }
        }

    constructor(context: Context) : super(context) {
        initComponents(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initComponents(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr) {
        initComponents(context, attrs)
    }

    private fun initComponents(context: Context, attrs: AttributeSet?) {
        viewBinding = ViewKycProgressViewBinding.inflate(LayoutInflater.from(context), this, true)
        // At this point the fields hold their defaults of 1 and 8, so the text reads step 1 of 8.
        // The nested progress view gets no values until a setter runs.
        updateText(mProgress, mMaxProgress)
    }

    private fun updateText(currentProgress: Int, maxProgress: Int) {
        // The format string receives the current progress first and the maximum second.
        viewBinding?.tvStepCount?.text =
            String.format(context.getString(R.string.profile__kyc_step_count),
                currentProgress,
                maxProgress)
    }
}
