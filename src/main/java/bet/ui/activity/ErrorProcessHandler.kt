/*
 * Handles error events for the activity. The two limit errors open the user-limits dialog at most
 * once, until one of its callbacks clears the shared flag. An expired session logs the user out
 * and then shows the session-expired dialog. All other errors are ignored.
 */
package bet.ui.activity

import bet.core.errors.ErrorProcess
import bet.core_ui.dialogs.limits.UserLimitContract
import bet.core_ui.dialogs.limits.UserLimitsDialog
import kotlin.jvm.internal.Ref

internal class ErrorProcessHandler(
    private val limitDialogShowed: Ref.BooleanRef,
    private val activity: MainActivity
) : (ErrorProcess) -> Unit {
    override fun invoke(errorProcess: ErrorProcess) {
        when (errorProcess) {
            ErrorProcess.EmptyLimits -> {
                // The flag is shared with the dialog callbacks, which set it back to false.
                // Repeated limit errors while the dialog is up show nothing.
                if (limitDialogShowed.element.not()) {
                    // On cancel, the flag is cleared and responsible gaming opens. On OK, the flag
                    // is cleared and the bet is placed if the user's status allows it.
                    UserLimitsDialog.show(
                        fm = activity.supportFragmentManager,
                        owner = activity,
                        type = UserLimitContract.DialogType.EmptyLimits,
                        resultCancel = ResetLimitAndOpenResponsibleGaming(limitDialogShowed, activity),
                        resultOk = ResetLimitAndPlaceBet(limitDialogShowed, activity)
                    )
                    // Set right after showing, so the next limit error is ignored until a callback
                    // resets it.
                    limitDialogShowed.element = true
                }
            }
            ErrorProcess.GameLimitBlocked -> {
                // Uses the same shared flag as EmptyLimits, so either limit dialog blocks the
                // other.
                if (limitDialogShowed.element.not()) {
                    UserLimitsDialog.show(
                        fm = activity.supportFragmentManager,
                        owner = activity,
                        type = UserLimitContract.DialogType.GameLimit,
                        resultCancel = ResetLimitFlagOnDismiss(limitDialogShowed),
                        resultOk = ResetLimitFlagOnGameDismiss(limitDialogShowed)
                    )
                    limitDialogShowed.element = true
                }
            }
            ErrorProcess.SessionExpired -> {
                activity.viewModel.logout()
                activity.showSessionExpiredDialog()
            }
            else -> Unit
        }
    }
}
