/*
 * Stores the user's team points as their decimal text, for example 42 becomes "42".
 */
package bet.source

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.saveUserTeamPoints(points: Int) {
    this[DataStoreRepo.GAMIFICATION_EURO_USER_TEAM_POINTS] = points.toString()
}
