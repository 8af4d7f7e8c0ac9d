/*
 * Turns a submitted password into biometric login data and stores that data encrypted.
 * sendPassword pushes the password into checkStream. For each value on that stream, checkPassword
 * starts a flow that emits Loading and reads the user profile. It then picks e-mail or phone as
 * the login, verifies the password through the repository and emits Data holding a
 * BiometricEntryData. cryptData takes that entry data, encrypts it with the supplied Cipher and
 * saves the result through the same repository.
 */
package bet.domains.interactors.biometric

import bet.R
import bet.auth.utils.encryptData
import bet.core.errors.ErrorProcess
import bet.core.errors.ErrorProcessException
import bet.core.errors.errorProcess
import bet.core_models.auth.BiometricEntryData
import bet.core_models.auth.ELoginType
import bet.data.repositories.biometric.IBiometricPasswordRepo
import bet.data.streaming.StreamAction
import bet.data.streaming.attachFlow
import bet.data.streaming.controlStreamEmpty
import bet.data.streaming.streamCatch
import bet.data.streaming.updateStream
import bet.source.result.BaseResult
import bet.ui.state.BiometricState
import javax.crypto.Cipher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import web.cms.GetProfileDataQuery

class BiometricInteractor(
    private val repo: IBiometricPasswordRepo
) : IBiometricInteractor {

    /**
     * Control stream shared between sendPassword, which writes to it, and checkPassword, which
     * reads it.
     */
    private val checkStream: MutableSharedFlow<StreamAction> = controlStreamEmpty()

    override suspend fun sendPassword(password: String) {
        checkStream.updateStream(password)
    }

    override fun checkPassword(): Flow<BiometricState> {
        // Each stream value starts a fresh createBiometricFlow, and thrown errors surface as
        // BiometricState.Error via errorProcess.
        return checkStream
            .attachFlow { createBiometricFlow(it) }
            .streamCatch { throwable ->
                emit(BiometricState.Error(throwable.errorProcess))
            }
    }

    override suspend fun cryptData(cipher: Cipher?, data: BiometricEntryData): BiometricState {
        // A null cipher or a null encryption result reaches the elvis branch and returns
        // ParamError without saving; otherwise the data is saved and SuccessCrypt follows.
        cipher?.encryptData(data)?.also {
            repo.saveEncryptData(it)
        } ?: return BiometricState.Error(ErrorProcess.ParamError(R.string.error_crypting))
        return BiometricState.SuccessCrypt
    }

    private suspend fun createBiometricFlow(param: Any?): Flow<BiometricState> {
        return flow<BiometricState> {
            // A non-success profile result becomes null here, so login ends up null and the
            // not-found error below is thrown.
            val profileResult = repo.getUserProfile() as? BaseResult.Success<*>
            val profileInfo = (profileResult?.data as GetProfileDataQuery.Data?)?.profileInfo
            val email = profileInfo?.email
            // Fall back to the phone number when the profile has no e-mail
            val (type, login) = if (email.isNullOrEmpty()) {
                ELoginType.PHONE to profileInfo?.phone
            } else {
                ELoginType.EMAIL to email
            }
            // For example, an empty e-mail with a null phone gives PHONE to null and ends here.
            if (login == null) throw ErrorProcessException(ErrorProcess.ParamError(R.string.error_not_found_email_or_phone))
            // The return value is ignored, so only a thrown error keeps Data from being emitted.
            repo.checkPassword(type, login, param as String)
            emit(BiometricState.Data(BiometricEntryData(login, param, type)))
        }.onStart {
            emit(BiometricState.Loading)
        }
    }
}
