package bet.source.gamifications

import web.cms.GetBonusProgramsAvailableQuery

internal object AvailableQuestSelector {

    /**
     * Returns null when no available quest program exists.
     */
    operator fun invoke(it: GetBonusProgramsAvailableQuery.Data) =
        it.bonusProgramsFullAvailable.firstOrNull()

}
