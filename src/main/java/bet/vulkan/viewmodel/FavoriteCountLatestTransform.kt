/*
 * Subscribes to the favorites repository's data flow for each incoming string and re-emits
 * everything that flow produces into the given collector.
 */
package bet.vulkan.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import bet.viewmodel.MainActivityViewModel

internal class FavoriteCountLatestTransform(private val viewModel: MainActivityViewModel) {
    suspend fun invoke(collector: FlowCollector<Any?>, value: String) {
        val count = viewModel.favRepo.getDataAsFlow()
        collector.emitAll(count)
    }
}
