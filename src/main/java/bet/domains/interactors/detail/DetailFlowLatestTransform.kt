/*
 * Loads the gambler once, then fetches match data again on every filter tab change and turns each
 * result into detail match states. mapLatest and transformLatest cancel stale work when a newer
 * filter arrives. The result goes through FilterIsInstanceFlow, starts with LoadingEmitter, and is
 * forwarded to the caller's collector.
 */
package bet.domains.interactors.detail

import bet.core.ELanguages
import bet.core.network.CoreNetworkStatus
import bet.core_models.matches.GGBaseMatchData
import bet.core_models.room.SportEntity
import bet.data.model.markets.MatchDetailFilterData
import bet.ui.state.DetailMatchState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

import web.betting.fragment.Gambler

internal class DetailFlowLatestTransform(
  private val interactor: DetailMatchInteractor,
  private val sportLogo: List<SportEntity>,
  private val locale: ELanguages,
) {
  suspend operator fun invoke(
    collector: FlowCollector<Any?>,
    status: CoreNetworkStatus
  ) {
    // Fetched once per call, so every later filter change reuses this gambler value.
    val gambler: Gambler? = interactor.repo.getGamblerData()

    val tabsFlow = interactor.getFilterTabsFlow(interactor.getMatchId())

    val mapped = tabsFlow.mapLatest { filterData ->
      // Pairs the loaded match data with the filter it was loaded for
      interactor.repo.getMatchData(
        interactor.getMatchId(),
        null,
        interactor.status,
        filterData.marketIds
      ) to filterData
    }.transformLatest<Pair<GGBaseMatchData, MatchDetailFilterData>, DetailMatchState> {
      // Runs for the newest match-data and filter pair; a newer pair cancels this block before it
      // finishes.
      collectDetailMatch(
        interactor,
        gambler,
        sportLogo,
        locale,
        it
      )
    }

    val flow: Flow<Any?> =
      FilterIsInstanceFlow(mapped)
        .onStart { LoadingEmitter()(this) }

    // Suspends until the tabs-driven flow completes or the caller is cancelled.
    collector.emitAll(flow)
  }
}
