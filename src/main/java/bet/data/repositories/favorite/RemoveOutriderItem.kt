/*
 * Returns a new list without the outrider entries whose matchId equals id. A null list gives null.
 */
package bet.data.repositories.favorite

import bet.data.model.outriders.types.IOutridersDetailMarker

internal fun removeOutriderItem(list: List<IOutridersDetailMarker>?, id: String) = list?.filter {
    it.matchId != id
}
