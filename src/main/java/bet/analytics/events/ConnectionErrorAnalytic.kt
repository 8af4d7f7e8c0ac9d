/*
 * Holds six string constants in two groups: three ending in _connection_error, then three locale
 * and user keys, reached statically.
 */
package bet.analytics.events

interface ConnectionErrorAnalytic {

    companion object {
        const val CMS_CONNECTION_ERROR = "cms_connection_error"
        const val PLATFORM_CONNECTION_ERROR = "platform_connection_error"
        const val BETTING_CONNECTION_ERROR = "betting_connection_error"

        const val LOCALE = "locale"
        const val USER_IP_ADDRESS = "user_ip_address"
        const val USER_ID = "user_id"
    }
}
