/*
 * Drives the Euro team race twice against the local server's data for the default tournament: once
 * through interactors resolved from the app's Koin graph, and once through MainActivity's real
 * screens. The interactor test follows the order the game expects. The game state first says a
 * team must be chosen. The selection state then lists three countries. Adding the player to a team
 * succeeds only once. The screen test signs up, routes to the race, picks the first row, and
 * checks what the game screen shows afterwards.
 */
package bet.gamifications

import android.app.Application
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bet.ProfileApp
import bet.R
import bet.core.ELanguages
import bet.core.LanguageAppContainer
import bet.core.navigation.MessageRoute
import bet.gamifications.domain.euro.game.IEuroGameInteractor
import bet.gamifications.domain.euro.select_country.IEuroSelectCountryInteractor
import bet.gamifications.ui.euro.game.EuroGameFragment
import bet.gamifications.ui.euro.select_country.EuroSelectCountryContract.ProcessState
import bet.gamifications.ui.euro.select_country.EuroSelectCountryFragment
import bet.ui.MainScreen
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

    /**
     * JUnit builds a new test instance per method, so each test gets its own app, signed in by
     * setUp and stopped by tearDown.
     */
    private val app = ProfileApp()
    private val tournament = "Euro2024Test_Chan"

    @Before
    fun setUp() = runBlocking {
        // The language is emitted before sign-up so anything collecting the language flow already
        // sees English when the player is created.
        LanguageAppContainer.languageFLow.emit(ELanguages.ENGLISH)
        app.signUp("euro@example.com")
    }

    @After
    fun tearDown() = app.stop()

    @Test
    fun `a player is sent to pick a team first, a full team or a second pick is refused, and a racing player cannot pick again`() = runBlocking {
        // The game interactor takes a Boolean parameter, passed here as false. A freshly signed-up
        // player has no team, so the very first state must ask for one.
        assertTrue(app.koin.get<IEuroGameInteractor> { parametersOf(false) }.createState().first().toSelectTeam)
        val picking = app.get<IEuroSelectCountryInteractor>()
        // The state may pass through other process states before Success, so the test waits for
        // it. The destructuring relies on the server listing the countries as Spain, France,
        // Italy, the same order the screen test shows.
        val (spain, france, italy) = picking.createState().first { it.processState == ProcessState.Success }.countries

        // Picks run in the order Italy, Spain, France. Italy is already full (3/3 on screen), so
        // it gives false. Spain succeeds with true. France gives false because the player now has
        // a team, making false, true, false.
        assertEquals(listOf(false, true, false), listOf(italy, spain, france).map { picking.addUserToTeam(it, tournament) })
        // A new interactor for a player who already races must have Error as its very first
        // emission, since only first() is read.
        assertTrue(app.get<IEuroSelectCountryInteractor>().createState().first().processState is ProcessState.Error)
    }
}

/** The Euro team race on the screen: MainActivity opens the race, a player chooses a team and the game shows it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = bet.GGApp::class, qualifiers = MainScreen.DISPLAY)
class EuroSelectCountryScreenTest {

    /**
     * MainScreen owns the activity, the local server and the tap and wait helpers; end() stops all
     * of it after the test.
     */
    private val screen = MainScreen()

    @After
    fun end() = screen.stop()

    @Test
    fun `a player without a team is sent to choose one, full teams come last, and the chosen team is the player's in the game`() {
        screen.start()
        screen.signUp("euro@example.com")
        // Routing straight to the Euro route lands on team selection, because a new player has no
        // team yet.
        screen.activity.destinationTo(MessageRoute.Euro())

        // Polls for up to 20 seconds until the selection fragment is current and its list shows
        // three rows; on failure the message dumps the visible texts.
        check(screen.waitFor(20_000) { screen.current() is EuroSelectCountryFragment && teams().size == 3 }) { "no teams to choose: ${screen.texts()}" }
        // Each row reads name, members out of capacity, and button label. The full team is listed
        // last, and its label reads Full instead of Choose.
        assertEquals(listOf(listOf("Spain", "1/3", "Choose"), listOf("France", "0/3", "Choose"), listOf("Italy", "3/3", "Full")), teams())

        // The first row is Spain, per the order checked above.
        screen.tap(rows().first())
        // The selection mark ivCountrySelected must be visible inside Spain's row before the
        // confirm button is pressed.
        check(screen.waitFor { screen.all(rows().first()).any { it.id == R.id.ivCountrySelected && screen.seen(it) } }) { "Spain was not selected: ${screen.texts()}" }
        screen.tap(screen.byId(R.id.btSelectCountry))

        // After confirming, EuroGameFragment replaces the selection screen, and its team_country
        // must name the chosen team.
        check(screen.waitFor(20_000) { screen.current() is EuroGameFragment && screen.byId<TextView>(R.id.team_country)?.text?.toString() == "Spain" }) { "the game does not show the team: ${screen.texts()}" }
        // Spain had 1 of 3 members, so the player's joining makes it 2/3.
        assertEquals("2/3", screen.byId<TextView>(R.id.team_members)?.text.toString())
        // The round's reward widget (CMS) pays the team's place, second here.
        assertTrue(screen.texts().containsAll(listOf("Reward for place 2", "50 EUR Freebets")))
        val board = checkNotNull(screen.byId<RecyclerView>(R.id.rvLeaderboard))
        // Leaderboard rows are read through their tvCountry labels. Italy leads and Spain is
        // second, matching the place-2 reward above.
        assertEquals(listOf("Italy", "Spain", "France"), screen.rows(board).map { r -> (screen.all(r).first { it.id == R.id.tvCountry } as TextView).text.toString() })

        // The greeting sheet's close label, touched as a finger does, skips the onboarding to the rules tooltip (the next step shows the points one).
        check(screen.waitFor { screen.byId<View>(R.id.tvClose) != null }) { "no greeting sheet: ${screen.texts()}" }
        // getLocationOnScreen gives the label's top-left corner. Adding 4 pixels on each axis puts
        // the touch just inside it.
        val at = IntArray(2).also { screen.byId<View>(R.id.tvClose)!!.getLocationOnScreen(it) }
        // A raw down and up pair is dispatched through the window's decor view, so the touch
        // travels the normal dispatch path instead of calling the view's click directly.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) screen.activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + 4f, at[1] + 4f, 0))
        // Both tooltips are watched for, so the wait ends on whichever shows first.
        val tips = listOf("How the race works", "Points your team earned")
        check(screen.waitFor { screen.texts().any { it in tips } }) { "no tooltip: ${screen.texts()}" }
        // Requiring the first tooltip seen to be the rules one proves the points tooltip comes
        // after it.
        assertEquals(tips[0], screen.texts().first { it in tips })
    }

    /**
     * Rows of the country list as screen.rows returns them, in the order the assertions above
     * expect.
     */
    private fun rows(): List<View> = screen.rows(R.id.rvCountries)

    /**
     * Each row becomes the texts of its visible TextViews. Hidden views are dropped so they do not
     * upset the three-item comparison.
     */
    private fun teams(): List<List<String>> = rows().map { r -> screen.all(r).filter { screen.seen(it) && it is TextView }.map { (it as TextView).text.toString() } }
}
