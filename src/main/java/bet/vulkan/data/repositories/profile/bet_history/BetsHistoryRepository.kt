/*
 * Serves the profile bet history: it loads bets from the betting service, maps them with sport
 * settings from the CMS, streams live bet and match updates, and prices and places cash-outs for
 * ordinary bets. Both history methods share the cached filterSettings field, which the first of
 * them to be called fills. Later calls reuse it, even when the CMS returned nothing, because a
 * null result is stored as an empty list. Users whose last state is NO_AUTH get an empty list and
 * no request is made. The subscription methods map raw updates and drop any that map to null.
 */
package bet.vulkan.data.repositories.profile.bet_history

import bet.graphql.web.auth.data.EUserState
import bet.graphql.web.betting.model.BetsQueryParam
import bet.graphql.web.betting.services.GGWebBettingService
import bet.graphql.web.betting.services.GGWebCmsService
import bet.graphql.web.utils.retrySubscription
import bet.source.addDomainForFiles
import bet.vulkan.R
import bet.vulkan.data.model.mathes.GGBaseMatchData
import bet.vulkan.data.model.profile.history_bets.types.BetHistoryRefund
import bet.vulkan.data.model.profile.history_bets.types.BetOrdinary
import bet.vulkan.data.model.profile.history_bets.types.ECashOutState
import bet.vulkan.data.model.profile.history_bets.types.IBetHistory
import bet.vulkan.data.repositories.DataStoreRepo
import bet.vulkan.data.repositories.auth.AuthService
import bet.vulkan.data.wrappers.TopSportsData
import bet.vulkan.domains.mappers.mapBet
import bet.vulkan.domains.mappers.mapToCashOutSelections
import bet.vulkan.domains.mappers.match.mapToPrepareMatch
import bet.vulkan.domains.mappers.prepare.BetHistoryPrepare

import data.enums.OddFormat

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

    // Sport settings from the CMS, loaded once and reused for mapping bets
    private var filterSettings: List<BettingSettingQuery.Sport>? = null

    companion object {
        /**
         * The history window runs from 14 days (1,209,600,000 ms) before now to 1 day (86,400,000
         * ms) after now.
         */
        private const val DAYS_14_IN_MILLISECONDS = 14L * 24L * 60L * 60L * 1000L
        private const val DAYS_1_IN_MILLISECONDS = 1L * 24L * 60L * 60L * 1000L
        private const val TAG = "BetsHistoryRepository"
    }

    /**
     * Settings are fetched when this method is called. The auth check, the time window and the
     * request run only when the returned flow is collected, so each collection emits one freshly
     * loaded list.
     */
    override suspend fun getBetsHistory(): Flow<List<BetHistoryPrepare>> {
        if (filterSettings == null) {
            filterSettings = cmsService.getBettingSettings().data?.bettingSettings?.sports.orEmpty()
        }
        return flow {
            emit(
                if (AuthService.getLastUserState() == EUserState.NO_AUTH) {
                    listOf()
                } else {
                    service.getBetsHistory(
                        from = Date(Date().time - DAYS_14_IN_MILLISECONDS), to = Date(Date().time + DAYS_1_IN_MILLISECONDS)
                    ).data?.bets?.mapNotNull {
                        // Bets for which mapBet returns null are left out of the list.
                        it.mapBet(filterSettings.orEmpty())
                    }.orEmpty()
                }
            )
        }
    }

    /**
     * Paged variant: offset, limit and param go to the service unchanged, with the same auth check
     * and shared settings as getBetsHistory.
     */
    override suspend fun getBetsHistoryWithOffset(
        offset: Int, limit: Int, param: BetsQueryParam
    ): Flow<List<BetHistoryPrepare>> {
        if (filterSettings == null) {
            filterSettings = cmsService.getBettingSettings().data?.bettingSettings?.sports.orEmpty()
        }

        return flow {
            emit(
                if (AuthService.getLastUserState() == EUserState.NO_AUTH) {
                    listOf()
                } else {
                    service.getBetsHistory(
                        param = param, offset = offset, limit = limit
                    ).data?.bets?.mapNotNull { it.mapBet(filterSettings.orEmpty()) }.orEmpty()
                })
        }
    }

    /**
     * Throws with the first error message if the CMS data is null or has errors. Otherwise it
     * returns the same five sports in a fixed order, each with its local icon and an iconUrl built
     * from the matching CMS sport's iconId. That iconId is null when no sport has that id.
     */
    override suspend fun getTopData(): List<TopSportsData> {
        val sports = cmsService.getBettingSettings().let {
            if (it.data == null || it.hasErrors()) throw Exception(it.errors?.firstOrNull()?.message)
            else it.data?.bettingSettings?.sports.orEmpty()
        }
        return listOf(
            TopSportsData(
                id = "esports_counter_strike",
                icon = R.drawable.ic_gg_esports_counter_strike,
                iconUrl = sports.firstOrNull { it.id == "esports_counter_strike" }?.iconId.addDomainForFiles()
            ),
            TopSportsData(
                id = "esports_dota_2",
                icon = R.drawable.ic_gg_esports_dota_2,
                iconUrl = sports.firstOrNull { it.id == "esports_dota_2" }?.iconId.addDomainForFiles()
            ),
            TopSportsData(
                id = "football",
                icon = R.drawable.ic_gg_football,
                iconUrl = sports.firstOrNull { it.id == "football" }?.iconId.addDomainForFiles()
            ),
            TopSportsData(
                id = "basketball",
                icon = R.drawable.ic_gg_basketball,
                iconUrl = sports.firstOrNull { it.id == "basketball" }?.iconId.addDomainForFiles()
            ),
            TopSportsData(
                id = "ice_hockey",
                icon = R.drawable.ic_gg_ice_hockey,
                iconUrl = sports.firstOrNull { it.id == "ice_hockey" }?.iconId.addDomainForFiles()
            )
        )
    }

    /**
     * Each update is mapped with mapBet, and updates that map to null are dropped from the flow.
     */
    override fun subscribeUpdateBets(): Flow<BetHistoryPrepare> {
        return service.subscriptionBetUpdate().map {
            it.data.mapBet()
        }.filterNotNull()
    }

    override suspend fun subscribeMatches(eventIds: List<String>): Flow<GGBaseMatchData> {
        // Opens one retried subscription per event id and merges them, so updates from all events
        // arrive interleaved as they come.
        return eventIds.map { service.subscribeOnUpdateSportEventRestrictedAsFlow(it).retrySubscription() }
            .merge().map {
                it.data?.onUpdateSportEvent?.matchOnUpdate.mapToPrepareMatch()
            }
            .filterNotNull()
    }

    override suspend fun calculateCashOut(history: IBetHistory): CalculateCashOutQuery.Data? {
        // Cash-out is computed only for ordinary bets; any other history type gives null
        // without a request.
        if (history !is BetOrdinary) return null
        // The bet's odd is matched by id against the current match odds. If a match is found, its
        // current value replaces the bet's odd value in the single selection; if not, the
        // selection list is empty.
        val actualOdd = history.matchOdds.find { it.id == history.odd.id }
        // A comma stake such as "12,5" is sent as 12.5; a stake that cannot be parsed is sent as
        // 0.0.
        return service.calculateCashOut(history.id, history.stake.replace(",", ".").toDoubleOrNull() ?: 0.0, actualOdd?.let {
            listOf(history.odd.copy(value = it.value)).mapToCashOutSelections()
        }.orEmpty()).data
    }

    override suspend fun placeCashOutOrder(history: IBetHistory): BetHistoryRefund? {
        if (history !is BetOrdinary) return null
        val actualOdd = history.matchOdds.find { it.id == history.odd.id }
        // The refund amount is parsed the same way, so "3,20" becomes 3.2. When there is no
        // refund, it becomes "0" and then 0.0.
        val response = service.placeCashOutOrder(history.id, history.stake.replace(",", ".").toDoubleOrNull() ?: 0.0, (history.refund?.refundAmount ?: "0").replace(",", ".").toDoubleOrNull() ?: 0.0, actualOdd?.let {
            listOf(history.odd.copy(value = it.value)).mapToCashOutSelections()
        }.orEmpty()).data
        // The result copies the bet's refund with a state taken from the response status code
        // name. An unknown or missing code gives Declined. If the bet has no refund, the result is
        // null.
        return history.refund?.copy(state = ECashOutState.fromCode(response?.placeCashOutOrder?.status?.code?.name) ?: ECashOutState.Declined)
    }

    /**
     * Exposes the odd format flow from the data store as it is.
     */
    override fun getOddFormat(): Flow<OddFormat> = dataStoreRepo.oddFormatFlow
}
