/*
 * Wraps the given throwable in InitService.ErrorInitApp and emits it on InitService's shared
 * errorFlow rather than on the passed collector.
 */
package bet.vulkan.data.repositories.init_service

import bet.core_models.auth.ProfileAuthData

import kotlinx.coroutines.flow.FlowCollector
import bet.data.repositories.init_service.InitService

internal class EmitErrorLambda {
    suspend operator fun invoke(
        collector: FlowCollector<ProfileAuthData>,
        error: Throwable
    ) {
        InitService.errorFlow.emit(InitService.ErrorInitApp(error))
    }
}
