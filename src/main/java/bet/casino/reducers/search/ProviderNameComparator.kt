/*
 * Orders CasinoProvider instances by their name values through compareValues, which also puts a
 * null name before any non-null one.
 */
package bet.casino.reducers.search

import bet.casino.data.games.CasinoProvider

import kotlin.comparisons.compareValues

class ProviderNameComparator: Comparator<CasinoProvider> {
    override fun compare(a: CasinoProvider, b: CasinoProvider): Int {
        return compareValues(a.name, b.name)
    }
}
