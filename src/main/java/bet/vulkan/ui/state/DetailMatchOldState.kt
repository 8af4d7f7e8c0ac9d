package bet.vulkan.ui.state

import bet.core.ELanguages
import bet.core.TextFormatterUtil
import bet.vulkan.data.model.detail.GGDetailScoreData
import bet.vulkan.data.model.markets.MarketFilterData
import bet.vulkan.data.model.mathes.GGDefaultMatchData
import bet.vulkan.data.models.markets.types.IMarketDetail
import bet.vulkan.ui.fragments.detailmatch.EStreamType
import data.enums.OddFormat

sealed class  DetailMatchOldState {

    object Loading:DetailMatchOldState()


    /**
     * markets is var, so it can be replaced in place, unlike the other fields; because it is
     * outside equals snapshots, a mutated instance no longer matches earlier copies.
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


    /**
     * The message is nullable, so consumers must handle an error with no text.
     */
    data class Error(val message: TextFormatterUtil?) : DetailMatchOldState()
}
