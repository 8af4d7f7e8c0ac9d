package bet.ui.fragments.profile.outriders

import bet.GGApp
import bet.ProfileApp
import bet.ui.Screens
import bet.core_models.wrapers.createActionOddWrapper
import bet.data.model.outriders.OutriderFilter
import bet.data.model.outriders.detail.OutridersDetailMarketName
import bet.data.model.outriders.detail.OutridersDetailOdd
import bet.data.model.outriders.detail.OutridersDetailTournament
import bet.ui.state.SportState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = GGApp::class)
class OutrightsTest {

    private val app = ProfileApp()
    private val screens = Screens()

    @After
    fun tearDown() {
        screens.clear()
        app.stop()
    }

    @Test
    fun `outrights are grouped by sport, a sport shows its tournaments' odds, a picked odd is selected and a hidden market drops its odds`() {
        app.start()
        val vm = screens.open(app.get<OutridersProfileViewModel>())
        fun state(check: (SportState.Data) -> Boolean) = app.until({ vm.stateFlow.value as? SportState.Data }, check)
        fun SportState.Data.odds() = events.filterIsInstance<OutridersDetailOdd>()

        val sports = state { true }.events.filterIsInstance<OutriderFilter>()
        assertEquals(listOf("football" to 1), sports.map { it.id to it.count })

        vm.selectTournament("football")
        val football = state { it.selectedItemId == "football" }
        assertEquals(listOf("o1"), football.events.filterIsInstance<OutridersDetailTournament>().map { it.matchId })
        assertEquals(listOf("Red Lions", "North United", "Old Town"), football.odds().map { it.odd.name })

        val first = football.odds().first()
        vm.actionOdd(first.odd.createActionOddWrapper(first.match))
        assertEquals(listOf(true, false, false), state { s -> s.odds().any { it.odd.isSelected } }.odds().map { it.odd.isSelected })

        val market = football.events.filterIsInstance<OutridersDetailMarketName>().single()
        vm.hideItems(market.id)
        assertEquals(emptyList<OutridersDetailOdd>(), state { s -> s.events.filterIsInstance<OutridersDetailMarketName>().single().isHideAll }.odds())
    }
}
