package bet.vulkan.data.repositories.init_service

import bet.vulkan.data.repositories.auth.ProfileAuthData

import kotlinx.coroutines.flow.FlowCollector

internal class EmitErrorLambda {
    /**
     * The collector is ignored; the error goes to the shared error flow.
     */
    suspend operator fun invoke(
        collector: FlowCollector<ProfileAuthData>,
        it: Throwable
    ) {
        InitService.errorFlow.emit(it)
    }
}
