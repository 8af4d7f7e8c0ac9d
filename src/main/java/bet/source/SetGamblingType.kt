/*
 * Writes the gambling type string under the IS_CASINO_MENU key, replacing earlier values.
 */
package bet.source

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setGamblingType(gamblingType: String) {
    set(DataStoreRepo.IS_CASINO_MENU, gamblingType)
}
