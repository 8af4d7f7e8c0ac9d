/*
 * Fetches the top banners for the given locale straight from the interactor's banner repository.
 */
package bet.domains.interactors.sport

import bet.core.ELanguages
import bet.core_models.banners.ITopBannerMarker

internal suspend fun BetsInteractor.getBetsFlowRequestBanners(locale: ELanguages): List<ITopBannerMarker> = bannerRepo.requestBanners(locale)
