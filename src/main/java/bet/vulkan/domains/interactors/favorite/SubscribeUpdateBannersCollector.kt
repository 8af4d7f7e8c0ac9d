/*
 * Collects match updates into the favorites state: the top banner whose item id matches the
 * incoming match is rebuilt with updateBanner, and a state copy with the new banner list is
 * published through update. The state comes from the interactor on each emission, so the collector
 * keeps nothing between emissions.
 */
package bet.vulkan.domains.interactors.favorite

import bet.core.changeItem
import bet.core_models.banners.GGTopBanner
import bet.core_models.matches.GGBaseMatchData
import bet.core_models.banners.ITopBannerMarker
import bet.domains.mappers.match.updateBanner
import bet.ui.state.FavoriteState
import kotlinx.coroutines.flow.FlowCollector
import bet.domains.interactors.favorite.FavoriteInteractor

class SubscribeUpdateBannersCollector(
    private val interactor: FavoriteInteractor,
    private val state: suspend () -> FavoriteState,
    private val update: suspend  (FavoriteState) ->Unit,
) : FlowCollector<GGBaseMatchData> {
    override suspend fun emit(value: GGBaseMatchData) {

        val list = (interactor.mapStateToDataState(state) as FavoriteState.Data?)
            ?.banners
            ?.changeItem({
                         // Both checks are needed because the transform casts the item to
                         // GGTopBanner.
                         it.itemId == value.id && it is GGTopBanner
                })
        { (it as GGTopBanner).updateBanner(value) as ITopBannerMarker }

        // The state is read again before publishing the updated banners
        (interactor.mapStateToDataState(state) as FavoriteState.Data?)?.let { data ->
            list?.let { update.invoke(data.copy(banners = list)) }
        }
    }
}
