/*
 * Contract for checking a password and encrypting the resulting biometric login entry.
 */
package bet.vulkan.domains.interactors.biometric

import bet.vulkan.ui.state.BiometricState

import data.model.BiometricEntryData

import javax.crypto.Cipher

import kotlinx.coroutines.flow.Flow

interface IBiometricInteractor {

    fun checkPassword(): Flow<BiometricState>
    /**
     * Triggers a check whose result arrives on checkPassword's flow.
     */
    suspend fun sendPassword(password: String)
    suspend fun cryptData(cipher: Cipher?, data: BiometricEntryData): BiometricState
}
