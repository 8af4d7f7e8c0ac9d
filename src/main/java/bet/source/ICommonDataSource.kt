/*
 * Declares a key-value lookup and the reading and saving of user limits, with each result wrapped
 * in BaseResult.
 */
package bet.source

import bet.core_models.user_limits.UserLimitData
import bet.source.result.BaseResult

interface ICommonDataSource  {
    suspend fun getKeyValue(key: String): BaseResult<String?>
    suspend fun getUserLimits(): BaseResult<List<UserLimitData>>
    suspend fun saveUserLimit(data: UserLimitData): BaseResult<Boolean?>
}
