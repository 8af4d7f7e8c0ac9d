/*
 * Closed set of sport screen states: loading, an error with an optional formatted message, or one
 * data snapshot bundling categories, events, banners, sports, pagination status and odds display
 * settings.
 */
package bet.ui.state

import bet.core.enums.EBetFilter
import bet.core_models.OddFormat
import bet.core_models.banners.ITopBannerMarker
import bet.core_models.categories.BetCategoryEntity
import bet.core_models.matches.IMatchMarker
import bet.core_models.room.SportEntity
import bet.core_models.utils.TextFormatterUtil
import bet.core_ui.listeners.pagining.EStatusPagination

sealed class SportState {
    object Loading : SportState()

    /**
     * The message is nullable, so an error state may carry no text to show.
     */
    data class Error(
        val message: TextFormatterUtil?
    ) : SportState()

    data class Data(
        val categories: List<BetCategoryEntity>,
        val events: List<IMatchMarker>,
        val paginationState: EStatusPagination,
        val scrollKey: String,
        val banners: List<ITopBannerMarker>,
        val selectedItemId: String,
        val filter: EBetFilter,
        val sportList: List<SportEntity>,
        val isHaveOdds: Boolean,
        val oddFormat: OddFormat
    ) : SportState()
}
