/*
 * Contract for obtaining casino providers screen state as a Flow, through a suspending call.
 */
package bet.casino.reducers.providers

import bet.casino.screens.providers.CasinoProvidersState
import kotlinx.coroutines.flow.Flow

interface ICasinoProvidersReducer {
    suspend fun getProvidersState(): Flow<CasinoProvidersState>
}
