/*
 * One prize entry: image URL, position, currency, amount as text, and round number.
 */
package bet.core_models.euro.faq_banner

data class RewardData(
    val imageUrl: String,
    val prizePosition: Int,
    val prizeCurrency: String,
    val prizeAmount: String,
    val roundNumber: Int
)
