/*
 * Forwards the token of a finished initialization to InitService's shared dataInitFinishFlow.
 */
package bet.vulkan.data.repositories.init_service

import bet.data.repositories.init_service.InitService

internal class EmitDataInitFinishLambda {
    suspend operator fun invoke(finish: InitService.InitFinish) {
        InitService.dataInitFinishFlow.emit(finish.token)
    }
}
