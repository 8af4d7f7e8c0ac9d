/*
 * Holds shared string constants in an interface's companion object, so callers reach them without
 * an instance and they inline.
 */
package bet.analytics.events

interface AnalyticCommon {
    companion object {
        const val CLASS_NAME = "class_name"
        const val LOCALE_COUNTRY = "locale_country"
        const val LOCALE_LANGUAGE = "locale_language"
        const val OS_VERSION = "os_version"
        const val PLAYER_ID = "player_id"
        const val SDK_VERSION = "sdk_version"
    }
}
