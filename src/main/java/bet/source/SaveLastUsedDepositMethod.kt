/*
 * Remembers the id of the deposit method used last, replacing any earlier id.
 */
package bet.source

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.saveLastUsedDepositMethod(methodId: String) {
    this[DataStoreRepo.LAST_USED_DEPOSIT_METHOD] = methodId
}
