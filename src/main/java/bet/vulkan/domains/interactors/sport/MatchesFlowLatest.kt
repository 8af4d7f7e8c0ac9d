/*
 * Hands the collector a stream that combines odds selector, favorites, match updates and banner
 * updates through MatchesCombineLatest(value), emitting only after all four flows have produced a
 * value. Match updates read and write the shared accumulator through the getter and setter
 * wrappers, so they see pages added by paging. emitAll suspends until the combined flow ends.
 */
package bet.vulkan.domains.interactors.sport

import bet.core_models.matches.IMatchMarker
import bet.ui.state.SportState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlin.jvm.internal.Ref
import bet.domains.interactors.sport.BetsInteractor

internal suspend inline fun FlowCollector<SportState>.MatchesFlowLatest(
    value: SportState.Data,
    betsInteractor: BetsInteractor,
    accumulatorMatches: Ref.ObjectRef<List<IMatchMarker>>,
) = emitAll(
    combine(
        betsInteractor.repo.getOddsSelectorFlow(),
        betsInteractor.repo.getFavoriteFlow(),
        betsInteractor.subscribeMatchUpdate(
            MatchesAccumulatorGetter(accumulatorMatches),
            MatchesAccumulatorSetter(accumulatorMatches)
        ),
        betsInteractor.subscribeBannerUpdate(value.banners),
        MatchesCombineLatest(value)
    )
)
