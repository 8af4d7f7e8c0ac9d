/*
 * Turns the app language and auth state into a stream of collections screen states. Each change to
 * either one cancels the build in progress and starts a new one, which emits Loading first. It
 * then loads the game themes from the repo, fetches each theme's game count in parallel, and emits
 * EmptyGames or Data; failures are logged to Crashlytics and emitted as Error.
 */
package bet.casino.reducers.collections

import bet.casino.repo.games_collections.IGameCollectionsRepo
import bet.casino.screens.collections.CollectionsState
import bet.core.LanguageAppContainer
import bet.core.errors.processErrorAsFormatted
import bet.core_models.auth.EUserState
import bet.source.auth.AuthStateManager

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

class CollectionsReducer(private val repo: IGameCollectionsRepo) : ICollectionsReducer {
    override suspend fun getCollectionsState(): Flow<out CollectionsState> {
        // combine emits only after both flows have emitted once; the language value is ignored and
        // serves only to trigger a rebuild.
        return LanguageAppContainer.languageFLow.combine(AuthStateManager.authState) { _, authData ->
            authData.currentState
        }.transformLatest { state ->
            emitAll(
                flow {
                    // Every state except NO_AUTH counts as authenticated for the count queries.
                    emit(
                        createCollectionsState(
                            state != EUserState.NO_AUTH
                        )
                    )
                }
                    .onStart { emit(CollectionsState.Loading) }
                    .catch { e ->
                        FirebaseCrashlytics.getInstance().log("Casino error CollectionsState" + e.message)
                        FirebaseCrashlytics.getInstance().recordException(e)
                        emit(CollectionsState.Error(e.processErrorAsFormatted()))
                    }
            )
        }
    }

    /**
     * Inside coroutineScope, one failed count cancels the other count requests and rethrows into
     * the flow's catch.
     */
    private suspend fun createCollectionsState(isAuth: Boolean): CollectionsState = coroutineScope {
        val themes = repo.getGameThemes()

        // Game counts for all themes are loaded in parallel
        val themesWithCounts = themes.map { theme ->
            async {
                val total = repo.getGamesByThemeCount(isAuth, theme.slug)
                theme.copy(count = total)
            }
        }.awaitAll()

        // Empty only when the repo returns no themes; themes with a count of zero still yield
        // Data.
        if (themesWithCounts.isEmpty())
            CollectionsState.EmptyGames
        else
            CollectionsState.Data(themesWithCounts)
    }

}
