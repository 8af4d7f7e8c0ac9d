/*
 * Holds two string constants; the interface declares no members to implement.
 */
package bet.analytics.events

interface AnalyticEventLogin {
    companion object {
        const val CLICK_FORGOT_PASSWORD = "login_click_forgot_password"
        const val CLICK_INTERACTION_TYPE = "click_login_interaction_type"
    }
}
