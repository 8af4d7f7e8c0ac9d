/*
 * Declares user-limit operations: a flow of limit dialog states, and saving a list of default
 * limits with a Boolean result.
 */
package bet.domains.interactors.user_limits

import bet.core_models.user_limits.UserLimitData
import bet.core_ui.dialogs.limits.UserLimitContract
import kotlinx.coroutines.flow.Flow

interface IUserLimitsInteractor {
    suspend fun getUserLimitsState(): Flow<UserLimitContract.State>
    suspend fun saveDefaultLimits(data: List<UserLimitData>): Boolean
}
