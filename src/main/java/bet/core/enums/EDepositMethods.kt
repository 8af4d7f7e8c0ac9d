/*
 * Pairs each deposit method with a string id and a short code.
 */
package bet.core.enums

enum class EDepositMethods(val id: String, val code: String) {
    NATIVE_ALLIANCE("payment_method:purchase:alliancepay", "alliancepay"),
    S2P(
        "s2p", "s2p"
    )
}
