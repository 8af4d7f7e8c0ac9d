/*
 * Gathers sign-up screen data and runs the registration, biometric and social-login steps by
 * calling an IAuthDataSource and an ICurrencyRepository. Each BaseResult it gets back is turned
 * into a SignUpContract state, with errors mapped through getErrorProcess. The class keeps no
 * state of its own. Shared auth state lives in the data source and in AuthStateManager, which
 * signUp reads only after asking the data source to check the user state. loginByGoogle first
 * trades the Google token for another token, then follows the same path as loginBySocial.
 */
package bet.auth.domain.sign_up

import android.util.Log
import bet.auth.R
import bet.auth.common.model.SocialNetworksState
import bet.auth.ui.sign_up.SignUpContract
import bet.auth.utils.sortCurrency
import bet.core.enums.EGamblingType
import bet.core.errors.ErrorProcess
import bet.core.errors.getErrorProcess
import bet.core.product_type.EProductType
import bet.core.product_type.getProductType
import bet.core_models.auth.BiometricData
import bet.core_models.auth.ELoginType
import bet.core_models.auth.SocialNetwork
import bet.source.auth.AuthStateManager
import bet.source.auth.IAuthDataSource
import bet.source.auth.ICurrencyRepository
import bet.source.result.BaseResult
import kotlinx.coroutines.flow.firstOrNull

class SignUpInteractor(
    private val dataSource: IAuthDataSource,
    private val currencyRepository: ICurrencyRepository,
) : ISignUpInteractor {

    override suspend fun getInitialData(): SignUpContract.State {
        val socialNetworks = getSocialNetworks()
        // Only the first emission is read; if the flow completes without emitting, login is
        // treated as not blocked.
        val isLockLogin = dataSource.lockLoginFlow.firstOrNull() ?: false
        val gamblingType = dataSource.getGamblingTypeFlow().firstOrNull()
        val refCode = dataSource.getRefCode()

        return when (getProductType()) {
            // The UA product always gets the UA agreement text, whatever the gambling type.
            EProductType.GGBET_UA -> {
                SignUpContract.SignUpUAState(loginBlocked = isLockLogin, termsTextResId = R.string.g_g_auth__registration_agreement_ua, refCode = refCode, socialNetworksState = socialNetworks)
            }

            else -> {
                // A null gambling type, or any type other than CASINO (for example MIXED), falls
                // through to the general agreement text.
                val rules = when (gamblingType) {
                    EGamblingType.CASINO -> R.string.g_g_auth__registration_agreement_casino
                    else                 -> R.string.g_g_auth__registration_agreement
                }
                SignUpContract.SignUpState(loginBlocked = isLockLogin, termsTextResId = rules, refCode = refCode, socialNetworksState = socialNetworks)
            }
        }
    }

    override suspend fun getCurrencyData(): SignUpContract.CurrencyData {
        val relevantCurrency = currencyRepository.relevantCurrency()
        val availableCurrency = currencyRepository.availableCurrency()
        // A null available list becomes an empty list before sorting; sortCurrency returns a pair
        // whose two lists are read below.
        val sortCurrency = sortCurrency(relevantCurrency, availableCurrency?.toMutableList() ?: emptyList())
        // Both sorted lists must be non-empty; if either is empty, the screen gets UnknownError
        // instead of partial currency data.
        return if (sortCurrency.first.isNotEmpty() && sortCurrency.second.isNotEmpty()) {
            SignUpContract.CurrencyData(sortCurrency.first, sortCurrency.second)
        } else {
            SignUpContract.CurrencyData(currencyError = ErrorProcess.UnknownError)
        }
    }

    override suspend fun signUp(
        login: String,
        loginType: ELoginType,
        password: String,
        currencyId: Int,
        isSubscribeNews: Boolean,
        refCode: String?,
    ): SignUpContract.SignUpProcessState {
        // When no gambling type is emitted, the MIXED type value is sent, so the sign-up request
        // always carries one.
        val gamblingType = dataSource.getGamblingTypeFlow().firstOrNull()?.type ?: EGamblingType.MIXED.type

        val result = dataSource.signUp(login, password, currencyId, refCode, loginType, isSubscribeNews, gamblingType)
        return when (result) {
            is BaseResult.Error   -> SignUpContract.SignUpProcessState.Error(result.exception.getErrorProcess())
            is BaseResult.Success -> {
                // The login is stored as a phone number only for phone sign-ups; email sign-ups
                // store null.
                val phoneLogin = if (loginType == ELoginType.PHONE) login else null

                // Saved without a forced state check, and the biometric data of an earlier account
                // is cleared; the user is treated as logged in only once checkUserState confirms it
                // below.
                dataSource.saveAuthData(
                    token = result.data.token,
                    paseto = result.data.paseto,
                    phone = phoneLogin,
                    isForceCheckUserState = false,
                    clearBiometricData = true
                )

                // Проверка авторизации
                dataSource.checkUserState()

                // A successful server response alone is not enough: if the state check leaves the
                // user unauthenticated, the caller gets UnknownError.
                if (AuthStateManager.isUserAuth()) {
                    SignUpContract.SignUpProcessState.Success
                } else {
                    SignUpContract.SignUpProcessState.Error(ErrorProcess.UnknownError)
                }
            }
        }
    }

    /**
     * Saving biometric data also clears the disable flag, so biometric login becomes enabled
     * again; the screen is returned to Idle.
     */
    override suspend fun saveBiometricData(biometricData: BiometricData): SignUpContract.SignUpProcessState {
        dataSource.saveBiometricData(biometricData)
        dataSource.setDisableLoginBiometricState(false)
        return SignUpContract.SignUpProcessState.Idle
    }

    override suspend fun disableBiometricState(disableBiometric: Boolean): SignUpContract.SignUpProcessState {
        dataSource.setDisableLoginBiometricState(disableBiometric)
        return SignUpContract.SignUpProcessState.Idle
    }

    override suspend fun loginBySocial(
        login4playToken: String,
        currencyCode: String?,
        handleLoader: suspend (SignUpContract.SignUpProcessState) -> Unit,
    ): SignUpContract.SignUpProcessState {
        // The register lock is checked before any network call, so when it is set, handleLoader is
        // never invoked.
        if (dataSource.isLockRegister()) {
            return SignUpContract.SignUpProcessState.Error(ErrorProcess.RegisterBlocked)
        }

        // The data source reports loading through a Boolean callback: true is forwarded to
        // handleLoader as Loading and false as Idle.
        val result = dataSource.loginBySocial(
            login4playToken = login4playToken,
            currencyCode = currencyCode
        ) { handleLoader.invoke(if (it) SignUpContract.SignUpProcessState.Loading else SignUpContract.SignUpProcessState.Idle) }
        return when (result) {
            is BaseResult.Error   -> SignUpContract.SignUpProcessState.Error(result.exception.getErrorProcess())
            is BaseResult.Success -> SignUpContract.SignUpProcessState.SocialSuccess(result.data != null, result.data?.email)
        }
    }

    override suspend fun loginByGoogle(
        login4playToken: String,
        currencyCode: String?,
        signature: String,
        handleLoader: suspend (SignUpContract.SignUpProcessState) -> Unit,
    ): SignUpContract.SignUpProcessState {
        if (dataSource.isLockRegister()) {
            return SignUpContract.SignUpProcessState.Error(ErrorProcess.RegisterBlocked)
        }

        val result = dataSource.getL4PToken(
            signature = signature,
            socialNetwork = SocialNetwork.GOOGLE.value,
            socialToken = login4playToken
        )
        // An error from the token exchange returns from the whole function at once, so
        // loginBySocial is never called.
        val l4PToken = when (result) {
            is BaseResult.Error   -> return SignUpContract.SignUpProcessState.Error(result.exception.getErrorProcess())
            is BaseResult.Success -> result.data.token
        }

        // A null or empty exchanged token is logged and reported as UnknownError instead of being
        // sent on to login.
        if (l4PToken.isNullOrEmpty()) {
            Log.e(SignUpInteractor::class.simpleName, "login4PlayToken is empty")
            return SignUpContract.SignUpProcessState.Error(ErrorProcess.UnknownError)
        }

        val loginResult = dataSource.loginBySocial(
            login4playToken = l4PToken,
            currencyCode = currencyCode
        ) { handleLoader.invoke(if (it) SignUpContract.SignUpProcessState.Loading else SignUpContract.SignUpProcessState.Idle) }
        return when (loginResult) {
            is BaseResult.Error   -> SignUpContract.SignUpProcessState.Error(loginResult.exception.getErrorProcess())
            is BaseResult.Success -> SignUpContract.SignUpProcessState.SocialSuccess(loginResult.data != null, loginResult.data?.email)
        }
    }

    /**
     * Falls back to MIXED when the flow emits nothing, matching the default used in signUp.
     */
    override suspend fun getGamblingType() = dataSource.getGamblingTypeFlow().firstOrNull() ?: EGamblingType.MIXED

    override suspend fun getDisabledPhoneRegistration(): Boolean {
        return dataSource.isPhoneRegistrationDisabled()
    }

    /**
     * A failed request yields SocialNetworksState.Error; on success, every entry that
     * SocialNetwork.from cannot map to a value returns null and is dropped by mapNotNull.
     */
    private suspend fun getSocialNetworks(): SocialNetworksState {
        return when (val result = dataSource.getSocialNetworks()) {
            is BaseResult.Error   -> SocialNetworksState.Error
            is BaseResult.Success -> {
                val networks = result.data.mapNotNull {
                    SocialNetwork.from(it)
                }
                SocialNetworksState.Data(networks)
            }
        }
    }
}
