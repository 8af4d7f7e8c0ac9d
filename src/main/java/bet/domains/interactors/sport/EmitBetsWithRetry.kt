/*
 * Loads bet banners for a locale through the interactor, retrying on failure, and emits the
 * resulting list downstream.
 */
package bet.domains.interactors.sport

import bet.core.ELanguages
import bet.core_models.banners.ITopBannerMarker
import bet.utils.retryAction
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<ITopBannerMarker>>.emitBetsWithRetry(
    interactor: BetsInteractor,
    locale: ELanguages
) {
    // The always-true predicate and the count 3 go to retryAction, which decides when and how
    // often to retry.
    val bets = retryAction(
        { true }, 3,
        action = {
            interactor.getBetsFlowRequestBanners(locale)
        }
    )
    emit(bets)
}
