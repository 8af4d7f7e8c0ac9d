/*
 * Results come back as LoginContract states, biometric data as its own state, and the lock flag as
 * a Flow. The login methods also take a suspend handleLoader that accepts LoginProcessState
 * values, besides the state each one returns.
 */
package bet.auth.domain.login

import bet.auth.common.model.SocialNetworksState
import bet.auth.ui.login.LoginContract
import bet.core.enums.EGamblingType
import bet.core_models.auth.BiometricData
import bet.core_models.auth.ELoginType
import kotlinx.coroutines.flow.Flow

/**
 * What the login screen asks of the domain: social networks, biometric data, password, social and Google login, and the user state check.
 */
interface ILoginInteractor {
    suspend fun getSocialNetworks(): SocialNetworksState

    suspend fun getBiometricData(): LoginContract.BiometricState

    suspend fun login(
        login: String,
        password: String,
        refCode: String?,
        loginType: ELoginType,
        handleLoader: suspend (LoginContract.LoginProcessState) -> Unit
    ): LoginContract.LoginProcessState

    suspend fun saveBiometricData(biometricData: BiometricData): LoginContract.LoginProcessState

    suspend fun checkUserState(disableBiometric: Boolean): LoginContract.LoginProcessState

    suspend fun loginBySocial(
        login4playToken: String,
        handleLoader: suspend (LoginContract.LoginProcessState) -> Unit
    ): LoginContract.LoginProcessState

    /**
     * Google login needs a signature as well as the token, while social login takes only the
     * token.
     */
    suspend fun loginByGoogle(
        login4playToken: String,
        signature: String,
        handleLoader: suspend (LoginContract.LoginProcessState) -> Unit
    ): LoginContract.LoginProcessState

    /**
     * Not suspend: it only returns a Flow, which the caller collects to follow the Boolean.
     */
    fun getLockLoginFlow(): Flow<Boolean>

    suspend fun getGamblingType(): EGamblingType
}
