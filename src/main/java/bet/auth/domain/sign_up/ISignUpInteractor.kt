/*
 * Outcomes come back as SignUpContract states, and currencies as SignUpContract.CurrencyData. The
 * social and Google calls take a suspend handleLoader accepting SignUpProcessState values, besides
 * the state they return.
 */
package bet.auth.domain.sign_up

import bet.auth.common.model.SocialNetworksState
import bet.auth.ui.sign_up.SignUpContract
import bet.core.enums.EGamblingType
import bet.core_models.auth.BiometricData
import bet.core_models.auth.ELoginType


/**
 * What the sign-up screen asks of the domain: initial data, currencies, sign-up, social and Google sign-up, and biometric settings.
 */
interface ISignUpInteractor {
    suspend fun getInitialData(): SignUpContract.State

    suspend fun getCurrencyData(): SignUpContract.CurrencyData

    /**
     * Plain sign-up picks the currency by numeric id, whereas the social and Google calls take an
     * optional currency code.
     */
    suspend fun signUp(
        login: String,
        loginType: ELoginType,
        password: String,
        currencyId: Int,
        isSubscribeNews: Boolean,
        refCode: String?,
    ): SignUpContract.SignUpProcessState

    suspend fun saveBiometricData(biometricData: BiometricData): SignUpContract.SignUpProcessState

    suspend fun disableBiometricState(disableBiometric: Boolean): SignUpContract.SignUpProcessState

    suspend fun loginBySocial(
        login4playToken: String,
        currencyCode: String?,
        handleLoader: suspend (SignUpContract.SignUpProcessState) -> Unit,
    ): SignUpContract.SignUpProcessState

    suspend fun loginByGoogle(
        login4playToken: String,
        currencyCode: String?,
        signature: String,
        handleLoader: suspend (SignUpContract.SignUpProcessState) -> Unit,
    ): SignUpContract.SignUpProcessState

    suspend fun getGamblingType(): EGamblingType

    /**
     * A plain Boolean, kept apart from the State that getInitialData returns.
     */
    suspend fun getDisabledPhoneRegistration(): Boolean
}
