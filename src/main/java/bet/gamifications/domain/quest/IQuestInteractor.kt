/*
 * Declares the quest screen operations: a state stream, a manual refresh, and starting a quest by
 * id.
 */
package bet.gamifications.domain.quest

import bet.gamifications.ui.quest.QuestContract
import kotlinx.coroutines.flow.Flow

interface IQuestInteractor {
    suspend fun createState(): Flow<QuestContract.State>
    suspend fun refreshData()
    suspend fun startQuest(id: String, isProcessing: Boolean)
}
