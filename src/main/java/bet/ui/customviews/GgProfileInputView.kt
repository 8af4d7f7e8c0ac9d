/*
 * A form input row that inflates a bound layout with a title, an edit field, an underline,
 * message, error and action texts, a flag area and an end icon, and offers setters for each of
 * them. Construction inflates first, then reads XML attributes, then wires listeners. A private
 * enabled flag, switched by setEnabled, gates the flag, end-icon and overlay callbacks and picks
 * the underline colour when focus leaves the field. Each text change is reported to
 * actionTextChange and clears a visible error. getValidateText hands the current text to the
 * validation interface.
 */
package bet.ui.customviews

import android.content.Context
import android.graphics.Paint
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import bet.R
import bet.core.dpToPx
import bet.core.loadGlide
import bet.core.visibleOrGone
import bet.core_ui.utils.hideKeyboard
import bet.data.validation.interfaces.IValidationCustomView
import bet.databinding.ViewProfileInputBinding

class GgProfileInputView : FrameLayout, IValidationCustomView {
    /**
     * Last flag resource passed to setFlag, compared there so the same image is not loaded twice;
     * assigning it directly skips the load.
     */
    var flagRes: Int? = null
    /**
     * Mirrors the last setEnabled call and starts true; the click handlers and the focus listener
     * read it.
     */
    private var isViewEnabled = true

    /**
     * Holds a resolved colour int, not a resource id. Assigning null is ignored and the previous
     * value stays. While it is non-null, setEnabled leaves the end icon's tint alone.
     */
    var colorEndIcon: Int? = null
        set(value) {
            if (value == null) return
            viewBinding?.ivArrowEnd?.setColorFilter(value)
            field = value
        }
    /**
     * Optional callbacks; a null one is simply skipped. actionArrowEnd, actionFlag and actionClick
     * fire only while enabled, but actionButton fires in either state.
     */
    var actionArrowEnd: (() -> Unit)? = null
    var actionButton: (() -> Unit)? = null
    /**
     * Receives the field's current text when the flag area is tapped.
     */
    var actionFlag: ((String) -> Unit)? = null
    var actionClick: (() -> Unit)? = null
    var actionTextChange: ((String) -> Unit)? = null

    /**
     * Set once in initComponents; it is nullable, so every access goes through safe calls.
     */
    private var viewBinding: ViewProfileInputBinding? = null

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

    private fun initComponents(context: Context, attrs: AttributeSet?) {
        // Inflation must come first because bindAttrs and initListeners both write into the bound
        // views.
        viewBinding = ViewProfileInputBinding.inflate(LayoutInflater.from(context), this, true)
        if (attrs != null) bindAttrs(attrs)
        initListeners()
    }

    private fun bindAttrs(attrs: AttributeSet?) {
        if (attrs != null) {
            // The typed array is recycled at the end of this block once every attribute has been
            // read.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GgProfileInputView)
            // title
            if (typedArray.hasValue(R.styleable.GgProfileInputView_inputTitle)) {
                // The title is read as a resource id and then resolved, so the attribute has to
                // reference a string resource rather than hold literal text.
                val text = context.getString(
                    typedArray.getResourceId(
                        R.styleable.GgProfileInputView_inputTitle,
                        -1
                    )
                )
                viewBinding?.tvTitle?.setText(text)
            }
            // action text
            if (typedArray.hasValue(R.styleable.GgProfileInputView_inputActionText)) {
                val text = typedArray.getString(R.styleable.GgProfileInputView_inputActionText)
                viewBinding?.tvAction?.setText(text)
            }
            // message
            if (typedArray.hasValue(R.styleable.GgProfileInputView_inputMessage)) {
                val text = typedArray.getString(R.styleable.GgProfileInputView_inputMessage)
                // The message row is shown only when the attribute is present; otherwise its
                // visibility is left to isMessageVisible.
                viewBinding?.tvMessage?.visibleOrGone(true)
                viewBinding?.tvMessage?.setText(text)
            }
            // input type
            if (typedArray.hasValue(R.styleable.GgProfileInputView_inputType)) {
                // The XML value is taken as raw input-type flags, falling back to plain text.
                val type = typedArray.getInt(R.styleable.GgProfileInputView_inputType, InputType.TYPE_CLASS_TEXT)
                viewBinding?.etEnterData?.inputType = type
            }
            // With saving disabled, the edit field does not restore its own text after recreation,
            // and several of these views in one screen cannot restore each other's text through
            // their shared child ids.
            viewBinding?.etEnterData?.isSaveEnabled = false
            typedArray.recycle()
        }
    }

    private fun initListeners() {
        viewBinding?.tvAction?.setOnClickListener {
            actionButton?.invoke()
        }
        viewBinding?.clickFrameEnd?.setOnClickListener {
            if (isViewEnabled) {
                actionArrowEnd?.invoke()
            }
        }
        viewBinding?.clickFrame?.setOnClickListener {
            if (isViewEnabled) {
                actionFlag?.invoke(getCurrentText())
            }
        }
        // A focused field gets an orange underline. On losing focus, the underline colour depends
        // on the enabled flag.
        viewBinding?.etEnterData?.onFocusChangeListener =
            OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    viewBinding?.underLine?.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_gg_main_orange
                        )
                    )
                } else {
                    val color = if (isViewEnabled) R.color.surface_light else R.color.color_item_background
                    viewBinding?.underLine?.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            color
                        )
                    )
                }
            }
        viewBinding?.etEnterData?.addTextChangedListener(object : TextWatcher {
            // This runs for every change, including setText calls from code. Each one is reported
            // to the callback and clears any shown error.
            override fun afterTextChanged(editable: Editable?) {
                actionTextChange?.invoke(editable.toString())
                clearError()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // The Done action drops focus, hides the keyboard and consumes the event. Any other action
        // returns false, so default handling still runs.
        viewBinding?.etEnterData?.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewBinding?.etEnterData?.clearFocus()
                context.hideKeyboard(viewBinding?.etEnterData)
                return@OnEditorActionListener true
            }
            false
        })
    }

    /**
     * When not available, shows an overlay that blocks typing and forwards clicks to actionClick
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
            // Dropping focus triggers the focus listener, which recolours the underline.
            viewBinding?.etEnterData?.clearFocus()
        }
    }

    /**
     * Only colours and the private flag change here; super is not called. Enabling does not remove
     * the overlay or re-show the action text that disabling hid, so callers need
     * isAvailableEnterData(true) and isActionTextVisible(true) for that.
     */
    override fun setEnabled(enabled: Boolean) {
        if (enabled) {
            viewBinding?.tvTitle?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_gg_primary_text
                )
            )
            // A focused field keeps its orange underline; the light colour is applied only when
            // focus is elsewhere.
            if (viewBinding?.etEnterData?.hasFocus() == false) {
                viewBinding?.underLine?.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.surface_light)
                )
            }
            viewBinding?.etEnterData?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_gg_primary_text
                )
            )
            if (colorEndIcon == null) {
                viewBinding?.ivArrowEnd?.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.color_gg_primary_text
                    )
                )
            }
            isViewEnabled = true
        } else {
            isAvailableEnterData(false)
            viewBinding?.tvAction?.visibleOrGone(false)
            viewBinding?.tvTitle?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_disable_item
                )
            )
            viewBinding?.underLine?.setBackgroundColor(
                ContextCompat.getColor(context, R.color.color_item_background)
            )
            viewBinding?.etEnterData?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_disable_item
                )
            )
            if (colorEndIcon == null) {
                viewBinding?.ivArrowEnd?.setColorFilter(
                    ContextCompat.getColor(context, R.color.color_disable_item)
                )
            }
            isViewEnabled = false
        }
    }

    fun setText(text: CharSequence?) {
        // Skipping equal text avoids firing actionTextChange, clearing the error and resetting the
        // cursor when nothing changed.
        if (getCurrentText() != text) {
            viewBinding?.etEnterData?.setText(text)
        }
    }

    /**
     * The colour is fixed here; whether the message shows is set separately through
     * isMessageVisible.
     */
    fun setMessage(text: CharSequence?) {
        viewBinding?.apply {
            tvMessage.text = text
            tvMessage.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_login_input_underline
                )
            )
        }
    }

    fun isMessageVisible(isVisible: Boolean) {
        viewBinding?.tvMessage.visibleOrGone(isVisible)
    }

    fun setActionText(
        text: CharSequence?,
        color: Int = R.color.color_accepted_data,
        isUnderline: Boolean = true
    ) {
        viewBinding?.apply {
            tvAction.text = text
            tvAction.setTextColor(ContextCompat.getColor(context, color))
            // OR adds the underline bit and AND with its inverse removes it, so all other paint
            // flags are kept.
            tvAction.paintFlags = if (isUnderline) {
                tvAction.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            } else {
                tvAction.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            }
        }
    }

    fun isActionTextVisible(isVisible: Boolean) {
        viewBinding?.tvAction?.visibleOrGone(isVisible)
    }

    /**
     * The defaults differ from setActionText: grey and not underlined. No click listener is
     * attached to this text.
     */
    fun setSecondActionText(
        text: CharSequence?,
        color: Int = R.color.grey_700,
        isUnderline: Boolean = false
    ) {
        viewBinding?.apply {
            tvSecondAction.text = text
            tvSecondAction.setTextColor(ContextCompat.getColor(context, color))
            tvSecondAction.paintFlags = if (isUnderline) {
                tvSecondAction.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            } else {
                tvSecondAction.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            }
        }
    }

    fun isSecondActionTextVisible(isVisible: Boolean) {
        viewBinding?.tvSecondAction?.visibleOrGone(isVisible)
    }

    fun setEndImage(drawable: Int) {
        viewBinding?.ivArrowEnd?.loadGlide(drawable)
    }

    fun isEndImageVisible(isVisible: Boolean) {
        viewBinding?.groupEnd?.visibleOrGone(isVisible)
    }

    fun isShowCountry(isShow: Boolean) {
        viewBinding?.groupFlag?.visibleOrGone(isShow)
        if (isShow) {
            // When the flag group shows, the field gets an 8 dp left margin; when it hides, all
            // margins are zeroed. A layout without margin params is left unchanged.
            val params = (viewBinding?.etEnterData?.layoutParams as? MarginLayoutParams)
            params?.setMargins(8.dpToPx(context), 0, 0, 0)
        } else {
            val params = (viewBinding?.etEnterData?.layoutParams as? MarginLayoutParams)
            params?.setMargins(0, 0, 0, 0)
        }
    }

    fun setFlag(flagRes: Int?) {
        // Passing null twice does nothing the second time, because null equals the stored null.
        if (this.flagRes != flagRes) {
            this.flagRes = flagRes
            viewBinding?.ivFlag?.loadGlide(flagRes)
        }
    }

    fun setTitle(text: CharSequence?) {
        viewBinding?.tvTitle?.text = text
    }

    fun setHint(hint: CharSequence) {
        viewBinding?.etEnterData?.hint = hint
    }

    fun setEndIconColor(color: Int) {
        // Takes a colour resource, resolves it, and the property setter then tints the icon
        // immediately.
        colorEndIcon = ContextCompat.getColor(context, color)
    }

    /**
     * Sets the error text and colors the underline red; null or empty text is ignored
     */
    fun setError(text: CharSequence?) {
        if (text == null || text.isEmpty()) return
        viewBinding?.apply {
            tvError.text = text
            underLine.setBackgroundColor(
                ContextCompat.getColor(context, R.color.color_transaction_status_red)
            )
        }
    }

    private fun clearError() {
        viewBinding?.apply {
            // Nothing happens unless the error is visible, so ordinary typing does not keep
            // recolouring the underline. When it runs, it sets orange whether or not the field has
            // focus.
            if (tvError.visibility == GONE) return
            isErrorVisible(false)
            underLine.setBackgroundColor(
                ContextCompat.getColor(context, R.color.color_gg_main_orange)
            )
        }
    }

    fun isErrorVisible(isVisible: Boolean) {
        viewBinding?.tvError.visibleOrGone(isVisible)
    }

    /**
     * Returns an empty string when the binding or the text is null, so callers never see null.
     */
    fun getCurrentText() = viewBinding?.etEnterData?.text?.toString().orEmpty()

    /**
     * Moves the cursor to just past the last character; for "abc" the selection is placed at 3.
     */
    fun setSelectionEnd() = viewBinding?.etEnterData?.setSelection(getCurrentText().length)

    fun getEditText() = viewBinding?.etEnterData

    /**
     * Validation reads the same text as getCurrentText, so an empty or missing field validates as
     * "".
     */
    override fun getValidateText(): String = getCurrentText()
}
