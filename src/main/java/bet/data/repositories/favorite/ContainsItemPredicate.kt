package bet.data.repositories.favorite

/**
 * check items contains custom item lambda
 */
internal val containsItemPredicate: (List<String>, String) -> Boolean =
    { items, item -> items.contains(item) }
