/*
 * Models a FAQ banner as loading, loaded with data, or failed with a message.
 */
package bet.gamifications.state.faq_banner

import bet.core_models.euro.faq_banner.EuroFaqBannerData

sealed class EuroFaqBannerState {

    object Loading : EuroFaqBannerState()
    data class Data(val data: EuroFaqBannerData) : EuroFaqBannerState()
    data class Error(val message: String) : EuroFaqBannerState()
}
