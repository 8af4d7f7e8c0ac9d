/*
 * Turns a lost network status into an ErrorInitApp on the shared errorFlow that carries only a
 * FirstStartNetworkException and leaves the other fields at their defaults.
 */
package bet.data.repositories.init_service

import bet.core.network.CoreNetworkStatus
import bet.core.network.FirstStartNetworkException

// Reports a first-start network error once the connection is lost.
private suspend fun InitService.Companion.emitNetworkLostError(status: CoreNetworkStatus) {
    // Any other status, including a restored connection, emits nothing here.
    if (status == CoreNetworkStatus.Lost) {
        errorFlow.emit(
            InitService.ErrorInitApp(
                error = FirstStartNetworkException()
            )
        )
    }
}
