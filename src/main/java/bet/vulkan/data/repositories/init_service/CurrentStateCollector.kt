/*
 * Adapter collector: each AuthStateData emitted into it is passed downstream as its currentState,
 * suspending until that emit returns; equal states in a row are passed on unchanged.
 */
package bet.vulkan.data.repositories.init_service

import bet.core_models.auth.EUserState
import bet.core_models.auth.AuthStateData

import kotlinx.coroutines.flow.FlowCollector

/**
 * Reduces auth data to its current state, so downstream sees only the state, one value per
 * upstream value.
 */
internal class CurrentStateCollector(
    private val collector: FlowCollector<EUserState>
) : FlowCollector<AuthStateData> {
    override suspend fun emit(value: AuthStateData) {
        collector.emit(value.currentState)
    }
}
