/*
 * Top banner state: loading, a list of banners, or an error message.
 */
package bet.ui.state

import bet.core_models.banners.ITopBannerMarker

sealed class BannerState {
    object Loading : BannerState()
    data class Data(val banners: List<ITopBannerMarker>): BannerState()
    data class Error(val message: String) : BannerState()
}
