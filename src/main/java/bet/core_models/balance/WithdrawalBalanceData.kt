/*
 * Immutable value holding total, real, bonus and withdrawal amounts with a currency code.
 */
package bet.core_models.balance

data class WithdrawalBalanceData(
    val total: Double,
    val real: Double,
    val bonus: Double,
    val withdrawal: Double,
    val currencyCode: String
)
