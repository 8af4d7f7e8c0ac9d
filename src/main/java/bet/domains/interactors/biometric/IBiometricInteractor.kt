/*
 * Contract for biometric login: submit a password, observe its check as states, and store
 * cipher-encrypted entry data.
 */
package bet.domains.interactors.biometric

import bet.core_models.auth.BiometricEntryData
import bet.ui.state.BiometricState
import javax.crypto.Cipher
import kotlinx.coroutines.flow.Flow

interface IBiometricInteractor {
    suspend fun sendPassword(password: String)
    suspend fun cryptData(cipher: Cipher?, data: BiometricEntryData): BiometricState
    fun checkPassword(): Flow<BiometricState>
}
