/*
 * Pairs each payout method with a string id and a short code.
 */
package bet.core.enums

enum class EPayoutMethods(val id: String, val code: String) {
    NATIVE_ALLIANCE("payment_method:payout:alliancepay", "alliancepay"),
    S2P("s2p", "s2p")
}
