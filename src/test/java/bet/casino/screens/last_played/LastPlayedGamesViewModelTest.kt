/*
 * Checks that a failing suggested games load sets only the suggested state to Error, while the
 * last played state keeps its data.
 */
package bet.casino.screens.last_played

import bet.casino.data.games.ICasinoGameMarker
import bet.casino.reducers.last_plated.ILastPlayedReducer
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LastPlayedGamesViewModelTest {

    @Test
    fun `failed suggestions show their own error and keep the last played list`() = runBlocking {
        val viewModel = LastPlayedGamesViewModel(object : ILastPlayedReducer {
            override suspend fun getLastPlayedState() = flowOf(LastPlayedGamesState.Data(emptyList()))
            // Throws from the call itself, not from the returned flow, so the failure comes before
            // any flow exists.
            override suspend fun getSuggestedGamesState(): Flow<SuggestedGamesState> = throw IOException("offline")
            override suspend fun changeFavoriteState(game: ICasinoGameMarker) {}
            override suspend fun loadMore(slug: String) {}
        })
        // Waits for the last played data first, so it is in place before the suggested load fails.
        withTimeout(5_000) { viewModel.lastPlayedState.first { it is LastPlayedGamesState.Data } }

        viewModel.loadSuggestedGames()

        withTimeout(5_000) { viewModel.suggestedGamesState.first { it is SuggestedGamesState.Error } }
        // first() reads the current value, which is expected to still be the empty Data list.
        assertEquals(LastPlayedGamesState.Data(emptyList()), viewModel.lastPlayedState.first())
    }
}
