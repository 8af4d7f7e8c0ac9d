/*
 * Keeps a short casino search history in a Preferences DataStore under one string-set key, with
 * each entry a serialized CasinoSearchHistoryEntity. Each write parses the whole set, changes it
 * and writes it back inside an edit block; reads parse the set and sort it by createTime, newest
 * first.
 */
package bet.source.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import bet.core_models.casino.CasinoSearchHistoryEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CasinoDataStoreRepo(private val context: Context) {

    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "casino_settings")

    suspend fun saveHistory(data: String) {
        val newItem = CasinoSearchHistoryEntity(data)

        context.dataStore.edit { preferences ->
            val currentSet = preferences[CASINO_SEARCH_HISTORY_KEY] ?: emptySet()
            val currentList = currentSet.map { CasinoSearchHistoryEntity.fromString(it) }
                .sortedByDescending { it.createTime }
                .toMutableList()

            // A repeated query is dropped first so it returns once, as the newest: history c, b, a
            // plus "b" becomes c, a, then b.
            currentList.find { it.data == data }?.let { currentList.remove(it) }

            // List is newest first, so the last entry is the oldest one
            if (currentList.size == 5) {
                // With five entries and a new query "f", the oldest is dropped, so the set stays
                // at five.
                currentList.removeLast()
            }

            currentList.add(newItem)

            // The set keeps no order, so readers sort by createTime.
            preferences[CASINO_SEARCH_HISTORY_KEY] = currentList.map { it.toString() }.toSet()
        }
    }

    suspend fun deleteHistoryQuery(data: String) {
        context.dataStore.edit { preferences ->
            preferences[CASINO_SEARCH_HISTORY_KEY]?.find { CasinoSearchHistoryEntity.fromString(it).data == data }?.let {
                preferences[CASINO_SEARCH_HISTORY_KEY] = (preferences[CASINO_SEARCH_HISTORY_KEY] ?: emptySet()) - it
            }
        }
    }

    fun getHistoryFlow(): Flow<List<String>> = context.dataStore.data
        .map { preferences ->
            preferences[CASINO_SEARCH_HISTORY_KEY]?.map {
                CasinoSearchHistoryEntity.fromString(it)
            }?.sortedByDescending { it.createTime }?.map { casinoSearchHistoryEntity ->
                casinoSearchHistoryEntity.data
            } ?: listOf()
        }


    suspend fun clearHistory() {
        // Writes an empty set rather than removing the key; getHistoryFlow gives an empty list
        // either way.
        context.dataStore.edit { preferences ->
            preferences[CASINO_SEARCH_HISTORY_KEY] = emptySet()
        }
    }

    companion object {
        private val CASINO_SEARCH_HISTORY_KEY = stringSetPreferencesKey("CASINO_SEARCH_HISTORY_KEY")
    }
}
