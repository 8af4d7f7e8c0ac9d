/*
 * Names the four web services: auth, betting, CMS and scoreboard.
 */
package bet.core.enums

enum class WebServiceType {
    AUTH,
    BETTING,
    CMS,
    SCOREBOARD
}
