/*
 * Returns a new list without the items whose id equals the given id. A null list stays null.
 */
package bet.data.repositories.favorite

import bet.core_models.matches.IMatchMarker

internal fun removeActionItem(list: List<IMatchMarker>?, id: String) = list?.filter {
    it.getItemId() != id
}
