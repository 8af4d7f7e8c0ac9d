/*
 * Declares loading a locale's top banners and subscribing to live match updates for a list of
 * banner items.
 */
package bet.vulkan.data.repositories.banners

import bet.core.ELanguages
import bet.vulkan.data.model.mathes.GGBaseMatchData
import bet.vulkan.data.models.banners.ITopBannerMarker
import kotlinx.coroutines.flow.Flow

interface IBannerRepo {
    suspend fun requestBanners(locale: ELanguages): List<ITopBannerMarker>

    suspend fun subscribeBannersFlow(items: List<ITopBannerMarker>): Flow<GGBaseMatchData>
}
