/*
 * Drives a sign-up screen: it holds the chosen login type and country in LiveData, checks login,
 * password and agreement on a background dispatcher, and calls the auth service only when every
 * check passes. Validation failures and server results go to one SharedFlow that the screen
 * collects, and clearSingUp emits null to reset it. getCurrency fills currencyList in a fixed
 * order, and getCurrencyId searches that list, so it finds nothing until getCurrency has run. The
 * biometric methods may encrypt and store entry data, then refresh user data and post the wrapper
 * for the screen.
 */
package bet.vulkan.viewmodel.auth

import android.app.Application
import android.util.Patterns
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bet.core.enums.ELoginType
import bet.core_models.LogException
import bet.vulkan.data.dto.SignUpFormError
import bet.vulkan.data.enums.profile.EPhonesCodes
import bet.vulkan.data.enums.profile.isValidPhone
import bet.vulkan.data.repositories.DataStoreRepo
import bet.vulkan.data.repositories.auth.AuthService
import bet.vulkan.data.repositories.registration.Currency
import bet.vulkan.data.repositories.registration.ICurrencyRepository
import bet.vulkan.domains.mappers.profile.mapSelectItemData
import bet.vulkan.ui.dialogs.selector.SelectItemData
import bet.vulkan.ui.state.LoginData
import bet.vulkan.ui.state.SignUpState
import bet.vulkan.utils.containsLetter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import data.model.BiometricEntryData
import javax.crypto.Cipher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import utils.encryptData
import utils.errors.Errorri
import utils.errors.MapError
import utils.errors.SignUpError

class SignUpViewModel(
    applicationClass: Application,
    private val currencyRepository: ICurrencyRepository,
    private val authService: AuthService,
    private val storeRepo: DataStoreRepo
) : AndroidViewModel(applicationClass) {

    /**
     * Stays null until the init coroutine has read the stored code.
     */
    var refCode : String? = null
    /**
     * getCurrency clears and refills this list on each call; until then getCurrencyId can only
     * return 0.
     */
    var currencyList: MutableList<SelectItemData> = mutableListOf()
    /**
     * Receives a code only when the relevant currency is present in the available list.
     */
    val relevantCurrencyResult = MutableLiveData<String>()

    private val _loginData = MutableLiveData(LoginData())
    val loginData: LiveData<LoginData> = _loginData
    /**
     * There is no replay, so a state emitted while nothing collects is lost.
     */
    private val _signUpResult = MutableSharedFlow<SignUpState?>()
    val signUpResult: SharedFlow<SignUpState?> = _signUpResult.asSharedFlow()
    private val _updateUserState = MutableLiveData<SignBiometricWrap>()
    val updateUserState: LiveData<SignBiometricWrap> = _updateUserState

    data class SignBiometricWrap(val type: ELoginType, val login: String)

    /**
     * Attached to every coroutine launched here; it logs the exception message but records a fresh
     * LogException rather than the caught exception.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        FirebaseCrashlytics.getInstance().log("SignUpViewModel exception handler" + exception.message)
        FirebaseCrashlytics.getInstance().recordException(LogException())
        /**
         * The error is emitted from a new coroutine, so emit can suspend until collectors take it.
         */
        viewModelScope.launch(Dispatchers.Default) {
            _signUpResult.emit(SignUpState.UIServerError(SignUpError.UNKNOWN))
        }

    }
    private val _lockRegister = MutableLiveData<Boolean>()
    val lockRegister: LiveData<Boolean> = _lockRegister
    private val _isCasinoRegister = MutableLiveData<Boolean>()
    val casinoRegister: LiveData<Boolean> = _isCasinoRegister

    /**
     * Three independent coroutines; the two flow collectors keep running for the lifetime of the
     * view model.
     */
    init {
        viewModelScope.launch (Dispatchers.Default + exceptionHandler){
            storeRepo.isLockRegister().collect{
                _lockRegister.postValue(it)
            }
        }
        viewModelScope.launch (Dispatchers.Default + exceptionHandler){
            refCode = storeRepo.getRefCode()

        }
        viewModelScope.launch (Dispatchers.Default + exceptionHandler){
            storeRepo.isCasinoMenu().collect{
                _isCasinoRegister.postValue(it)
            }
        }
    }

    fun signUp(login: String, password: String, currencyId: Int, isAgreement: Boolean, isSubscribeNews: Boolean) {
        viewModelScope.launch (Dispatchers.Default + exceptionHandler){
            val formattedLogin =
                if (loginData.value?.type == ELoginType.PHONE)
                    // Phone input is reduced to bare characters, e.g. "+7 (999) 123-45-67" becomes
                    // "+79991234567" before validation and sending.
                    login.filterNot { it.isWhitespace() || it == '(' || it == ')' || it == '-' }
                else login
            // All three checks run before any result is emitted, so the form gets every error in
            // one ValidationError.
            val loginError = validateLogin(formattedLogin)
            val passError = validatePassword(password)
            val agreementError = if (!isAgreement) SignUpError.V_AGREEMENT else null

            if (loginError != null || passError != null || agreementError != null) {
                val signUpUI = SignUpFormError(loginError, passError, agreementError)
                val signUpState = SignUpState.ValidationError(signUpUI)
                _signUpResult.emit(signUpState)
                return@launch
            }

            signUpInSystem(formattedLogin, password, currencyId, isSubscribeNews)
        }
    }

    /**
     * Switching to phone pre-fills the login with the current country code; switching to email
     * clears it.
     */
    fun setLoginType(newType: ELoginType) {
        _loginData.postValue(
            loginData.value?.copy(
                type = newType,
                login = if (newType == ELoginType.PHONE) loginData.value?.country?.code ?: "" else ""
            )
        )
    }
    fun selectCountry(newCountry: EPhonesCodes) {
        // Changing country discards any typed number and restarts the login from the new code.
        _loginData.postValue(loginData.value?.copy(country = newCountry, login = newCountry.code))
    }
    fun getCurrency() {
        viewModelScope.launch (Dispatchers.Default + exceptionHandler){
            val relevant = currencyRepository.relevantCurrency()
            val available = currencyRepository.availableCurrency()?.toMutableList()
            currencyList.clear()
            sortCurrency(relevant, available).forEach {
                currencyList.add(it.mapSelectItemData())
            }
        }
    }


    /**
     * Builds the order: relevant currency first, then EUR, RUB, PLN, UAH, USD when present, then
     * the rest by code ignoring case. E.g. available [USD, GBP, AUD, EUR] with relevant "usd"
     * gives [USD, EUR, AUD, GBP]. A null list gives an empty result.
     */
    private fun sortCurrency(relevantCurrency: String, availableCurrency: List<Currency>?): List<Currency>{
        var eur: Currency? = null
        var rub: Currency? = null
        var pln: Currency? = null
        var usd: Currency? = null
        var uah: Currency? = null
        var relevant: Currency? = null
        val newList = arrayListOf<Currency>()

        availableCurrency?.forEach { currency ->
            when{
                // Checked first and ignoring case, so the relevant currency never also fills a
                // fixed slot; fixed codes match exactly. If two entries match one slot, the later
                // one wins and the earlier is dropped.
                currency.code.equals(relevantCurrency, true) -> relevant = currency
                currency.code == "EUR" -> eur = currency
                currency.code == "RUB" -> rub = currency
                currency.code == "PLN" -> pln = currency
                currency.code == "UAH" -> uah = currency
                currency.code == "USD" -> usd = currency
                else -> newList.add(currency)
            }
        }
        newList.sortWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.code })
        val sortingFinal = arrayListOf<Currency>()

        eur?.let {
            sortingFinal.add(it)
        }

        rub?.let {
            sortingFinal.add(it)
        }

        pln?.let {
            sortingFinal.add(it)
        }

        uah?.let {
            sortingFinal.add(it)
        }

        usd?.let {
            sortingFinal.add(it)
        }

        // Inserting at 0 puts the fixed currencies ahead of the sorted remainder while keeping
        // their EUR, RUB, PLN, UAH, USD order.
        newList.addAll(0, sortingFinal)

        relevant?.let {
            newList.add(0, it)
            relevantCurrencyResult.postValue(it.code)
        }

        return newList
    }

    /**
     * Matches codes exactly and case-sensitively; returns 0 when no entry's anyData is a Currency
     * with that code.
     */
    fun getCurrencyId(currencyTitle: String): Int {
        currencyList.forEach { currency ->
            val item = currency.anyData
            if (item is Currency && item.code == currencyTitle) {
                return item.id
            }
        }
        return 0
    }

    /**
     * Only the first failing rule is reported, e.g. "abc" yields V_PASS_LEN before the digit check
     * is reached.
     */
    private fun validatePassword(pass: String): Errorri? = when {
        pass.isEmpty() -> SignUpError.V_PASS_NUMBER_LETTER
        pass.length < 6 -> SignUpError.V_PASS_LEN
        !pass.contains(Regex("\\d")) -> SignUpError.V_PASS_NUMBER
        !pass.containsLetter() -> SignUpError.V_PASS_LETTER

        else -> null
    }

    /**
     * With no login type set, the login passes without error.
     */
    private fun validateLogin(login: String): Errorri? = when (loginData.value?.type) {
        ELoginType.PHONE -> {
            when {
                // A login equal to the bare country code counts as an empty field.
                login == loginData.value?.country?.code -> SignUpError.V_FIELD_REQUIRED
                !login.contains(Regex("\\d")) || login.containsLetter() || !login.isValidPhone() -> SignUpError.V_INVALID_PHONE
                else -> null
            }
        }

        ELoginType.EMAIL -> {
            when {
                login.isEmpty() -> SignUpError.V_FIELD_REQUIRED
                !Patterns.EMAIL_ADDRESS.matcher(login).matches() -> SignUpError.V_INVALID_EMAIL
                else -> null
            }
        }

        else -> null
    }

    private suspend fun signUpInSystem(login: String, password: String, currencyId: Int, isSubscribeNews: Boolean) {
        // Without a login type, sign-up stops silently and nothing is emitted.
        val loginType = loginData.value?.type ?: return
        // Uses the first stored casino flag, or false if the flow ends without a value.
        val isCasinoOnly = storeRepo.isCasinoMenu().firstOrNull() ?: false
        var signUpState = authService.signUpInApp(login, password, currencyId, null, loginType, isSubscribeNews, isCasinoOnly)
        // Server errors are turned into a UI error chosen from the message text; a null result is
        // not emitted.
        if (signUpState is SignUpState.ServerError){
            signUpState = SignUpState.UIServerError(MapError.fromMessage(signUpState.error?.message))
        }
        signUpState?.let {
            _signUpResult.emit(it)
        }
    }

    /**
     * Emitting null lets collectors drop the previous result.
     */
    fun clearSingUp() {
        viewModelScope.launch (Dispatchers.Default + exceptionHandler){
            _signUpResult.emit(null)
        }
    }


    fun clearUserState() {
        // Uses setValue, so this must be called on the main thread.
        _updateUserState.value = null
    }

    /**
     * User data is refreshed before the wrapper is posted, so observers react after the refresh.
     */
    fun checkUserState(wrap: SignBiometricWrap) {
        viewModelScope.launch (Dispatchers.Default + exceptionHandler){
            authService.checkUserData()
            _updateUserState.postValue(wrap)
        }
    }

    fun cryptData(cipher: Cipher?, data: BiometricEntryData, wrap: SignBiometricWrap) {
        viewModelScope.launch (Dispatchers.Default + exceptionHandler){
            // If the cipher is null or encryption returns null, nothing is saved, but the refresh
            // and post still happen.
            cipher?.let {
                it.encryptData(data)?.let {
                    storeRepo.saveBiometricData(it)
                }
            }
            authService.checkUserData()
            _updateUserState.postValue(wrap)
        }
    }

    fun disableLoginBiometric() {
        viewModelScope.launch (Dispatchers.Default + exceptionHandler){
            storeRepo.setDisableLoginBiometric(true)
        }
    }

    fun setLoginText(login: String) {
        // Returns early when the login is unchanged, so no new value is set.
        if (login == this.loginData.value?.login) return
        _loginData.value = loginData.value?.copy(login = login)
    }

}
