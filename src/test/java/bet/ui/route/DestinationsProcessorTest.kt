/*
 * Checks DestinationsProcessor.parseRoute on its own. parse collects every RouteAction passed to
 * the first callback and counts calls to the second, so each test asserts both what a route asks
 * for and how many commits it makes. MyBalance maps to a global action in the profile tab, a sport
 * route maps to the bets tab with arguments and no destination, and Quest yields nothing.
 */
package bet.ui.route

import bet.R
import bet.core.navigation.MessageRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DestinationsProcessorTest {

    private fun parse(route: MessageRoute): Pair<List<RouteAction>, Int> {
        val actions = mutableListOf<RouteAction>()
        var commits = 0
        // The processor is built with a lambda that always returns null.
        DestinationsProcessor { null }.parseRoute(route, { actions += it }, { commits++ })
        return actions to commits
    }

    @Test
    fun myBalanceOpensTheBalanceScreenInTheProfileTab() {
        val (actions, commits) = parse(MessageRoute.MyBalance)
        assertEquals(listOf(RouteAction(controllerId = R.id.nav_profile, destinationId = R.id.action_global_myBalanceFragment)), actions)
        assertEquals(1, commits)
    }

    @Test
    fun sportRouteSwitchesToTheBetsTabWithItsArguments() {
        val (actions, commits) = parse(MessageRoute.RouteSport(sportId = "football", tab = 2))
        val action = actions.single()
        assertEquals(R.id.nav_gg_bets, action.controllerId)
        assertNull(action.destinationId)
        assertEquals("football", action.args?.getString("sport_id"))
        // One action, one commit.
        assertEquals(1, commits)
    }

    @Test
    fun questWithoutAControllerQueuesNothing() {
        val (actions, commits) = parse(MessageRoute.Quest)
        assertTrue(actions.isEmpty())
        // With no action queued, no commit is made either.
        assertEquals(0, commits)
    }
}
