/*
 * Presents the shared matches holder as a one-argument function that replaces its list, so a
 * getter wrapping the same holder returns it next.
 */
package bet.vulkan.domains.interactors.sport

import bet.core_models.matches.IMatchMarker
import kotlin.jvm.internal.Ref

internal class MatchesAccumulatorSetter(
    private val accumulatorMatches: Ref.ObjectRef<List<IMatchMarker>>,
) : Function1<List<IMatchMarker>, Unit> {
    override fun invoke(matches: List<IMatchMarker>) {
        accumulatorMatches.element = matches
    }
}
