/*
 * Fetches archived casino daily-quest programs from the CMS bonus service and stores the response
 * date in a shared holder.
 */
package bet.source.gamifications

import bet.core_models.enums.EBonusCategory
import bet.core_models.enums.EBonusDisplayInType
import com.apollographql.apollo3.api.ApolloResponse
import java.util.Date
import kotlin.jvm.internal.Ref
import web.cms.GetBonusProgramArchivedQuery

internal class ArchivedQuestFetcher(
    private val source: GamifacationsDataSource, private val date: Ref.ObjectRef<Date>,
) {
    suspend operator fun invoke(): ApolloResponse<GetBonusProgramArchivedQuery.Data> {
        val response = source.cmsBonusService.getBonusProgramsArchived(
            EBonusCategory.CASINO.value, null, EBonusDisplayInType.DailyQuest.code
        )
        // The holder is shared by reference, so any other user of it sees the date of the latest
        // fetch.
        date.element = source.getDateFromApollo(response)
        return response
    }
}
