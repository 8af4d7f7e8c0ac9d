/*
 * Stores the latest free-bet and insurance data on the shared reducer.
 */
package bet.domains.interactors

private class CreateCouponFlowSetFreeBets(
    val reducer: BettingStateReducer,
) {
    suspend operator fun invoke(insurance: BettingStateReducer.TypeFreeBetInsurance) {
        reducer.lastFreeBets = insurance
    }
}
