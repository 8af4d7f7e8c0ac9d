/*
 * Reads a user's bet history, live bet and match updates, top-sport icons and cash-out data from
 * the betting and CMS GraphQL services, and maps the responses into prepared models. The first
 * history call fetches the CMS sport settings and stores them in `filterSettings`, and every later
 * history mapping reuses them. The match subscription merges one flow per event and drops updates
 * that do not map. Cash-out calculation and placement both rebuild the bet's selections with the
 * current match odds before calling the service. Placement then returns the bet's refund, carrying
 * the status from the response.
 */
package bet.data.repositories.profile.bet_history

import bet.R
import bet.core_models.OddFormat
import bet.core_models.auth.EUserState
import bet.core_models.matches.GGBaseMatchData
import bet.data.model.profile.history_bets.types.BetHistory
import bet.data.model.profile.history_bets.types.BetHistoryRefund
import bet.data.model.profile.history_bets.types.ECashOutState
import bet.data.wrappers.TopSportsData
import bet.domains.mappers.mapBet
import bet.domains.mappers.mapToCashOutSelections
import bet.domains.mappers.match.mapToPrepareMatch
import bet.domains.mappers.prepare.BetHistoryPrepare
import bet.graphql.web.betting.model.BetsQueryParam
import bet.graphql.web.betting.services.GGWebBettingService
import bet.graphql.web.betting.services.GGWebCmsService
import bet.graphql.web.utils.retrySubscription
import bet.source.DataStoreRepo
import bet.source.addDomainForFiles
import bet.source.auth.AuthStateManager
import bet.source.result.BaseResult
import bet.source.result.asResultApollo

import java.util.Date

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

import web.betting.CalculateCashOutQuery
import web.cms.BettingSettingQuery

class BetsHistoryRepository(
    private val service: GGWebBettingService,
    private val cmsService: GGWebCmsService,
    private val dataStoreRepo: DataStoreRepo
) : IBetsHistoryRepository {

    /**
     * Settings are resolved when this method is called, not when the flow is collected. The flow
     * emits one list. A user in the NO_AUTH state gets an empty list and no history request is
     * made.
     */
    override suspend fun getBetsHistory(): Flow<List<BetHistoryPrepare>> {
        // An empty result from the CMS is stored too, because `orEmpty` makes it non-null. Later
        // calls therefore reuse it and do not fetch again.
        val filterSettings = filterSettings
            ?: cmsService.getBettingSettings().data?.bettingSettings?.sports.orEmpty()
        this.filterSettings = filterSettings
        return flow {
            val betHistoryPrepare = if (AuthStateManager.getLastUserState() == EUserState.NO_AUTH) {
                emptyList()
            } else {
                // The window runs from 14 days before now to 1 day after now. For example, with
                // now at 2,000,000,000,000 ms, it spans 1,998,790,400,000 to 2,000,086,400,000.
                val dateFrom = Date(Date().time - DAYS_14_IN_MILLISECONDS)
                val dateTo = Date(Date().time + DAYS_1_IN_MILLISECONDS)
                val getBetResult = service.getBetsHistory(
                    dateFrom = dateFrom,
                    dateTo = dateTo
                ).data?.bets.orEmpty()
                // Bets for which `mapBet` returns null are dropped from the list.
                getBetResult.mapNotNull { it.mapBet(filterSettings) }
            }

            emit(betHistoryPrepare)

        }
    }

    override suspend fun getBetsHistoryWithOffset(
        offset: Int, limit: Int, param: BetsQueryParam?
    ): List<BetHistoryPrepare> {
        val filterSettings = filterSettings
            ?: cmsService.getBettingSettings().data?.bettingSettings?.sports.orEmpty()
        this.filterSettings = filterSettings
        // Any request error becomes an empty list, so a failure looks the same to callers as
        // having no bets.
        return asResultApollo {
            service.getBetsHistory(
                param = param, offset = offset, limit = limit
            )
        }.mapToData(mapSuccess = { data ->
            data.bets.mapNotNull { it.mapBet(filterSettings) }
        }, mapError = {
            emptyList()
        })
    }

    override suspend fun getTopData(): List<TopSportsData> {
        val response = cmsService.getBettingSettings()

        // The five sports are returned in a fixed order, whatever the CMS list contains. Missing
        // data or a response with errors falls through to the throw below.
        response.data?.let { bettingSettingData ->
            if (!response.hasErrors()) {
                val sports = bettingSettingData.bettingSettings?.sports.orEmpty()

                // The icon id is null when a sport id is absent from the CMS list. It is passed to
                // `addDomainForFiles` as is, next to the bundled drawable.
                return listOf(
                    TopSportsData(
                        "esports_counter_strike",
                        R.drawable.ic_gg_esports_counter_strike,
                        sports.find { it.id == "esports_counter_strike" }?.iconId.addDomainForFiles()
                    ),
                    TopSportsData(
                        "esports_dota_2",
                        R.drawable.ic_gg_esports_dota_2,
                        sports.find { it.id == "esports_dota_2" }?.iconId.addDomainForFiles()
                    ),
                    TopSportsData(
                        "football",
                        R.drawable.ic_gg_football,
                        sports.find { it.id == "football" }?.iconId.addDomainForFiles()
                    ),
                    TopSportsData(
                        "basketball",
                        R.drawable.ic_gg_basketball,
                        sports.find { it.id == "basketball" }?.iconId.addDomainForFiles()
                    ),
                    TopSportsData(
                        "ice_hockey",
                        R.drawable.ic_gg_ice_hockey,
                        sports.find { it.id == "ice_hockey" }?.iconId.addDomainForFiles()
                    )
                )
            }
        }

        // The message is the first GraphQL error's message, or null if there is none.
        throw Exception(response.errors?.firstOrNull()?.message)
    }

    override fun subscribeUpdateBets(): Flow<BetHistoryPrepare> {
        return service.subscriptionBetUpdate().map {
            // This uses `mapBet` without the cached sport settings. Updates that map to null are
            // filtered out.
            it.data.mapBet()
        }.filterNotNull()
    }

    override suspend fun subscribeMatches(eventIds: List<String>): Flow<GGBaseMatchData> {
        val subscribeFlows = eventIds.map {
            // One retried subscription is opened per event id. With an empty list, the merged flow
            // completes without emitting.
            service.subscribeOnUpdateSportEventRestrictedAsFlow(it, 1, true).retrySubscription()
        }
        return subscribeFlows.merge().map {
            it.data?.onUpdateSportEvent?.matchOnUpdate.mapToPrepareMatch()
        }.filterNotNull()
    }

    override suspend fun calculateCashOut(history: BetHistory): BaseResult<CalculateCashOutQuery.Data>? {
        // Bet kinds other than ordinary and express return null, and no request is sent.
        return when (history) {
            is BetHistory.BetOrdinary -> {
                asResultApollo {
                    // The bet's odd is sent with the live value of the match odd that has the same
                    // id. If there is no such match odd, no selections are sent. A stake of "12,5"
                    // is sent as 12.5, and an unparsable stake is sent as 0.0.
                    val matchOdd = history.matchOdds.find { it.id == history.odd.id }
                    service.calculateCashOut(
                        betId = history.id,
                        amount = history.stake.replace(",", ".").toDoubleOrNull() ?: 0.0,
                        odds = if (matchOdd != null) {
                            listOf(history.odd.copy(value = matchOdd.value)).mapToCashOutSelections()
                        } else {
                            emptyList()
                        }
                    )
                }
            }

            is BetHistory.BetHistoryExpress -> {
                asResultApollo {
                    // For each express leg, the odds of its sport event are looked up by
                    // `sportEventId`. The value of the odd with the leg's id is used, and
                    // otherwise the leg keeps its stored value.
                    service.calculateCashOut(
                        betId = history.id,
                        amount = history.result.stake.replace(",", ".").toDoubleOrNull() ?: 0.0,
                        odds = history.odds.map { betInfo ->
                            betInfo.copy(value = history.matchMapOdds[betInfo.sportEventId]?.find { it.id == betInfo.id }?.value ?: betInfo.value)
                        }.mapToCashOutSelections()
                    )
                }
            }

            else -> null
        }
    }

    override suspend fun placeCashOutOrder(history: BetHistory): BetHistoryRefund? {
        val result = when (history) {
            is BetHistory.BetOrdinary -> {
                val matchOdd = history.matchOdds.find { it.id == history.odd.id }
                // Selections and stake are built as in `calculateCashOut`. The refund amount is
                // parsed the same way and defaults to 0.0 when the refund or its amount is
                // missing.
                service.placeCashOutOrder(
                    betId = history.id,
                    amount = history.stake.replace(",", ".").toDoubleOrNull() ?: 0.0,
                    refundAmount = history.refund?.refundAmount?.replace(",", ".")?.toDoubleOrNull() ?: 0.0,
                    odds = if (matchOdd != null) {
                        listOf(history.odd.copy(value = matchOdd.value)).mapToCashOutSelections()
                    } else {
                        emptyList()
                    }
                )
            }

            is BetHistory.BetHistoryExpress -> {
                service.placeCashOutOrder(
                    betId = history.id,
                    amount = history.result.stake.replace(",", ".").toDoubleOrNull() ?: 0.0,
                    refundAmount = history.refund?.refundAmount?.replace(",", ".")?.toDoubleOrNull() ?: 0.0,
                    odds = history.odds.map { betInfo ->
                        betInfo.copy(value = history.matchMapOdds[betInfo.sportEventId]?.find { it.id == betInfo.id }?.value ?: betInfo.value)
                    }.mapToCashOutSelections()
                )
            }

            else -> return null
        }

        // The order has already been sent at this point, so a bet without a refund still places an
        // order but returns null.
        val currentRefund = history.refund ?: return null

        // The response status code name goes through `ECashOutState.fromCode`. A missing or
        // unrecognised status becomes Declined.
        return currentRefund.copy(
            cashOutState = ECashOutState.fromCode(result.data?.placeCashOutOrder?.status?.code?.name) ?: ECashOutState.Declined
        )
    }

    override fun getOddFormat(): Flow<OddFormat> {
        // A null stored format is emitted as STANDART.
        return dataStoreRepo.getOddFormatFlow().map { it ?: OddFormat.STANDART }
    }

    companion object {
        private val TAG = "BetsHistoryRepository"
        /**
         * 14 × 86,400,000 ms = 1,209,600,000 ms.
         */
        private const val DAYS_14_IN_MILLISECONDS = 1209600000L
        private const val DAYS_1_IN_MILLISECONDS = 86400000L
    }

    // Sport settings from the CMS, loaded once and reused for mapping bets.
    private var filterSettings: List<BettingSettingQuery.Sport>? = null
}
