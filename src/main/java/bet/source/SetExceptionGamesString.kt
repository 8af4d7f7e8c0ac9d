/*
 * Saves the whole games string as given under EXCEPTION_GAMES_STRING, without parsing.
 */
package bet.source

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setExceptionGamesString(games: String) {
    set(DataStoreRepo.EXCEPTION_GAMES_STRING, games)
}
