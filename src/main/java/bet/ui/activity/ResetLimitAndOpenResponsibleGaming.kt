/*
 * Clears the shared limit-dialog flag so the dialog can appear again, then opens the responsible
 * gaming editing route.
 */
package bet.ui.activity

import bet.core.navigation.MessageRoute
import kotlin.jvm.internal.Ref

internal class ResetLimitAndOpenResponsibleGaming(
    private val limitDialogShowed: Ref.BooleanRef,
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        limitDialogShowed.element = false
        activity.destinationTo(MessageRoute.RouteEditResponsibleGaming)
    }
}
