/*
 * Private predicate that is true only when the list lacks the string.
 */
package bet.vulkan.data.repositories.favorite

private val notContainsItemPredicate: (List<String>, String) -> Boolean = { items: List<String>, item: String ->
    items.contains(item).not()
}
