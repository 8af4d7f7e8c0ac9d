/*
 * Sealed UI state for banners: a loaded banner list, loading, or an error carrying a message
 * string.
 */
package bet.vulkan.ui.states

import bet.vulkan.data.models.banners.ITopBannerMarker

sealed class BannerState{
    data class Data(
        val banners: List<ITopBannerMarker>,
        ): BannerState()
    object Loading: BannerState()
    data class Error(
        val message: String
    ): BannerState()
}
