/*
 * Passes each password-reset action straight to AuthService and returns its result unchanged.
 */
package bet.vulkan.domains.interactors.profile.peset_password

import bet.vulkan.data.repositories.auth.AuthService
import bet.vulkan.ui.state.CreatePasswordState
import bet.vulkan.ui.state.LoginState

class CreateNewPasswordInteractor(private val authService: AuthService) {
    suspend fun changePassword(newPassword: String): CreatePasswordState {
        return authService.createNewPassword(newPassword)
    }

    /**
     * Returns true when the token is null or blank, without calling AuthService; otherwise returns
     * true only if the email-token recovery login returns LoginState.Success.
     */
    suspend fun setupWithToken(token: String?): Boolean {
        if (!(token == null || token.isBlank())) {
            return authService.recoveryLoginWithEmailToken(token) is LoginState.Success
        }
        return true
    }

    suspend fun checkUserData() {
        authService.checkUserData()
    }

    suspend fun logout() {
        authService.unAuth()
    }
}
