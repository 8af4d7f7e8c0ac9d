/*
 * Marks each insurance bet and freebet as selected when its id equals the id in a shared mutable
 * reference, and wraps both lists in one reducer state.
 */
package bet.vulkan.domains.interactors

import bet.data.model.bets.InsuranceBet
import bet.data.model.bets.FreebetItemData
import kotlin.jvm.internal.Ref
import bet.domains.interactors.BettingStateReducer

/**
 * Вспомогательное лямбда-выражение, которое преобразует данные
 */
internal class FreeBetsAndInsuranceCombiner(
    private val currentSelectId: Ref.ObjectRef<String?>
) {
    operator fun invoke(
        insuranceBets: List<InsuranceBet>,
        freebets: List<FreebetItemData>
    ): BettingStateReducer.TypeFreeBetInsurance {
        val updatedInsurance = insuranceBets.map {
            // The reference is read on every call, and copy overwrites each item's flag, so stale
            // selections are cleared.
            it.copy(isSelected = it.id == currentSelectId.element)
        }
        val updatedFreebets = freebets.map {
            it.copy(isSelected = it.id == currentSelectId.element)
        }
        return BettingStateReducer.TypeFreeBetInsurance(updatedInsurance, updatedFreebets)
    }
}
