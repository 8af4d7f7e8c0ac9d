/*
 * Presents a preferences flow as a stream of odd formats, with OddFormatCollector converting each
 * snapshot; any exception it throws ends the collection.
 */
package bet.vulkan.data.repositories

import androidx.datastore.preferences.core.Preferences
import bet.core_models.OddFormat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OddFormatFlow(private val upstream: Flow<Preferences>) : Flow<OddFormat>  {
    override suspend fun collect(collector: FlowCollector<OddFormat>) {
        upstream.collect(OddFormatCollector(collector))
    }
}
