/*
 * Sets the shared selection id to the free bet's id if selected, otherwise to null.
 */
package bet.domains.interactors

import bet.data.model.bets.FreebetItemData
import kotlin.jvm.internal.Ref

private fun selectFreebetItemId(
    data: FreebetItemData?,
    currentSelectId: Ref.ObjectRef<String?>,
) {
    currentSelectId.element = data?.takeIf { i -> i.isSelected }?.id
}
