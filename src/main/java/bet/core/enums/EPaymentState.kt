/*
 * Payment states, each with the string id used for it.
 */
package bet.core.enums

enum class EPaymentState(val id: String) {
    BACK("back"),
    PROGRESS("progress"),
    FAIL("fail"),
    SUCCESS("success")
}
