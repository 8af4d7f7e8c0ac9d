/*
 * Declares reading responsible-gaming limits as one result and saving them with one result per
 * limit.
 */
package bet.data.repositories.profile.responsible_gaming

import bet.core_models.user_limits.UserLimitData
import bet.source.result.BaseResult

interface IResponsibleGamingRepo {
    suspend fun getUserLimits(): BaseResult<List<UserLimitData>?>
    suspend fun saveNewLimits(data: List<UserLimitData>): List<BaseResult<Boolean?>>
}
