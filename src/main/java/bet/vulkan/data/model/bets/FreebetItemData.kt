/*
 * Holds one freebet's conditions, amount and timestamps, plus a mutable selection flag.
 */
package bet.vulkan.data.model.bets

data class FreebetItemData(
    val id: String,
    val conditions: List<FreebetConditionsFilter>,
    val amount: String,
    val expiresAt: String,
    val usedAt: String,
    var isSelected: Boolean = false
)
