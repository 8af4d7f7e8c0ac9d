/*
 * Declares suspending operations to read a user's limits, either active or with defaults, and to
 * save new ones.
 */
package bet.domains.interactors.profile.responsible_gaming

import bet.core_models.user_limits.UserLimitData
import bet.ui.state.UserLimitsState

interface IResponsibleGamingInteractor {
    suspend fun getActiveUserLimits(): UserLimitsState
    suspend fun getUserLimitsWithDefault(): UserLimitsState
    suspend fun saveNewLimits(data: List<UserLimitData>): Boolean
}
