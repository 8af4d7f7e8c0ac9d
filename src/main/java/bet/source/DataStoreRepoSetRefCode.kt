/*
 * Writes the given code string into the passed preferences under REF_CODE, overwriting any earlier
 * code.
 */
package bet.source

import androidx.datastore.preferences.core.MutablePreferences

internal class DataStoreRepoSetRefCode(
    private val code: String
) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[DataStoreRepo.REF_CODE] = code
    }
}
