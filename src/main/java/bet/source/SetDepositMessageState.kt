/*
 * Records the deposit information message flag under DEPOSIT_INFORMATION_MESSAGE, replacing
 * earlier values.
 */
package bet.source

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setDepositMessageState(state: Boolean) {
    set(DataStoreRepo.DEPOSIT_INFORMATION_MESSAGE, state)
}
