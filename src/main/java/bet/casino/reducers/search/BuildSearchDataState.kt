/*
 * Assembles the Data state that the search screen shows each time the user state or favourites
 * change. It holds the result rows with the selected game and favourite flags applied, the
 * provider filter rows followed by the default providers pack, the query history and the active
 * tab. Results and the scroll flag are read through refs, so changes made by the pagination and
 * tab handlers appear the next time this runs.
 */
package bet.casino.reducers.search

import bet.casino.data.games.CasinoProvider
import bet.casino.data.games.ICasinoGameMarker
import bet.casino.screens.search.CasinoSearchState
import kotlin.jvm.internal.Ref

/**
 * Builds the search data state from the current results plus the latest user state and favorite
 * flags, reading shared refs owned by the caller.
 */
internal class BuildSearchDataState(
    private val scrollToTop: Ref.BooleanRef,
    private val reducer: CasinoSearchReducer,
    private val currentSearchData: Ref.ObjectRef<List<ICasinoGameMarker>>,
    private val filterProviders: List<ICasinoGameMarker>,
    private val providers: List<CasinoProvider>,
    private val firstPageQueryData: Pair<List<ICasinoGameMarker>, Int>,
    private val query: String
) : suspend(CasinoSearchReducer.UserStateData, List<Pair<String, Boolean>>) -> CasinoSearchState.Data {

    override suspend fun invoke(
        userState: CasinoSearchReducer.UserStateData,
        favorites: List<Pair<String, Boolean>>,
    ): CasinoSearchState.Data {
        // The scroll flag is consumed once: it is read and then reset, so only the first state
        // built after it was set asks to scroll to top.
        val scroll = scrollToTop.element
        scrollToTop.element = false
        // The arguments are positional: query, rows, the Int from firstPageQueryData, provider
        // filter count, provider rows, history, tab, scroll flag and auth state. Their order must
        // follow CasinoSearchState.Data's parameters.
        return CasinoSearchState.Data(
            query,
            reducer.selectGame(currentSearchData.element, userState.selectedGameId)
                .let { reducer.applyFavorites(it, favorites) },
            firstPageQueryData.second,
            filterProviders.filterIsInstance<CasinoProvider>().size,
            filterProviders + reducer.getDefaultProvidersPack(providers, true),
            userState.queryHistory,
            reducer.tab.value,
            scroll,
            userState.userAuthState
        )
    }
}
