/*
 * Places where a bonus can be shown, each with its lowercase snake_case code.
 */
package bet.core_models.enums

enum class EBonusDisplayInType(val code: String) {
    DailyQuest("daily_quest"),
    WeeklyQuest("weekly_quest"),
    Profile("profile"),
    Action("action")
}
