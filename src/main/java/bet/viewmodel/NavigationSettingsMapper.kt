/*
 * Turns the gambling type and the user's login status into navigation settings.
 */
package bet.viewmodel

import bet.core.enums.EGamblingType
import bet.core_models.auth.AuthStateData
import bet.core_models.auth.EUserState
import bet.data.model.profile.NavigationUserSettings
import bet.utils.asNavigationSettings

class NavigationSettingsMapper {

    fun map(
        gamblingType: EGamblingType,
        user: AuthStateData
    ): NavigationUserSettings {
        // Every user state other than NO_AUTH counts as authenticated.
        val isAuth = user.currentState != EUserState.NO_AUTH
        return gamblingType.asNavigationSettings(isAuth)
    }
}
