/*
 * Combines a checkbox and a text view, whose links can be clicked, into one FrameLayout. At
 * construction, XML attributes set the text, text colour and size, the checkbox tint and an error
 * colour. showError tints the box with the error colour and shakes the view, and the next check
 * change restores the stored tint. Check changes are forwarded to checkedState, and the check flag
 * survives instance saving through a Bundle.
 */
package bet.core_ui.views

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import bet.core.utils.InternalLinkMovementMethod
import bet.core_ui.R
import bet.core_ui.databinding.ViewCheckboxWithHrefBinding

/**
 * Custom view for checkbox with text and check actions
 */
class CheckBoxWithHref @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the checkbox and text become children of this layout. It
     * is declared before init, so it already exists when init applies attributes.
     */
    private var viewBinding: ViewCheckboxWithHrefBinding? = ViewCheckboxWithHrefBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Tint from android:buttonTint, kept so the check listener can undo the error tint set by
     * showError; it stays null when the attribute is absent.
     */
    private var checkboxColorState: ColorStateList? = null
    /**
     * While this stays null, showError shakes the view without recolouring it.
     */
    private var errorColor: Int? = null

    init {
        attrs?.let { attributeSet ->
            context.obtainStyledAttributes(attributeSet, R.styleable.CheckBoxWithHref).apply {
                if (hasValue(R.styleable.CheckBoxWithHref_android_textColor)) {
                    viewBinding?.tvText?.setTextColor(
                            getColor(
                                    R.styleable.CheckBoxWithHref_android_textColor,
                                    ContextCompat.getColor(context, android.R.color.white)
                            )
                    )
                }
                if (hasValue(R.styleable.CheckBoxWithHref_android_textSize)) {
                    // getDimension returns pixels already converted from the XML unit, so the size
                    // is applied as COMPLEX_UNIT_PX to avoid scaling it twice.
                    viewBinding?.tvText?.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            getDimension(R.styleable.CheckBoxWithHref_android_textSize, 12f)
                    )
                }
                if (hasValue(R.styleable.CheckBoxWithHref_android_buttonTint)) {
                    checkboxColorState = getColorStateList(R.styleable.CheckBoxWithHref_android_buttonTint).also { colorStateList ->
                        viewBinding?.checkBox?.buttonTintList = colorStateList
                    }
                }
                if (hasValue(R.styleable.CheckBoxWithHref_android_text)) {
                    viewBinding?.tvText?.text = getText(R.styleable.CheckBoxWithHref_android_text)
                }
                if (hasValue(R.styleable.CheckBoxWithHref_errorColor)) {
                    errorColor = getColor(
                            R.styleable.CheckBoxWithHref_errorColor,
                            ContextCompat.getColor(context, android.R.color.holo_red_light)
                    )
                }
                // Releases the TypedArray, which must happen only after all the reads above.
                recycle()
            }
        }

        // Any check change, whether from the user or from setCheckerState, first puts back the
        // normal tint, clearing an error colour from showError, and then notifies checkedState.
        viewBinding?.checkBox?.setOnCheckedChangeListener { _, isChecked ->
            viewBinding?.checkBox?.buttonTintList = checkboxColorState
            checkedState?.invoke(isChecked)
        }
    }

    /**
     * Null until a caller assigns it. The listener reads it at each change, so assigning it after
     * construction still takes effect.
     */
    var checkedState: ((Boolean) -> Unit)? = null

    /**
     * Wraps the parent state in a Bundle together with the check flag; onRestoreInstanceState
     * unpacks the same two keys.
     */
    override fun onSaveInstanceState(): Parcelable =
            bundleOf(
                    "isCheck" to getCurrentCheckState(),
                    "superState" to super.onSaveInstanceState()
            )

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is Bundle) {
            // Setting the flag fires the check listener, so checkedState runs during restore if
            // the value differs from the current one.
            setCheckerState(state.getBoolean("isCheck", false))
            super.onRestoreInstanceState(state.getParcelable("superState"))
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * Falls back to false when the binding is null.
     */
    fun getCurrentCheckState() = viewBinding?.checkBox?.isChecked ?: false

    /**
     * Sets movement method for link in text
     */
    fun setMoveInternal(internal: InternalLinkMovementMethod) {
        viewBinding?.tvText?.movementMethod = internal
    }

    /**
     * Process click for inner link; a click outside a link toggles the checkbox.
     * @param result handler for a clicked link
     */
    fun processLinks(result: (String) -> Boolean) {
        // Replaces any movement method set through setMoveInternal. The toggle goes through
        // setCheckerState, so it also triggers the check listener and checkedState.
        viewBinding?.tvText?.movementMethod = InternalLinkMovementMethod(
                { link -> result.invoke(link) },
                { setCheckerState(!getCurrentCheckState()) }
        )
    }

    /**
     * Sets text from the string resource @param text
     */
    fun setTextResource(text: Int) {
        viewBinding?.tvText?.text = context.getText(text)
    }

    /**
     * Changes default checker state.
     */
    fun setCheckerState(state: Boolean) {
        viewBinding?.checkBox?.isChecked = state
    }

    /**
     * Animates view and change color state if necessary.
     */
    fun showError() {
        // The error tint remains until the next check change, when the listener restores
        // checkboxColorState.
        errorColor?.let { color ->
            viewBinding?.checkBox?.buttonTintList =
                    ColorStateList.valueOf(color)
        }
        // Shakes the view horizontally with a shrinking swing of 25, then 15, then 6 pixels each
        // way, ending at 0 so the view settles back in place.
        val anim = ObjectAnimator
                .ofFloat(this, "translationX", 0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f)
        // The ten keyframes form nine segments, so 800 ms gives about 89 ms per segment.
        anim.duration = 800
        anim.start()
    }
}
