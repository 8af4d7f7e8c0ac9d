/*
 * Wraps a preferences flow so that collectors receive the nullable user id from each snapshot
 * through UserIdMapCollector.
 */
package bet.source

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

internal class UserIdMapFlow(private val flow: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(UserIdMapCollector(collector))
    }
}
