/*
 * Describes biometric flow states; SuccessCrypt carries no data, while Data and Error each wrap
 * one value.
 */
package bet.vulkan.ui.state

import data.model.BiometricEntryData
import utils.errors.ErrorProcess

sealed class BiometricState {
    object Loading : BiometricState()

    data class Data(val pair: BiometricEntryData) : BiometricState()

    object SuccessCrypt : BiometricState()

    data class Error(val error: ErrorProcess) : BiometricState()
}
