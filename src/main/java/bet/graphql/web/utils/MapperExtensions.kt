/*
 * Picks an odd by index: FIRST is 0, TIE is 1 only when there are more than two, and SECOND is 2,
 * or 1 in a two-item list.
 */
package bet.graphql.web.utils

fun <T> List<T>.getOddByType(typeOdd: TypeOdd): T? {
    return when (typeOdd) {
        TypeOdd.FIRST -> firstOrNull()
        TypeOdd.TIE -> takeIf { it.size > 2 }?.getOrNull(1)
        TypeOdd.SECOND -> if (size > 2) getOrNull(2) else getOrNull(1)
    }
}
