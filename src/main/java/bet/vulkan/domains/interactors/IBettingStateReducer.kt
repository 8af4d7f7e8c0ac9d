/*
 * Contract for the betslip state holder: it exposes betslip state as a flow and takes suspend
 * operations that change the coupon, such as bet type, stake text, system size, removal, placing,
 * insurance and freebets.
 */
package bet.vulkan.domains.interactors

import bet.vulkan.data.enums.EBetType
import bet.vulkan.data.model.InsuranceBet
import bet.vulkan.data.model.bets.FreebetItemData
import bet.vulkan.ui.state.betslip.BetslipState
import kotlinx.coroutines.flow.Flow

interface IBettingStateReducer {

    val couponState: Flow<BetslipState>

    suspend fun updateAllData(delay: Long = 0)

    fun isLimitError(): Boolean

    fun markOddChangeWasShow()

    suspend fun setNewBetType(value: EBetType)
    suspend fun inputNewStakeValue(value: String)
    suspend fun removeBet(id: String)
    suspend fun setSystemSize(value: Int)
    suspend fun triggerCouponOpen(isOpen: Boolean)
    suspend fun placeBet()

    suspend fun insuranceClicked(insuranceBet: InsuranceBet)
    suspend fun selectFreebet(item: FreebetItemData)
}
