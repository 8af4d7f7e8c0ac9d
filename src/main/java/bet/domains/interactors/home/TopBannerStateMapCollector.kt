/*
 * Collector that turns each upstream value into a Success top-banner state and forwards it to the
 * wrapped collector.
 */
package bet.domains.interactors.home

import bet.core.ELanguages
import bet.ui.fragments.home.HomeContract
import kotlinx.coroutines.flow.FlowCollector

class TopBannerStateMapCollector<T>(
    private val thisUnsafeFlow: FlowCollector<HomeContract.TopBannerState>,
    private val interactor: HomeInteractor
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        thisUnsafeFlow.emit(
            HomeContract.TopBannerState(
                processState = HomeContract.ProcessState.Success,
                banners = interactor.homeRepository.getTopBanners(value as ELanguages)
            )
        )
    }
}
