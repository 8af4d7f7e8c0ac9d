/*
 * Tab-change hook for the search screen that sets the scroll flag which BuildSearchDataState reads
 * and clears when it builds the next state.
 */
package bet.casino.reducers.search

import bet.casino.screens.search.ECasinoSearchTab
import kotlin.jvm.internal.Ref

// switching the tab scrolls the list back to the top
internal class ScrollToTopOnTabChange(
    private val scrollToTop: Ref.BooleanRef,
) : suspend (ECasinoSearchTab) -> Unit {
    /**
     * The flag is only raised here; lowering it is left to whoever reads it.
     */
    override suspend fun invoke(value: ECasinoSearchTab) {
        // The tab value is not read, so any emission, even one for the same tab, sets the flag.
        scrollToTop.element = true
    }
}
