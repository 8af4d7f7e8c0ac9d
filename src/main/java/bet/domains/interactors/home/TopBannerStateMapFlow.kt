/*
 * Flow that maps each upstream language to a top-banner state whose banners are fetched by
 * TopBannerStateMapCollector.
 */
package bet.domains.interactors.home

import bet.core.ELanguages
import bet.ui.fragments.home.HomeContract
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TopBannerStateMapFlow(
    private val upstream: Flow<ELanguages>,
    private val interactor: HomeInteractor
) : Flow<HomeContract.TopBannerState> {
    override suspend fun collect(collector: FlowCollector<HomeContract.TopBannerState>) {
        // Nothing runs until collect is called, and each collection collects the upstream again.
        upstream.collect(TopBannerStateMapCollector(collector, interactor))
    }
}
