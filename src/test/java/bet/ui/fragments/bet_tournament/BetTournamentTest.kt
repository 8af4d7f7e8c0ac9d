package bet.ui.fragments.bet_tournament

import bet.GGApp
import bet.ProfileApp
import bet.startBetting
import bet.ui.state.BetTournamentState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = GGApp::class)
class BetTournamentTest {

    private val app = ProfileApp()

    @After
    fun tearDown() = app.stop()

    /** Another player who joined and staked 10 on one match: the leader. */
    @Suppress("UNCHECKED_CAST")
    private fun rival(): String {
        val store = app.server.store
        val session = store.cms.getValue("signUp")(mapOf("signUp" to mapOf("credentials" to mapOf("password" to "pass-123",
            "credentials" to listOf(mapOf("type" to "email", "value" to "rival@example.com"))))), null) as Map<String, Any?>
        val rival = store.caller(listOf(session["token"] as String))!!
        store.cms.getValue("depositLink")(mapOf("deposit" to mapOf("paymentMethodId" to "card", "amount" to 50.0)), rival)
        store.bet.getValue("placeBet")(mapOf("type" to "SINGLE", "stake" to 10.0, "oddAcceptStrategy" to "ALWAYS_ALLOWED",
            "odds" to listOf(mapOf("matchId" to "m2", "marketId" to "m2-winner", "oddId" to "m2-winner-1", "ratio" to 2.0))), rival)
        store.cms.getValue("addParticipant")(mapOf("tournamentId" to "bt-weekly"), rival)
        return rival.id
    }

    private fun BetTournamentState.Data.rows() = data.participants.map { listOf(it.id, it.index, it.points, it.possiblePrize, it.isCurrentUser, it.qualified) }

    @Test
    fun `the leaderboard ranks the players who bet, and a player who joins is counted and shown below without points`() {
        val leader = rival()
        app.signUp()
        app.startBetting()
        val vm = app.koin.get<BetTournamentViewModel> { parametersOf("weekly-race") }
        val before = app.until({ vm.stateFlow.value as? BetTournamentState.Data })
        assertEquals(listOf(listOf(leader, 1, 10f, "500", false, true)), before.rows())
        assertEquals("EUR", before.data.currencyCode)

        vm.addUserToBetTournament(before.data.id)
        val after = app.until({ vm.stateFlow.value as? BetTournamentState.Data }) { it.data.participantsCount == 2 }
        val me = app.server.store.caller(listOf(app.get<bet.graphql.web.auth.repositories.TokensRepo>().authToken))!!.id
        assertEquals(listOf(listOf(leader, 1, 10f, "500", false, true), listOf(me, 2, 0f, "0", true, false)), after.rows())
    }
}
