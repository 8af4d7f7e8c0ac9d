/*
 * Stores the Visa visibility flag under DataStoreRepo.VISA_VISIBLE in a preferences edit.
 */
package bet.source

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.setVisaVisibleStateEdit(state: Boolean) {
    set(DataStoreRepo.VISA_VISIBLE, state)
}
