/*
 * Holds three string constants with differing naming styles, usable without implementing the
 * interface.
 */
package bet.analytics.events

interface AnalyticEventSignUp {

    companion object {

        const val CLICK_CREATE_ACCOUNT = "signup_1_click_create_account"
        const val CLICK_TERMS_OF_SERVICE = "click_terms"
        const val APPS_FLYER_SUCCESSFUL_REGISTRATION = "reg_submit"
    }

}
