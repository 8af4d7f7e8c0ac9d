package bet.ui.fragments.bets

import bet.GGApp
import bet.ProfileApp
import bet.ui.Screens
import bet.core.enums.EBetFilter
import bet.core_models.matches.IMatchMarker
import bet.data.model.mathes.GGTournamentFilterBack
import bet.data.model.mathes.GGTournamentFilterCountry
import bet.data.model.mathes.IMatchType
import bet.ui.fragments.all_events.AllEventFragmentViewModel
import bet.ui.fragments.tournaments.TournamentViewModel
import bet.ui.state.AllEventState
import bet.ui.state.SportState
import bet.ui.state.TournamentsState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = GGApp::class)
class SportsLineTest {

    private val app = ProfileApp()
    private val screens = Screens()

    @After
    fun tearDown() {
        screens.clear()
        app.stop()
    }

    private fun List<IMatchMarker>.ids() = filterIsInstance<IMatchType>().map { it.getItemId() }

    @Test
    fun `a sport with live events opens on its live filter, upcoming shows the rest, and a tournament of a country lists its events`() {
        app.start()
        val vm = screens.open(app.koin.get<BetsViewModel> { parametersOf("", EBetFilter.ALL) })
        fun state(check: (SportState.Data) -> Boolean) = app.until({ vm.stateFlow.value as? SportState.Data }, check)

        val all = state { it.events.isNotEmpty() }
        assertEquals(listOf("", "tournament_type_id", "football", "esports_counter_strike"), all.categories.map { it.sportId })
        assertEquals(setOf("m1", "m2", "m3", "m4"), all.events.ids().toSet())

        vm.setCategory("football")
        assertEquals(listOf("m1"), state { it.selectedItemId == "football" && it.filter == EBetFilter.LIVE }.events.ids())
        vm.setBetFilter(EBetFilter.UPCOMING)
        assertEquals(listOf("m2"), state { it.filter == EBetFilter.UPCOMING }.events.ids())

        vm.setBetFilter(EBetFilter.TOURNAMENT)
        val country = state { it.filter == EBetFilter.TOURNAMENT }.events.filterIsInstance<GGTournamentFilterCountry>().single()
        assertEquals("GB" to 2, country.id to country.count)
        vm.selectTournament("t1")
        val tournament = state { s -> s.events.any { it is GGTournamentFilterBack } }
        assertEquals(listOf("m1", "m2"), tournament.events.ids())
    }

    @Test
    fun `the tournament page and the all-events page of a sport list only its open events`() {
        app.start()
        val page = screens.open(app.koin.get<TournamentViewModel> { parametersOf("premier-cup") })
        val tournament = app.until({ page.tournamentState.value as? TournamentsState.Data })
        assertEquals("Premier Cup" to listOf("m1", "m2"), tournament.tournament?.tournamentName to tournament.matches.ids())

        val sport = screens.open(app.koin.get<AllEventFragmentViewModel> { parametersOf("esports_counter_strike") })
        val events = app.until({ sport.dataLiveData.value as? AllEventState.Data })
        assertEquals(listOf("t2") to listOf("m3", "m4"), events.tournaments.map { it.id } to events.matches.ids())
        sport.setTournaments("t2")
        assertEquals(listOf("t2"), app.until({ sport.dataLiveData.value as? AllEventState.Data }) { it.selectedTournaments.isNotEmpty() }.tournaments.filter { it.isSelected }.map { it.id })
    }
}
