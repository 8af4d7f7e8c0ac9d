/*
 * Provides a promo-code field with an Activate button that checks the typed code before passing it
 * on. A click reads the text and sets a "required" error if it is empty, or an "incorrect" error
 * if it fails the pattern. Otherwise it clears any error and hands the code to activateBonusCode.
 * The binding inflated in init is shared by every method. init also sets up the hint padding,
 * first on a pre-draw pass and then on focus changes, and a watcher that recolours the box stroke
 * as the text changes.
 */
package bet.vulkan.ui.customviews

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import bet.core.visibleOrGone
import bet.vulkan.R
import bet.vulkan.databinding.ViewPromoCodeInputBinding

class PromoCodeInput : ConstraintLayout {

    /**
     * Assigned in init before any listener can fire; the other methods use safe calls, so they do
     * nothing while this is null.
     */
    var binding: ViewPromoCodeInputBinding? = null
    /**
     * Receives only text that passed both checks; while null, a valid click just clears the error.
     */
    var activateBonusCode: ((String) -> Unit)? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    /**
     * Turns off the button, the edit text and the layout together; nothing in this class turns
     * them back on.
     */
    fun setDisabled() {
        binding?.apply {
            btnActivate.isEnabled = false
            etPromoCode.isEnabled = false
            tilPromoCode.isEnabled = false
        }

    }

    /**
     * Checks run in order, for example "" gives the required error, "AB 12" the incorrect error
     * (space), and "AB-12" clears the error and activates.
     */
    private val btnActivateClickListener = OnClickListener {
        val promoCodeText = binding?.etPromoCode?.text.toString()
        if (promoCodeText.isEmpty()) {
            setFieldRequiredError()
        } else if (promoCodeText.isNotCorrect()) {
            setIncorrectError()
        } else {
            removeErrorAndContinue(promoCodeText)
        }
    }


    /**
     * The message goes both to the layout's own error and to the separate text view, which is made
     * visible.
     */
    fun setError(errorText: String) {
        binding?.apply {
            tilPromoCode.error = errorText
            tvErrorText.text = errorText
            tvErrorText.visibleOrGone(true)
        }
    }

    /**
     * Hides the text view but leaves its old text in place; the next setError overwrites it.
     */
    fun setOk() {
        binding?.apply {
            tilPromoCode.error = null
            tvErrorText.visibleOrGone(false)
        }
    }


    /**
     * Inflating with attachToRoot true makes the layout's views children of this view; the
     * listeners are attached only after the binding field is set.
     */
    private fun init(context: Context) {
        LayoutInflater.from(context)
            .let { layoutInflater ->
                ViewPromoCodeInputBinding.inflate(layoutInflater, this, true)
                    .also { binding = it }
                    .run {
                        centerTextInputHint(this)
                        addSuccessListener(this)
                        btnActivate.setOnClickListener(btnActivateClickListener)
                    }
            }
    }

    /**
     * Padding depends on view offsets, which are zero before layout, so the first update waits for
     * a pre-draw pass where the layout has a height.
     */
    private fun centerTextInputHint(binding: ViewPromoCodeInputBinding) {
        binding.apply {
            val treeObserver = tilPromoCode.viewTreeObserver
            val onGlobalLayoutListener = object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Once measured, the listener removes itself and returns false, which skips
                    // that draw so the new padding shows in the next frame; true lets drawing go
                    // on while still waiting.
                    return if (tilPromoCode.height > 0) {
                        tilPromoCode.viewTreeObserver?.removeOnPreDrawListener(this)
                        updateHintPosition(
                            etPromoCode.hasFocus(),
                            !etPromoCode.text.isNullOrEmpty()
                        )
                        false
                    } else {
                        true
                    }
                }
            }
            treeObserver?.addOnPreDrawListener(onGlobalLayoutListener)

            // After the first pass, focus changes on the layout recompute the padding with the
            // current text state.
            tilPromoCode.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
                updateHintPosition(hasFocus, !etPromoCode.text.isNullOrEmpty())

            }
        }
    }

    /**
     * With focus or text, the bottom padding is 0; otherwise it equals the summed top offsets,
     * pushing the empty text toward the layout's vertical centre; the start padding is always the
     * 16 dimension.
     */
    internal fun updateHintPosition(hasFocus: Boolean, hasText: Boolean) {
        val isHintShown = hasFocus || hasText
        if (isHintShown) {
            binding?.apply {
                etPromoCode.setPadding(
                    resources.getDimension(R.dimen.margin_16).toInt(),
                    0,
                    0,
                    0
                )
            }
        } else {
            binding?.apply {
                etPromoCode.setPadding(
                    resources.getDimension(R.dimen.margin_16).toInt(),
                    0,
                    0,
                    getTextInputLayoutTopSpace()
                )
            }
        }

    }

    // Sums the top offsets of the edit text and its parents up to the text input layout
    private fun getTextInputLayoutTopSpace(): Int {
        // Adds the top of the edit text and of each parent below the layout, not the layout's own
        // top; e.g. edit text top 12 inside a frame at top 16 gives 28.
        var currView = binding?.etPromoCode as View
        var topDistance = 0
        while (true) {
            topDistance += currView.top
            currView = currView.parent as View
            if (currView.id == binding?.tilPromoCode?.id) {
                break
            }
        }
        return topDistance
    }

    /**
     * After each edit, an empty field gets the grey line stroke and any text gets the other
     * colour.
     */
    private fun addSuccessListener(binding: ViewPromoCodeInputBinding) {
        binding.etPromoCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s?.length == 0)
                    binding.tilPromoCode.setBoxStrokeColor(resources.getColor(R.color.color_grey_line))
                else binding.tilPromoCode.setBoxStrokeColor(resources.getColor(R.color.surface_middle))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }


    private fun setIncorrectError() {
        val errorText = resources.getString(R.string.core__promo_code_incorrect)
        setError(errorText)
    }

    private fun setFieldRequiredError() {
        val errorText = resources.getString(R.string.error_validation_required)
        setError(errorText)
    }

    private fun removeErrorAndContinue(promoCodeText: String) {
        setOk()
        activateBonusCode?.invoke(promoCodeText)
    }

    /**
     * Matches one or more Latin letters, digits, Cyrillic letters in the А–Я/а–я ranges or
     * hyphens, so "Код-7" passes and "A_1" fails; the regex is rebuilt on each call.
     */
    private fun String.isNotCorrect() = !"^[A-Za-z\\dА-Яа-я-]+\$".toRegex().matches(this)


}
