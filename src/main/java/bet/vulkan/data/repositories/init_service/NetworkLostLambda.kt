/*
 * Turns a Lost network status into an ErrorInitApp carrying FirstStartNetworkException on
 * InitService's errorFlow; any other status emits nothing.
 */
package bet.vulkan.data.repositories.init_service

import bet.core.network.CoreNetworkStatus
import bet.core.network.FirstStartNetworkException
import bet.data.repositories.init_service.InitService

internal class NetworkLostLambda {
    suspend operator fun invoke(status: CoreNetworkStatus) {
        if (status == CoreNetworkStatus.Lost)
            InitService.errorFlow.emit(InitService.ErrorInitApp(FirstStartNetworkException()))
    }
}
