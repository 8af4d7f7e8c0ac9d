/*
 * Pairs a current progress count with its target, for example 3 of 5.
 */
package bet.core_models.quest

data class QuestProgressData(
    val targetProgress: Int,
    val progress: Int
)
