/*
 * Exercises createRouteFromDeepLink, the Intent extension that turns a link's campaign query
 * parameters into a MessageRoute. A live esport feed maps to the sport screen on the live tab, and
 * a championship slug alone maps to the tournament screen. An intent without data falls back to
 * parsing its "url" extra, and the result is null when neither gives a route.
 */
package bet.ui.route

import android.content.Intent
import android.net.Uri
import bet.core.enums.EBetFilter
import bet.core.navigation.MessageRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RouteParserTest {

    /**
     * Every link shares one fixed base URI and differs only in its query, so each test controls
     * exactly which campaign parameters are present.
     */
    private fun link(query: String) = Intent(Intent.ACTION_VIEW, Uri.parse("https://gg.bet/open?$query"))

    @Test
    fun liveFeedLinkOpensTheSportOnTheLiveTab() {
        val route = link("campaign_type=esport&campaign_feed=live&campaign_sport=dota2").createRouteFromDeepLink()
        // The tab is expected as EBetFilter.LIVE's ordinal, so reordering that enum changes the
        // expected route.
        assertEquals(MessageRoute.RouteSport(sportId = "dota2", tab = EBetFilter.LIVE.ordinal), route)
    }

    @Test
    fun championshipAloneOpensTheTournamentBySlug() {
        assertEquals(MessageRoute.RouteTournament("cs-major"), link("campaign_champ=cs-major").createRouteFromDeepLink())
    }

    @Test
    fun withoutDataTheUrlExtraIsParsedAndNothingElseGivesNoRoute() {
        // This intent has no data URI, so the route can only come from the "url" extra, which is
        // parsed as if it were the link itself.
        val push = Intent().putExtra("url", "https://gg.bet/open?campaign_type=deposit")
        assertEquals(MessageRoute.ActionOpenDeposit(), push.createRouteFromDeepLink())
        // Both an intent whose extras hold no link and a null receiver must give null rather than
        // throw.
        assertNull(Intent().putExtra("ref_code", "abc").createRouteFromDeepLink())
        assertNull((null as Intent?).createRouteFromDeepLink())
    }
}
