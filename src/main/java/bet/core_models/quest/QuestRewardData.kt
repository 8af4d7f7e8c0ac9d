package bet.core_models.quest

/**
 * One reward listed in the quest FAQ widget.
 */
data class QuestRewardData(
    val id: String,
    val name: String,
    val description: String
)
