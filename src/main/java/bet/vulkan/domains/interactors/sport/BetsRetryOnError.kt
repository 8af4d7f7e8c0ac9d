/*
 * Reacts to a caught Throwable by asking the interactor to update all its data, passing 500, and
 * emits nothing itself.
 */
package bet.vulkan.domains.interactors.sport

import kotlinx.coroutines.flow.FlowCollector
import bet.domains.interactors.sport.BetsInteractor

internal class BetsRetryOnError(private val interactor: BetsInteractor) {
    suspend operator fun invoke(
        collector: FlowCollector<BetsInteractor.DateForState>,
        e: Throwable
    ) {
        interactor.updateAllData(500)
    }
}
