/*
 * Presents an untyped flow as a flow of EUserState, handing each collected value to
 * UserStateCollector.
 */
package bet.vulkan.data.repositories.init_service

import bet.graphql.web.auth.data.EUserState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserStateFlow(private val flow: Flow<Any?>) : Flow<EUserState> {
    override suspend fun collect(collector: FlowCollector<EUserState>) {
        flow.collect(UserStateCollector(collector))
    }

}
