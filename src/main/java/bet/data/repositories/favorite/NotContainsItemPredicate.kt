package bet.data.repositories.favorite

/**
 * check items does not contain custom item lambda
 */
internal val notContainsItemPredicate: (List<String>, String) -> Boolean =
    { items, item -> !items.contains(item) }
