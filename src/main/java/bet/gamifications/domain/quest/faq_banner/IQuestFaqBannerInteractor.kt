/*
 * Contract for getting the FAQ banner state as a flow from a suspend call.
 */
package bet.gamifications.domain.quest.faq_banner

import bet.gamifications.ui.quest.faq_banner.QuestFaqBannerState
import kotlinx.coroutines.flow.Flow

interface IQuestFaqBannerInteractor {

    suspend fun getEuroFaqData(): Flow<QuestFaqBannerState>
}
