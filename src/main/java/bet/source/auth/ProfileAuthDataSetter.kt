/*
 * Suspending callback that forwards each ProfileAuthData to AuthStateManager, which replays it to
 * userData collectors.
 */
package bet.source.auth

import bet.core_models.auth.ProfileAuthData

internal class ProfileAuthDataSetter : suspend (ProfileAuthData) -> Unit {
    override suspend fun invoke(authData:  ProfileAuthData) {
        AuthStateManager.setProfileAuthData(authData)
    }
}
