/*
 * Builds scroll keys by plain concatenation with no separator, so ("ab", "c") and ("a", "bc") both
 * give "abc"; a null value adds "null".
 */
package bet.core.recycler_top_scroll

fun createKeyForScroll(vararg objects: Any?): String {
    val key = StringBuilder()
    objects.forEach { key.append(it.toString()) }
    return key.toString()
}

fun createKeyForScroll(objects: List<String>): String {
    val key = StringBuilder()
    objects.forEach { key.append(it) }
    return key.toString()
}
