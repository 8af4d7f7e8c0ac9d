/*
 * Returns whatever match list currently sits in the shared reference, so it sees updates made
 * through that same reference object.
 */
package bet.domains.interactors.sport

import bet.core_models.matches.IMatchMarker
import kotlin.jvm.internal.Ref

internal class AccumulatorMatchesGetter(
    private val accumulatorMatches: Ref.ObjectRef<List<IMatchMarker>>,
) : () -> List<IMatchMarker> {

    override fun invoke(): List<IMatchMarker> {
        return accumulatorMatches.element
    }
}
