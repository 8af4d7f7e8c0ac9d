package bet.ui.fragments.detailmatch

import bet.GGApp
import bet.ProfileApp
import bet.ui.Screens
import bet.core_models.enums.ESportEventStatus
import bet.data.model.markets.types.GGColumnsMarket
import bet.data.model.markets.types.GGTitleMarket
import bet.ui.state.DetailMatchState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = GGApp::class)
class MatchDetailTest {

    private val app = ProfileApp()
    private val screens = Screens()

    @After
    fun tearDown() {
        screens.clear()
        app.stop()
    }

    private fun DetailMatchState.Data.titles() = markets.filterIsInstance<GGTitleMarket>().map { it.marketId }

    @Test
    fun `a live match opened by its slug shows the scoreboard, its market tabs, and a picked odd`() {
        app.start()
        val vm = screens.open(app.koin.get<DetailMatchViewModel> { parametersOf(null, "red-lions-vs-blue-harbour", ESportEventStatus.LIVE) })
        fun state(check: (DetailMatchState.Data) -> Boolean) = app.until({ vm.stateFlow.value as? DetailMatchState.Data }, check)

        val main = state { it.timer > 0 }
        assertEquals(listOf("1", "0", "1680"), listOf(main.homeScore, main.awayScore, main.timer.toString()))
        assertEquals(listOf("main" to true, "totals" to false), main.filters.map { it.id to it.isSelected })
        assertEquals(listOf("m1-winner"), main.titles())

        vm.selectFilter(main.filters.last())
        val totals = state { it.filters.last().isSelected }
        assertEquals(listOf("m1-total"), totals.titles())

        val over = totals.markets.filterIsInstance<GGColumnsMarket>().single().odds.first()!!
        vm.actionOdd(totals.data, over)
        val picked = state { it.isHaveOdd }.markets.filterIsInstance<GGColumnsMarket>().single().odds
        assertEquals(listOf("m1-total-over" to true, "m1-total-under" to false), picked.map { it!!.id to it.isSelected })
    }

    @Test
    fun `odds and score changed by the live feed reach the open match detail`() {
        app.start()
        val vm = screens.open(app.koin.get<DetailMatchViewModel> { parametersOf("m1", null, ESportEventStatus.LIVE) })
        app.until({ vm.stateFlow.value as? DetailMatchState.Data })
        app.until({ app.server.subscribers("onUpdateSportEvent") }, { it > 0 })

        app.server.store.changeMatch("m1", odds = mapOf("m1-winner-1" to "2.45"), score = 2 to 0)
        val live = app.until({ vm.stateFlow.value as? DetailMatchState.Data }, { it.homeScore == "2" })
        val odd = live.markets.filterIsInstance<GGColumnsMarket>().flatMap { it.odds }.first { it?.id == "m1-winner-1" }!!
        assertEquals(listOf("2", "0", "2.45"), listOf(live.homeScore, live.awayScore, odd.value))
    }
}
