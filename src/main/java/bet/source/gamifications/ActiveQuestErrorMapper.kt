/*
 * Maps every BaseError to null, so a failed active-quest request produces no processing entry
 * instead of carrying the error onward.
 */
package bet.source.gamifications

import bet.core.errors.BaseError
import web.cms.GetBonusProgramsProcessingQuery

internal object ActiveQuestErrorMapper :
    Mapper<BaseError, GetBonusProgramsProcessingQuery.BonusProgramsFullProcessing?> {

    override fun invoke(
        error: BaseError
    ): GetBonusProgramsProcessingQuery.BonusProgramsFullProcessing? {
        return null
    }
}
