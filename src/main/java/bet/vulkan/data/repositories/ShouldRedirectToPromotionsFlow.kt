/*
 * Exposes the redirect-to-promotions preference as a Boolean flow derived from a DataStore
 * preferences flow.
 */
package bet.vulkan.data.repositories

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import bet.source.DataStoreRepo

internal class ShouldRedirectToPromotionsFlow(
    private val datastore: Flow<Preferences>,
) : Flow<Boolean> {
    /**
     * Each upstream preferences snapshot yields one Boolean, with an absent key read as false, and
     * equal values are emitted again.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) = datastore.collect { data ->
        collector.emit(data[DataStoreRepo.SHOULD_REDIRECT_TO_PROMOTIONS] ?: false)
    }
}
