/*
 * Passes limit reads straight to the common data source and saves limits by calling it once for
 * each limit.
 */
package bet.data.repositories.profile.responsible_gaming

import bet.core_models.user_limits.UserLimitData
import bet.source.ICommonDataSource
import bet.source.result.BaseResult

class ResponsibleGamingRepo(
    private val commonDataSource: ICommonDataSource,
) : IResponsibleGamingRepo {

    override suspend fun getUserLimits(): BaseResult<List<UserLimitData>?> {
        return commonDataSource.getUserLimits()
    }

    override suspend fun saveNewLimits(data: List<UserLimitData>): List<BaseResult<Boolean?>> {
        // Saves run one after another in list order, so each result sits at its limit's index.
        return data.map { commonDataSource.saveUserLimit(it) }
    }

}
