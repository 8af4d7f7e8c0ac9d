/*
 * Holds one balance: its id, currency code, amount and balance type.
 */
package bet.vulkan.data.model.balance

import bet.vulkan.data.enums.EBalanceType

data class BalanceData(
    val id: Int,
    val currencyCode: String,
    val balance: Double,
    val type: EBalanceType
)
