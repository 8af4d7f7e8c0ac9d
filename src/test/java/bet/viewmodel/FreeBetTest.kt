package bet.viewmodel

import bet.GGApp
import bet.ProfileApp
import bet.startBetting
import bet.data.model.mathes.GGMatchTournament
import bet.data.model.mathes.IMatchType
import bet.ui.state.FreeBetState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = GGApp::class)
class FreeBetTest {

    private val app = ProfileApp()

    @After
    fun tearDown() = app.stop()

    @Test
    fun `the free bets screen lists the player's free bet and the open events of the sport it applies to`() {
        app.signUp()
        app.startBetting()
        val vm = app.koin.get<FreeBetViewModel>()
        val shown = app.until({ vm.freeBets.value as? FreeBetState.FreeBets })

        // The welcome free bet applies to football: the live and upcoming football events, not the esports ones.
        assertEquals(listOf("fb-welcome" to "5.00"), shown.freebets.map { it.id to it.amount })
        assertEquals(listOf("t1"), shown.matches.filterIsInstance<GGMatchTournament>().map { it.tournamentId })
        assertEquals(listOf("m1", "m2", "o1"), shown.matches.filterIsInstance<IMatchType>().map { it.getItemId() })
    }
}
