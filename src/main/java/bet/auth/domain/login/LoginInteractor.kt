/*
 * Turns the auth data source's results into login-screen states: the social network list,
 * biometric availability, and the outcomes of password, social and Google logins. Each login
 * passes the source a loading callback that the caller receives as Loading or Idle while the
 * request runs. Any BaseResult.Error becomes an Error state through getErrorProcess. A successful
 * password login stores the returned tokens before reporting Success, while social logins only
 * report whether user data came back. Both social paths check the register lock first and stop
 * with RegisterBlocked when it is set.
 */
package bet.auth.domain.login

import android.util.Log

import bet.auth.common.model.SocialNetworksState
import bet.auth.ui.login.LoginContract
import bet.core.enums.EGamblingType
import bet.core.errors.ErrorProcess
import bet.core.errors.getErrorProcess
import bet.core_models.auth.BiometricData
import bet.core_models.auth.ELoginType
import bet.core_models.auth.SocialNetwork
import bet.source.auth.IAuthDataSource
import bet.source.result.BaseResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

internal class LoginInteractor(
    private val dataSource: IAuthDataSource,
) : ILoginInteractor {

    override suspend fun getSocialNetworks(): SocialNetworksState {
        return when (val result = dataSource.getSocialNetworks()) {
            is BaseResult.Error -> SocialNetworksState.Error
            is BaseResult.Success -> {
                // Values that SocialNetwork.from cannot map are dropped, so an unknown entry
                // shortens the list instead of failing the whole state.
                val socialNetwork = result.data.mapNotNull { value ->
                    SocialNetwork.from(value)
                }
                return SocialNetworksState.Data(socialNetwork)
            }
        }
    }

    /**
     * Biometric login is offered only when both reads succeed and the disable flag is not set; if
     * either read fails, the result is Disabled.
     */
    override suspend fun getBiometricData(): LoginContract.BiometricState {
        return when (val result = dataSource.getBiometricData()) {
            is BaseResult.Error -> LoginContract.BiometricState.Disabled
            is BaseResult.Success -> {
                when (val disableBiometricStateResult = dataSource.getDisableLoginBiometricState()) {
                    is BaseResult.Error -> LoginContract.BiometricState.Disabled
                    is BaseResult.Success -> {
                        // Comparing with true treats a null flag the same as false, so only an
                        // explicit true disables biometric login here.
                        if (disableBiometricStateResult.data == true) {
                            LoginContract.BiometricState.Disabled
                        } else {
                            // Null stored data means nothing has been saved yet, which yields
                            // UnConfigured instead of Disabled.
                            result.data?.let {
                                LoginContract.BiometricState.Data(it)
                            } ?: LoginContract.BiometricState.UnConfigured
                        }
                    }
                }
            }
        }
    }

    override suspend fun login(
        login: String,
        password: String,
        refCode: String?,
        loginType: ELoginType,
        handleLoader: suspend (LoginContract.LoginProcessState) -> Unit
    ): LoginContract.LoginProcessState {
        // Without a referral code of its own, the login carries the stored one.
        val result = dataSource.login(
            login = login,
            password = password,
            refCodeTemp = refCode ?: dataSource.getRefCode().orEmpty(),
            loginType = loginType
        ) {
            // The source reports a Boolean: true becomes Loading and false becomes Idle. Both
            // social paths use the same mapping.
            handleLoader(
                if (it) LoginContract.LoginProcessState.Loading
                else LoginContract.LoginProcessState.Idle
            )
        }
        return when (result) {
            is BaseResult.Error -> LoginContract.LoginProcessState.Error(result.exception.getErrorProcess())
            is BaseResult.Success -> {
                val authToken = result.data.token
                val paseto = result.data.paseto
                // The login string is saved as the phone only for PHONE logins; for any other
                // type, null is saved.
                val phone = if (loginType == ELoginType.PHONE) login else null
                dataSource.saveAuthData(
                    token = authToken,
                    paseto = paseto,
                    phone = phone,
                    isForceCheckUserState = false,
                    clearBiometricData = false
                )
                LoginContract.LoginProcessState.Success
            }
        }
    }

    override suspend fun saveBiometricData(biometricData: BiometricData): LoginContract.LoginProcessState {
        // Biometric data is stored before the user state check runs. The result is always Idle,
        // whatever either call does.
        dataSource.saveBiometricData(biometricData)
        dataSource.checkUserState()
        return LoginContract.LoginProcessState.Idle
    }

    override suspend fun checkUserState(disableBiometric: Boolean): LoginContract.LoginProcessState {
        // The flag is written only when true is passed. Passing false leaves any earlier stored
        // value as it was, so this call never clears it.
        if (disableBiometric) dataSource.setDisableLoginBiometricState(true)
        dataSource.checkUserState()
        return LoginContract.LoginProcessState.Idle
    }

    override suspend fun loginBySocial(
        login4playToken: String,
        handleLoader: suspend (LoginContract.LoginProcessState) -> Unit
    ): LoginContract.LoginProcessState {
        // The lock is checked before any request, so when registration is blocked the loader
        // callback never fires.
        if (dataSource.isLockRegister()) {
            return LoginContract.LoginProcessState.Error(ErrorProcess.RegisterBlocked)
        }

        val result = dataSource.loginBySocial(login4playToken) {
            handleLoader(
                if (it) LoginContract.LoginProcessState.Loading
                else LoginContract.LoginProcessState.Idle
            )
        }

        return when (result) {
            is BaseResult.Error -> LoginContract.LoginProcessState.Error(result.exception.getErrorProcess())
            is BaseResult.Success -> LoginContract.LoginProcessState.SocialSuccess(
                result.data != null,
                result.data?.email
            )
        }
    }

    override suspend fun loginByGoogle(
        login4playToken: String,
        signature: String,
        handleLoader: suspend (LoginContract.LoginProcessState) -> Unit
    ): LoginContract.LoginProcessState {
        if (dataSource.isLockRegister()) {
            return LoginContract.LoginProcessState.Error(ErrorProcess.RegisterBlocked)
        }

        // The incoming token and signature are first exchanged under the Google network value. The
        // token that comes back is then sent to the same source login that loginBySocial uses.
        val login4playTokenResult =
            dataSource.getL4PToken(signature, SocialNetwork.GOOGLE.value, login4playToken)

        return when (login4playTokenResult) {
            is BaseResult.Error -> {
                LoginContract.LoginProcessState.Error(login4playTokenResult.exception.getErrorProcess())
            }
            is BaseResult.Success -> {
                val token = login4playTokenResult.data.token
                // A null or empty exchanged token is logged and reported as UnknownError without a
                // login request, so handleLoader is never called.
                if (!token.isNullOrEmpty()) {
                    val result = dataSource.loginBySocial(token) {
                        handleLoader(
                            if (it) LoginContract.LoginProcessState.Loading
                            else LoginContract.LoginProcessState.Idle
                        )
                    }

                    return when (result) {
                        is BaseResult.Error -> LoginContract.LoginProcessState.Error(result.exception.getErrorProcess())
                        is BaseResult.Success -> LoginContract.LoginProcessState.SocialSuccess(
                            result.data != null,
                            result.data?.email
                        )
                    }
                } else {
                    Log.e(LoginInteractor::class.simpleName, "login4PlayToken is empty")
                    LoginContract.LoginProcessState.Error(ErrorProcess.UnknownError)
                }
            }
        }
    }

    override fun getLockLoginFlow(): Flow<Boolean> = dataSource.lockLoginFlow

    override suspend fun getGamblingType(): EGamblingType {
        // Suspends until the flow's first value arrives; if the flow completes without emitting,
        // MIXED is used.
        return dataSource.getGamblingTypeFlow().firstOrNull() ?: EGamblingType.MIXED
    }
}
