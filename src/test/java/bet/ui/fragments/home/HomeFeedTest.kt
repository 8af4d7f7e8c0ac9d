package bet.ui.fragments.home

import bet.GGApp
import bet.ProfileApp
import bet.ui.Screens
import bet.core_models.banners.GGTopBanner
import bet.data.model.mathes.GGMatchLiveData
import bet.data.model.mathes.GGPrematchData
import bet.domains.mappers.match.createActionOddWrapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = GGApp::class)
class HomeFeedTest {

    private val app = ProfileApp()
    private val screens = Screens()

    @After
    fun tearDown() {
        screens.clear()
        app.stop()
    }

    @Test
    fun `home shows the pinned event first, live and upcoming events, the top banner, featured tournaments with counts, and a picked odd`() {
        app.start()
        val vm = screens.open(app.get<HomeViewModel>())
        fun state(check: (HomeContract.State) -> Boolean) = app.until({ vm.uiState.value }, check)
        val home = state { it.topMatches.matches.isNotEmpty() && it.topTournaments.tournaments.isNotEmpty() && it.topBannerState.banners.isNotEmpty() }

        val matches = home.topMatches.matches
        assertEquals(listOf("m4", "m1", "m2", "m3"), matches.map { it.getItemId() })
        assertEquals(listOf(false, true, false, true), matches.map { it is GGMatchLiveData })
        assertEquals(listOf("North United vs Southside"), home.topBannerState.banners.map { (it as GGTopBanner).data.title })
        assertEquals(listOf("t1" to 2, "t2" to 2), home.topTournaments.tournaments.map { it.id to it.count })

        val upcoming = matches[2] as GGPrematchData
        vm.setEvent(HomeContract.Events.ClickOdd(upcoming.odds.first().createActionOddWrapper(upcoming)))
        val picked = state { s -> (s.topMatches.matches[2] as GGPrematchData).odds.any { it.isSelected } }
        assertEquals(listOf(true, false, false), (picked.topMatches.matches[2] as GGPrematchData).odds.map { it.isSelected })
    }
}
