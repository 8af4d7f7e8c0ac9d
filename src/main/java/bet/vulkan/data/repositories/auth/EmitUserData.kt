/*
 * Forwards one profile snapshot into AuthService's shared userDataFlow.
 */
package bet.vulkan.data.repositories.auth

import bet.core_models.auth.ProfileAuthData

internal suspend fun emitUserData(data: ProfileAuthData) {
    AuthService.userDataFlow.emit(data)
}
