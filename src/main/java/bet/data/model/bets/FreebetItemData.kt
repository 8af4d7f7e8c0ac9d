/*
 * Freebet record; id and isSelected go to FreeBetInsurance, isSelected being false unless given.
 */
package bet.data.model.bets

data class FreebetItemData(
    override val id: String,
    val conditions: List<FreebetConditionsFilter>,
    val amount: String,
    val expiresAt: String,
    val usedAt:String,
    override val isSelected: Boolean = false
) : FreeBetInsurance(id, isSelected)
