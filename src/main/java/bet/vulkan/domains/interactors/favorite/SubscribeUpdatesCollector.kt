/*
 * Applies each batch of bet entities as odds to the favorites state, both to the event list of the
 * selected tab and to the banners, then publishes the resulting copy through update. Nothing is
 * published when the interactor yields no data state.
 */
package bet.vulkan.domains.interactors.favorite

import bet.domains.mappers.applyOdds
import bet.domains.mappers.applyOddsBanners
import bet.domains.mappers.applyOddsOutriders
import bet.core_models.entity.BetEntity
import bet.ui.state.FavoriteState
import bet.core_models.favorite.EFavoriteType
import kotlinx.coroutines.flow.FlowCollector
import bet.domains.interactors.favorite.FavoriteInteractor

class SubscribeUpdatesCollector(
    private val interactor: FavoriteInteractor,
    private val state: suspend () -> FavoriteState,
    private val update: suspend (FavoriteState) -> Unit,
) : FlowCollector<List<BetEntity>> {


    override suspend fun emit(value: List<BetEntity>) {
        val old = interactor.mapStateToDataState(state) as FavoriteState.Data?

        val eventNew = old?.let {
            // The when is used as a value, so it covers every EFavoriteType; only the selected
            // tab's list changes, and the other two lists keep their contents.
            when (it.state) {
                EFavoriteType.ACTION -> {
                    // hasUpdates reflects only this batch, so an empty list resets it to false
                    // even after an earlier non-empty batch.
                    it.copy(
                        actionEvents = it.actionEvents.applyOdds(value),
                        hasUpdates = value.isNotEmpty()
                    )
                }

                EFavoriteType.RESULT -> {
                    it.copy(
                        resultEvents = it.resultEvents.applyOdds(value),
                        hasUpdates = value.isNotEmpty()
                    )
                }

                EFavoriteType.OUTRIDERS -> {
                    it.copy(
                        outridersEvents = it.outridersEvents.applyOddsOutriders(value),
                        hasUpdates = value.isNotEmpty()
                    )
                }
            }
        }

        // Banners get the odds whichever tab is selected.
        val banners = eventNew?.copy(banners = eventNew.banners.applyOddsBanners(value))

        banners?.let { update.invoke(it) }
    }
}
