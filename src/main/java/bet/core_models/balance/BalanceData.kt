/*
 * One balance in a currency; unless given, it is active, in group OTHER, with an empty additional
 * name.
 */
package bet.core_models.balance

data class BalanceData(
    val id: Int,
    val currencyCode: String,
    val balance: Double,
    val additionalName: String = "",
    val group: EBalanceBonusGroup = EBalanceBonusGroup.OTHER,
    val isActive: Boolean = true
)
