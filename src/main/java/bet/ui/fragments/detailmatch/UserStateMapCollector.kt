/*
 * Adapts an EUserState collector: it casts each value to AuthStateData, so other types throw, then
 * forwards that value's currentState.
 */
package bet.ui.fragments.detailmatch

import bet.core_models.auth.AuthStateData
import bet.core_models.auth.EUserState

import kotlinx.coroutines.flow.FlowCollector

class UserStateMapCollector<T>(
    private val collector: FlowCollector<EUserState>
) : FlowCollector<T> {
    override suspend fun emit(value: T) = collector.emit((value as AuthStateData).currentState)
}
