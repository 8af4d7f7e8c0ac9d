/*
 * Two payment directions; fromString returns WITHDRAWAL only for that exact text, anything else
 * (null included) returns DEPOSIT.
 */
package bet.payment.enums

enum class EPaymentType {
    DEPOSIT,
    WITHDRAWAL;

    companion object {
        fun fromString(type: String?): EPaymentType {
            return if (type == "WITHDRAWAL") {
                WITHDRAWAL
            } else {
                DEPOSIT
            }
        }
    }
}
