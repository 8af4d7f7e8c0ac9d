/*
 * Declares four fixed route rule constants, with DEFAULT declared last.
 */
package bet.core.navigation

enum class RouteRuleType {
    FULL_VERIFICATION,
    USER_AUTH_DIALOG,
    USER_AUTH_SCREEN,
    DEFAULT
}
