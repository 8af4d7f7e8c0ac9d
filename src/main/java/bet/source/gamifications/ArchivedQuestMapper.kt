package bet.source.gamifications

import web.cms.GetBonusProgramArchivedQuery

internal object ArchivedQuestMapper :
    Mapper<GetBonusProgramArchivedQuery.Data, GetBonusProgramArchivedQuery.List?> {

    override fun invoke(
        it: GetBonusProgramArchivedQuery.Data
    ): GetBonusProgramArchivedQuery.List? {
        // Takes only the first archived entry; an empty list yields null.
        return it.bonusProgramsFullArchived.list.firstOrNull()
    }
}
