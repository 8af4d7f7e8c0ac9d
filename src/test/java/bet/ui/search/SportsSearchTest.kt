package bet.ui.search

import bet.GGApp
import bet.ProfileApp
import bet.ui.Screens
import bet.data.model.mathes.GGMatchLiveData
import bet.data.model.mathes.IMatchType
import bet.domains.mappers.match.createActionOddWrapper
import bet.ui.state.SearchState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = GGApp::class)
class SportsSearchTest {

    private val app = ProfileApp()
    private val screens = Screens()

    @After
    fun tearDown() {
        screens.clear()
        app.stop()
    }

    private fun SearchViewModel.found(key: String) =
        app.until({ searchState.value as? SearchState.Data }) { it.searchKey == key }.data.filterIsInstance<IMatchType>()

    @Test
    fun `a search finds the open matches by title, a new word searches again, and a picked odd shows as selected`() {
        app.start()
        val vm = screens.open(app.get<SearchViewModel>())
        vm.searchAction("team")
        assertEquals(listOf("m3", "m4"), vm.found("team").map { it.getItemId() })

        vm.searchAction("lions")
        val match = vm.found("lions").single() as GGMatchLiveData
        assertEquals("m1", match.getItemId())

        vm.actionOdd(match.odds.first().createActionOddWrapper(match))
        val picked = app.until({ (vm.searchState.value as? SearchState.Data)?.data?.filterIsInstance<GGMatchLiveData>()?.single() }) { m -> m.odds.any { it.isSelected } }
        assertEquals(listOf(true, false, false), picked.odds.map { it.isSelected })
    }
}
