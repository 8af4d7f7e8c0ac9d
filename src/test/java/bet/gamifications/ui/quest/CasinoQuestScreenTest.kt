/*
 * Walks a new player through the casino's daily deposit quest on the real screens: sign up, open
 * the casino lobby, open the quest, join it, then deposit and check progress. Deposits are
 * recorded on the server side by deposit(). The quest screen reads progress only when it starts,
 * so reopen() leaves and returns to make it read again. The 15 deposited before joining is not
 * counted, so progress goes 0/20, then 12/20, then 20/20 and completed.
 */
package bet.gamifications.ui.quest

import bet.R
import bet.graphql.web.auth.repositories.TokensRepo
import bet.ui.MainScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A player joins the casino's daily quest from the lobby and follows it to the end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = bet.GGApp::class, qualifiers = MainScreen.DISPLAY)
class CasinoQuestScreenTest {

    private val screen = MainScreen()

    @After
    fun end() = screen.stop()

    /** The player deposits [amount] (the payment service's side of a deposit). */
    private fun deposit(amount: Double) {
        // The server account is found by the app's current auth token, so this only works after
        // signUp.
        val me = checkNotNull(screen.server.store.caller(listOf(GlobalContext.get().get<TokensRepo>().authToken)))
        // The server's depositLink handler is called directly with the player as caller, recording
        // a deposit without any payment screen.
        screen.server.store.cms.getValue("depositLink")(mapOf("deposit" to mapOf("paymentMethodId" to "card", "amount" to amount)), me)
    }

    /** Leaves the quest and opens it again, as the screen reads the quest when it starts. */
    private fun reopen(progress: String) {
        screen.activity.onBackPressed()
        // Settling lets the back navigation finish before the Quests chip is tapped again.
        screen.settle()
        screen.tapText("Quests")
        // Waits for the quest screen to show the expected progress text, such as 12/20.
        check(screen.waitFor { screen.current() is QuestFragment && screen.byText(progress) != null }) { "no $progress: ${screen.texts()}" }
    }

    @Test
    fun `a player joins the daily quest, deposits made since then count, and reaching the sum completes it`() {
        screen.start()
        screen.signUp()
        // Deposited before the quest is joined; the later 0/20 shows that earlier deposits do not
        // count.
        deposit(15.0)
        screen.tap(screen.byId(R.id.navigation_casino))
        check(screen.waitFor { screen.byText("Quests") != null }) { "no quests chip: ${screen.texts()}" }
        // A prompt with an Accept button may cover the lobby; it is tapped only when present.
        screen.byText("Accept")?.let { screen.tap(it) }

        screen.tapText("Quests")
        check(screen.waitFor { screen.current() is QuestFragment && screen.byText("Start quest") != null }) { screen.texts().toString() }
        assertTrue(screen.texts().containsAll(listOf("Daily deposit quest", "Deposit 20 today and get 10 free spins", "Prize", "10 free spins")))
        // The quest's icon area does not cover its content.
        assertEquals(false, screen.byId<android.view.View>(R.id.blurIcon) != null)

        screen.tapText("Start quest")
        check(screen.waitFor { screen.byText("0/20") != null }) { "not joined: ${screen.texts()}" }
        assertTrue(screen.texts().containsAll(listOf("You are taking part", "Deposit sum, EUR", "Make a deposit")))

        // 12 of the 20 required.
        deposit(12.0)
        reopen("12/20")
        // 8 more makes exactly 20, the target, which completes the quest.
        deposit(8.0)
        reopen("20/20")
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Completed", "Quest completed")))

        // The quest's rules open from its toolbar.
        screen.tap(screen.byId(R.id.closeBtn))
        check(screen.waitFor { screen.byText("Daily quests") != null }) { screen.texts().toString() }
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("How to play", "Rewards", "Terms and conditions")))
        // The rules body is one text view holding both steps separated by a newline, found by its
        // opening words.
        assertEquals("1. Start the quest\n2. Deposit the sum the quest asks for before the day ends", screen.containing("1. Start")?.text.toString())
    }
}
