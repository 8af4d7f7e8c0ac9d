/*
 * Biometric flow states: loading, entry data ready, a payload-free SuccessCrypt marker, or an
 * ErrorProcess error.
 */
package bet.ui.state

import bet.core.errors.ErrorProcess
import bet.core_models.auth.BiometricEntryData

sealed class BiometricState {


    object Loading : BiometricState()

    data class Data(val pair: BiometricEntryData) : BiometricState()

    object SuccessCrypt : BiometricState()

    data class Error(val error: ErrorProcess) : BiometricState()
}
