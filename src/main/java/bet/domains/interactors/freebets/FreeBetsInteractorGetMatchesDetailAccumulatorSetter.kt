/*
 * Replaces the match list held in a shared Ref box, so later reads of that box return it.
 */
package bet.domains.interactors.freebets

import bet.core_models.matches.IMatchMarker
import kotlin.jvm.internal.Ref

internal class FreeBetsInteractorGetMatchesDetailAccumulatorSetter(
    private val accumulatorMatches: Ref.ObjectRef<List<IMatchMarker>>,
) : Function1<List<IMatchMarker>, Unit> {
    override fun invoke(matches: List<IMatchMarker>) {
        accumulatorMatches.element = matches
    }
}
