/*
 * Runs a password change as a Flow that first emits Loading, then either Data wrapping the
 * repository result or Error with the processed exception message. Clearing biometrics is passed
 * straight to the repository.
 */
package bet.domains.interactors.profile.chnage_password

import bet.core.errors.getErrorProcess
import bet.data.repositories.change_password.IChangePasswordRepo
import bet.ui.state.ChangePasswordState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

internal class ChangePasswordInteractor(
    private val repo: IChangePasswordRepo
) : IChangePasswordInteractor {
    /**
     * onStart emits Loading before the body runs, and catch, placed after it, turns repository
     * exceptions into Error, so collectors get Loading then exactly one Data or Error.
     */
    override fun changePassword(old: String, new: String): Flow<ChangePasswordState> = flow<ChangePasswordState> {
        emit(
            ChangePasswordState.Data(repo.changePassword(old, new))
        )
    }.onStart { emit(ChangePasswordState.Loading) }.catch { throwable ->
        emit(ChangePasswordState.Error(message = throwable.getErrorProcess()))
    }

    /**
     * Direct delegation; any repository exception reaches the caller.
     */
    override suspend fun clearBiometric() {
        repo.clearBiometric()
    }
}
