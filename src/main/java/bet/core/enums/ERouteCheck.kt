/*
 * Route check kinds: limit, refund, bonus, or None for no check.
 */
package bet.core.enums

enum class ERouteCheck {
    CheckLimit,
    CheckRefund,
    CheckBonus,
    None,
}
