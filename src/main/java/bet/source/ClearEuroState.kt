/*
 * Removes the three GAMIFICATION_EURO entries (base, round and user team points) from the
 * preferences being edited.
 */
package bet.source

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun clearEuroState(preferences: MutablePreferences) {
    preferences.remove(DataStoreRepo.GAMIFICATION_EURO)
    preferences.remove(DataStoreRepo.GAMIFICATION_EURO_ROUND)
    preferences.remove(DataStoreRepo.GAMIFICATION_EURO_USER_TEAM_POINTS)
}
