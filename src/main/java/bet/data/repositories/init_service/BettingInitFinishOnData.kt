/*
 * Completes betting initialization via AuthStateManager once profile auth data arrives.
 */
package bet.data.repositories.init_service

import bet.core_models.auth.ProfileAuthData
import bet.source.auth.AuthStateManager

internal suspend fun InitService.Companion.bettingInitFinishOnData(data: ProfileAuthData) {
    // Finishing is skipped while bettingErrorFlow holds any non-null error.
    if (bettingErrorFlow.value == null) {
        AuthStateManager.bettingInitFinish()
    }
}
