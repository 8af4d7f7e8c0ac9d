/*
 * Loads the FAQ banner state for the user's currency as a cold flow. Each collection reads the
 * current user data, requests the banner widget for that currency and emits a single mapped
 * result.
 */
package bet.gamifications.domain.euro.faq_banner

import bet.core.product_type.defaultCurrency
import bet.gamifications.state.faq_banner.EuroFaqBannerState
import bet.source.auth.AuthStateManager
import bet.source.gamifications.IGamifacationsDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow

class EuroFaqBannerInteractor(
    private val dataSource: IGamifacationsDataSource
) : IEuroFaqBannerInteractor {

    override suspend fun getEuroFaqData(): Flow<EuroFaqBannerState> = flow {
        // Only the first emitted user data is used; no emission or a null currency falls back to
        // defaultCurrency.
        val userData = AuthStateManager.userData.firstOrNull()
        val currencyCode = userData?.currencyCode ?: defaultCurrency
        // Success becomes Data, and an error becomes Error with its message, or an empty string
        // when the message is null.
        emit(dataSource.getFaqBannerWidget(currencyCode).mapToData(
            mapSuccess = { EuroFaqBannerState.Data(it) },
            mapError = { EuroFaqBannerState.Error(it.message.orEmpty()) }
        ))
    }

}
