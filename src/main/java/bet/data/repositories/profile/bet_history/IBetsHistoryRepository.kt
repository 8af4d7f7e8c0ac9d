/*
 * Declares the bet-history contract: the full history as a flow of lists or in offset and limit
 * pages, live per-bet and per-match update streams, cash-out calculation and placement for one
 * bet, plus the odd format and top sports data.
 */
package bet.data.repositories.profile.bet_history

import bet.core_models.OddFormat
import bet.core_models.matches.GGBaseMatchData
import bet.data.model.profile.history_bets.types.BetHistory
import bet.data.model.profile.history_bets.types.BetHistoryRefund
import bet.data.wrappers.TopSportsData
import bet.domains.mappers.prepare.BetHistoryPrepare
import bet.graphql.web.betting.model.BetsQueryParam
import bet.source.result.BaseResult
import kotlinx.coroutines.flow.Flow
import web.betting.CalculateCashOutQuery

interface IBetsHistoryRepository {

    /**
     * This is a suspend call that yields whole lists, while subscribeUpdateBets is not suspend and
     * emits single bets.
     */
    suspend fun getBetsHistory(): Flow<List<BetHistoryPrepare>>
    fun subscribeUpdateBets(): Flow<BetHistoryPrepare>
    suspend fun subscribeMatches(eventIds: List<String>): Flow<GGBaseMatchData>
    suspend fun getBetsHistoryWithOffset(
        offset: Int,
        limit: Int,
        param: BetsQueryParam?,
    ): List<BetHistoryPrepare>

    suspend fun calculateCashOut(bet: BetHistory): BaseResult<CalculateCashOutQuery.Data>?
    suspend fun placeCashOutOrder(bet: BetHistory): BetHistoryRefund?
    fun getOddFormat(): Flow<OddFormat?>

    suspend fun getTopData(): List<TopSportsData>
}
