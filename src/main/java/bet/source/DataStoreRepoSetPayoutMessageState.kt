/*
 * Writes the given state flag under the PAYOUT_INFORMATION_MESSAGE key of the preferences passed
 * to invoke, replacing any stored value.
 */
package bet.source

import androidx.datastore.preferences.core.MutablePreferences

internal class DataStoreRepoSetPayoutMessageState(
    private val state : Boolean
) {
    suspend operator fun invoke(
        preferences: MutablePreferences
    ) {
        preferences[DataStoreRepo.PAYOUT_INFORMATION_MESSAGE] = state
    }
}
