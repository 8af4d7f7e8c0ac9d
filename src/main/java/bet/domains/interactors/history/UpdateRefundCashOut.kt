/*
 * Asks the interactor's repository to calculate cash-out for a single bet.
 */
package bet.domains.interactors.history

class UpdateRefundCashOut(
    private val interactor: BetsHistoryInteractor,
    private val bet: bet.data.model.profile.history_bets.types.BetHistory
) {

    suspend fun calculate() =  interactor.repo.calculateCashOut(
        bet
    )
}
