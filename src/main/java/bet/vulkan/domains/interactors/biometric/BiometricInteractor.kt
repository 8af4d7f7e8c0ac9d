/*
 * Checks a password against the account's primary contact and saves encrypted login data for
 * biometric sign-in. sendPassword writes a password into checkStream, which checkPassword's flow
 * attaches createBiometricFlow to, so collectors see Loading, then Data or Error. cryptData is
 * called separately with the entry from a Data state.
 */
package bet.vulkan.domains.interactors.biometric

import bet.core.enums.ELoginType
import bet.vulkan.bet.vulkan.data.streaming.attachFlow
import bet.vulkan.bet.vulkan.data.streaming.controlStreamEmpty
import bet.vulkan.bet.vulkan.data.streaming.streamCatch
import bet.vulkan.bet.vulkan.data.streaming.StreamAction
import bet.vulkan.bet.vulkan.data.streaming.updateStream
import bet.vulkan.data.repositories.biometric.IBiometricPasswordRepo
import bet.vulkan.R
import bet.vulkan.ui.state.BiometricState
import bet.vulkan.utils.errors.ErrorProcessException

import data.model.BiometricEntryData

import javax.crypto.Cipher

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

import utils.encryptData
import utils.errors.ErrorProcess
import utils.errors.getErrorProcess

class BiometricInteractor(
    private val repo: IBiometricPasswordRepo,
) : IBiometricInteractor {

    /**
     * The only state kept; sendPassword writes to it and checkPassword reads from it.
     */
    private val checkStream: MutableSharedFlow<StreamAction> = controlStreamEmpty<String>()

    override fun checkPassword(): Flow<BiometricState> = checkStream
        .attachFlow {
            return@attachFlow createBiometricFlow(it)
        }
        .streamCatch { flow, e ->
            flow.emit(BiometricState.Error(getErrorProcess(e)))
        }

    private suspend fun createBiometricFlow(param: Any?): Flow<BiometricState> = flow {
        val profile = repo.getUserProfile()
        // Switched to PHONE only when the e-mail lookup falls through, so type always matches
        // contact.
        var type = ELoginType.EMAIL
        // Primary e-mail first, primary phone when there is no usable e-mail
        var contact =
            profile?.emails?.firstOrNull { it.isPrimary }?.email?.takeIf { it.isNotEmpty() } ?: run {
                type = ELoginType.PHONE
                // A phone is not checked for emptiness; if it is null too, the ParamError below is
                // thrown.
                profile?.phones?.firstOrNull { it.isPrimary }?.phone
            } ?: throw ErrorProcessException(ErrorProcess.ParamError(R.string.error_not_found_email_or_phone))

        // Data is emitted only if this returns without throwing, and param must be a String.
        repo.checkPassword(type, contact, param as String)
        emit(BiometricState.Data(BiometricEntryData(contact, param, type)))

    }.onStart { emit(BiometricState.Loading) }

    override suspend fun sendPassword(password: String) {
        checkStream.updateStream(password)
    }

    override suspend fun cryptData(cipher: Cipher?, data: BiometricEntryData): BiometricState {
        // A null cipher returns an Error state without throwing, and nothing is saved.
        val encryptData = cipher?.let { encryptData(cipher, data) }
            ?: return BiometricState.Error(ErrorProcess.ParamError(R.string.error_crypting))
        repo.saveEncryptData(encryptData)
        return BiometricState.SuccessCrypt
    }
}
