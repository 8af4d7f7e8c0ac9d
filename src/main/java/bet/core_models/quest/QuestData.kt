/*
 * Describes one quest: its type, image id, texts, processing and participation flags, time to end,
 * optional progress, prize and completion flag.
 */
package bet.core_models.quest

import bet.core_models.enums.quest.EQuestType

data class QuestData(
    val id: String,
    val type: EQuestType,
    val imageId: String,
    val title: String,
    val description: String,
    val isProcessing: Boolean,
    val timeToEnd: Long,
    val isParticipating: Boolean,
    val progress: QuestProgressData?,
    val prize: QuestPrizeData,
    val completed: Boolean
)
