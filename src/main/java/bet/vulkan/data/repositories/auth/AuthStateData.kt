/*
 * Holds a user-state change: an optional previous state and the current state.
 */
package bet.vulkan.data.repositories.auth

import bet.graphql.web.auth.data.EUserState

data class AuthStateData(
    val previousState: EUserState?,
    val currentState: EUserState
)
