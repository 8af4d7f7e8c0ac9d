/*
 * Builds one GetBetsQuery.Bet by hand and maps it with mapBet. The bet is an accepted single on a
 * live event, with one pending cash-out order. The test checks what the mapped bet carries for the
 * cash-out and for the payout. The mapper gets an empty list, and its nullable result is forced
 * with !!, so a null mapping fails the test.
 */
package bet.domains.mappers

import bet.data.model.profile.history_bets.types.ECashOutState
import org.junit.Assert.assertEquals
import org.junit.Test
import web.betting.GetBetsQuery
import web.betting.type.BetStatus
import web.betting.type.BetType
import web.betting.type.CashOutOrderStatusCode
import web.betting.type.OddStatus
import web.betting.type.SportEventStatus

class BetHistoryExtensionsTest {

    @Test
    fun `an open bet with a pending cash-out order carries it as loading and keeps its possible payout`() {
        val date = "2024-05-01T18:30:00Z"
        val fixture = GetBetsQuery.Fixture("1", SportEventStatus.LIVE, "", "A - B", emptyList(), date)
        val odd = GetBetsQuery.Odd(date, GetBetsQuery.Odd1("o1", "1", true, OddStatus.NOT_RESULTED, "2.00"),
            GetBetsQuery.Market("m1", "Winner", emptyList()), GetBetsQuery.SportEvent("e1", "", emptyList(), fixture))
        val order = GetBetsQuery.CashOutOrder("c1", "10", "9.50", "EUR", date, GetBetsQuery.Status(CashOutOrderStatusCode.pending, ""))
        val bet = GetBetsQuery.Bet("b1", BetType.SINGLE, BetStatus.ACCEPTED, listOf(odd), listOf(order), "10", "10", "20.00", "20.00",
            emptyList(), "p1", date, date, "EUR", "", "", null, emptyList()).mapBet(emptyList())!!
        // The pending order is expected as ECashOutState.Load with the order's own 9.50, not the
        // stake of 10 or the 20.00 payout.
        assertEquals(ECashOutState.Load to "9.50", bet.refund?.cashOutState to bet.refund?.refundAmount)
        assertEquals("20.00", bet.refundSum)
    }
}
