package bet.ui.fragments.profile.results

import bet.GGApp
import bet.ProfileApp
import bet.ui.Screens
import bet.data.model.mathes.GGMatchTournament
import bet.data.model.mathes.IMatchType
import bet.ui.state.SportState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = GGApp::class)
class MatchResultsTest {

    private val app = ProfileApp()
    private val screens = Screens()

    @After
    fun tearDown() {
        screens.clear()
        app.stop()
    }

    private fun SportState.Data.ids() = events.filterIsInstance<IMatchType>().map { it.getItemId() }

    @Test
    fun `results list the finished matches by sport, and a sport narrows them`() {
        app.start()
        val vm = screens.open(app.get<ResultMatchesViewModel>())
        fun state(check: (SportState.Data) -> Boolean) = app.until({ vm.stateFlow.value as? SportState.Data }, check)

        val all = state { true }
        assertEquals(listOf("" to 2, "football" to 1, "esports_counter_strike" to 1), all.categories.map { it.sportId to it.count })
        assertEquals(listOf("m5", "m6"), all.ids())
        assertTrue(all.events.filterIsInstance<GGMatchTournament>().all { it.isResult })

        vm.setCategory("football")
        assertEquals(listOf("m5"), state { it.selectedItemId == "football" }.ids())
    }
}
