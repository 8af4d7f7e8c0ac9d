/*
 * Editing a constant's string changes which widget is requested; renaming the constant does not.
 */
package bet.core_models

/**
 * CMS widgets read by name; widgetName is the name passed to getWidgetByName.
 */
enum class EWidgetName(val widgetName: String) {
    EURO_FAQ_BANNER("euro_faq_banner"),
    CASINO_QUEST_FAQ_BANNER("casino_quest_faq_banner"),
    EXCEPTION_GAMES("exception_games"),
    PROFILE_LICENSE_TEXT("profile_license_text")
}
