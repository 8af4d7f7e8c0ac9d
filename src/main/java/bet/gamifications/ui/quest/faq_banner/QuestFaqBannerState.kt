/*
 * The sheet shows one of three states: loading, loaded FAQ data, or an error message.
 */
package bet.gamifications.ui.quest.faq_banner

import bet.core_models.quest.QuestFaqData

sealed class QuestFaqBannerState {
    object Loading : QuestFaqBannerState()
    data class Data(val data: QuestFaqData) : QuestFaqBannerState()
    data class Error(val message: String) : QuestFaqBannerState()
}
