/*
 * Suspending helper that pairs a navigation controller with an auth state so the two can travel
 * together as one value.
 */
package bet.ui.activity

import androidx.navigation.NavController

import bet.core_models.auth.AuthStateData

internal class ControllerAuthStatePair {
    suspend operator fun invoke(
        controller: NavController,
        data: AuthStateData,
    ): Pair<NavController, AuthStateData> {
        return controller to data
    }
}
