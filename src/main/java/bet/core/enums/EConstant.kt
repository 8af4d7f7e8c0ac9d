/*
 * Maps the payment and verification actions to their string ids.
 */
package bet.core.enums

enum class EConstant(val id: String) {
    PAYMENT_ACTION("payment"),
    VERIFICATION_ACTION("verification"),
}
