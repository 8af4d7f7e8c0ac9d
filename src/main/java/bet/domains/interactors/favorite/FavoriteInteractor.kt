package bet.domains.interactors.favorite

import bet.core.ELanguages
import bet.core.changeItem
import bet.core_models.entity.BetEntity
import bet.core_models.favorite.EFavoriteType
import bet.core_models.favorite.FavoriteEntity
import bet.core_models.matches.GGBaseMatchData
import bet.domains.mappers.applyOdds
import bet.domains.mappers.applyOddsOutriders
import bet.ui.state.FavoriteState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Combines its own favorite queries with event and odd handling delegated to EventInteractorLogic
 * and OddInteractorLogic, which share params, data and levelUpDi.
 */
class FavoriteInteractor(
    private val userDI: IUserDI,
    override val params: BetCommonParams,
    override val data: BetCommonData,
    override val useCase: FavoriteUseCase,
    private val levelUpDi: LevelUpDI,
) : ABetInteractor(),
    IEventInteractor<FavoriteEntity, FavoriteState> by EventInteractorLogic(params, data, levelUpDi),
    IOddInteractor<FavoriteState> by OddInteractorLogic(userDI, useCase, levelUpDi),
    IFavoriteInteractor {

    override suspend fun getFavoriteAsFlow(): Flow<List<FavoriteEntity>> = useCase.getAll()

    override suspend fun getFavoriteStateFlow(locale: ELanguages): Flow<FavoriteState> {
        // Every locale emission or favorites change rebuilds the whole state, but events are
        // mapped with the locale argument, not the value emitted on the channel.
        return data.localeChannel.combine(useCase.getAll()) { _, favoriteList ->
            val mappedEvent = mapperEvents(locale, favoriteList)
            // The selected tab is read from data at emission time, so a tab change alone does not
            // trigger a new state.
            val dataState: FavoriteState = FavoriteState.Data(
                state = data.selectedTab,
                actionEvents = mappedEvent.first.actionEvents,
                outridersEvents = mappedEvent.second.outrsEvents,
                resultEvents = mappedEvent.third.resultEvents,
                isLogged = userDI.getUser().isNotEmpty(),
            )
            mapStateToResultState(FavoriteParam(locale), dataState)
        }
    }

    override suspend fun subscribeUpdate(
        state: suspend () -> FavoriteState,
        update: suspend (FavoriteState) -> Unit
    ) {
        val position = PaginationContext(data.page, data.limit)
        paginationLoadFlow(state, position).collect(SubscribeUpdateCollector(this, state, update))
    }

    private class SubscribeUpdateCollector(
        private val interactor: FavoriteInteractor,
        private val state: suspend () -> FavoriteState,
        private val update: suspend (FavoriteState) -> Unit,
    ) : FlowCollector<GGBaseMatchData> {
        override suspend fun emit(value: GGBaseMatchData) {
            // The state is resolved twice: the second read picks up any change made while the list
            // was being rebuilt, and only its actionEvents are replaced.
            val dataState = interactor.mapStateToDataState(state) as FavoriteState.Data?
            // Replace the matching action event with the freshly received match data
            val newData = dataState?.actionEvents?.changeItem(
                { it.id == value.id },
                { value },
            )
            val currentState = interactor.mapStateToDataState(state) as FavoriteState.Data?
            if (currentState != null && newData != null) {
                update(currentState.copy(actionEvents = newData))
            }
        }
    }

    override suspend fun subscribeUpdates(
        state: suspend () -> FavoriteState,
        update: suspend (FavoriteState) -> Unit
    ) {
        updateFlow().collect(SubscribeUpdatesCollector(this, state, update))
    }

    override fun updateFlow(): Flow<List<BetEntity>> {
        return if (useCase.isOutrsBackGround)
            // With background outriders, both odds streams feed one flow and bursts are collapsed
            // to the last value after 1500 ms of quiet.
            data.oddsUpdate.cross(data.outrsUpdate).debounce(1500)
        else
            data.oddsUpdate
    }

    private class SubscribeUpdatesCollector(
        private val interactor: FavoriteInteractor,
        private val state: suspend () -> FavoriteState,
        private val update: suspend (FavoriteState) -> Unit,
    ) : FlowCollector<List<BetEntity>> {

        override suspend fun emit(value: List<BetEntity>) {
            // Updates that arrive before the state is Data are ignored.
            val dataState = interactor.mapStateToDataState(state) as FavoriteState.Data? ?: return
            // Only the list for the selected tab gets new odds; the other lists keep their
            // previous odds until their tab is active.
            val stateUI = when (dataState.state) {
                EFavoriteType.ACTION -> dataState.copy(
                    actionEvents = dataState.actionEvents.applyOdds(value),
                    isLogged = value.isNotEmpty(),
                )
                EFavoriteType.RESULT -> dataState.copy(
                    resultEvents = dataState.resultEvents.applyOdds(value),
                    isLogged = value.isNotEmpty(),
                )
                EFavoriteType.OUTRIDERS -> dataState.copy(
                    outridersEvents = dataState.outridersEvents.applyOddsOutriders(value),
                    isLogged = value.isNotEmpty(),
                )
            }

            update(stateUI)
        }
    }

    override suspend fun updateItems(state: FavoriteState, update: List<FavoriteEntity>): FavoriteState {
        // While the state holds removed ids, odds emissions are skipped, so this suspends until
        // favs is empty and oddsUpdate emits once more.
        return data.oddsUpdate.dropWhile { state.favs.isNotEmpty() }.map { list ->
            val dataState = mapperEvents(state.currentLocale, update)
            val dataState1 = FavoriteState.Data(
                state = data.selectedTab,
                actionEvents = dataState.first.actionEvents.applyOdds(list),
                outridersEvents = dataState.second.outrsEvents.applyOddsOutriders(list),
                resultEvents = dataState.third.resultEvents.applyOdds(list),
                isLogged = userDI.getUser().isNotEmpty(),
            )
            // Only the first mapped emission is used; later odds updates are ignored.
            mapStateToResultState(FavoriteParam(state.currentLocale), dataState1)
        }.first()
    }

    override suspend fun removeItem(state: FavoriteState, id: String, update: suspend (FavoriteState) -> Unit) {
        val result = useCase.removeFavorite(id)?.removeFavorite
        if (result == true) {
            // The id is added to favs only when the server confirms removal; a null or false
            // result leaves the state unchanged.
            update(state.copy(favs = state.favs.plus(id)))
        }
    }
}
