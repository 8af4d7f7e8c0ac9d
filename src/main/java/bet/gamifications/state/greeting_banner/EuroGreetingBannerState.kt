/*
 * Same three-way state as the FAQ banner, but carrying greeting banner data: loading, loaded, or
 * failed with a message.
 */
package bet.gamifications.state.greeting_banner

import bet.core_models.euro.greeting_banner.EuroGreetingBannerData

sealed class EuroGreetingBannerState {

    object Loading : EuroGreetingBannerState()
    data class Data(val data: EuroGreetingBannerData) : EuroGreetingBannerState()
    data class Error(val message: String) : EuroGreetingBannerState()
}
