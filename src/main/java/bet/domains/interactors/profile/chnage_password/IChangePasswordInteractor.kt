/*
 * Contract for changing the password as a state Flow and clearing biometrics.
 */
package bet.domains.interactors.profile.chnage_password

import bet.ui.state.ChangePasswordState
import kotlinx.coroutines.flow.Flow

interface IChangePasswordInteractor {
    fun changePassword(old: String, new: String): Flow<ChangePasswordState>
    suspend fun clearBiometric()
}
