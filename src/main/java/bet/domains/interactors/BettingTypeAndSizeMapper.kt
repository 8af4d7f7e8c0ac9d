/*
 * Asks the reducer to correct a requested bet type and system size against the given bets, then
 * packs both with the unchanged items.
 */
package bet.domains.interactors

import bet.core_models.entity.BetEntity
import bet.data.enums.EBetType

class BettingTypeAndSizeMapper(
    private val reducer: BettingStateReducer
) {
    fun map(type: EBetType, size: Int, items: List<BetEntity>): BettingStateReducer.BettingTypeAndSizeData =
        BettingStateReducer.BettingTypeAndSizeData(
            reducer.getCorrectBetType(type, items),
            reducer.getCorrectSystemSize(size, items),
            items
        )
}
