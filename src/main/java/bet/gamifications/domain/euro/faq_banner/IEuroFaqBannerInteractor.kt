/*
 * Contract for getting the FAQ banner state as a flow.
 */
package bet.gamifications.domain.euro.faq_banner

import bet.gamifications.state.faq_banner.EuroFaqBannerState
import kotlinx.coroutines.flow.Flow

interface IEuroFaqBannerInteractor {

    suspend fun getEuroFaqData(): Flow<EuroFaqBannerState>

}
