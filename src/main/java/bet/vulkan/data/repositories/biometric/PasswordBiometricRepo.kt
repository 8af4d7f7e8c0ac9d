/*
 * Backs the biometric setup flow: it verifies a password through the auth login, stores biometric
 * data in the data store, and fetches the user profile from the platform service. Failures from
 * login and from the profile query are turned into ErrorProcessException, so callers handle a
 * single exception type.
 */
package bet.vulkan.data.repositories.biometric

import bet.core.enums.ELoginType
import bet.graphql.web.betting.services.PlatformService
import bet.vulkan.data.repositories.DataStoreRepo
import bet.vulkan.data.repositories.auth.AuthService
import bet.vulkan.ui.state.LoginState
import bet.vulkan.utils.errors.ErrorProcessException
import data.model.BiometricData
import utils.errors.ErrorProcess
import utils.errors.processError
import web.auth.GetProfileQuery

internal class PasswordBiometricRepo(
    private val store: DataStoreRepo, private val service: PlatformService,
    private val authService: AuthService
) : IBiometricPasswordRepo {

    @Throws(ErrorProcessException::class)
    override suspend fun checkPassword(
        type: ELoginType,
        email: String,
        password: String
    ): LoginState.Success {
        val authState = authService.loginInApp(id = email, password = password, type = type)
        // A server error is converted by processError from its text; any other state that is not
        // Success becomes UnknownError, which lets this override return the narrower
        // LoginState.Success type.
        if (authState is LoginState.ServerError) {
            throw ErrorProcessException(errorProcess = processError(authState.error.toString()))
        }
        if (authState is LoginState.Success) return authState
        else throw ErrorProcessException(errorProcess = ErrorProcess.UnknownError)
    }

    override suspend fun saveEncryptData(data: BiometricData) {
        store.saveBiometricData(data)
    }

    @Throws(ErrorProcessException::class)
    override suspend fun getUserProfile(): GetProfileQuery.Profile? {
        val response = service.getProfile()
        if (response.hasErrors()) {
            // Only the first GraphQL error is used to build the exception; any further errors are
            // ignored.
            val error = response.errors?.firstOrNull()
            throw ErrorProcessException(
                errorProcess = processError(response = error?.toString())
            )
        }

        return response.data?.let { it as GetProfileQuery.Data }?.profile
    }
}
