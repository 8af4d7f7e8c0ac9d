/*
 * Field names for the FAQ widget. REWARD and REWARD_CURRENCY end with an underscore, unlike the
 * other names.
 */
package bet.core_models.euro.faq_banner

enum class EFaqWidgetFieldName(val fieldName: String) {
    TITLE("title"),
    REWARDS("rewards"),
    REWARD("reward_"),
    REWARD_CURRENCY("reward_currency_"),
    HOW_TO_PLAY("how_to_play"),
    BONUS_DESCRIPTION("bonus_description"),
    RULES_AND_CONDITIONS("rules_and_conditions"),
    TERMS_AND_CONDITIONS("terms_and_conditions"),
    IMPORTANT_NOTE("important_note")
}
