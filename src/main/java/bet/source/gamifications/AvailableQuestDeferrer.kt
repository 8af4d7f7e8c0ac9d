/*
 * Wraps the available daily casino quest fetch in asResultApollo to yield a BaseResult.
 */
package bet.source.gamifications

import bet.source.result.BaseResult
import bet.source.result.asResultApollo
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import web.cms.GetBonusProgramsAvailableQuery

internal class AvailableQuestDeferrer(
    private val source: GamifacationsDataSource, private val date: Ref.ObjectRef<Date>,
) {
    /**
     * Each call builds a fresh fetcher, which updates the shared date holder as a side effect.
     */
    suspend operator fun invoke(scope: CoroutineScope): BaseResult<GetBonusProgramsAvailableQuery.Data> = asResultApollo { AvailableQuestFetcher(source, date)() }
}
