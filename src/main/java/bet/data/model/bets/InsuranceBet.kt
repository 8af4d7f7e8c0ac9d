/*
 * Insurance offer whose amount, percent and maxAmount may be null; id and isSelected pass to
 * FreeBetInsurance.
 */
package bet.data.model.bets

data class InsuranceBet(
    override val id: String,
    val version: String,
    val currencyCode: String,
    val conditions: List<String>,
    val amount: String?,
    val percent: String?,
    val maxAmount: String?,
    override val isSelected: Boolean = false
) : FreeBetInsurance(id, isSelected)
