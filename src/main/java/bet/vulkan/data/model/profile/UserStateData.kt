/*
 * Immutable snapshot of a user's auth state, verification state and balance, held as a Double.
 */
package bet.vulkan.data.model.profile

import bet.core_models.EVerificationType
import bet.graphql.web.auth.data.EUserState

data class UserStateData(
    val authState: EUserState,
    val verificationState: EVerificationType,
    val balance: Double,
)
