/*
 * Sealed states for the balance view, ending in one data state that holds all balance figures.
 */
package bet.vulkan.ui.state

import bet.core.TextFormatterUtil

sealed class MyBalanceState {

    object Loading : MyBalanceState()

    data class Error(val message: TextFormatterUtil) : MyBalanceState()

    /**
     * All five fields are nullable, so consumers must handle a missing currency code or any
     * missing balance.
     */
    data class BalanceDataState(
        val currencyCode: String?,
        val realBalance: Double?,
        val withdrawBalance: Double?,
        val bonusBalance: Double?,
        val processBalance: Double?
    ) : MyBalanceState()
}
