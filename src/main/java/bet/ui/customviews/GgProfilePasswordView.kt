/*
 * A password field that inflates a title, an input, an underline, an end icon and a message line
 * into this FrameLayout, and reaches them all through the nullable binding. Tapping the end icon
 * switches between masked and plain text. Focus and errors recolour the underline. Each edit is
 * forwarded to actionTextChange and clears any shown error. setEnabled recolours the parts and
 * sets the flag that gates the toggle. Validation reads the current text through getValidateText.
 */
package bet.ui.customviews

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import bet.R
import bet.core.loadGlide
import bet.core.visibleOrGone
import bet.core_ui.utils.hideKeyboard
import bet.data.validation.interfaces.IValidationCustomView
import bet.databinding.ViewProfilePasswordBinding

class GgProfilePasswordView : FrameLayout, IValidationCustomView {

    private var viewBinding: ViewProfilePasswordBinding? = null
    /**
     * Toggles masking. If the text is currently shown plainly it becomes masked, and any other
     * transformation, including one set by the layout, becomes plain, so the first tap reveals the
     * text. The cursor is put back at the end after each swap, and the icon is swapped to match.
     */
    private var actionArrowEnd: () -> Unit = {
        if (getEditText()?.transformationMethod is HideReturnsTransformationMethod) {
            getEditText()?.transformationMethod = PasswordTransformationMethod.getInstance()
            setSelectionEnd()
            setEndImage(R.drawable.ic_password_toggle_open)
        } else {
            getEditText()?.transformationMethod = HideReturnsTransformationMethod.getInstance()
            setSelectionEnd()
            setEndImage(R.drawable.ic_password_toggle_hidden)
        }
    }
    /**
     * Receives the full text after every change, including changes made through setText.
     */
    var actionTextChange: ((String) -> Unit)? = null

    /**
     * Set only by setEnabled. The end icon toggle does nothing while this is false.
     */
    private var isViewEnabled: Boolean = true

    constructor(context: Context) : super(context) {
        initComponents(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initComponents(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initComponents(context, attrs)
    }

    /**
     * A null value is ignored, so once a colour is set it cannot be cleared. While it is non-null,
     * setEnabled leaves the icon tint alone. The value is a resolved colour int, not a resource
     * id.
     */
    var colorEndIcon: Int? = null
        set(value) {
            if (value == null) return
            viewBinding?.ivArrowEnd?.setColorFilter(value)
            field = value
        }

    private fun initComponents(context: Context, attrs: AttributeSet?) {
        // Inflated and attached to this view. Every member goes through viewBinding?., so calls
        // made before this point do nothing.
        viewBinding = ViewProfilePasswordBinding.inflate(LayoutInflater.from(context), this, true)
        attrs?.let { bindAttrs(it) }
        initListeners()
    }

    private fun bindAttrs(attrs: AttributeSet?) {
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.GgProfilePasswordView).apply {
                // Index 0 holds the title string resource
                if (hasValue(R.styleable.GgProfilePasswordView_passwordTitle)) {
                    // The hasValue check above means the -1 fallback id is not reached for a
                    // missing attribute.
                    context.getString(getResourceId(R.styleable.GgProfilePasswordView_passwordTitle, -1))
                        .let { viewBinding?.tvTitle?.text = it }
                }
                // Releases the typed array once the title has been read.
                recycle()
            }
        }
    }

    private fun initListeners() {
        viewBinding?.clickFrameEnd?.setOnClickListener {
            if (isViewEnabled) actionArrowEnd()
        }
        // A focused field gets an orange underline. An unfocused one goes back to the normal or
        // disabled colour, depending on isViewEnabled.
        viewBinding?.etEnterData?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewBinding?.underLine?.setBackgroundColor(ContextCompat.getColor(context, R.color.color_gg_main_orange))
            } else {
                val color = if (isViewEnabled) R.color.color_second_light_text else R.color.color_item_background
                viewBinding?.underLine?.setBackgroundColor(ContextCompat.getColor(context, color))
            }
        }
        viewBinding?.etEnterData?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The callback runs before the error is cleared, so it sees the text while any
                // error message is still shown.
                actionTextChange?.invoke(s.toString())
                clearError()
            }
        })
        viewBinding?.etEnterData?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Done drops focus and hides the keyboard, and returns true to consume the action.
                // Other actions return false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    viewBinding?.etEnterData?.clearFocus()
                    context.hideKeyboard(viewBinding?.etEnterData)
                    return true
                }
                return false
            }
        })
    }

    /**
     * False shows frameClick and takes focus off the input. True hides frameClick and removes its
     * click listener.
     */
    fun isAvailableEnterData(isAvailable: Boolean) {
        if (isAvailable) {
            viewBinding?.frameClick?.visibleOrGone(false)
            viewBinding?.frameClick?.setOnClickListener(null)
        } else {
            viewBinding?.frameClick?.visibleOrGone(true)
            viewBinding?.etEnterData?.clearFocus()
        }
    }

    /**
     * Changes only colours and isViewEnabled. Disabling also calls isAvailableEnterData(false),
     * but enabling does not call it with true, so frameClick stays visible until the caller makes
     * that call.
     */
    override fun setEnabled(enabled: Boolean) {
        if (enabled) {
            viewBinding?.tvTitle?.setTextColor(ContextCompat.getColor(context, R.color.color_second_light_text))
            viewBinding?.underLine?.setBackgroundColor(ContextCompat.getColor(context, R.color.color_second_light_text))
            viewBinding?.etEnterData?.setTextColor(ContextCompat.getColor(context, R.color.color_gg_primary_text))
            if (colorEndIcon == null) {
                viewBinding?.ivArrowEnd?.setColorFilter(ContextCompat.getColor(context, R.color.color_second_light_text))
            }
            isViewEnabled = true
        } else {
            isAvailableEnterData(false)
            viewBinding?.tvTitle?.setTextColor(ContextCompat.getColor(context, R.color.color_disable_item))
            viewBinding?.underLine?.setBackgroundColor(ContextCompat.getColor(context, R.color.color_item_background))
            viewBinding?.etEnterData?.setTextColor(ContextCompat.getColor(context, R.color.color_disable_item))
            if (colorEndIcon == null) {
                viewBinding?.ivArrowEnd?.setColorFilter(ContextCompat.getColor(context, R.color.color_disable_item))
            }
            isViewEnabled = false
        }
    }

    fun setText(text: CharSequence?) {
        viewBinding?.etEnterData?.setText(text)
    }

    fun setTitle(text: CharSequence?) {
        viewBinding?.tvTitle?.text = text
    }

    fun setHint(hint: CharSequence) {
        viewBinding?.etEnterData?.hint = hint
    }

    /**
     * Takes a colour resource id and resolves it, which applies the tint at once through the
     * colorEndIcon setter.
     */
    fun setEndIconColor(color: Int) {
        colorEndIcon = ContextCompat.getColor(context, color)
    }

    internal fun setEndImage(@DrawableRes drawable: Int?) {
        viewBinding?.ivArrowEnd?.loadGlide(drawable)
    }

    /**
     * Marks the message and the underline red. The next edit removes the error through clearError.
     */
    fun setError(text: CharSequence) {
        viewBinding?.tvMessage?.visibleOrGone(true)
        viewBinding?.tvMessage?.text = text
        viewBinding?.tvMessage?.setTextColor(ContextCompat.getColor(context, R.color.color_transaction_status_red))
        viewBinding?.underLine?.setBackgroundColor(ContextCompat.getColor(context, R.color.color_transaction_status_red))
    }

    fun clearError() {
        // Nothing to clear while the message is hidden
        if (viewBinding?.tvMessage?.let { it.visibility != View.VISIBLE } == true) return
        viewBinding?.tvMessage?.visibleOrGone(false)
        viewBinding?.tvMessage?.text = ""
        // Resets to the focused orange whether or not the field currently has focus.
        viewBinding?.underLine?.setBackgroundColor(ContextCompat.getColor(context, R.color.color_gg_main_orange))
    }

    fun getCurrentText(): String {
        // Falls back to an empty string when the binding or its text is null.
        return viewBinding?.etEnterData?.text?.toString() ?: ""
    }

    fun getEditText(): EditText? {
        return viewBinding?.etEnterData
    }

    fun setSelectionEnd() {
        // Puts the cursor after the last character; for example, the text "abc" gives selection
        // index 3.
        viewBinding?.etEnterData?.setSelection(getCurrentText().length)
    }

    /**
     * Hands the raw current text to the validation interface, without trimming.
     */
    override fun getValidateText(): CharSequence {
        return getCurrentText()
    }

}
