/*
 * Sets the shared selection id to the insurance's id if selected, otherwise to null.
 */
package bet.domains.interactors

import bet.data.model.bets.InsuranceBet
import kotlin.jvm.internal.Ref

private fun selectInsuranceBetId(
    bet: InsuranceBet?,
    currentSelectId: Ref.ObjectRef<String?>,
) {
    currentSelectId.element = bet?.takeIf { i -> i.isSelected }?.id
}
