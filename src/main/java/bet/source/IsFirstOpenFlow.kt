/*
 * Turns the upstream preferences flow into a flow of the nullable first-open flag.
 */
package bet.source

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class IsFirstOpenFlow(private val flow: Flow<Preferences>) : Flow<Boolean?> {

    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // Each upstream snapshot reaches the caller as one flag through IsFirstOpenCollector.
        flow.collect(IsFirstOpenCollector(collector))
    }

}
