/*
 * Handles the search list's paging intents by rewriting the shared result list held in
 * currentSearchData. ShowMoreLoading swaps a category's show-more row for a loading row and queues
 * ShowMorePagination on the reducer's paginationIntent. Handling ShowMorePagination resets the
 * intent to Init and replaces the list with getGamesBySlug's result for the same query and auth
 * state. The list lives in a ref owned by the caller, so each write here is what the next built
 * search state reads.
 */
package bet.casino.reducers.search

import bet.casino.data.games.CasinoLoadingPaging
import bet.casino.data.games.CasinoMoreAction
import bet.casino.data.games.ICasinoGameMarker
import bet.casino.reducers.search.CasinoSearchReducer.IntentLoadGames
import bet.casino.screens.search.ECasinoSearchTab
import kotlin.jvm.internal.Ref

@Suppress("LongParameterList")
internal class ApplySearchPaginationIntent(
    private val currentSearchData: Ref.ObjectRef<List<ICasinoGameMarker>>,
    private val reducer: CasinoSearchReducer,
    private val query: String,
    private val isAuth: Boolean
) : suspend (ECasinoSearchTab, IntentLoadGames, Unit) -> Unit {
    /**
     * activeTab and forValue are not read; the intent alone decides what happens.
     */
    override suspend fun invoke(
        activeTab: ECasinoSearchTab,
        value: IntentLoadGames,
        forValue: Unit
    ) {
        // Init means no paging is pending, so the list is left as it is.
        if (value is IntentLoadGames.Init) {
            currentSearchData.element = currentSearchData.element
            return
        } else if (value is IntentLoadGames.ShowMoreLoading) {
            // the last "show more" entry of the category is replaced by a loading placeholder
            val ixLoading =
                currentSearchData.element
                    .indexOfLast { it is CasinoMoreAction && it.categorySlug == value.slug }
            // With no "show more" entry for this category, nothing is emitted and the list stays
            // as it is.
            if (ixLoading < 0) {
                currentSearchData.element = currentSearchData.element
                return
            }
            // Emitting the pagination intent before replacing the entry queues the real load; that
            // load later resets the intent to Init so the next tab or intent change does not fetch
            // again.
            reducer.paginationIntent.emit(IntentLoadGames.ShowMorePagination(value.slug))
            // toMutableList makes a new list, so the ref gets a new list object and a reader still
            // holding the old one sees no change.
            currentSearchData.element = currentSearchData.element.toMutableList()
                .also { it[ixLoading] = CasinoLoadingPaging(value.slug) }
            return
        } else if (value is IntentLoadGames.ShowMorePagination) {
            reducer.paginationIntent.emit(
                IntentLoadGames.Init
            )
            // The fetched games replace the loading placeholder for this slug, using the current
            // query and auth state.
            currentSearchData.element =
                reducer.getGamesBySlug(
                    currentSearchData.element,
                    value.slug,
                    query,
                    isAuth
                )
        }
    }
}
