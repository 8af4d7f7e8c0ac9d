/*
 * Builds a password field with a title and a hidden asterisk. The layout is inflated once in init
 * and is reached only through the nullable binding. Keyboard Done presses go to an optional
 * listener, and typed text is exposed as a debounced flow. setState pushes a PasswordData into the
 * field, overwriting the text only when it differs, and then shows or clears its error.
 */
package bet.auth.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.LinearLayoutCompat
import bet.auth.R
import bet.auth.common.model.PasswordData
import bet.auth.databinding.ViewPasswordInputBinding
import bet.core.errors.ErrorProcess
import bet.core_ui.utils.show
import bet.core_ui.utils.textChangesFlow
import kotlinx.coroutines.flow.Flow

class PasswordInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private var binding: ViewPasswordInputBinding? = null
    private var listener: PasswordInputListener? = null

    init {
        binding = ViewPasswordInputBinding.inflate(LayoutInflater.from(context), this, true)
        binding?.etPassword?.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    listener?.onActionDoneClicked()
                }
            }
            // Returning false leaves the action unconsumed, so the default Done handling still
            // runs after the listener is notified.
            return@setOnEditorActionListener false
        }
    }

    fun setPasswordInputListener(listener: PasswordInputListener) {
        this.listener = listener
    }

    fun getPasswordTextFlow(): Flow<CharSequence>? {
        // debounce in milliseconds
        return binding?.etPassword?.textChangesFlow(100L)
    }

    fun setState(state: PasswordData) {
        // Skipping identical text stops setText from resetting the cursor and firing text-change
        // callbacks again.
        if (state.password != binding?.etPassword?.text.toString()) {
            binding?.etPassword?.setText(state.password)
        }
        setError(state.error)
    }

    /**
     * A null error clears the message and restores the normal background.
     */
    fun setError(error: ErrorProcess?) {
        error?.let {
            binding?.tilPassword?.error = it.getErrorMessage(context)
            binding?.etPassword?.setBackgroundResource(R.drawable.bg_et_login_error)
        } ?: let {
            binding?.tilPassword?.error = null
            binding?.etPassword?.setBackgroundResource(R.drawable.bg_et_login)
        }
    }

    fun showTitleAsterisk() {
        binding?.tvTitleAsterisk?.show()
    }

    fun interface PasswordInputListener {
        fun onActionDoneClicked()
    }
}
