/*
 * Collects match updates into the favorites action events: the entry with the matching item id is
 * rebuilt through matchMapper, and a state copy holding the new list is published through update.
 */
package bet.vulkan.domains.interactors.favorite

import bet.core.changeItem
import bet.core_models.matches.GGBaseMatchData
import bet.core_models.matches.IMatchMarker
import bet.ui.state.FavoriteState
import kotlinx.coroutines.flow.FlowCollector
import bet.domains.interactors.favorite.FavoriteInteractor

class SubscribeUpdateCollector(
    private val interactor: FavoriteInteractor,
    private val state: suspend () -> FavoriteState,
    private val update: suspend  (FavoriteState) ->Unit,
) : FlowCollector<GGBaseMatchData> {
    override suspend fun emit(value: GGBaseMatchData) {

        // If the interactor yields no data state, list stays null and nothing is published; the
        // transform assumes every matching entry is an IMatchMarker.
        val list = (interactor.mapStateToDataState(state) as FavoriteState.Data?)
            ?.actionEvents
            ?.changeItem({ it.itemId == value.id }) { (it as IMatchMarker).matchMapper(value) }

        // The state is read again before publishing the updated events
        (interactor.mapStateToDataState(state) as FavoriteState.Data?)?.let { data ->
            list?.let { update.invoke(data.copy(actionEvents = list)) }
        }
    }


}
