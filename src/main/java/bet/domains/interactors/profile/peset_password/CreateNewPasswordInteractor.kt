/*
 * Runs password recovery and reset steps by delegating to the auth data source and mapping its
 * BaseResult into screen states. Server errors go through getErrorProcess before they reach the
 * UI. setupWithToken handles an incoming recovery token, changePassword sets the new password, and
 * resendEmail requests another recovery email in the stored app language. checkUserData and logout
 * pass straight through to the data source.
 */
package bet.domains.interactors.profile.peset_password

import bet.core.defaultLanguage
import bet.core.errors.getErrorProcess
import bet.core_models.auth.ELoginType
import bet.source.DataStoreRepo
import bet.source.auth.IAuthDataSource
import bet.source.result.BaseResult
import bet.ui.state.CreatePasswordState
import bet.ui.state.PasswordRecoveryState
import kotlinx.coroutines.flow.firstOrNull

class CreateNewPasswordInteractor(
    private val authDataSource: IAuthDataSource,
    private val store: DataStoreRepo
) {

    suspend fun changePassword(newPassword: String): CreatePasswordState {
        return when (val result = authDataSource.createNewPassword(newPassword)) {
            is BaseResult.Error -> CreatePasswordState.ServerError(result.exception.getErrorProcess())
            is BaseResult.Success -> CreatePasswordState.Success
        }
    }

    /**
     * Every path returns Success, and its Boolean tells whether setup went through. A null or
     * blank token also gives true.
     */
    suspend fun setupWithToken(token: String?): BaseResult<Boolean> {
        // No token to recover with: nothing to set up
        if (token.isNullOrBlank()) return BaseResult.Success(true)

        // An error is folded into Success(false), so callers read only the Boolean and never see
        // the exception.
        return when (authDataSource.recoveryLoginWithEmailOrPhoneToken(token)) {
            is BaseResult.Error -> BaseResult.Success(false)
            is BaseResult.Success -> BaseResult.Success(true)
        }
    }

    suspend fun checkUserData() {
        authDataSource.checkUserState()
    }

    suspend fun resendEmail(email: String): PasswordRecoveryState {
        // Falls back to defaultLanguage when the stored language flow yields no value.
        return when (val result = authDataSource.recoverCredentials(
            login = email,
            type = ELoginType.EMAIL,
            language = store.getAppLanguage().firstOrNull() ?: defaultLanguage
        )) {
            is BaseResult.Error -> PasswordRecoveryState.UIServerError(result.exception.getErrorProcess())
            is BaseResult.Success -> PasswordRecoveryState.Success
        }
    }

    suspend fun logout() {
        authDataSource.signOut()
    }

}
