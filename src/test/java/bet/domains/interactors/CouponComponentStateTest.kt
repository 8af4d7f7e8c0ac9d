/*
 * Tests factoryCouponComponents as a plain function with no server or threads. Given an empty
 * betslip state, the place and result states, the typed stake, the picks, the bet type, the
 * minimum stake 1.0 and a flag, it returns the betslip state. The cases pin down its precedence. A
 * stake under the minimum and an inactive pick both lock the button, a successful result overrides
 * both, and a server error is listed before the local minimum-stake message.
 */
package bet.domains.interactors

import bet.R
import bet.core_models.entity.BetEntity
import bet.core_models.utils.TextFormatterUtil
import bet.data.enums.EBetType
import bet.data.repositories.BettingRepo.BetResultState
import bet.data.repositories.BettingRepo.PlaceBetActionState
import bet.ui.state.betslip.BetButtonState
import bet.ui.state.betslip.CouponBettingState
import bet.ui.state.betslip.createEmptyBetslipState
import org.junit.Assert.assertEquals
import org.junit.Test

class CouponComponentStateTest {

    /**
     * active=false makes the pick a closed bet; every other field is fixed.
     */
    private fun bet(id: String, active: Boolean = true) = BetEntity(
        id, "$id-winner", "$id-winner-1", active, ratio = 2.0,
        oddTitle = "1", matchTitle = id, marketTitle = "Winner", isLive = false, matchDate = null
    )

    /**
     * Always an ORDINAR slip with a minimum stake of 1.0, so the minimum-stake message reads
     * "1.0".
     */
    private fun build(items: List<BetEntity>, stake: String, place: PlaceBetActionState = PlaceBetActionState.Init,
                      result: BetResultState = BetResultState.Init) =
        factoryCouponComponents(createEmptyBetslipState(), place, result, stake, items, EBetType.ORDINAR, 1.0, false)

    @Test
    fun `the betslip locks below the minimum stake and on a closed bet, and success wins over both`() {
        // 0.5 is below the 1.0 minimum.
        val low = build(listOf(bet("m1")), "0.5")
        // A stake of 5 passes the minimum, so only the closed pick can cause the lock.
        val closed = build(listOf(bet("m1", active = false)), "5")
        // Both conditions that lock the other cases hold here, so the Success state can only come
        // from the result taking precedence.
        val success = build(listOf(bet("m1", active = false)), "0.5", result = BetResultState.Success)

        assertEquals(CouponBettingState.Error(listOf(TextFormatterUtil("%s %s", listOf(R.string.betslip_minimal_stake, "1.0")))), low.couponStateBetting)
        assertEquals(BetButtonState.Lock, low.betButtonState)
        // The closed pick's message is set on the item itself, not as a slip-wide error.
        assertEquals(R.string.betslip__delet_or_reception, closed.items.single().errorMessage)
        assertEquals(BetButtonState.Lock, closed.betButtonState)
        assertEquals(CouponBettingState.Success, success.couponStateBetting)
    }

    @Test
    fun `a server error comes first and the local validation message is appended`() {
        val serverError = TextFormatterUtil("%s", listOf(R.string.error_bet_later))
        val state = build(listOf(bet("m1")), "0.5", place = PlaceBetActionState.Error(serverError))

        // The server error stays first, followed by the same minimum-stake message as in the first
        // test.
        assertEquals(CouponBettingState.Error(listOf(serverError, TextFormatterUtil("%s %s", listOf(R.string.betslip_minimal_stake, "1.0")))), state.couponStateBetting)
    }
}
