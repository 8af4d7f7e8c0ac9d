/*
 * Models the casino search screen as one of three states: loading, a data snapshot holding query,
 * games, providers, counts, recent queries, active tab and auth state, or an error.
 */
package bet.casino.screens.search

import bet.casino.data.games.ICasinoGameMarker
import bet.core_models.auth.EUserState
import bet.core_models.utils.TextFormatterUtil

sealed class CasinoSearchState {
    /**
     * Initial value the view model holds until the reducer emits.
     */
    object Loading : CasinoSearchState()
    data class Data(
        val query: String,
        val searchGamesResults: List<ICasinoGameMarker>,
        val searchGamesCount: Int,
        val searchProvidersCount: Int,
        val searchProvidersResults: List<ICasinoGameMarker>,
        val recentlyQuery: List<String>,
        val searchTab: ECasinoSearchTab,
        val scrollToTop: Boolean,
        val userAuthState: EUserState
    ) : CasinoSearchState()
    data class Error(val error: TextFormatterUtil) : CasinoSearchState()
}
