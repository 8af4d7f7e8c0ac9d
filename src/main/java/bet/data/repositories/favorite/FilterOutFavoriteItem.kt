package bet.data.repositories.favorite

import bet.core_models.matches.IMatchMarker

/**
 * filter out items with the given item id, keeps null as null
 */
internal suspend fun List<IMatchMarker>?.filterOutFavoriteItem(id: String): List<IMatchMarker>? {
    // Null receiver returns null rather than an empty list, so callers can tell missing data from
    // an empty result.
    return this?.filter { it.getItemId() != id }
}
