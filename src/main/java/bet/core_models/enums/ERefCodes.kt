/*
 * Referral codes; only ORGANIC is defined, with the lowercase value "organic".
 */
package bet.core_models.enums

enum class ERefCodes(val refCode: String) {
    ORGANIC("organic")
}
