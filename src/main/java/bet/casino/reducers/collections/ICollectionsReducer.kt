/*
 * Contract for getting the collections screen state as a flow.
 */
package bet.casino.reducers.collections

import bet.casino.screens.collections.CollectionsState

import kotlinx.coroutines.flow.Flow

interface ICollectionsReducer {
    suspend fun getCollectionsState(): Flow<out CollectionsState>
}
