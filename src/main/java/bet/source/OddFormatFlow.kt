/*
 * Turns each stored preferences snapshot into an odd format, handing the conversion to
 * OddFormatFlowCollector on every collection.
 */
package bet.source

import androidx.datastore.preferences.core.Preferences
import bet.core_models.OddFormat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OddFormatFlow(
    private val upstream: Flow<Preferences>
): Flow<OddFormat> {

    override suspend fun collect(collector: FlowCollector<OddFormat>) =
        upstream.collect(OddFormatFlowCollector(collector))

}
