/*
 * Writes the size of the bet data's item list into a shared Ref.IntRef, overwriting any earlier
 * count.
 */
package bet.vulkan.domains.interactors

import kotlin.jvm.internal.Ref
import bet.domains.interactors.BettingStateReducer

/**
 * The count is stored so the next emission can be compared with the previous size.
 */
internal class RecordPreviousItemsCount(
    private val previousCountItems: Ref.IntRef,
) {
    suspend operator fun invoke(data: BettingStateReducer.BettingInnitData) {
        // An empty list stores 0.
        previousCountItems.element = data.items.size
    }
}
