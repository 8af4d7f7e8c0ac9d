/*
 * Fetches the active casino daily-quest bonus programs and passes the Apollo response to
 * asResultApollo to build a BaseResult. Before the response is handed back, the shared date
 * reference is overwritten with the date the data source reads from that response. Any holder of
 * the same Ref sees that date once invoke has fetched.
 */
package bet.source.gamifications

import bet.core_models.enums.EBonusCategory
import bet.core_models.enums.EBonusDisplayInType
import bet.source.result.BaseResult
import bet.source.result.asResultApollo
import com.apollographql.apollo3.api.ApolloResponse
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import web.cms.GetBonusProgramsProcessingQuery

internal class ActiveQuestDeferrer(
    private val source: GamifacationsDataSource,
    private val date: Ref.ObjectRef<Date>
) {
    suspend operator fun CoroutineScope.invoke():
            BaseResult<GetBonusProgramsProcessingQuery.Data> {
        return asResultApollo {
            fetchActive()
        }
    }

    // The second parameter of getBonusProgramsActive keeps its default value.
    private suspend fun fetchActive(): ApolloResponse<GetBonusProgramsProcessingQuery.Data> {
        return source.cmsBonusService.getBonusProgramsActive(
            EBonusCategory.CASINO.value,
            displayInType = EBonusDisplayInType.DailyQuest.code
        ).apply {
            // The date is assigned inside apply, so it is set before asResultApollo receives the
            // response; if the request throws, the previous date stays.
            date.element = source.getDateFromApollo(this)
        }
    }
}
