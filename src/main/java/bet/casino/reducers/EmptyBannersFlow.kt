/*
 * Supplies a banners flow that emits one empty list, then completes.
 */
package bet.casino.reducers

import bet.core_models.banners.ITopBannerMarker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun emptyBannersFlow(): Flow<List<ITopBannerMarker>> = flow { emit(emptyList()) }
