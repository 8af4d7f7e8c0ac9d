/*
 * Clears the shared limit-dialog flag, then places the bet only if the user's current state yields
 * no restriction rule.
 */
package bet.ui.activity

import bet.utils.checkUserStatus
import kotlin.jvm.internal.Ref

internal class ResetLimitAndPlaceBet(
    private val limitDialogShowed: Ref.BooleanRef,
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        limitDialogShowed.element = false
        val stateRestrictionRule = checkUserStatus(activity.viewModel.userState.value, false)
        // A non-null rule blocks the bet, and its message is shown instead.
        if (stateRestrictionRule == null) {
            activity.viewModel.placeBet()
        } else {
            activity.showMessageFromRestrictionRule(stateRestrictionRule)
        }
    }
}
