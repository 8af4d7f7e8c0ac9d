/*
 * Presents an untyped flow as a Flow of SportState by wrapping each downstream collector in
 * SportStateMapCollector.
 */
package bet.domains.interactors.sport

import bet.ui.state.SportState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class SportStateMapFlow(
    private val source: Flow<Any?>
) : Flow<SportState> {
    /**
     * Nothing is collected until a caller collects this flow.
     */
    override suspend fun collect(collector: FlowCollector<SportState>) =
        source.collect(SportStateMapCollector(collector))
}
