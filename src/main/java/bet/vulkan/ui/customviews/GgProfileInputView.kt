/*
 * A labelled text-input view that inflates its own layout and hooks up click, focus, text and
 * keyboard listeners when it is built, then hands user actions to lambda properties the host
 * assigns. An `isViewEnabled` flag, set only by `setEnabled`, decides whether the flag, end-arrow
 * and field-click handlers fire and which underline colour shows when the field loses focus. The
 * message line has two uses: a neutral message (`setMessage`) or a red error (`setError`). Any
 * text edit calls `clearError`, which hides whatever message is visible. The `getValidateText`
 * override gives the validation interface the field's current text.
 */
package bet.vulkan.ui.customviews

import android.content.Context
import android.graphics.Paint
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import bet.core.dpToPx
import bet.core.loadGlide
import bet.core.visibleOrGone
import bet.vulkan.R
import bet.vulkan.bet.vulkan.data.validation.interfaces.IValidationCustomView
import bet.vulkan.databinding.ViewProfileInputBinding
import bet.vulkan.utils.hideKeyboard

class GgProfileInputView : FrameLayout , IValidationCustomView {

    /**
     * Stays null until `initComponents` inflates the layout, so every access goes through a safe
     * call.
     */
    private var viewBinding: ViewProfileInputBinding? = null

    var actionFlag: ((String) -> Unit)? = null
    var actionButton: (() -> Unit)? = null
    var actionArrowEnd: (() -> Unit)? = null
    var actionTextChange: ((String) -> Unit)? = null
    var actionClick: (() -> Unit)? = null

    private var isViewEnabled: Boolean = true

    /**
     * Holds a resolved colour int, not a resource id. Assigning null is ignored and keeps the old
     * value. A non-null value tints the end icon at once if the layout exists. While it is set,
     * `setEnabled` leaves the icon tint alone.
     */
    var colorEndIcon: Int? = null
        set(value) {
            value?.let { color ->
                viewBinding?.ivArrowEnd?.let {
                    it.setColorFilter(color)
                }
                field = color
            }
        }

    /**
     * Every constructor goes through `initComponents`, so the binding and listeners exist before
     * any setter is called.
     */
    constructor(context: Context) : super(context) {
        initComponents(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initComponents(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initComponents(context, attrs)
    }

    private fun initComponents(context: Context, attrs: AttributeSet?) {
        // Attaching to `this` puts the inflated layout inside this FrameLayout. Attributes and
        // listeners are applied after it because they need the binding.
        this.viewBinding = ViewProfileInputBinding.inflate(LayoutInflater.from(context), this, true)
        attrs?.let { bindAttrs(it) }
        initListeners()
    }

    /**
     * Reads the attributes set in XML. A missing attribute leaves the layout's default for that
     * part unchanged.
     */
    private fun bindAttrs(attrs: AttributeSet?) {
        attrs?.let { attributeSet ->
            val ta =
                context.obtainStyledAttributes(attributeSet, R.styleable.GgProfileInputView)

            if (ta.hasValue(R.styleable.GgProfileInputView_android_text)) {
                // The text attribute is read as text, so both a literal string and a string
                // resource reference in XML resolve here.
                val title = ta.getText(R.styleable.GgProfileInputView_android_text)

                viewBinding?.tvTitle?.text = title
            }

            // Indices into R.styleable.GgProfileInputView
            if (ta.hasValue(3)) {
                val action = ta.getString(3)

                viewBinding?.tvAction?.text = action
            }

            // Any value at this index also makes the message line visible, so the message shows
            // from the start and no call to `setMessage` is needed.
            if (ta.hasValue(2)) {
                val message = ta.getString(2)

                viewBinding?.tvMessage?.visibleOrGone(true)
                viewBinding?.tvMessage?.text = message
            }

            if (ta.hasValue(1)) {
                // The value is written straight into the EditText's `inputType`. `TYPE_CLASS_TEXT`
                // is only used if the stored value cannot be read as an int.
                val type = ta.getInt(1, InputType.TYPE_CLASS_TEXT)

                viewBinding?.etEnterData?.inputType = type
            }

            // Gives the TypedArray back to the system. It must come after the last read, or later
            // reads would fail.
            ta.recycle()
        }
    }

    private fun initListeners() {
        // Unlike the other handlers, the action label click is not gated by `isViewEnabled`.
        // `setEnabled(false)` hides the label instead.
        viewBinding?.tvAction?.setOnClickListener {
            actionButton?.invoke()
        }

        viewBinding?.clickFrameEnd?.setOnClickListener {
            if (isViewEnabled) {
                actionArrowEnd?.invoke()
            }
        }

        // Sends the current field text to `actionFlag`, so the host sees what was typed when the
        // flag area is tapped.
        viewBinding?.clickFrame?.setOnClickListener {
            if (isViewEnabled) {
                actionFlag?.let { flagAction ->
                    flagAction.invoke(this.getCurrentText())
                }
            }
        }

        // Focus turns the underline orange. On blur, the colour depends on `isViewEnabled`:
        // primary text when enabled, item background when disabled.
        viewBinding?.etEnterData?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    viewBinding?.underLine?.setBackgroundColor(
                        ContextCompat.getColor(context, R.color.color_gg_main_orange)
                    )
                } else {
                    val color = if (isViewEnabled) {
                        R.color.color_gg_primary_text
                    } else {
                        R.color.color_item_background
                    }

                    viewBinding?.underLine?.setBackgroundColor(ContextCompat.getColor(context, color))
                }
            }

        viewBinding?.etEnterData?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Also runs for programmatic changes through `setText`. Every edit therefore reaches
            // `actionTextChange` and removes any shown error or message.
            override fun afterTextChanged(p0: Editable?) {
                actionTextChange?.invoke(p0.toString())
                clearError()
            }

        })

        // Returning true consumes the Done action after clearing focus and hiding the keyboard.
        // Any other IME action returns false and gets default handling.
        viewBinding?.etEnterData?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewBinding?.etEnterData?.clearFocus()
                this.getContext().hideKeyboard(viewBinding?.etEnterData)
                true
            } else {
                false
            }
        }
    }

    /**
     * When input is not available, `frameClick` is shown with a listener that forwards to
     * `actionClick` while the view is enabled, and the field loses focus. When input is available,
     * the frame is hidden and its listener removed.
     */
    fun isAvailableEnterData(isAvailable: Boolean) {
        if (isAvailable) {
            viewBinding?.frameClick?.visibleOrGone(false)
            viewBinding?.frameClick?.setOnClickListener(null)
        } else {
            viewBinding?.frameClick?.visibleOrGone(true)
            viewBinding?.frameClick?.setOnClickListener {
                if (isViewEnabled) {
                    actionClick?.invoke()
                }
            }
            viewBinding?.etEnterData?.clearFocus()
        }
    }

    /**
     * Does not call `super.setEnabled`. It only restyles child views and updates `isViewEnabled`,
     * which the click and focus handlers read.
     */
    override fun setEnabled(enabled: Boolean) {
        if (enabled) {
            viewBinding?.tvTitle?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_gg_primary_text
                )
            )
            viewBinding?.underLine?.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.surface_light
                )
            )

            viewBinding?.etEnterData?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_gg_primary_text
                )
            )

            if (colorEndIcon == null) {
                viewBinding?.ivArrowEnd?.setColorFilter(
                    ContextCompat.getColor(
                        this.context,
                        R.color.color_gg_primary_text
                    )
                )
            }

            isViewEnabled = true
        } else {
            // Disabling hides `frameClick`'s opposite state and the action label. Enabling does
            // not undo this, so callers must call `isAvailableEnterData(true)` and `setActionText`
            // again if those parts should come back.
            this.isAvailableEnterData(false)
            viewBinding?.tvAction?.visibleOrGone(false)
            viewBinding?.tvTitle?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_disable_item
                )
            )
            viewBinding?.underLine?.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_item_background
                )
            )

            viewBinding?.etEnterData?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_disable_item
                )
            )

            if (colorEndIcon == null) {
                viewBinding?.ivArrowEnd?.setColorFilter(
                    ContextCompat.getColor(
                        this.context,
                        R.color.color_disable_item
                    )
                )
            }

            isViewEnabled = false
        }
    }

    fun setText(text: CharSequence?) {
        viewBinding?.etEnterData?.setText(text)
    }

    /**
     * Null or empty text hides the line. Other text shows in the neutral colour. Because
     * `clearError` hides any visible message, the next edit removes this message too.
     */
    fun setMessage(text: CharSequence?) {
        if (text.isNullOrEmpty()) {
            viewBinding?.tvMessage?.visibleOrGone(false)
        } else {
            viewBinding?.tvMessage?.visibleOrGone(true)
            viewBinding?.tvMessage?.text = text
            viewBinding?.tvMessage?.setTextColor(ContextCompat.getColor(context, R.color.color_login_input_underline))
        }
    }

    /**
     * `color` is a colour resource id and is resolved here. Null keeps the label's current colour.
     */
    fun setActionText(text: CharSequence?, color: Int? = null, isUnderline: Boolean = false) {
        if (text.isNullOrEmpty()) {
            viewBinding?.tvAction?.visibleOrGone(false)
        } else {
            viewBinding?.tvAction?.visibleOrGone(true)
            viewBinding?.tvAction?.text = text
            color?.let {
                viewBinding?.tvAction?.setTextColor(ContextCompat.getColor(context, it))
            }
            // Only the underline bit is toggled, and other paint flags are kept. With `isUnderline
            // = false`, `and(inv())` clears just that bit. The `?: 0` branch only applies when
            // there is no binding, and then the assignment target is null anyway.
            viewBinding?.tvAction?.paintFlags = if (isUnderline) {
                viewBinding?.tvAction?.paintFlags?.or(Paint.UNDERLINE_TEXT_FLAG)
                    ?: 0
            } else {
                viewBinding?.tvAction?.paintFlags?.and(Paint.UNDERLINE_TEXT_FLAG.inv())
                    ?: 0
            }
        }
    }

    /**
     * Null hides the whole end group, icon and click area together. A non-null value shows the
     * group and loads the drawable through `loadGlide`.
     */
    fun setEndImage(@DrawableRes drawable: Int?) {
        if (drawable == null) {
            viewBinding?.groupEnd?.visibleOrGone(false)
        } else {
            viewBinding?.groupEnd?.visibleOrGone(true)
            viewBinding?.ivArrowEnd?.loadGlide(drawable)
        }
    }

    fun isShowCountry(isShow: Boolean) {
        viewBinding?.groupFlag?.visibleOrGone(isShow)

        // The `as?` cast means that if the field's layout params carry no margins, the group is
        // still toggled but the margin is left alone.
        val layoutParams =
            viewBinding?.etEnterData?.layoutParams as? ViewGroup.MarginLayoutParams

        if (isShow) {
            // The field gets an 8 dp start margin when the flag group is shown and none when it is
            // hidden.
            layoutParams?.setMargins(8.dpToPx(this.context), 0, 0, 0)
        } else {
            layoutParams?.setMargins(0, 0, 0, 0)
        }
    }

    fun setFlag(@DrawableRes drawable: Int?) {
        viewBinding?.ivFlag?.loadGlide(drawable)
    }

    fun setFlag(flagUrl: String) {
        viewBinding?.ivFlag?.loadGlide(flagUrl)
    }

    fun setTitle(text: CharSequence?) {
        viewBinding?.tvTitle?.text = text
    }

    fun setHint(hint: CharSequence) {
        viewBinding?.etEnterData?.hint = hint
    }

    /**
     * Takes a colour resource id and resolves it before storing it, so the property setter tints
     * the icon right away.
     */
    fun setEndIconColor(color: Int) {
        colorEndIcon = ContextCompat.getColor(context, color)
    }

    /**
     * Shows the text in red and turns the underline red. The next text change clears both through
     * `clearError`.
     */
    fun setError(text: CharSequence) {
        viewBinding?.tvMessage?.visibleOrGone(true)
        viewBinding?.tvMessage?.text = text
        viewBinding?.tvMessage?.setTextColor(ContextCompat.getColor(context, R.color.color_transaction_status_red))
        viewBinding?.underLine?.setBackgroundColor(ContextCompat.getColor(context, R.color.color_transaction_status_red))
    }

    /**
     * Does nothing unless the message line is visible. When it is, it hides the line, empties it,
     * restores the neutral colour and sets the underline to the focused orange, whether or not the
     * field has focus.
     */
    fun clearError() {
        if (viewBinding?.tvMessage?.isVisible == true) {
            viewBinding?.tvMessage?.visibleOrGone(false)
            viewBinding?.tvMessage?.text = ""
            viewBinding?.tvMessage?.setTextColor(ContextCompat.getColor(context, R.color.color_login_input_underline))
            viewBinding?.underLine?.setBackgroundColor(ContextCompat.getColor(context, R.color.color_gg_main_orange))
        }
    }

    /**
     * Returns an empty string when the binding or its text is missing, never null.
     */
    fun getCurrentText(): String = viewBinding?.etEnterData?.text?.toString() ?: ""

    fun getEditText(): EditText? {
        return viewBinding?.etEnterData
    }

    fun setSelectionEnd() {
        // Puts the cursor after the last character. For "abc" the selection index is 3.
        viewBinding?.etEnterData?.setSelection(getCurrentText().length)
    }

    override fun getValidateText(): CharSequence {
        return getCurrentText()
    }

}
