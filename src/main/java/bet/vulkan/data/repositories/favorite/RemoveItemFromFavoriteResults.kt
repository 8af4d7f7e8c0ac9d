/*
 * Drops every marker whose item id equals the given id, and turns a null list into null.
 */
package bet.vulkan.data.repositories.favorite

import bet.core_models.matches.IMatchMarker

fun removeItemFromFavoriteResults(items: List<IMatchMarker>?, id: String): List<IMatchMarker>? {
    return items?.filterNot { it.getItemId() == id }
}
