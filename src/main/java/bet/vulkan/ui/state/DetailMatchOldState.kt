/*
 * Match detail screen states: loading, an error with optional formatted text, or Data bundling
 * match, scores, markets, filters and display settings.
 */
package bet.vulkan.ui.state

import bet.core.ELanguages
import bet.core_models.utils.TextFormatterUtil
import bet.data.model.detail.GGDetailScoreData
import bet.data.model.markets.MarketFilterData
import bet.data.model.mathes.GGDefaultMatchData
import bet.data.model.markets.types.IMarketDetail
import bet.ui.fragments.detailmatch.EStreamType
import bet.core_models.OddFormat

sealed class  DetailMatchOldState {

    object Loading:DetailMatchOldState()


    /**
     * markets is the only var here, so it can be reassigned in place; equals and hashCode read its
     * current value.
     */
    data class Data(val data: GGDefaultMatchData,
        val score: List<GGDetailScoreData>,
        var markets: List<IMarketDetail>,
        val filters: List<MarketFilterData>,
        val streamType: EStreamType,
        val scrollKey: String,
        val language: ELanguages,
        val isHaveOdd: Boolean,
    val oddFormat: OddFormat)
        : DetailMatchOldState()


    data class Error(val message: TextFormatterUtil?) : DetailMatchOldState()
}
