/*
 * Returns a lambda that reads the shared ref each time it is called, so it sees later
 * reassignments.
 */
package bet.domains.interactors

import bet.core_models.entity.BetEntity
import kotlin.jvm.internal.Ref

internal fun currentItemsProvider(
    currentItems: Ref.ObjectRef<List<BetEntity>>
): () -> List<BetEntity> = { currentItems.element }
