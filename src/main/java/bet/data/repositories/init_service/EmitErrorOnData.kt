/*
 * When ProfileAuthData arrives, emits null into the companion errorFlow so collectors see no
 * error.
 */
package bet.data.repositories.init_service

import bet.core_models.auth.ProfileAuthData

internal suspend fun InitService.Companion.emitErrorOnData(data: ProfileAuthData) {
    errorFlow.emit(null)
}
