package bet.vulkan.ui.fragments.detailmatch

import bet.graphql.web.auth.data.EUserState
import bet.vulkan.data.repositories.auth.AuthStateData

import kotlinx.coroutines.flow.FlowCollector

class StateMappingCollector<T>(
    private val collector: FlowCollector<EUserState>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Unchecked cast: any value that is not AuthStateData throws ClassCastException here.
        val data = value as AuthStateData
        collector.emit(data.currentState)
    }
}
