/*
 * Renders a login field that switches between phone entry, with a country flag and that country's
 * phone mask, and email entry. A host pushes state in through setState, which applies the country,
 * then the type, then the text. Typing and editor actions flow out through callbacks, and taps on
 * the flag or type go to LoginViewEventListener. loginType and selectedCountry let setType,
 * setCountry and setupLoginInput skip repeated work, and currentMaskListener holds the mask that
 * each country change replaces and email mode removes.
 */
package bet.ui.customviews

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import bet.R
import bet.auth.common.model.LoginData
import bet.core_models.auth.ELoginType
import bet.core_models.profile.EPhonesCodes
import bet.databinding.ViewLoginInputBinding
import bet.utils.show
import com.redmadrobot.inputmask.MaskedTextChangedListener

class LoginInput : ConstraintLayout {
    private var loginType: ELoginType = ELoginType.PHONE
    private var listener: LoginViewEventListener? = null
    private var binding: ViewLoginInputBinding? = null
    private var selectedCountry: EPhonesCodes? = null
    private var currentMaskListener: MaskedTextChangedListener? = null
    private var onTextChanged: ((String) -> Unit)? = null
    private var onActionClicked: ((Int) -> Unit)? = null

    constructor(context: Context) : super(context) {
        this.init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        this.init(context, attrs)
    }

    fun setEventListener(eventListener: LoginViewEventListener) {
        this.listener = eventListener
    }

    fun showTitleAsterisk() {
        binding?.tvTitleAsterisk.show()
    }

    var loginText: String
        get() {
            return binding?.etLoginInput?.text?.toString() ?: ""
        }
        set(value) {
            // Skipping equal values avoids setText, which would rerun the text watchers and the
            // phone mask for no change.
            if (value != loginText) {
                binding?.etLoginInput?.setText(value)
            }
        }

    fun setTextChangeListener(listener: (String) -> Unit) {
        this.onTextChanged = listener
    }

    fun setActionClickListener(listener: (Int) -> Unit) {
        this.onActionClicked = listener
    }

    /**
     * Returns early on an unchanged type; otherwise the type is recorded before setupLoginInput
     * runs, because that method branches on loginType.
     */
    private fun setType(newType: ELoginType) {
        if (loginType == newType) {
            return
        }
        this.loginType = newType
        when (newType) {
            ELoginType.PHONE -> binding?.let {
                it.tvLoginTitle.setText(R.string.g_g_auth__your_phone)
                it.ivLoginTypeIcon.setImageResource(R.drawable.ic_login_phone)
                it.ivFlag.visibility = View.VISIBLE
                it.ivFlagArrow.visibility = View.VISIBLE
                setupLoginInput()
            }
            ELoginType.EMAIL -> binding?.let {
                it.ivFlag.visibility = View.GONE
                it.ivFlagArrow.visibility = View.GONE
                setupLoginInput()
                it.tvLoginTitle.setText(R.string.profile__email)
                it.ivLoginTypeIcon.setImageResource(R.drawable.ic_mail)
            }
            else -> {}
        }
    }

    fun setState(state: LoginData) {
        // The country is applied before the type. For example, when switching from EMAIL to PHONE,
        // setCountry installs the mask here, and the setCountry call inside setupLoginInput then
        // returns early on the same country. The login text is written last and replaces the bare
        // country code that the mask leaves in the field.
        if (state.type == ELoginType.PHONE) {
            this.setCountry(state.country)
        }else{
            selectedCountry = null
        }
        this.setType(state.type)
        this.loginText = state.login
    }

    private fun setCountry(country: EPhonesCodes) {
        // The same country means the mask and flag are already in place; reinstalling would wipe
        // the typed number, because setMaskPhone empties the field.
        if (selectedCountry == country) {
            return
        }
        this.selectedCountry = country
        binding?.let {
            setMaskPhone(country)
            it.ivFlag.setImageResource(country.flag)
        }
    }

    fun setError(text: String?) {
        // Null, empty and whitespace-only text such as "  " all clear the error and restore the
        // normal underline colour.
        if (text.isNullOrBlank()) {
            binding?.let {
                it.tvLoginError.text = ""
                it.tvLoginError.isVisible = false
                it.vLoginInputUnderline.setBackgroundResource(R.color.color_login_input_underline)
            }
        } else {
            binding?.let {
                it.tvLoginError.text = text
                it.tvLoginError.isVisible = true
                it.vLoginInputUnderline.setBackgroundResource(R.color.color_red_error)
            }
        }
    }

    private fun hasError(): Boolean {
        // Error state is read from the error label's visibility rather than kept in a separate
        // flag.
        return binding?.tvLoginError?.isVisible == true
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        binding = ViewLoginInputBinding
            .inflate(LayoutInflater.from(context), this, true)
            .apply {
                vChangeLoginTypeClick?.setOnClickListener {
                    // Only reports the current type, or the current country's title; the view
                    // changes nothing of its own here.
                    listener?.changeType(loginType)
                }
                vChangeLoginCountryButton?.setOnClickListener {
                    listener?.changePhoneCountry(selectedCountry?.title)
                }
        }
        // This watcher is registered before the forwarding watcher, so the error is cleared before
        // onTextChanged receives the new text.
        binding?.etLoginInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(s: Editable?) {
                if (hasError()) {
                    this@LoginInput.setError(null)
                }
            }
        })
        binding?.etLoginInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(s: Editable?) {
                onTextChanged?.invoke(s?.toString() ?: "")
            }
        })

        binding?.etLoginInput?.setOnEditorActionListener { _, actionId, _ ->
            onActionClicked?.invoke(actionId)
            // Returning false leaves the action unconsumed, so the editor's default handling for
            // the action still runs.
            false
        }
        // At this point the type is PHONE and no country is set, so this only sets the phone input
        // type and autofill hint.
        setupLoginInput()
    }

    private fun setMaskPhone(format: EPhonesCodes) {
        binding?.let {
            // The previous mask's watcher and the focus listener are cleared first so two masks
            // never format the field. The text is then emptied so the new mask doesn't reformat
            // the old number.
            it.etLoginInput.removeTextChangedListener(currentMaskListener)
            it.etLoginInput.onFocusChangeListener = null
            it.etLoginInput.setText("")
            currentMaskListener = MaskedTextChangedListener.installOn(
                it.etLoginInput,
                format.mask,
                autoskip = true,
                valueListener = object : MaskedTextChangedListener.ValueListener {
                    override fun onTextChanged(
                        maskFilled: Boolean, extractedValue: String, formattedValue: String
                    ) {
                        // keep the country code prefix in place
                        if (!formattedValue.startsWith(format.code)) {
                            it.etLoginInput.setText(format.code)
                        }
                    }
                }
            )
            // Seeds the field with the country code, which the value listener above then keeps as
            // a fixed prefix.
            it.etLoginInput.setText(format.code)
        }
    }

    private fun setupLoginInput() {
        when (loginType) {
            ELoginType.PHONE -> {
                selectedCountry?.let { country ->
                    setCountry(country)
                }
                binding?.let {
                    it.etLoginInput.inputType = InputType.TYPE_CLASS_PHONE
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        it.etLoginInput.setAutofillHints(View.AUTOFILL_HINT_PHONE)
                    }
                }
            }
            ELoginType.EMAIL -> binding?.let {
                // Detaches the phone mask and clears any number before switching the keyboard to
                // email entry.
                it.etLoginInput.removeTextChangedListener(currentMaskListener)
                it.etLoginInput.onFocusChangeListener = null
                this.loginText = ""
                it.etLoginInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    it.etLoginInput.setAutofillHints(View.AUTOFILL_HINT_EMAIL_ADDRESS)
                }
            }
            else -> {
            }
        }
    }

    interface LoginViewEventListener {
        fun changePhoneCountry(currentCountry: String?)
        fun changeType(currentType: ELoginType)
    }
}
