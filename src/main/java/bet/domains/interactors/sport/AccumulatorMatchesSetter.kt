/*
 * Replaces the match list held in the shared reference, so any reader of that reference sees the
 * new list afterwards.
 */
package bet.domains.interactors.sport

import bet.core_models.matches.IMatchMarker
import kotlin.jvm.internal.Ref

internal class AccumulatorMatchesSetter(
    private val accumulatorMatches: Ref.ObjectRef<List<IMatchMarker>>,
) : (List<IMatchMarker>) -> Unit {

    override fun invoke(matches: List<IMatchMarker>) {
        accumulatorMatches.element = matches
    }
}
