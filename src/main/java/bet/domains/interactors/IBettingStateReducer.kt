/*
 * Declares the betslip reducer's contract. couponState streams the current BetslipState, and
 * suspend calls change bets, type, system size, stake, insurance or freebet, or place the bet.
 * updateAllData's delay defaults to 0.
 */
package bet.domains.interactors

import bet.data.enums.EBetType
import bet.data.model.bets.FreebetItemData
import bet.data.model.bets.InsuranceBet
import bet.ui.state.betslip.BetslipState

import kotlinx.coroutines.flow.Flow

interface IBettingStateReducer {

    val couponState: Flow<BetslipState>

    suspend fun updateAllData(delay: Long = 0)

    suspend fun removeBet(id: String)

    suspend fun insuranceClicked(insuranceBet: InsuranceBet)

    suspend fun setNewBetType(value: EBetType)

    suspend fun setSystemSize(value: Int)

    suspend fun triggerCouponOpen(isOpen: Boolean)

    suspend fun inputNewStakeValue(value: String)

    fun clearLimitError()

    suspend fun placeBet()

    suspend fun selectFreebet(item: FreebetItemData)

    val isLimitError: Boolean

    fun markOddChangeWasShow()


}
