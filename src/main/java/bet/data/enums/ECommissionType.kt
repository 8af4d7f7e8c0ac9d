/*
 * Pairs each payment commission kind with a short id and a source identifier string.
 */
package bet.data.enums

enum class ECommissionType(
    val id: String,
    val sourceId: String
) {
    PERCENT(
        id = "percent",
        sourceId = "PaymentCommissionPercent",
    ),
    AMOUNT(
        id = "amount",
        sourceId = "PaymentCommissionAmount",
    )
}
