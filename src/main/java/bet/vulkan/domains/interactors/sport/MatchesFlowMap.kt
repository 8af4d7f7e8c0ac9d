/*
 * Builds a cold flow that loads and emits one MatchWithOffset page for each offset from
 * offsetFlow. Offsets are handled one at a time by MatchesFlowMapInner, which grows the shared
 * accumulator, so each page is merged onto everything loaded before it. The accumulator lives
 * outside this flow and keeps its contents across separate collections.
 */
package bet.vulkan.domains.interactors.sport

import bet.core_models.matches.IMatchMarker
import bet.domains.interactors.sport.BetsInteractor.DateForState.Data
import bet.domains.interactors.sport.BetsInteractor.MatchWithOffset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import bet.domains.interactors.sport.BetsInteractor

internal fun MatchesFlowMap(
    offsetFlow: Flow<Int>,
    tournamentId: String,
    betsInteractor: BetsInteractor,
    data: Data,
    accumulatorMatches: Ref.ObjectRef<List<IMatchMarker>>,
): Flow<MatchWithOffset> = object : Flow<MatchWithOffset> {
    override suspend fun collect(collector: FlowCollector<MatchWithOffset>) {
        offsetFlow.collect { offset: Int ->
            MatchesFlowMapInner(
                collector = collector,
                value = offset,
                tournamentId = tournamentId,
                betsInteractor = betsInteractor,
                data = data,
                accumulatorMatches = accumulatorMatches
            )
        }
    }
}
