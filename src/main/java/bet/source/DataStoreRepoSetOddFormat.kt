/*
 * Saves the chosen odd format into the passed preferences under ODD_TYPE.
 */
package bet.source

import androidx.datastore.preferences.core.MutablePreferences

import bet.core_models.OddFormat

internal class DataStoreRepoSetOddFormat(private val format: OddFormat) {

    suspend operator fun invoke(preferences: MutablePreferences) {
        // Saved as the ordinal, so the stored integer depends on the declaration order of
        // OddFormat constants.
        preferences[DataStoreRepo.ODD_TYPE] = format.ordinal
    }
}
