/*
 * Declares the bet-history data contract: paged loading of prepared bet history, a stream of the
 * odd format, top sports data, live match updates for given event ids, a stream of bet updates,
 * and cash-out calculation and placement for a single bet.
 */
package bet.vulkan.data.repositories.profile.bet_history

import bet.graphql.web.betting.model.BetsQueryParam
import bet.vulkan.data.model.mathes.GGBaseMatchData
import bet.vulkan.data.model.profile.history_bets.types.BetHistoryRefund
import bet.vulkan.data.model.profile.history_bets.types.IBetHistory
import bet.vulkan.data.wrappers.TopSportsData
import bet.vulkan.domains.mappers.prepare.BetHistoryPrepare
import data.enums.OddFormat
import kotlinx.coroutines.flow.Flow
import web.betting.CalculateCashOutQuery

interface IBetsHistoryRepository {

    suspend fun getBetsHistory(): Flow<List<BetHistoryPrepare>>

    /**
     * Pages by offset and limit, with param carrying further query options for the same request.
     */
    suspend fun getBetsHistoryWithOffset(
        offset: Int,
        limit: Int,
        param: BetsQueryParam
    ): Flow<List<BetHistoryPrepare>>

    fun getOddFormat(): Flow<OddFormat>

    suspend fun getTopData(): List<TopSportsData>

    suspend fun subscribeMatches(
        eventIds: List<String>
    ): Flow<GGBaseMatchData>

    fun subscribeUpdateBets(): Flow<BetHistoryPrepare?>

    suspend fun calculateCashOut(bet: IBetHistory): CalculateCashOutQuery.Data?

    suspend fun placeCashOutOrder(bet: IBetHistory): BetHistoryRefund?
}
