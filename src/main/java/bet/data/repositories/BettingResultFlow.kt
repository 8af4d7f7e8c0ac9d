/*
 * Exposes the placed-bet subscription as a Flow of BetResultState. Each collection collects the
 * upstream response flow through a new BettingResultCollector, so responses are mapped only while
 * something collects.
 */
package bet.data.repositories

import bet.data.repositories.BettingRepo.BetResultState
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import web.betting.OnUpdatePlacedBetSubscription

/**
 * Helper class to handle BetResultState
 */
internal class BettingResultFlow(
    private val flow: Flow<ApolloResponse<OnUpdatePlacedBetSubscription.Data>>,
    private val repo: BettingRepo
) : Flow<BetResultState> {

    override suspend fun collect(collector: FlowCollector<BetResultState>) {
        flow.collect(BettingResultCollector<ApolloResponse<OnUpdatePlacedBetSubscription.Data>>(collector, repo))
    }
}
