/*
 * Only clears the shared limit-dialog flag, so a later limit error shows the dialog again.
 */
package bet.ui.activity

import kotlin.jvm.internal.Ref

internal class ResetLimitFlagOnDismiss(
    private val limitDialogShowed: Ref.BooleanRef,
) : () -> Unit {
    override fun invoke() {
        limitDialogShowed.element = false
    }
}
