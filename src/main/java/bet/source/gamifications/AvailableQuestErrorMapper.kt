/*
 * Maps every error to null, so a failed available quest fetch yields no quest.
 */
package bet.source.gamifications

import bet.core.errors.BaseError
import web.cms.GetBonusProgramsAvailableQuery

internal object AvailableQuestErrorMapper {

    operator fun invoke(error: BaseError): GetBonusProgramsAvailableQuery.BonusProgramsFullAvailable? = null

}
