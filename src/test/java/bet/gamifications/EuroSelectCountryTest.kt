package bet.gamifications

import android.app.Application
import bet.ProfileApp
import bet.core.ELanguages
import bet.core.LanguageAppContainer
import bet.gamifications.domain.euro.game.IEuroGameInteractor
import bet.gamifications.domain.euro.select_country.IEuroSelectCountryInteractor
import bet.gamifications.ui.euro.game.EuroGameContract
import bet.gamifications.ui.euro.game.EuroGameViewModel
import bet.gamifications.ui.euro.select_country.EuroSelectCountryContract.Events
import bet.gamifications.ui.euro.select_country.EuroSelectCountryContract.ProcessState
import bet.gamifications.ui.euro.select_country.EuroSelectCountryViewModel
import bet.ui.Screens
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Euro team race through the app's Koin graph against the stand-in server; with no Remote Config the app asks for its default tournament, which data.json holds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EuroSelectCountryTest {

    private val app = ProfileApp()
    private val screens = Screens()
    private val tournament = "Euro2024Test_Chan"

    @Before
    fun setUp() = runBlocking {
        LanguageAppContainer.languageFLow.emit(ELanguages.ENGLISH)
        app.signUp("euro@example.com")
    }

    @After
    fun tearDown() {
        screens.clear()
        app.stop()
    }

    @Test
    fun `the current round's teams are offered with full ones last, joining asks the server and the game then shows the player's team`() {
        val select = screens.open(app.get<EuroSelectCountryViewModel>())
        val offered = app.until({ select.uiState.value }) { it.processState == ProcessState.Success }
        assertEquals(tournament, offered.tournamentId)
        assertEquals(listOf("ES" to false, "FR" to false, "IT" to true), offered.countries.map { it.id to it.isFull })

        select.setEvent(Events.CountryClicked(offered.countries.first()))
        app.until({ select.uiState.value.selectedId }) { it == "ES" }
        select.setEvent(Events.SelectCountryClicked)
        app.until({ select.uiState.value }) { it.processState == ProcessState.TeamAlreadySelected }

        val game = screens.open(app.koin.get<EuroGameViewModel> { parametersOf(false) })
        val shown = app.until({ game.uiState.value }) { it.processState == EuroGameContract.ProcessState.Success }
        assertEquals(listOf("IT" to false, "ES" to true, "FR" to false), shown.leaderBoardData.map { it.id to it.isUserTeam })
        assertEquals(listOf("ES", 2, 3, 2), shown.teamInfoModel.run { listOf(countryCode, members, membersTotal, position) })
    }

    @Test
    fun `a player is sent to pick a team first, a full team or a second pick is refused, and a racing player cannot pick again`() = runBlocking {
        assertTrue(app.koin.get<IEuroGameInteractor> { parametersOf(false) }.createState().first().toSelectTeam)
        val picking = app.get<IEuroSelectCountryInteractor>()
        val (spain, france, italy) = picking.createState().first { it.processState == ProcessState.Success }.countries

        assertEquals(listOf(false, true, false), listOf(italy, spain, france).map { picking.addUserToTeam(it, tournament) })
        assertTrue(app.get<IEuroSelectCountryInteractor>().createState().first().processState is ProcessState.Error)
    }
}
