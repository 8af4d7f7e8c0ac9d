/*
 * Maps each preferences snapshot to its AFF_DATA value, or null when absent.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun affDataFlow(flow: Flow<Preferences>): Flow<String?> = flow.map { it[DataStoreRepo.AFF_DATA] }
