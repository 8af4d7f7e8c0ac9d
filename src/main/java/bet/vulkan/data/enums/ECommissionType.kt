/*
 * Pairs each of two commission kinds with a short id and a separate source id.
 */
package bet.vulkan.data.enums

enum class ECommissionType(val id: String, val sourceId: String) {
    PERCENT("percent", "PaymentCommissionPercent"), AMOUNT("amount", "PaymentCommissionAmount")
}
