/*
 * Declares banner and pinned-event loading. Request methods return plain lists, and
 * subscribeBannersFlow takes banners already loaded by requestBanners and streams nullable match
 * updates for them.
 */
package bet.data.repositories.banners

import bet.core.ELanguages
import bet.core_models.banners.ITopBannerMarker
import bet.core_models.matches.GGBaseMatchData
import bet.data.model.mathes.IMatchType
import kotlinx.coroutines.flow.Flow

interface IBannerRepo {
    suspend fun requestBanners(locale: ELanguages): List<ITopBannerMarker>
    suspend fun requestPinnedEvents(): List<IMatchType>
    suspend fun requestESportPinnedEvents(): List<IMatchType>
    suspend fun subscribeBannersFlow(items: List<ITopBannerMarker>): Flow<GGBaseMatchData?>
}
