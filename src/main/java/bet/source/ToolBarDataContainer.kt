/*
 * Holds the app-wide toolbar state in a single StateFlow. Observers collect it read-only, and
 * every change goes through updateToolBarData.
 */
package bet.source

import bet.core_models.EVerificationType
import bet.core_models.ToolBarData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object ToolBarDataContainer {
    /**
     * Starts from ToolBarData.initData(), so collectors always receive a value.
     */
    private val _toolBarDataFlow = MutableStateFlow(ToolBarData.initData())
    val toolBarDataFlow: StateFlow<ToolBarData> = _toolBarDataFlow.asStateFlow()

    fun updateToolBarData(
        isUserAuth: Boolean? = null,
        userBalance: Double? = null,
        currency: String? = null,
        minStake: Double? = null,
        verificationState: EVerificationType? = null,
        notificationsIsActive: Boolean? = null,

        ) {
        // A null argument keeps the current value, so no field can be set to null through this
        // call. For example, updateToolBarData(userBalance = 10.0) replaces only the balance and
        // copies the other five fields from current.
        val current = _toolBarDataFlow.value
        _toolBarDataFlow.value = ToolBarData(
            isUserAuth = isUserAuth ?: current.isUserAuth,
            currency = currency ?: current.currency,
            userBalance = userBalance ?: current.userBalance,
            minStake = minStake ?: current.minStake,
            verificationState = verificationState ?: current.verificationState,
            notificationsIsActive = notificationsIsActive ?: current.notificationsIsActive,
        )
    }
}
