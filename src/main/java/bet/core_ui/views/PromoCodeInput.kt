/*
 * A promo-code entry view that inflates its own layout into itself and validates the typed code
 * when the activate button is pressed. On failure it shows a message both on the TextInputLayout
 * and in a separate text view. On success it clears that message and hands the code to
 * activateBonusCode. All UI work goes through the nullable binding assigned in init. A pre-draw
 * listener and padding changes keep the hint vertically centred until the field gains focus or
 * text, and setIsCasino swaps the button and cursor colours between two themes.
 */
package bet.core_ui.views

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import bet.core.visibleOrGone
import bet.core_ui.R
import bet.core_ui.databinding.ViewPromoCodeInputBinding

class PromoCodeInput : ConstraintLayout {

    var binding: ViewPromoCodeInputBinding? = null

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    /**
     * Called only after the code passes both the empty check and the pattern check, with the
     * field's text as typed.
     */
    var activateBonusCode: ((promotionCode: String) -> Unit)? = null

    fun setDisabled() {
        binding?.apply {
            btnActivate.isEnabled = false
            etPromoCode.isEnabled = false
            tilPromoCode.isEnabled = false
        }
    }

    /**
     * Sets the message in two places, the TextInputLayout error and tvErrorText, and setOk clears
     * both.
     */
    fun setError(errorText: String) {
        binding?.apply {
            tilPromoCode.error = errorText
            tvErrorText.text = errorText
            tvErrorText.visibleOrGone(true)
        }
    }

    fun setOk() {
        binding?.apply {
            tilPromoCode.error = null
            tvErrorText.visibleOrGone(false)
        }
    }

    private fun init(context: Context, attrs: AttributeSet?) {

        // Attaching to this view makes the inflated layout's views direct children of this
        // ConstraintLayout.
        binding = ViewPromoCodeInputBinding.inflate(
            LayoutInflater.from(context), this, true
        ).apply {
            centerTextInputHint(this)
            addSuccessListener(this)
            btnActivate.setOnClickListener(btnActivateClickListener)
        }

        attrs?.let { attributes ->
            val typedArray =
                context.obtainStyledAttributes(attributes, R.styleable.PromoCodeInput)
            // When the XML attribute is absent, the betting selector colour is the default; a
            // later setIsCasino call overwrites whichever colour was set here.
            val buttonColor =
                typedArray.getColor(
                    R.styleable.PromoCodeInput_buttonColor,
                    ContextCompat.getColor(context, R.color.selector_promo_code_betting_button)
                )

            binding?.btnActivate?.setBackgroundColor(buttonColor)

            // The styled attributes must be recycled once they have been read.
            typedArray.recycle()
        }
    }

    fun setIsCasino(isCasino: Boolean) {
        binding?.btnActivate?.setBackgroundColor(
            ContextCompat.getColor(
                context,
                if (isCasino) R.color.selector_promo_code_casino_button else R.color.selector_promo_code_betting_button
            )
        )

        val cursorColoRes = if (isCasino) {
            R.drawable.drawable_cursor_promo_code_casino
        } else {
            R.drawable.drawable_cursor_promo_code_betting
        }

        // API 29 and above expose a public setter that takes the drawable resource directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding?.etPromoCode?.setTextCursorDrawable(cursorColoRes)
        } else {
            // Older platforms have no public setter for the cursor drawable
            kotlin.runCatching {
                // The reflective write sits inside runCatching, so any failure is swallowed and
                // the cursor keeps its current drawable.
                val cursorDrawableResField = EditText::class.java.getDeclaredField("mCursorDrawableRes")
                cursorDrawableResField.isAccessible = true
                cursorDrawableResField[binding?.etPromoCode] = cursorColoRes
            }
        }
    }

    fun setCode(code: String) {
        binding?.etPromoCode?.setText(code)
    }

    private fun centerTextInputHint(binding: ViewPromoCodeInputBinding) {
        // The padding depends on measured child offsets, so it waits for the first pre-draw in
        // which tilPromoCode has a non-zero height. It then removes itself and returns false to
        // cancel that frame, letting the next draw use the new padding.
        binding.tilPromoCode.viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    if (binding.tilPromoCode.height > 0) {
                        binding.tilPromoCode.viewTreeObserver.removeOnPreDrawListener(this)
                        updateHintPosition(
                            binding.etPromoCode.hasFocus(),
                            !binding.etPromoCode.text.isNullOrEmpty()
                        )
                        return false
                    }
                    return true
                }
            }
        )
        // Recomputes the padding whenever tilPromoCode's focus changes, using the current text.
        binding.tilPromoCode.setOnFocusChangeListener { v, hasFocus ->
            updateHintPosition(hasFocus, !binding.etPromoCode.text.isNullOrEmpty())
        }
    }

    /**
     * With focus or text, only the 16dp start padding is kept. Otherwise the bottom padding equals
     * the field's offset inside tilPromoCode, which lowers the text line to sit under the hint.
     */
    private fun updateHintPosition(hasFocus: Boolean, hasText: Boolean) {
        if (hasFocus || hasText) {
            binding?.etPromoCode?.setPadding(
                resources.getDimension(R.dimen.margin_16).toInt(),
                0,
                0,
                0
            )
        } else {
            binding?.etPromoCode?.setPadding(
                resources.getDimension(R.dimen.margin_16).toInt(),
                0,
                0,
                getTextInputLayoutTopSpace()
            )
        }
    }

    /**
     * Adds the top of etPromoCode and of each ancestor, stopping once it reaches tilPromoCode,
     * which is not counted. For example, a field at top 0 inside a frame at top 24 inside the
     * layout gives 0 + 24 = 24.
     */
    private fun getTextInputLayoutTopSpace(): Int {
        var view: View = binding!!.etPromoCode
        var topSum: Int = 0
        do {
            topSum += view.top
            view = view.parent as View
        } while (view.id != binding?.tilPromoCode?.id)
        return topSum
    }

    private fun addSuccessListener(binding: ViewPromoCodeInputBinding) {
        binding.etPromoCode.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable makes s?.length null, which is not 0, so it takes the non-empty
                // colour.
                if (s?.length != 0) {
                    binding.tilPromoCode.boxStrokeColor = resources.getColor(R.color.surface_middle)
                } else {
                    binding.tilPromoCode.boxStrokeColor = resources.getColor(R.color.color_grey_line)
                }
            }

        })
    }

    /**
     * The order of checks decides the message: empty text gives the required error, a pattern
     * mismatch gives the incorrect error, and otherwise the code is passed on.
     */
    private val btnActivateClickListener = OnClickListener {
        val promoCodeText: String = binding?.etPromoCode?.text.toString()
        if (promoCodeText.isEmpty()) {
            setFieldRequiredError()
        } else if (isNotCorrect(promoCodeText)) {
            setIncorrectError()
        } else {
            removeErrorAndContinue(promoCodeText)
        }
    }

    private fun setIncorrectError() {
        setError(resources.getString(R.string.promo_code_incorrect))
    }

    private fun setFieldRequiredError() {
        setError(resources.getString(R.string.error_validation_required))
    }

    private fun removeErrorAndContinue(promoCodeText: String) {
        setOk()
        activateBonusCode?.invoke(promoCodeText)
    }

    /**
     * Matches one or more Latin letters, digits, hyphens or characters in the two escaped ranges,
     * with nothing else. For example, "AB-12" passes, while "AB 12" fails because of the space.
     */
    private fun isNotCorrect(s: String): Boolean =
        !Regex("^[A-Za-z\\d\u0410-\u042f\u0430-\u044f-]+\$")
            .matches(s)
}
