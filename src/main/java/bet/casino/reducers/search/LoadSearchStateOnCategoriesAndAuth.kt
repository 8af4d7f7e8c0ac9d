/*
 * Second stage of the search pipeline: it turns a categories and auth pair into the stream of
 * search states for every query the reducer receives.
 */
package bet.casino.reducers.search

import bet.casino.screens.search.CasinoSearchState
import bet.core_models.auth.EUserState
import bet.core_models.categories.CasinoCategoryEntity
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

/**
 * For each categories and auth pair, loads popular games and providers once, then restarts the
 * query pipeline on every new query.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class LoadSearchStateOnCategoriesAndAuth(
    private val reducer: CasinoSearchReducer
) : suspend (FlowCollector<CasinoSearchState>, Pair<List<CasinoCategoryEntity>, EUserState>) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<CasinoSearchState>,
        data: Pair<List<CasinoCategoryEntity>, EUserState>,
    ) {
        // getPopularGames gets the raw auth state, not the boolean derived below. Both this load
        // and the providers load finish before the query flow is subscribed.
        val popular = reducer.getPopularGames(data.first, data.second)
        // Providers are sorted by name so suggestions keep a stable order.
        val suggests = reducer.repo.getProviders().sortedBy { it.name }
        // Any auth state other than NO_AUTH counts as signed in.
        val isUserAuth = data.second != EUserState.NO_AUTH
        // transformLatest cancels the work for the previous query when a new one arrives, so only
        // the newest query's screen keeps emitting.
        val qDataFlow = reducer.query.transformLatest(
            SearchStateFlatMapLatest(reducer, popular, suggests, isUserAuth)
        )
        // emitAll suspends while the query flow runs, so this call lasts until it is cancelled
        // upstream or reducer.query completes.
        collector.emitAll(qDataFlow)
    }
}
