/*
 * Shows and edits the player's personal profile (name, surname, email, phone, country, city,
 * address, birthday, gender) and sends every edit into ProfilePersonalInfoViewModel as a copied
 * data object through updateCurrentData. View-model LiveData drives the screen: a loading state
 * hides the form, a data state fills every field through bindData, and one-shot events (save
 * validation, phone check, email verification) are cleared as soon as they are handled. Leaving
 * the screen is gated: the first back press asks the view model to save locally, and the real back
 * navigation happens only after localSave reports a result. Choosing a phone country swaps the
 * input mask on the phone field and puts that country's code in it.
 */
package bet.vulkan.ui.fragments.profile.personal

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Patterns
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import bet.core.visibleOrGone
import bet.core_ui.dialogs.ActionDialog
import bet.vulkan.R
import bet.vulkan.base.BaseBindingFragment
import bet.vulkan.data.enums.profile.EGender
import bet.vulkan.data.enums.profile.EPhonesCodes
import bet.vulkan.data.enums.profile.getCountryName
import bet.vulkan.data.enums.profile.getPhoneEnumByCode
import bet.vulkan.data.enums.profile.isValidPhone
import bet.vulkan.databinding.FragmentProfilePersonalInfoBinding
import bet.vulkan.domains.mappers.profile.getCountryList
import bet.vulkan.domains.mappers.profile.getGendersList
import bet.vulkan.domains.mappers.profile.getPhonesList
import bet.vulkan.ui.dialogs.LoadingDialog
import bet.vulkan.ui.dialogs.selector.SelectorItemDialog
import bet.vulkan.ui.dialogs.showDatePicker
import bet.vulkan.ui.fragments.profile.phone_verification.PhoneVerificationFragment
import bet.vulkan.ui.state.PersonalDataState
import bet.vulkan.ui.state.ValidatePersonalSate
import bet.vulkan.ui.state.VerificationEmailState
import bet.vulkan.utils.copyToClipboard
import bet.vulkan.utils.fromProfileFormat
import bet.vulkan.utils.hide
import bet.vulkan.utils.show
import bet.vulkan.utils.toProfileFormat
import bet.vulkan.viewmodel.ProfilePersonalInfoViewModel
import com.redmadrobot.inputmask.MaskedTextChangedListener
import org.koin.android.viewmodel.ext.android.viewModel
import utils.errors.ErrorProcess

class ProfilePersonalInfoFragment : BaseBindingFragment<FragmentProfilePersonalInfoBinding>() {

    internal val viewModel: ProfilePersonalInfoViewModel by viewModel()

    /**
     * Back-press gate: while false, the back callback asks the view model to save instead of
     * leaving; it is set from the localSave LiveData.
     */
    private var isLocalDataSave: Boolean = false
    /**
     * Holds the mask listener installed on the phone EditText, so that setMaskPhone can detach it
     * before installing the one for a newly chosen country.
     */
    private var currentMaskListener: MaskedTextChangedListener? = null
    companion object {
        private val TAG = ProfilePersonalInfoFragment::class.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle. A press while isLocalDataSave is
        // false only starts saveLocalData. The localSave observer then stores the result and calls
        // onBackPressed again. If the result is true, the callback disables itself and calls
        // onBackPressed once more, which now reaches the default back handling.
        activity?.onBackPressedDispatcher?.addCallback(this, object: OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                if (!isLocalDataSave) {
                    viewModel.saveLocalData()
                    return
                }
                // Disabling first keeps the next onBackPressed call from coming back into this
                // callback.
                isEnabled = false
                activity?.onBackPressed()
            }
        })
    }

    override fun onViewCreated() {
        super.onViewCreated()
        // Observers are registered last, so any state delivered when observing starts finds the
        // listeners and the fixed field setup already in place.
        initListeners()
        initFields()
        initObserver()
    }

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentProfilePersonalInfoBinding {
        return FragmentProfilePersonalInfoBinding.inflate(inflater)
    }

    override fun onStop() {
        super.onStop()
        //save current data
        viewModel.applyCurrentData()
    }

    /**
     * Sets up static field behaviour. Country, birthday and gender cannot be typed into and are
     * changed only through their pickers. The phone field shows a country flag.
     */
    private fun initFields() = binding?.run {
        tvPlayerId.setOnLongClickListener {
            copyToClipboardPlayerId()
            true
        }
        btnCopyClipboardPlayerId.setOnClickListener {
            copyToClipboardPlayerId()
        }

        phoneField.isShowCountry(true)
        countryField.setEndImage(R.drawable.ic_arrow_down)
        countryField.isAvailableEnterData(false)
        birthdayField.isAvailableEnterData(false)
        birthdayField.setEndImage(R.drawable.ic_select_calendar)
        genderField.setEndImage(R.drawable.ic_arrow_down)
        genderField.isAvailableEnterData(false)
    }

    private fun copyToClipboardPlayerId() {
        // copyToClipboard only runs while the fragment has a context. The button and label swap
        // below happens either way.
        context?.let { copyToClipboard(it, viewModel.userId) }
        hide(binding?.btnCopyClipboardPlayerId)
        show(binding?.tvPlayerIdCopied)
        // Shows the copied label for 1000 ms, then restores the copy button. The delayed block
        // reads binding again when it runs rather than keeping the binding from when it was
        // posted.
        Handler(Looper.getMainLooper()).postDelayed({
            show(binding?.btnCopyClipboardPlayerId)
            hide(binding?.tvPlayerIdCopied)
        }, 1000)
    }

    private fun initListeners() {
        binding?.run {

            // The end arrow and a click on the field both open the same picker, so either tap
            // target works for birthday, country and gender.
            birthdayField.setActionArrowEnd {
                showBirthDayDialog()
            }
            birthdayField.setActionClick {
                showBirthDayDialog()
            }

            countryField.setActionClick {
                showCountryDialog()
            }
            countryField.setActionArrowEnd {
                showCountryDialog()
            }

            genderField.setActionArrowEnd {
                showGenderSelector()
            }
            genderField.setActionClick {
                showGenderSelector()
            }

            phoneField.setActionFlag {
                // The flag value is turned into an EPhonesCodes by getPhoneEnumByCode, so the
                // selector opens with that code pre-selected.
                showPhoneSelector(it.getPhoneEnumByCode())
            }

            btnSave.setOnClickListener {
                // Starts save validation. The result comes back through validateSaveState, handled
                // in initObserver.
                viewModel.checkCurrentSaveSate()
            }
        }

        bindResultListener()
    }

    private fun showBirthDayDialog() {

        // The shown text is parsed from the profile date format so the picker opens on the current
        // birthday. The picked date is then formatted back, and the same string is displayed and
        // stored.
        val currentDate = binding?.birthdayField?.getCurrentText()?.fromProfileFormat()
        showDatePicker(this, currentDate) {
            val date = it.toProfileFormat()
            binding?.birthdayField?.setText(date)
            viewModel.updateCurrentData { data -> data.copy(birthday = date) }
        }
    }

    private fun showCountryDialog() {
        val currentCountry = binding?.countryField?.getCurrentText()
        SelectorItemDialog.show(
            parentFragmentManager = parentFragmentManager,
            viewLifecycleOwner = viewLifecycleOwner,
            data = getCountryList(),
            title = getString(R.string.g_g_profile__select_country),
            selectedName = currentCountry,
            hideIcon = true
        ) { selectedItem ->
            binding?.countryField?.setText(selectedItem?.title)
            // The field shows the item's title, but the view model stores the item's anyData
            // string. If that is not a String, the previous country is kept. bindData maps the
            // stored value back to a display name with getCountryName.
            viewModel.updateCurrentData { data ->
                data.copy(country = selectedItem?.anyData as? String ?: data.country)
            }
        }
    }

    private fun showPhoneSelector(selectedCode : EPhonesCodes?) {
        SelectorItemDialog.show(
            parentFragmentManager = parentFragmentManager,
            viewLifecycleOwner = viewLifecycleOwner,
            data = getPhonesList(),
            selectedName = selectedCode?.code,
            title = getString(R.string.g_g_profile__select_country),
            hideIcon = true) { selectedItem ->

            (selectedItem?.anyData as? EPhonesCodes)?.let {
                // Only a selection carrying an EPhonesCodes changes the mask and code. The flag
                // below is set from the item's drawable in every case.
                setMaskPhone(it)
            }

            binding?.phoneField?.setFlag(selectedItem?.drawable)
        }
    }

    private fun showGenderSelector() {
        SelectorItemDialog.show(
            parentFragmentManager = parentFragmentManager,
            viewLifecycleOwner = viewLifecycleOwner,
            data = getGendersList(requireContext()),
            title = getString(R.string.g_g_profile__select_sex)) { selectedItem ->
            val gender = selectedItem?.anyData as? EGender
            // The field and the stored gender change only when the picked item carries an EGender,
            // so a dismissed or unrelated selection changes nothing.
            gender?.let{
                binding?.genderField?.setText(selectedItem?.title)
                viewModel.updateCurrentData { data -> data.copy(gender = it) }
            }
        }
    }

    private fun bindResultListener() {
        binding?.run {
            btnChangePassword.setOnClickListener {
                findNavController().navigate(R.id.action_profilePersonalInfoFragment_to_changePasswordFragment)
            }
            // Each text edit replaces one property of the view model's current data through copy.
            // The other properties keep their values.
            nameField.setActionTextChange {
                viewModel.updateCurrentData { data -> data.copy(name = it) }
            }

            subNameField.setActionTextChange {
                viewModel.updateCurrentData { data -> data.copy(subName = it) }
            }


            cityField.setActionTextChange {
                viewModel.updateCurrentData { data -> data.copy(city = it) }
            }

            addressField.setActionTextChange {
                viewModel.updateCurrentData { data -> data.copy(address = it) }
            }

            phoneField.setActionTextChange {
                viewModel.updateCurrentData { data -> data.copy(phone = it) }

                // While the typed phone passes isValidPhone, the field offers a confirm action.
                // Its button calls verifyUserPhone, whose answer comes back through phoneValidate.
                if (it.isValidPhone()){
                    binding?.phoneField?.setActionText(
                        getString(R.string.g_g_profile__confirm_phone_number),
                        R.color.color_accepted_data, true)
                }else {
                    binding?.phoneField?.setActionText(null)
                }
            }

            emailField.setActionTextChange {
                viewModel.updateCurrentData { data -> data.copy(email = it) }
                // Same pattern for email: the confirmation action appears only while the text
                // matches Android's EMAIL_ADDRESS pattern, and its button calls verificationEmail.
                if (Patterns.EMAIL_ADDRESS.matcher(it).matches()){
                    binding?.emailField?.setActionText(getString(R.string.g_g__profile_email_confirmation),
                        R.color.color_accepted_data, true)
                }else {
                  binding?.emailField?.setActionText(null)
                }
            }

            phoneField.setActionButton {
                viewModel.verifyUserPhone()
            }

            emailField.setActionButton {
                viewModel.verificationEmail()
            }
        }

        //bind phone result
        PhoneVerificationFragment.bindResult(parentFragmentManager, this@ProfilePersonalInfoFragment){
            // A true result from phone verification reloads the profile with getInitData, so the
            // verified phone state is shown through the normal data path.
            if (it) {
                viewModel.getInitData()
            }
        }

    }

    private fun initObserver() {
        viewModel.stateData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is PersonalDataState.Error -> {
                    // A phone-already-in-use error only shows a dialog and keeps the screen open.
                    // Any other error shows a dialog whose OK triggers a back press, leaving
                    // through the save gate above.
                    when (state.message) {
                        is ErrorProcess.PhoneAlreadyUse -> {
                            ActionDialog.show(
                                parentFragmentManager = parentFragmentManager,
                                viewLifecycleOwner = viewLifecycleOwner,
                                state.message.getErrorMessage(requireContext()),
                                getString(R.string.g_g_common__ok),
                                title = getString(R.string.core__failure),
                                callback = {}
                            )
                        }

                        else -> {
                            ActionDialog.show(
                                parentFragmentManager = parentFragmentManager,
                                viewLifecycleOwner = viewLifecycleOwner,
                                state.message?.getErrorMessage(requireContext()).toString(),
                                getString(R.string.g_g_common__ok),
                                title = getString(R.string.core__failure),
                                callback = { requireActivity().onBackPressed() }
                            )
                        }
                    }
                }

                is PersonalDataState.Data -> {
                    // Progress and form are mutually exclusive: data shows the scroll container,
                    // and loading hides it.
                    binding?.progress?.visibleOrGone(false)
                    binding?.mainScrollContainer?.visibleOrGone(true)
                    bindData(state)
                }

                PersonalDataState.Loading -> {
                    binding?.progress?.visibleOrGone(true)
                    binding?.mainScrollContainer?.visibleOrGone(false)
                }
            }
        }

        viewModel.validateSaveState.observe(viewLifecycleOwner) { sate ->
            sate ?: return@observe
            // Cleared right after reading, because LiveData gives its last value to new observers.
            // Without this, returning to the view would replay the old validation event.
            viewModel.clearValidationState()
            when(sate) {
                ValidatePersonalSate.ErrorNoPhoneValidate -> {
                    binding?.phoneField?.setError(getString(R.string.g_g_auth__confirm_phone_to_complete_registration))
                }
                // Confirming this warning dialog starts the same local save as the back gate. Its
                // localSave result then performs the back navigation.
                ValidatePersonalSate.ShowWarningSaveDialog -> {
                    ActionDialog.show(
                        parentFragmentManager = parentFragmentManager,
                        viewLifecycleOwner = viewLifecycleOwner,
                        getString( R.string.g_g_profile__caution_before_saving_profile_data),
                        getString(R.string.g_g_common__save),
                        getString(R.string.g_g_common__back),
                        title = getString(R.string.g_g_common__attention),
                        callback = { viewModel.saveLocalData() }
                    )
                }

                ValidatePersonalSate.SimpleClose -> {
                    // This back press goes through the callback registered in onCreate, so it is
                    // subject to the isLocalDataSave gate.
                    requireActivity().onBackPressed()
                }

                ValidatePersonalSate.IncorrectPhone -> {
                    binding?.phoneField?.setError(getString(R.string.g_g_error__invalid_phone_number_format))
                }
            }

        }

        viewModel.loading.observe(viewLifecycleOwner){
            // The loading dialog is shown under this fragment's id and hidden through the same
            // parentFragmentManager.
            if (it) LoadingDialog.show(parentFragmentManager, id) else LoadingDialog.hideLoadingDialog(parentFragmentManager)
        }

        viewModel.localSave.observe(viewLifecycleOwner) {
            // Stores the save result before re-sending back, so the callback can tell whether to
            // let navigation through.
            isLocalDataSave = it
            requireActivity().onBackPressed()
        }

        viewModel.phoneValidate.observe(viewLifecycleOwner){
            it ?: return@observe
            // A true result opens phone verification with the phone field's current text. A false
            // result marks the phone format as invalid.
            viewModel.clearPhoneValidation()
            if (it) {
                val bundle = PhoneVerificationFragment.createBundle(binding?.phoneField?.getCurrentText(), false)
                findNavController().navigate(R.id.action_profilePersonalInfoFragment_to_phoneVerificationFragment, bundle)
            }else {
                binding?.phoneField?.setError(getString(R.string.g_g_error__invalid_phone_number_format))
            }

        }

        viewModel.verificationEmail.observe(viewLifecycleOwner) {
            it ?: return@observe
            viewModel.clearEmailVerification()
            when (it) {
                is VerificationEmailState.Data -> {
                    // Inserts the email returned in the state into the localized "confirmation
                    // letter sent" message.
                    val message = String.format(getString(R.string.profile__sent_confirm_letter), it.email)

                    ActionDialog.show(
                        parentFragmentManager = parentFragmentManager,
                        viewLifecycleOwner = viewLifecycleOwner,
                        message,
                        getString(R.string.g_g_common__ok),
                        title = getString(R.string.g_g_common__send),
                        callback = {}
                    )
                }
                is VerificationEmailState.Error -> {
                    ActionDialog.show(
                        parentFragmentManager = parentFragmentManager,
                        viewLifecycleOwner = viewLifecycleOwner,
                        it.message?.getErrorMessage(requireContext()).toString(),
                        getString(R.string.g_g_common__ok),
                        title = getString(R.string.core__failure),
                        callback = {}
                    )
                }
                // Loading needs no UI here, because progress is shown through the separate loading
                // LiveData.
                VerificationEmailState.Loading -> {}
            }

        }
    }

    private fun bindData(personalData: PersonalDataState.Data) = binding?.run {
        // groupAccepted is visible only while the phone is not verified.
        groupAccepted.visibleOrGone(!personalData.data.isVerifyPhone)
        tvPlayerId.text = getString(R.string.g_g_profile__player_id, personalData.data.userId)
        nameField.apply {
            setText(personalData.data.name)
            // Each editable field takes its enabled state and its typing permission from the
            // matching isEnable flag in the state.
            setEnabled(personalData.isEnableName)
            isAvailableEnterData(personalData.isEnableName)
        }

        subNameField.apply {
            setText(personalData.data.subName)
            setEnabled(personalData.isEnableSubName)
            isAvailableEnterData(personalData.isEnableSubName)
        }

        emailField.apply {
            setText(personalData.data.email)
            setEnabled(personalData.isEnableEmail)
        }

        emailField.apply {
            setText(personalData.data.email)
            setEnabled(personalData.isEnableEmail)

            // A verified email gets a check icon. Otherwise the confirm action is offered only
            // when the bound text already looks like an email, as in the typing listener.
            if (personalData.data.isVerifyEmail){
                setEndImage(R.drawable.ic_check)
                setEndIconColor(R.color.color_check_icon)
            } else {
                if (Patterns.EMAIL_ADDRESS.matcher(getCurrentText().toString()).matches()) {
                    setActionText(getString(R.string.g_g__profile_email_confirmation),
                        R.color.color_accepted_data, true)
                } else {
                    setActionText(null)
                }

            }
        }

       phoneField.apply {
           // The mask is installed first; setMaskPhone clears the field and writes the country
           // code. The stored phone replaces that only when it is not empty, so an empty phone
           // keeps just the code prefix.
           setMaskPhone(personalData.phoneData)

           if (personalData.data.phone.isNotEmpty()){
               setText(personalData.data.phone)
           }
           setEnabled(personalData.isEnablePhone)

           // A verified phone shows a check and a hint to contact support for changes. Otherwise
           // the confirm action depends on isValidPhone, as while typing.
           if (personalData.data.isVerifyPhone){
               setEndImage(R.drawable.ic_check)
               setEndIconColor(R.color.color_check_icon)
               setMessage(getString(R.string.g_g_profile__to_change_phone_contact_support))
           } else {
               if (getCurrentText().isValidPhone()){
                   setActionText(getString(R.string.g_g_profile__confirm_phone_number),
                       R.color.color_accepted_data, true)
               }else {
                   setActionText(null)
               }
           }

           //setup flag
           setFlag(personalData.phoneData.flag)
       }

        countryField.apply {
            setText(personalData.data.country.getCountryName())
            setEnabled(personalData.isEnableCountry)
        }

        cityField.apply {
            setText(personalData.data.city)
            setEnabled(personalData.isEnableCity)
            isAvailableEnterData(personalData.isEnableCity)
        }

        addressField.apply {
            setText(personalData.data.address)
            setEnabled(personalData.isEnableAddress)
            isAvailableEnterData(personalData.isEnableAddress)
        }

        birthdayField.apply {
            setText(personalData.data.birthday)
            setEnabled(personalData.isEnableBirthday)
        }

        genderField.apply {
            // Gender text is set only when the enum has a title resource. Otherwise the field
            // keeps whatever text it had.
            personalData.data.gender.title?.let{
                setText(getString(it))
            }
            setEnabled(personalData.isEnableGender)
        }
    }

    private fun setMaskPhone(selectedCode: EPhonesCodes) {
        // Removing the previous listener before installing a new one keeps two masks from
        // formatting the same EditText.
        binding?.phoneField?.editText?.removeTextChangedListener(currentMaskListener)
        // Clearing happens while no mask is attached, so the old number is not reformatted by the
        // new mask.
        binding?.phoneField?.setText("")

        currentMaskListener = binding?.phoneField?.editText?.let {
            MaskedTextChangedListener.installOn(it, selectedCode.mask, autoskip = true)
        }


        // Written after the new mask is installed, so the country code goes through that mask.
        binding?.phoneField?.setText(selectedCode.code)
    }

    /**
     * Delegates to checkWasChange on the view model.
     */
    fun isWasProfileChange() = viewModel.checkWasChange()
    /**
     * Puts the email field in its verified look: the confirm action is removed and a coloured
     * check icon is shown. The stored data is not touched.
     */
    fun acceptedEmail() {
        binding?.emailField?.apply {
            setActionText(null)
            setEndImage(R.drawable.ic_check)
            setEndIconColor(R.color.color_check_icon)
        }
    }
}
