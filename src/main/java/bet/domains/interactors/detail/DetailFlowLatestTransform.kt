package bet.domains.interactors.detail

import bet.core.ELanguages
import bet.core.network.CoreNetworkStatus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

import web.betting.fragment.Gambler

internal class DetailFlowLatestTransform(
  private val interactor: DetailMatchInteractor,
  private val sportLogo: List<Any?>,
  private val locale: ELanguages,
) {
  /**
   * The status argument is not read here; gambler data is fetched once per call, before tabs are
   * collected.
   */
  suspend operator fun invoke(
    collector: FlowCollector<Any?>,
    status: CoreNetworkStatus
  ) {
    val gambler: Gambler = interactor.repo.getGamblerData()

    val tabsFlow = interactor.getFilterTabsFlow(interactor.getMatchId())

    // mapLatest cancels an unfinished match load when new filter tabs arrive, so stale data never
    // pairs with a newer filter.
    val mapped = tabsFlow.mapLatest { filterData ->
      // Pairs the loaded match data with the filter it was loaded for
      interactor.repo.getMatchData(
        interactor.getMatchId(),
        null,
        interactor.status,
        filterData.marketIds
      ) to filterData
    }.transformLatest(
      DetailFlowInnerTransform(
        interactor,
        gambler,
        sportLogo,
        locale
      )
    )

    // onStart runs before any mapped value reaches the collector.
    val flow: Flow<Any?> =
      DetailFlowInstanceFilter(mapped)
        .onStart(DetailFlowStart())

    collector.emitAll(flow)
  }
}
