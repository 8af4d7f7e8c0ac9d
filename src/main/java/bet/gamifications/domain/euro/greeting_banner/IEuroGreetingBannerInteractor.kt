/*
 * Declares one suspending call that returns a flow of the Euro greeting-banner state.
 */
package bet.gamifications.domain.euro.greeting_banner

import bet.gamifications.state.greeting_banner.EuroGreetingBannerState
import kotlinx.coroutines.flow.Flow

interface IEuroGreetingBannerInteractor {
    suspend fun getEuroGreetingBannerState(): Flow<EuroGreetingBannerState>
}
