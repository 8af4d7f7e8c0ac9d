package bet.domains.interactors

import bet.data.model.bets.FreebetItemData
import bet.data.model.bets.InsuranceBet
import kotlin.jvm.internal.Ref

// Only the item whose id matches the current selection stays selected in either list.
internal fun combineFreeBetsAndInsurance(
    insurances: List<InsuranceBet>,
    freeBets: List<FreebetItemData>,
    currentSelectId: Ref.ObjectRef<String?>,
): BettingStateReducer.TypeFreeBetInsurance {
    // Insurances and free bets share one selection id, so choosing one deselects everything in the
    // other list; a null id leaves nothing selected.
    return BettingStateReducer.TypeFreeBetInsurance(
        insurances.map { i -> i.copy(isSelected = i.id == currentSelectId.element) },
        freeBets.map { i -> i.copy(isSelected = (i.id == currentSelectId.element)) },
    )
}
