/*
 * Writes the casino quests on/off flag under CASINO_QUESTS, overwriting previous state.
 */
package bet.source

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setCasinoQuestsEnable(state: Boolean) {
    set(DataStoreRepo.CASINO_QUESTS, state)
}
