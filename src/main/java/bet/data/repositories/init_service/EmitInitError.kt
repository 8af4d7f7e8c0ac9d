/*
 * Reports an init failure on the companion's error flow, bundling the error with the token repo's
 * user id and the latest app language.
 */
package bet.data.repositories.init_service

import bet.core.network.ConnectionException

// The user's IP is only requested for connection failures.
private suspend fun InitService.Companion.emitInitError(
    service: InitService,
    error: Throwable
) {
    // The locale is null while languageApp's replay cache is empty, and any IP lookup finishes
    // before the error is emitted.
    errorFlow.emit(
        InitService.ErrorInitApp(
            error = error,
            userId = service.tokenRepo.userId,
            locale = languageApp.replayCache.lastOrNull(),
            userIp = if (error is ConnectionException) service.requestsService.getUserIp() else null
        )
    )
}
