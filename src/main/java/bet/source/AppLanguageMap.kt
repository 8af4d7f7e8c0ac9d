/*
 * Maps each preferences snapshot to its USER_LANGUAGE value, or null when absent.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun appLanguageFlow(flow: Flow<Preferences>): Flow<String?> = flow.map { it[DataStoreRepo.USER_LANGUAGE] }
