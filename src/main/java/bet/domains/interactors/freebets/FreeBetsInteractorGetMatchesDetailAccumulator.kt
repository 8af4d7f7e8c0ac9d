/*
 * Returns the match list currently held in a shared Ref box, reflecting whatever was last stored
 * there.
 */
package bet.domains.interactors.freebets

import bet.core_models.matches.IMatchMarker
import kotlin.jvm.internal.Ref

internal class FreeBetsInteractorGetMatchesDetailAccumulator(
    private val accumulatorMatches: Ref.ObjectRef<List<IMatchMarker>>,
) : Function0<List<IMatchMarker>> {
    override fun invoke(): List<IMatchMarker> {
        return accumulatorMatches.element
    }
}
