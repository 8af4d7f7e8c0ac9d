/*
 * A search bar that inflates its own layout and passes user actions to three optional callbacks:
 * back arrow, clear button and the keyboard's search key. The callbacks are read only when an
 * event fires, so the owner can assign them at any time after construction. Focus changes set the
 * hint and recolor an underline. Submitting a search hides the keyboard, drops focus and then
 * hands the current text to searchAction.
 */
package bet.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import bet.R
import bet.core_ui.utils.hideKeyboard
import bet.databinding.ViewGgSearchBinding

class GgSearchView : FrameLayout {

    private var viewBinding: ViewGgSearchBinding? = null
    var backAction: (() -> Unit)? = null
    var clearCallback: (() -> Unit)? = null
    var searchAction: ((String) -> Unit)? = null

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
     * All three constructors end here, so the listeners are attached however the view is created,
     * from code or from XML.
     */
    private fun initComponents(context: Context, attrs: AttributeSet?) {
        viewBinding = ViewGgSearchBinding.inflate(LayoutInflater.from(context), this, true)
        // On focus gain the hint is set and the underline turns to the accent color; on focus loss
        // the underline always returns to the unfocused color.
        viewBinding?.etSearch?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewBinding?.inputSearch?.hint = context.getString(R.string.core_search)
                viewBinding?.lineFocus?.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent))
            } else {
                // The hint is only set again when text is present; an empty field keeps whatever
                // hint it already had.
                if (viewBinding?.etSearch?.text?.isNotEmpty() == true) {
                    viewBinding?.inputSearch?.hint = context.getString(R.string.core_search)
                    viewBinding?.lineFocus?.setBackgroundColor(ContextCompat.getColor(context, R.color.color_search_focus_line))
                } else {
                    viewBinding?.lineFocus?.setBackgroundColor(ContextCompat.getColor(context, R.color.color_search_focus_line))
                }
            }
        }
        viewBinding?.ivBackArrow?.setOnClickListener {
            backAction?.invoke()
        }
        viewBinding?.ivClose?.setOnClickListener {
            // The text is cleared before clearCallback runs, so getCurrentSearchKey returns an
            // empty string inside that callback.
            viewBinding?.etSearch?.text?.clear()
            clearCallback?.invoke()
        }
        // Only IME_ACTION_SEARCH is consumed; returning false for other actions leaves them to the
        // EditText's default handling.
        viewBinding?.etSearch?.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    viewBinding?.etSearch?.let { context.hideKeyboard(it) }
                    // Clearing focus also runs the focus listener's focus-loss branch, which
                    // resets the underline color.
                    viewBinding?.etSearch?.clearFocus()
                    // searchAction is called even when the text is empty.
                    viewBinding?.etSearch?.text?.toString()?.let { searchAction?.invoke(it) }
                    return@setOnEditorActionListener true
                }
                else -> false
            }
        }
    }

    fun getCurrentSearchKey(): String {
        // Falls back to an empty string when the binding or the text is null.
        return viewBinding?.etSearch?.text?.toString() ?: ""
    }

    fun clearSearchFocus() {
        viewBinding?.etSearch?.clearFocus()
    }
}
