/*
 * Replaces the list in the shared reference read by later emissions.
 */
package bet.data.repositories

import bet.core_models.entity.BetEntity
import kotlin.jvm.internal.Ref

internal fun storeMatchItems(
    items: Ref.ObjectRef<List<BetEntity>>,
    list: List<BetEntity>) {
    items.element = list
}
