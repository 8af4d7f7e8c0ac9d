/*
 * Turns one data-source fetch of the Euro greeting banner widget into a cold flow that emits
 * exactly one state, either the data or an error, fetching again on each collection.
 */
package bet.gamifications.domain.euro.greeting_banner

import bet.gamifications.state.greeting_banner.EuroGreetingBannerState
import bet.source.gamifications.IGamifacationsDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class EuroGreetingBannerInteractor(
    private val dataSource: IGamifacationsDataSource
) : IEuroGreetingBannerInteractor {

    override suspend fun getEuroGreetingBannerState(): Flow<EuroGreetingBannerState> =
        flow {
            // An error with no message still yields an Error state, with empty text.
            emit(
                dataSource.getEuroGreetingBannerWidget()
                    .mapToData(
                        { data -> EuroGreetingBannerState.Data(data) },
                        { error -> EuroGreetingBannerState.Error(error.message ?: "") }
                    )
            )
        }
}
