/*
 * Computes cash-out for a list of bets concurrently and merges each non-null result into a copy of
 * the given state.
 */
package bet.domains.interactors.history

import bet.domains.mappers.updateCashOutData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class UpdateRefundAsMatchIds(
    private val state: bet.ui.fragments.profile.bet_history.BetHistoryContract.State,
    private val updatedBets: List<bet.data.model.profile.history_bets.types.BetHistory>,
    private val interactor: BetsHistoryInteractor
) {

    suspend operator fun invoke(scope: CoroutineScope): bet.ui.fragments.profile.bet_history.BetHistoryContract.State {
        var outState = state
        // Every async is started in the caller's scope before any is awaited, so the calculations
        // run in parallel; each deferred stays paired with its bet.
        val jobs = updatedBets.map { Pair(scope.async { UpdateRefundCashOut(interactor, it).calculate() },it) }
        val result = jobs
            .map {
                Pair(it.first.await(), it.second)
            }
        // A null result leaves the state as it is: with three bets and one null, updateCashOutData
        // runs twice.
        result.forEach { (data, i) ->
            data?.let {
                outState = outState.copy(
                    data = outState.data.updateCashOutData(
                        i,
                        data
                    )
                )
            }
        }
        return outState
    }
}
