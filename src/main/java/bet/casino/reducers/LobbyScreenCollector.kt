/*
 * Reduces each lobby intent to a new value of the shared lobby list, then emits Unit downstream as
 * a change signal; the list itself is reachable only through currentLobbyData. Main pagination
 * bumps the shared page counter and appends the next page, show-more loading swaps a category's
 * more-action for a loading placeholder, and show-more pagination lets the interactor rebuild the
 * list for that slug. State lives in the Ref objects passed in, so it outlives this collector.
 */
package bet.casino.reducers

import bet.casino.data.games.CasinoGameTheme
import bet.casino.data.games.CasinoProvider
import bet.casino.data.games.CasinoLoadingPaging
import bet.casino.data.games.CasinoMoreAction
import bet.casino.data.games.ICasinoGameMarker
import bet.core_models.auth.EUserState
import bet.core_models.categories.CasinoCategoryEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

@Suppress("LongParameterList")
internal class LobbyScreenCollector(
    private val downstream: FlowCollector<Unit>,
    private val currentLobbyData: Ref.ObjectRef<List<ICasinoGameMarker>>,
    private val interactor: LobbyInteractor,
    private val paginationPage: Ref.IntRef,
    private val categories: List<CasinoCategoryEntity>,
    private val providers: List<CasinoProvider>,
    private val collections: List<CasinoGameTheme>,
    private val userState: EUserState,
) : FlowCollector<LobbyInteractor.IntentLobby> {
    override suspend fun emit(value: LobbyInteractor.IntentLobby) {
        currentLobbyData.element =
            when (value) {
                LobbyInteractor.IntentLobby.MainPagination -> {
                    // The page is raised before the request, so it stays raised even if
                    // getGamesForLobby throws and the list is left unchanged.
                    paginationPage.element = paginationPage.element + 1

                    currentLobbyData.element +
                        interactor.getGamesForLobby(
                            paginationPage.element,
                            categories,
                            providers,
                            collections,
                            userState,
                        )
                }

                is LobbyInteractor.IntentLobby.ShowMoreLoading -> {
                    // If no more-action matches the slug, indexOfLast gives -1 and the list is
                    // left as it is.
                    currentLobbyData.element
                        .indexOfLast { it is CasinoMoreAction && it.categorySlug == value.slug }
                        .let {
                            // Copies the list before replacing an item, so the previous list
                            // object is never mutated.
                            currentLobbyData.element.toMutableList().apply {
                                if (it >= 0) this[it] = CasinoLoadingPaging(value.slug)
                            }
                        }
                }

                is LobbyInteractor.IntentLobby.ShowMorePagination -> {
                    interactor.getGamesBySlug(
                        currentLobbyData.element,
                        value.slug,
                        userState,
                    )
                }
            }

        // Runs only after the assignment, so a branch that throws emits nothing.
        downstream.emit(Unit)
    }
}
