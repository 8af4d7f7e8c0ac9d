/*
 * Fetches the FAQ banner widget for the user's currency and emits it as one banner state. Each
 * collection reads the user data once, queries the data source, and emits Data on success or Error
 * on failure.
 */
package bet.gamifications.domain.quest.faq_banner

import bet.core.product_type.getDefaultCurrency
import bet.gamifications.ui.quest.faq_banner.QuestFaqBannerState
import bet.source.auth.AuthStateManager
import bet.source.gamifications.IGamifacationsDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow

class QuestFaqBannerInteractor(
    private val dataSource: IGamifacationsDataSource
) : IQuestFaqBannerInteractor {

    override suspend fun getEuroFaqData(): Flow<QuestFaqBannerState> = flow {

        // firstOrNull takes just one value, so later auth changes don't re-run the lookup.
        val data = AuthStateManager.userData.firstOrNull()
        val currencyCode = data?.currencyCode ?: getDefaultCurrency()

        val result = dataSource
            .getFaqQuestBannerWidget(currencyCode)

        emit(
            result.mapToData(
                { QuestFaqBannerState.Data(it) },
                { QuestFaqBannerState.Error(it.message ?: "") }
            )
        )
    }

}
