/*
 * Describes a quest prize, with the amount kept as text beside its currency.
 */
package bet.core_models.quest

import bet.core_models.enums.quest.EQuestPrizeType

data class QuestPrizeData(
    val imageUrl: String,
    val type: EQuestPrizeType,
    val amount: String,
    val currency: String
)
