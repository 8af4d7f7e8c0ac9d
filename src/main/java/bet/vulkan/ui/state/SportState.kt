/*
 * Sport listing states in a sealed hierarchy, so a `when` over them must cover Loading, Error and
 * Data.
 */
package bet.vulkan.ui.state

import bet.core.TextFormatterUtil
import bet.core_models.categories.BetCategoryEntity
import bet.core_ui.listeners.pagining.EStatusPagination
import bet.vulkan.data.enums.EBetFilter
import bet.vulkan.data.models.banners.ITopBannerMarker
import bet.vulkan.data.models.mathes.IMatchMarker
import bet.vulkan.room.entity.SportEntity
import data.enums.OddFormat

sealed class SportState {
    object Loading: SportState()
    /**
     * The message is a nullable TextFormatterUtil rather than a plain string.
     */
    data class Error(
        val message: TextFormatterUtil?
    ):SportState()

    /**
     * One immutable snapshot of all listed content; a change is made by copying it with new field
     * values.
     */
    data class Data(
        val categories: List<BetCategoryEntity>,
        val events:List<IMatchMarker>,
        val paginationState: EStatusPagination,
        val scrollKey:String,
        val banners:List<ITopBannerMarker>,
        val selectedItemId:String,
        val filter: EBetFilter,
        val sportList:List<SportEntity>,
        val isHaveOdds: Boolean,
        val oddFormat:OddFormat
    ):SportState()
}
