/*
 * Combining function for the restriction flows. It joins the repository's updated items with the
 * latest max stake and suggestions, keeping the bet type and system size fixed at construction.
 */
package bet.domains.interactors

import bet.core_models.entity.BetEntity

internal class RestrictionResultMapper(
    private val state: BettingStateReducer.BettingTypeAndSizeData
) {
    fun map(
        items: List<BetEntity>,
        suggesting: BettingStateReducer.BettingMaxAndSuggesting
    ): BettingStateReducer.BettingRestrictionResult =
        BettingStateReducer.BettingRestrictionResult(
            state.betType,
            state.systemSize,
            items,
            suggesting.suggesting,
            suggesting.maxStake
        )
}
