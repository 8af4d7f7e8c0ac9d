/*
 * Shows and edits a player's personal profile: every tap and text change goes to
 * ProfilePersonalInfoViewModel as an Event, and the fields are redrawn from each uiState it emits.
 * onViewCreated wires the listeners first and then collects two flows: uiState, which rewrites
 * every field, and effect, which carries one-shot actions such as selector dialogs, the date
 * picker, toasts and navigation. Results from those dialogs and screens go back to the view model
 * as further Events, so the view model owns the data and this fragment only renders and forwards.
 * The phone field also holds an input-mask listener that is swapped on each render to match the
 * selected phone code.
 */
package bet.ui.fragments.profile.personal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import base.BaseBindingMainFragment
import bet.R
import bet.core.collectState
import bet.core.navigation.MessageRoute
import bet.core.visibleOrGone
import bet.core_models.profile.EPhonesCodes
import bet.core_models.utils.TextFormatterUtil
import bet.core_ui.dialogs.ActionDialog
import bet.core_ui.dialogs.LoadingDialog
import bet.core_ui.dialogs.selectItemDialog.SelectorItemDialog
import bet.core_ui.utils.copyToClipboard
import bet.databinding.FragmentProfilePersonalInfoBinding
import bet.source.mappers.getCountryList
import bet.source.mappers.getGendersList
import bet.source.mappers.getPhonesList
import bet.ui.customviews.GgProfileInputView
import bet.ui.dialogs.showDatePicker
import bet.ui.fragments.profile.phone_verification.PhoneVerificationFragment
import bet.viewmodel.ProfilePersonalInfoViewModel
import bet.viewmodel.profile.personal_info.PersonalInfoContract.Effect
import bet.viewmodel.profile.personal_info.PersonalInfoContract.Event
import bet.viewmodel.profile.personal_info.PersonalInfoContract.ProcessState
import bet.viewmodel.profile.personal_info.PersonalInfoContract.State.AddressState
import bet.viewmodel.profile.personal_info.PersonalInfoContract.State.BirthdayState
import bet.viewmodel.profile.personal_info.PersonalInfoContract.State.CityState
import bet.viewmodel.profile.personal_info.PersonalInfoContract.State.CountryState
import bet.viewmodel.profile.personal_info.PersonalInfoContract.State.EmailState
import bet.viewmodel.profile.personal_info.PersonalInfoContract.State.GenderState
import bet.viewmodel.profile.personal_info.PersonalInfoContract.State.InputUiState
import bet.viewmodel.profile.personal_info.PersonalInfoContract.State.NameState
import bet.viewmodel.profile.personal_info.PersonalInfoContract.State.NicknameState
import bet.viewmodel.profile.personal_info.PersonalInfoContract.State.PhoneState
import bet.viewmodel.profile.personal_info.PersonalInfoContract.State.SurnameState
import com.redmadrobot.inputmask.MaskedTextChangedListener
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel

class ProfilePersonalInfoFragment : BaseBindingMainFragment<FragmentProfilePersonalInfoBinding>() {

    /**
     * Resolved through Koin's viewModel delegate, so the instance lives as long as this fragment
     * and survives view recreation.
     */
    private val viewModel: ProfilePersonalInfoViewModel by viewModel()

    /**
     * Holds the mask listener last installed on the phone EditText, so that
     * setMaskPhoneChangeListener can detach it before installing one for the current code. Without
     * this, each state render would add another formatter to the same field.
     */
    private var currentMaskListener: MaskedTextChangedListener? = null

    companion object {
        /**
         * Used both as the scroll animation length and as the delay before a scrolled-to text
         * field gets focus, so focus lands after the scroll ends.
         */
        private const val SMOOTH_SCROLL_DURATION_MS = 250
    }

    /**
     * The view is inflated without a parent, and container and attachToParent are ignored; the
     * base fragment is left to attach it.
     */
    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentProfilePersonalInfoBinding =
        FragmentProfilePersonalInfoBinding.inflate(inflater)


    /**
     * initViews runs before the subscriptions so every field callback is in place when the first
     * state is rendered into the fields.
     */
    override fun onViewCreated() {
        super.onViewCreated()
        initViews()
        subscribeState()
        subscribeEffect()
    }

    private fun initViews() {
        // Does nothing if the view binding is gone. The accepted-data banner starts hidden until a
        // state marks it visible.
        with(binding ?: return) {
        groupAccepted.visibleOrGone(false)
        btnCopyClipboardPlayerId.setOnClickListener {
            viewModel.setEvent(Event.OnCopyIdToClipboardClick)
        }
        // A long press on the id text does the same as the copy button; returning true consumes
        // the long click.
        tvPlayerId.setOnLongClickListener {
            viewModel.setEvent(Event.OnCopyIdToClipboardClick)
            true
        }

        nicknameField.actionTextChange = { viewModel.setEvent(Event.OnNicknameInput(it)) }

        nameField.actionTextChange = { viewModel.setEvent(Event.OnNameInput(it)) }

        subNameField.actionTextChange = { viewModel.setEvent(Event.OnSurnameInput(it)) }

        // The support-contact message, check icon and confirm action are set up once here; each
        // state render only toggles whether they are visible.
        emailField.apply {
            setMessage(getString(R.string.g_g_profile__to_change_email_contact_support))
            isMessageVisible(false)
            setEndImage(R.drawable.ic_check)
            setEndIconColor(R.color.color_check_icon)
            setActionText(getString(R.string.g_g__profile_email_confirmation), R.color.color_accepted_data, true)
            actionTextChange = { viewModel.setEvent(Event.OnEmailInput(it)) }
            actionButton = { viewModel.setEvent(Event.OnVerifyEmailClick) }
        }

        phoneField.apply {
            setMessage(getString(R.string.g_g_profile__to_change_phone_contact_support))
            isMessageVisible(false)
            setEndImage(R.drawable.ic_check)
            setEndIconColor(R.color.color_check_icon)
            // The phone field shows a country flag. Tapping the flag sends whatever value the
            // field passes to actionFlag, and the view model answers with a ShowPhoneCodeDialog
            // effect.
            isShowCountry(true)

            setActionText(getString(R.string.g_g_profile__confirm_phone_number), R.color.color_accepted_data, true)
            actionTextChange = { viewModel.setEvent(Event.OnPhoneInput(it)) }
            actionFlag = { viewModel.setEvent(Event.OnSelectPhoneCodeClick(it)) }
            actionButton = { viewModel.setEvent(Event.OnVerifyPhoneClick) }
        }

        // Country field
        countryField.apply {
            setEndImage(R.drawable.ic_arrow_down)
            isEndImageVisible(true)
            isAvailableEnterData(false)
            actionClick = { viewModel.setEvent(Event.OnSelectCountryClick) }
            actionArrowEnd = { viewModel.setEvent(Event.OnSelectCountryClick) }
        }
        cityField.actionTextChange = { viewModel.setEvent(Event.OnCityInput(it)) }
        addressField.actionTextChange = { viewModel.setEvent(Event.OnAddressInput(it)) }

        // Birthday is read-only text as well; tapping either the field or the calendar icon asks
        // the view model for ShowBirthdayDialog.
        birthdayField.apply {
            setEndImage(R.drawable.ic_select_calendar)
            isEndImageVisible(true)
            isAvailableEnterData(false)
            actionArrowEnd = { viewModel.setEvent(Event.OnSelectBirthdayClick) }
            actionClick = { viewModel.setEvent(Event.OnSelectBirthdayClick) }
        }

        // Gender follows the same pattern, with the choice made in a selector dialog.
        genderField.apply {
            setEndImage(R.drawable.ic_arrow_down)
            isEndImageVisible(true)
            isAvailableEnterData(false)
            actionArrowEnd = { viewModel.setEvent(Event.OnSelectGenderClick) }
            actionClick = { viewModel.setEvent(Event.OnSelectGenderClick) }
        }

        btnChangePassword.setOnClickListener { viewModel.setEvent(Event.OnChangePasswordClick) }

        btnSave.setOnClickListener { viewModel.setEvent(Event.OnSaveClick) }
    }
    }

    /**
     * Every emission redraws all fields from scratch. handleLoading runs before the early return,
     * so the loading dialog still shows or hides while the fields are left untouched.
     */
    private fun subscribeState() = viewModel.uiState.collectState(this) { state ->
        handleLoading(state.processState)
        // The fields show loaded data only: the placeholder state before the first load (empty
        // phone, the locale's phone code) set into them came back through their text listeners as
        // typed input and replaced the player's phone once the profile had loaded.
        if (state.processState is ProcessState.Loading) return@collectState

        // A null binding means the view is gone, and that emission is dropped.
        with(binding ?: return@collectState) {

            // info
            groupAccepted.visibleOrGone(state.confirmPrimaryFieldState.isVisible)
            // The title and body are string resource ids; a null id sets null text, which clears
            // the banner text.
            tvAcceptedTitle.text = state.confirmPrimaryFieldState.title?.let { getString(it) }
            tvAcceptedBody.text = state.confirmPrimaryFieldState.body?.let { getString(it) }

            // userId
            tvPlayerId.text = getString(R.string.g_g_profile__player_id, state.userIdState.userId)

            // nickname
            nicknameField.apply {
                setText(state.nicknameState.nickname)
                setEnabled(state.nicknameState.isEnabled)
                isAvailableEnterData(state.nicknameState.isEnabled)
                // The error is a TextFormatterUtil resolved with the field's own context; null
                // clears the message. The same pattern repeats for every field below.
                setError(state.nicknameState.error?.getString(context))
                isErrorVisible(state.nicknameState.isErrorVisible)
            }

            // name
            nameField.apply {
                setText(state.nameState.name)
                setEnabled(state.nameState.isEnabled)
                isAvailableEnterData(state.nameState.isEnabled)
                setError(state.nameState.error?.getString(context))
                isErrorVisible(state.nameState.isErrorVisible)
            }

            // subname
            subNameField.apply {
                setText(state.surnameState.surname)
                setEnabled(state.surnameState.isEnabled)
                isAvailableEnterData(state.surnameState.isEnabled)
                setError(state.surnameState.error?.getString(context))
                isErrorVisible(state.surnameState.isErrorVisible)
            }
            // isAvailableEnterData is not set here because typing was turned off in initViews and
            // stays off; only enabled state and errors change.
            countryField.apply {
                setText(state.countryState.country)
                setEnabled(state.countryState.isEnabled)
                setError(state.countryState.error?.getString(context))
                isErrorVisible(state.countryState.isErrorVisible)
            }
            cityField.apply {
                setText(state.cityState.city)
                setEnabled(state.cityState.isEnabled)
                isAvailableEnterData(state.cityState.isEnabled)
                setError(state.cityState.error?.getString(context))
                isErrorVisible(state.cityState.isErrorVisible)
            }

            addressField.apply {
                setText(state.addressState.address)
                setEnabled(state.addressState.isEnabled)
                isAvailableEnterData(state.addressState.isEnabled)
                setError(state.addressState.error?.getString(context))
                isErrorVisible(state.addressState.isErrorVisible)
            }
            // The birthday arrives as already formatted text, so no date formatting is done in
            // this fragment.
            birthdayField.apply {
                setText(state.birthdayState.birthday)
                setEnabled(state.birthdayState.isEnabled)
                setError(state.birthdayState.error?.getString(context))
                isErrorVisible(state.birthdayState.isErrorVisible)
            }
            genderField.apply {
                // The text is set only when the gender has a title resource; otherwise the field
                // keeps whatever text it showed before.
                state.genderState.gender.title?.let(::getString)?.let(::setText)
                setEnabled(state.genderState.isEnabled)
                setError(state.genderState.error?.getString(context))
                isErrorVisible(state.genderState.isErrorVisible)
            }

            // email
            emailField.apply {
                setText(state.emailState.email)
                setEnabled(state.emailState.isEnabled)
                isAvailableEnterData(state.emailState.isEnabled)
                isEndImageVisible(state.emailState.isConfirmedCheckVisible)
                isActionTextVisible(state.emailState.isConfirmEmailActionVisible)
                isMessageVisible(state.emailState.isMessageVisible)
                setError(state.emailState.error?.getString(context))
                isErrorVisible(state.emailState.isErrorVisible)
                // The second action text shows the email timer text, and its visibility is driven
                // separately by isTimerTextVisible.
                setSecondActionText(state.emailState.timerText)
                isSecondActionTextVisible(state.emailState.isTimerTextVisible)
            }

            // phone
            phoneField.apply {

                val phoneNumber = state.phoneState.phone
                val phoneCode = state.phoneState.phoneCode

                // The mask is swapped before setText so that the text written next is formatted
                // with the current code's mask.
                setMaskPhoneChangeListener(phoneCode)

                // With no saved number, the field shows only the code, which acts as a prefix for
                // the player to type after.
                if (phoneNumber.isEmpty()) {
                    setText(phoneCode.code)
                } else {
                    setText(phoneNumber)
                }

                setEnabled(state.phoneState.isEnabled)
                isAvailableEnterData(state.phoneState.isEnabled)
                // The flag comes from the same phone code that supplies the mask, so the flag and
                // the mask always match.
                setFlag(state.phoneState.phoneCode.flag)
                isEndImageVisible(state.phoneState.isConfirmedCheckVisible)
                isActionTextVisible(state.phoneState.isConfirmPhoneActionVisible)
                isMessageVisible(state.phoneState.isMessageVisible)
                setError(state.phoneState.error?.getString(context))
                isErrorVisible(state.phoneState.isErrorVisible)
            }

            // Save is enabled only when the view model says the form can be submitted.
            btnSave.setEnabled(state.saveButtonState.isEnabled)
        }
    }

    /**
     * Effects are one-shot actions rather than persistent state, so each one opens a dialog or
     * screen once. The when is a statement and covers each effect type separately.
     */
    private fun subscribeEffect() = viewModel.effect.collectState(this) { effect ->
        when (effect) {
            is Effect.CopyToClipboardClickEffect -> showCopyToClipboardEffect(effect.userId)
            is Effect.ShowPhoneCodeDialog -> showPhoneCodeDialog(effect.phoneCode)
            is Effect.ShowCountryDialog -> showCountryDialog(effect.countryTitle)
            is Effect.ShowBirthdayDialog -> showBirthdayDialog(effect.birthdayDate)
            is Effect.ShowGenderDialog -> showGenderDialog()
            is Effect.ShowEmailVerificationSentDialog -> showEmailVerificationSentDialog(effect.email)
            is Effect.OpenPhoneVerificationScreen -> openPhoneVerificationScreen(effect.phone)
            is Effect.OpenChangePasswordScreen -> openChangePasswordScreen()
            is Effect.ShowWarningSaveDialog -> showWarningSaveDialog()
            is Effect.ShowErrorDialog -> showErrorDialog(effect.error)
            is Effect.ScrollToField -> scrollToField(effect.inputType)
            Effect.CloseScreen -> closeScreen()
        }
    }

    /**
     * The when has no else branch, so the compiler requires it to cover every InputUiState
     * subtype. Adding a subtype means adding its view here.
     */
    private fun scrollToField(inputType: InputUiState) {
        val binding = binding ?: return

        // Maps the inputType to the correct View
        val targetView: GgProfileInputView = when (inputType) {
            is NicknameState -> binding.nicknameField
            is NameState -> binding.nameField
            is SurnameState -> binding.subNameField
            is CountryState -> binding.countryField
            is CityState -> binding.cityField
            is AddressState -> binding.addressField
            is BirthdayState -> binding.birthdayField
            is GenderState -> binding.genderField
            is EmailState -> binding.emailField
            is PhoneState -> binding.phoneField
        }

        // Performs smooth scroll on the UI thread once the layout is ready
        binding.mainScrollContainer.post {
            // The scroll is vertical only, to the target view's top offset. It is posted so it
            // runs after pending layout has given the views their positions.
            binding.mainScrollContainer.smoothScrollTo(
                0,
                targetView.top,
                SMOOTH_SCROLL_DURATION_MS
            )

            // Requests focus for text-input fields after the scroll duration
            val isTextField = inputType is NicknameState ||
                    inputType is NameState ||
                    inputType is SurnameState ||
                    inputType is CityState ||
                    inputType is AddressState ||
                    inputType is EmailState ||
                    inputType is PhoneState

            // Country, birthday and gender are not in the list because they open pickers rather
            // than accepting typing. Focus is delayed by the scroll duration so it is not
            // requested while the scroll is still moving.
            if (isTextField) {
                targetView.postDelayed({ targetView.requestFocus() }, SMOOTH_SCROLL_DURATION_MS.toLong())
            }
        }
    }

    /**
     * Copies the id, then swaps the copy button for the "copied" label for 1000 ms. The coroutine
     * runs in the fragment's lifecycleScope and is cancelled if that lifecycle is destroyed first.
     */
    private fun showCopyToClipboardEffect(userId: String) {
        context?.copyToClipboard(userId)
        with(binding ?: return) {
            btnCopyClipboardPlayerId.visibleOrGone(false)
            tvPlayerIdCopied.visibleOrGone(true)

            lifecycleScope.launch {
                delay(1000)
                btnCopyClipboardPlayerId.visibleOrGone(true)
                tvPlayerIdCopied.visibleOrGone(false)
            }
        }
    }


    /**
     * The dialog preselects the current code and has search enabled. The chosen item's title goes
     * back as OnPhoneCodeSelected, and the view model then emits a state with the new code.
     */
    private fun showPhoneCodeDialog(phoneCode: EPhonesCodes) =
        SelectorItemDialog.show(
            fm = parentFragmentManager,
            owner = viewLifecycleOwner,
            data = getPhonesList(),
            title = getString(R.string.g_g_profile__select_country),
            selectItemTitle = phoneCode.code,
            isAddedSearch = true,
            result = { newTitle -> viewModel.setEvent(Event.OnPhoneCodeSelected(newTitle)) }
        )

    /**
     * Same selector as the phone codes but over countries, preselecting countryTitle; the result
     * returns as OnCountrySelected.
     */
    private fun showCountryDialog(countryTitle: String?) =
        SelectorItemDialog.show(
            fm = parentFragmentManager,
            owner = viewLifecycleOwner,
            data = getCountryList(),
            title = getString(R.string.g_g_profile__select_country),
            selectItemTitle = countryTitle,
            isAddedSearch = true,
            result = { newTitle -> viewModel.setEvent(Event.OnCountrySelected(newTitle)) }
        )

    /**
     * Opens the date picker at startDate, and the picked Date goes back as OnBirthdaySelected.
     */
    private fun showBirthdayDialog(startDate: Date?) =
        showDatePicker(
            startDate = startDate,
            result = { viewModel.setEvent(Event.OnBirthdaySelected(it)) }
        )

    /**
     * The gender list is built from the context; this dialog has no preselected item and no
     * search.
     */
    private fun showGenderDialog() =
        SelectorItemDialog.show(
            fm = parentFragmentManager,
            owner = viewLifecycleOwner,
            data = requireContext().getGendersList(),
            title = getString(R.string.g_g_profile__select_sex),
            result = { newGender -> viewModel.setEvent(Event.OnGenderSelected(newGender)) }
        )

    /**
     * The message resource is filled in with the email by String.format, so it must contain a
     * matching placeholder.
     */
    private fun showEmailVerificationSentDialog(email: String) =
        ActionDialog.show(
            fm = parentFragmentManager,
            owner = viewLifecycleOwner,
            message = getString(R.string.profile__sent_confirm_letter).format(email),
            confirmBtnName = getString(R.string.g_g_common__ok),
            title = getString(R.string.g_g_common__send)
        )

    /**
     * The result listener is bound before navigating, so the verification screen's result is
     * received and forwarded as OnPhoneVerificationResult.
     */
    private fun openPhoneVerificationScreen(phone: String) {
        PhoneVerificationFragment.bindResult(parentFragmentManager, this) {
            viewModel.setEvent(Event.OnPhoneVerificationResult(it))
        }
        destinationTo(MessageRoute.VerificationPhoneFromProfileInfoRoute(phone))
    }

    private fun openChangePasswordScreen() {
        destinationTo(MessageRoute.ChangePasswordRoute)
    }

    /**
     * Only the confirm button sends OnConfirmSaveClick; the back button sends nothing, so the save
     * step waits for confirmation.
     */
    private fun showWarningSaveDialog() =
        ActionDialog.show(
            fm = parentFragmentManager,
            owner = viewLifecycleOwner,
            message = getString(R.string.g_g_profile__caution_before_saving_profile_data),
            confirmBtnName = getString(R.string.g_g_common__save),
            cancelBtnName = getString(R.string.g_g_common__back),
            title = getString(R.string.g_g_common__attention),
            resultOk = { viewModel.setEvent(Event.OnConfirmSaveClick) }
        )

    /**
     * The error text is resolved with requireContext(), so this dialog can only be shown while the
     * fragment is attached.
     */
    private fun showErrorDialog(error: TextFormatterUtil) =
        ActionDialog.show(
            fm = parentFragmentManager,
            owner = viewLifecycleOwner,
            message = error.getString(requireContext()),
            confirmBtnName = getString(R.string.g_g_common__ok),
            title = getString(R.string.core__failure)
        )

    /**
     * hide/show progress
     */
    private fun handleLoading(processState: ProcessState) {
        // The dialog is shown only for Loading and hidden for every other state, so each state
        // emission either shows or hides it.
        when (processState) {
            is ProcessState.Loading -> LoadingDialog.show(parentFragmentManager, id)
            else -> LoadingDialog.hideLoadingDialog(parentFragmentManager)
        }
    }

    /**
     * Detaches the previous mask listener, then installs a new one for phoneCode.mask, with
     * autoskip turned on. The new listener is stored for the next swap. Nothing happens if the
     * binding or its EditText is missing.
     */
    private fun setMaskPhoneChangeListener(phoneCode: EPhonesCodes) {
        binding?.phoneField?.getEditText()?.let {
            it.removeTextChangedListener(currentMaskListener)
            currentMaskListener = MaskedTextChangedListener.installOn(
                editText = it,
                primaryFormat = phoneCode.mask,
                autoskip = true
            )
        }
    }

    /**
     * Public entry point that lets code outside this fragment tell the view model the email has
     * been verified.
     */
    fun emailVerified() = viewModel.setEvent(Event.OnEmailVerified)

    /**
     * Closing is delegated to the base fragment's closeCurrentFragment.
     */
    private fun closeScreen() = closeCurrentFragment()
}
