/*
 * Takes the first entry of the archived bonus-program list, or null when that list is empty.
 */
package bet.source.gamifications

import web.cms.GetBonusProgramArchivedQuery

internal object ArchivedQuestMapper :
    Mapper<GetBonusProgramArchivedQuery.Data, GetBonusProgramArchivedQuery.List?> {

    override fun invoke(
        data: GetBonusProgramArchivedQuery.Data
    ): GetBonusProgramArchivedQuery.List? {
        return data.bonusProgramsFullArchived.list.firstOrNull()
    }
}
