/*
 * Stores the affiliate data string under DataStoreRepo.AFF_DATA, replacing any earlier value.
 */
package bet.source

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setAffData(affdata: String) {
    set(DataStoreRepo.AFF_DATA, affdata)
}
