/*
 * Merges the auth, verification, balance and notification states into one toolbar update pushed to
 * the shared ToolBarDataContainer. Only loaded balance and notification data supply values; other
 * variants of those states fall back to null or zero.
 */
package bet.viewmodel

import bet.core.ELanguages
import bet.core_models.EVerificationType
import bet.core_models.auth.AuthStateData
import bet.core_models.auth.EUserState
import bet.source.ToolBarDataContainer
import bet.ui.state.NotificationState
import bet.ui.state.UserBalanceState

internal class MainActivityViewModelToolBarUpdate {

    suspend inline operator fun invoke(
        authData: AuthStateData,
        eVerificationType: EVerificationType,
        userBalanceState: UserBalanceState,
        allCount: NotificationState,
        languages: ELanguages
    ) {
        val user = (userBalanceState as? UserBalanceState.BalanceData)
        // Any non-data notification state counts as zero. For example, 3 new messages gives a true
        // unread flag, while 0 gives false.
        val count = (allCount as? NotificationState.NotificationData)?.newMessageCount ?: 0

        ToolBarDataContainer.updateToolBarData(
            authData.currentState != EUserState.NO_AUTH,
            user?.balance?.balance,
            user?.balance?.currencyCode,
            user?.minStake,
            eVerificationType,
            count > 0
        )
    }
}
