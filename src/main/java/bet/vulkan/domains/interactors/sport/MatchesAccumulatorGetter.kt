/*
 * Presents the shared matches holder as a no-argument function, so each call returns the list most
 * recently stored there.
 */
package bet.vulkan.domains.interactors.sport

import bet.core_models.matches.IMatchMarker
import kotlin.jvm.internal.Ref

internal class MatchesAccumulatorGetter(
    private val accumulatorMatches: Ref.ObjectRef<List<IMatchMarker>>,
) : Function0<List<IMatchMarker>> {
    override fun invoke(): List<IMatchMarker> = accumulatorMatches.element
}
