package bet.vulkan.ui.activity

import androidx.navigation.NavController

import bet.vulkan.data.repositories.auth.AuthStateData

/**
 * Pairs the controller with auth state for later collection in a flow.
 */
private suspend fun navControllerWithAuthState(controller: NavController, authStateData: AuthStateData) = controller to authStateData
