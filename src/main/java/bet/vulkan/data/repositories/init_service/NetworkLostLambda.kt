package bet.vulkan.data.repositories.init_service

import bet.core.network.CoreNetworkStatus
import bet.core.network.FirstStartNetworkException

internal class NetworkLostLambda {
    suspend operator fun invoke(it: CoreNetworkStatus) {
        // Only a lost network is reported, as a first-start network error.
        if (it == CoreNetworkStatus.Lost)
            InitService.errorFlow.emit(FirstStartNetworkException())
    }
}
