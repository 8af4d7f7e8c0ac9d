/*
 * Suspending helper that pairs a navigation controller with an auth state, with the controller
 * first.
 */
package bet.vulkan.ui.activity

import androidx.navigation.NavController

import bet.core_models.auth.AuthStateData

private suspend fun navControllerWithAuthState(controller: NavController, authStateData: AuthStateData) = controller to authStateData
