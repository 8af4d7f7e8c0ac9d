/*
 * Maps every BaseError to null, so a failed archived-quest request simply yields no entry.
 */
package bet.source.gamifications

import bet.core.errors.BaseError
import web.cms.GetBonusProgramArchivedQuery

internal object ArchivedQuestErrorMapper : Mapper<BaseError, GetBonusProgramArchivedQuery.List?> {

    override fun invoke(
        error: BaseError
    ): GetBonusProgramArchivedQuery.List? {
        return null
    }
}
