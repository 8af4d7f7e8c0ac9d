/*
 * Builds the sport screen's state stream for one network status and pushes it into the given
 * collector. On a lost connection it replays the cached data state after a short pause. Otherwise
 * it merges categories, banners, the filters and the odd format into states, and starts with
 * Loading. Each data state is stored in lastState, which the fallbacks below read.
 */
package bet.domains.interactors.sport

import bet.core.ELanguages
import bet.core.network.CoreNetworkStatus
import bet.ui.state.SportState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform

internal suspend fun BetsInteractor.getBetsFlowFlatMapLatest(
    collector: FlowCollector<SportState>,
    status: CoreNetworkStatus,
    locale: ELanguages
) {
    // A lost status makes no repository calls. With nothing cached, the result is a single Loading
    // state, emitted after one second.
    val result: Flow<SportState> = if (status == CoreNetworkStatus.Lost) {
        flow<SportState> {
            val state = lastState ?: SportState.Loading

            delay(1000L)
            emit(state)
        }
    } else {
        // This call runs eagerly, outside the flow, so an exception thrown here is not caught by
        // the catch operators below.
        betTournament.value = repo.getBetTournament()

        // combine waits until every source has emitted once. It then re-emits whenever the type
        // filter, the category selection or the odd format changes.
        combine(
            flow { emit(repo.getCategories(countryProvider.getDeviceCountry())) },
            flow { emitBetsWithRetry(this@getBetsFlowFlatMapLatest, locale) },
            typeFilter,
            categorySelect,
            repo.getOddFormat()
        ) { categories, banners, type, category, format ->
            BetsInteractor.DateForState.Data(categories, banners, type, category, format)
        }
            .let { source -> flow<BetsInteractor.DateForState> { DateStateTransform(source, this@getBetsFlowFlatMapLatest).collectInto(this) } }
            .flatMapLatest { state -> flow<SportState> { flatMapBetsState(this@getBetsFlowFlatMapLatest, state) } }
            .catch { emit(lastState ?: SportState.Loading) }
            .transform { state ->
                // Non-data states fall back to the last known data
                emit(if (state is SportState.Data) state else lastState ?: state)
            }
            .flatMapLatest { state -> betTournament.map { tournament -> state to tournament } }
            .map { (state, _) -> state }
            .onStart {
                // Collectors always see Loading before any state built from the combined sources.
                emit(SportState.Loading)
            }.catch {
                // An error at this stage calls updateAllData(500L) and ends the stream without
                // emitting another state.
                updateAllData(500L)
            }.onEach { state ->
                if (state is SportState.Data) lastState = state
            }.cancellable()
    }

    // Suspends until the chosen flow completes or is cancelled.
    collector.emitAll(result)
}
