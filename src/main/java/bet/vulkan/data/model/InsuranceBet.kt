/*
 * Describes an insurance option by id, version, currency and conditions, with nullable amount,
 * percent, maxAmount; isSelected defaults to false.
 */
package bet.vulkan.data.model

data class InsuranceBet(
    val id: String,
    val version: String,
    val currencyCode: String,
    val conditions: List<String>,
    val amount: String?,
    val percent: String?,
    val maxAmount: String?,

    val isSelected: Boolean = false,
)
