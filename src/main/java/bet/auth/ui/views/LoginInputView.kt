/*
 * Shows one login field that switches between phone mode, with a country flag and an input mask,
 * and email mode. A caller pushes LoginData through setState, which applies the country, type,
 * text and error in that order. Taps on the type and country controls are only forwarded to the
 * LoginViewEventListener. Input changes are read through textChangeFlow.
 */
package bet.auth.ui.views

import android.content.Context
import android.os.Build
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import bet.auth.R
import bet.auth.common.model.LoginData
import bet.auth.databinding.ViewLoginInputBinding
import bet.core_models.auth.ELoginType
import bet.core_models.profile.EPhonesCodes
import bet.core_ui.utils.show
import bet.core_ui.utils.textChangesFlow
import com.redmadrobot.inputmask.MaskedTextChangedListener
import kotlinx.coroutines.flow.Flow

class LoginInputView : ConstraintLayout {
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Only the three-argument constructor inflates, and the other two delegate to it, so every
        // path creates the binding.
        init(context, attrs)
    }

    private var listener: LoginViewEventListener? = null
    private var binding: ViewLoginInputBinding? = null
    private var selectedCountry: EPhonesCodes? = null
    private var loginType: ELoginType = ELoginType.PHONE
    /**
     * Kept so the mask can be detached before a new one is installed or email mode starts.
     */
    private var currentMaskListener: MaskedTextChangedListener? = null
    private var onActionClicked: ((Int) -> Unit)? = null

    fun setEventListener(eventListener: LoginViewEventListener) {
        listener = eventListener
    }

    fun showTitleAsterisk() {
        binding?.tvTitleAsterisk.show()
    }

    private fun getLoginText() = binding?.etLoginInput?.text?.toString().orEmpty()
    private fun setLoginText(text: String) {
        // Equal text is not written back, because setText would fire the field's text watchers
        // again, the mask among them.
        if (text != getLoginText()) {
            binding?.etLoginInput?.setText(text)
        }
    }

    val textChangeFlow: Flow<CharSequence>?
        get() = binding?.etLoginInput?.textChangesFlow(100)

    private fun setType(newType: ELoginType) {
        // loginType starts as PHONE, so an initial PHONE state does nothing here; init has already
        // set up phone input.
        if (this.loginType == newType) return
        loginType = newType
        when (newType) {
            ELoginType.PHONE -> {
                binding?.apply {
                    tvLoginTitle.setText(R.string.g_g_auth__your_phone)
                    ivLoginTypeIcon.setImageResource(R.drawable.ic_login_phone)
                    ivFlag.visibility = VISIBLE
                    ivFlagArrow.visibility = VISIBLE
                    setupLoginInput()
                }
            }

            ELoginType.EMAIL -> {
                binding?.apply {
                    ivFlag.visibility = GONE
                    ivFlagArrow.visibility = GONE
                    // setupLoginInput runs before the labels change; in email mode it detaches the
                    // mask and clears the text.
                    setupLoginInput()
                    tvLoginTitle.setText(R.string.profile__email)
                    ivLoginTypeIcon.setImageResource(R.drawable.ic_mail)
                }
            }

            else -> Unit
        }
    }


    fun setState(state: LoginData) {
        // The country goes first so its mask is in place before setType and setLoginText write
        // into the field.
        if (state.type == ELoginType.PHONE) {
            setCountry(state.country)
        } else {
            // Forgetting the country makes a later phone state fail the equality check in
            // setCountry, which then reinstalls the mask that email mode removed.
            this.selectedCountry = null
        }
        setType(state.type)
        setLoginText(state.login)
        setError(state.error?.getErrorMessage(context))
    }

    private fun setCountry(country: EPhonesCodes) {
        if (this.selectedCountry == country) return
        this.selectedCountry = country

        binding?.apply {
            setMaskPhone(country)
            ivFlag.setImageResource(country.flag)
        }
    }

    fun setError(text: String?) {
        // Null, empty and whitespace-only messages all hide the error and restore the normal
        // underline colour.
        if (!text.isNullOrBlank()) {
            binding?.apply {
                tvLoginError.text = text
                tvLoginError.visibility = VISIBLE
                vLoginInputUnderline.setBackgroundResource(R.color.color_red_error)
            }
        } else {
            binding?.apply {
                tvLoginError.text = ""
                tvLoginError.visibility = GONE
                vLoginInputUnderline.setBackgroundResource(R.color.color_login_input_underline)
            }
        }
    }

    interface LoginViewEventListener {
        fun changeType(currentType: ELoginType)
        fun changePhoneCountry(currentCountry: String?)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        binding =
            ViewLoginInputBinding.inflate(LayoutInflater.from(context), this, true).apply {
                // These handlers read loginType and selectedCountry at click time and only report
                // them; they change nothing in the view themselves.
                vChangeLoginTypeClick?.setOnClickListener {
                    listener?.changeType(loginType)
                }
                vChangeLoginCountryButton?.setOnClickListener {
                    listener?.changePhoneCountry(selectedCountry?.title)
                }
                etLoginInput?.setOnEditorActionListener { _, actionId, _ ->
                    onActionClicked?.invoke(actionId)
                    // Returning false leaves the editor action unconsumed, so the field's default
                    // handling still runs.
                    false
                }
            }

        setupLoginInput()
    }


    private fun setMaskPhone(format: EPhonesCodes) {
        binding?.apply {
            // The old mask and focus listener are detached first, so only one mask formats the
            // field.
            etLoginInput.removeTextChangedListener(currentMaskListener)
            etLoginInput.onFocusChangeListener = null
            // Clearing the text before installing keeps the old number from being reformatted by
            // the new mask; the country code set afterwards passes through it.
            etLoginInput.setText("")

            currentMaskListener = MaskedTextChangedListener.installOn(
                editText = etLoginInput,
                primaryFormat = format.mask,
                autoskip = true
            )
            etLoginInput.setText(format.code)
        }
    }


    private fun setupLoginInput() {
        when (loginType) {
            ELoginType.PHONE -> {
                // With the country already selected this does nothing, since setCountry returns
                // when the country is unchanged.
                selectedCountry?.let { setCountry(it) }
                binding?.apply {
                    etLoginInput.inputType = InputType.TYPE_CLASS_PHONE
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        etLoginInput.setAutofillHints(View.AUTOFILL_HINT_PHONE)
                    }
                }
            }

            ELoginType.EMAIL -> {
                binding?.apply {
                    etLoginInput.removeTextChangedListener(currentMaskListener)
                    etLoginInput.onFocusChangeListener = null
                    setLoginText("")

                    etLoginInput.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        etLoginInput.setAutofillHints(View.AUTOFILL_HINT_EMAIL_ADDRESS)
                    }
                }
            }

            else -> Unit
        }
    }
}
