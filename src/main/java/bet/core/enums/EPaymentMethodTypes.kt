/*
 * Pairs the method and system payment kinds with their string codes.
 */
package bet.core.enums

enum class EPaymentMethodTypes(val code: String) {
    METHOD("method"),
    SYSTEM("system")
}
