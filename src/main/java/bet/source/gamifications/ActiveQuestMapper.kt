/*
 * Picks the first bonus program in the processing list, returning null when the list is empty; any
 * later entries are dropped.
 */
package bet.source.gamifications

import web.cms.GetBonusProgramsProcessingQuery

internal object ActiveQuestMapper :
    Mapper<GetBonusProgramsProcessingQuery.Data, GetBonusProgramsProcessingQuery.BonusProgramsFullProcessing?> {

    override fun invoke(
        data: GetBonusProgramsProcessingQuery.Data
    ): GetBonusProgramsProcessingQuery.BonusProgramsFullProcessing? {
        return data.bonusProgramsFullProcessing.firstOrNull()
    }
}
