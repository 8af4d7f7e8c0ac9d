/*
 * Emits the list the shared reference holds at call time; later reassignments are not seen.
 */
package bet.data.repositories

import bet.core_models.entity.BetEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal suspend fun  FlowCollector<List<BetEntity>>.emitMatchItems(items: Ref.ObjectRef<List<BetEntity>>) {
    emit(items.element)
}
