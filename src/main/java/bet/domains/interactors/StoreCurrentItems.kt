/*
 * Writes the state's items into the shared ref, replacing the list that currentItemsProvider
 * lambdas return.
 */
package bet.domains.interactors

import bet.core_models.entity.BetEntity
import bet.ui.state.betslip.BetslipState
import kotlin.jvm.internal.Ref

private fun storeCurrentItems(
    state: BetslipState,
    currentItems: Ref.ObjectRef<List<BetEntity>>
) {
    currentItems.element = state.items
}
