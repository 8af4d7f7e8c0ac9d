/*
 * Private predicate that reports whether a string list contains a given string.
 */
package bet.vulkan.data.repositories.favorite

private val containsItemPredicate: (List<String>, String) -> Boolean = { items: List<String>, item: String ->
    items.contains(item)
}
