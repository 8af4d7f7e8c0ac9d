/*
 * Groups a quest's help texts with its list of reward entries.
 */
package bet.core_models.quest

data class QuestFaqData(
    val title: String,
    val rules: String,
    val rewards: List<QuestRewardData>,
    val rulesAndConditions: String
)
