/*
 * Lets a FlowCollector of EUserState receive values of any type by casting each one to
 * AuthStateData and passing on only its currentState.
 */
package bet.vulkan.ui.fragments.detailmatch

import bet.core_models.auth.EUserState
import bet.core_models.auth.AuthStateData

import kotlinx.coroutines.flow.FlowCollector

class StateMappingCollector<T>(
    private val collector: FlowCollector<EUserState>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value of any other type throws ClassCastException and ends the collection.
        val data = value as AuthStateData
        collector.emit(data.currentState)
    }
}
