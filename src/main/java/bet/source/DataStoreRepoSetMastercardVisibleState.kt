/*
 * Writes the given state flag under the MASTERCARD_VISIBLE key of the preferences passed to
 * invoke, replacing any stored value.
 */
package bet.source

import androidx.datastore.preferences.core.MutablePreferences

internal class DataStoreRepoSetMastercardVisibleState(
    private val state : Boolean
) {
    suspend operator fun invoke(
        preferences: MutablePreferences
    ) {
        preferences[DataStoreRepo.MASTERCARD_VISIBLE] = state
    }
}
