/*
 * These are the three states the providers view model emits: Loading at start, Data with the
 * provider list, and Error with formatted error text.
 */
package bet.casino.screens.providers

import bet.casino.data.games.CasinoProvider
import bet.core_models.utils.TextFormatterUtil

sealed class CasinoProvidersState {
    object Loading : CasinoProvidersState()
    data class Data(val providers: List<CasinoProvider>) : CasinoProvidersState()
    data class Error(val error: TextFormatterUtil) : CasinoProvidersState()
}
