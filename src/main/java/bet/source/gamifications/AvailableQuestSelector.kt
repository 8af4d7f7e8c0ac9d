/*
 * Picks the first available bonus program, or null when the list is empty.
 */
package bet.source.gamifications

import web.cms.GetBonusProgramsAvailableQuery

internal object AvailableQuestSelector {

    operator fun invoke(data: GetBonusProgramsAvailableQuery.Data) =
        data.bonusProgramsFullAvailable.firstOrNull()

}
