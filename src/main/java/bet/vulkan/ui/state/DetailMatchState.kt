/*
 * Models the match detail screen as one of three states: loading, an error with an optional
 * formatted message, or a data snapshot of the match with its scores, markets, filters, stream and
 * display settings. Code that uses it can branch over the sealed type exhaustively with when.
 */
package bet.vulkan.ui.state

import bet.core.ELanguages
import bet.core.TextFormatterUtil
import bet.vulkan.data.enums.EMatchDetailTopType
import bet.vulkan.data.model.GGLiveScoreData
import bet.vulkan.data.model.markets.MarketFilterData
import bet.vulkan.data.model.mathes.IMatchType
import bet.vulkan.data.models.GGStreamData
import bet.vulkan.data.models.markets.types.IMarketDetail
import data.enums.OddFormat

sealed class DetailMatchState {
    /**
     * homeScore and awayScore default to the participant scores read from data.matchData at
     * construction, so they keep those values when only data changes in a copy. markets is a var,
     * so reassigning it also changes equals and hashCode.
     */
    data class Data(
        val data: IMatchType,
        val sportIcon: String?,
        val sportDrawable: Int?,
        val score: List<GGLiveScoreData>,
        var markets: List<IMarketDetail>,
        val filters: List<MarketFilterData>,
        val scrollKey: String,
        val language: ELanguages,
        val isHaveOdd: Boolean,
        val balance: UserBalanceState? = null,
        val betRadarId: String? = null,
        val streamData: GGStreamData? = null,
        val isPreMatch: Boolean,
        val oddFormat: OddFormat,
        val tabDataTab: EMatchDetailTopType,
        val needWinMapCount: Int? = null,
        val actionImage: Int? = null,
        val blinkImage: Boolean = false,
        val timer: Int = 0,
        val currentMatchData: TextFormatterUtil? = null,
        val activeHomeTeam: Boolean = false,
        val activeAwayTeam: Boolean = false,
        val homeScore: String = data.matchData.firstParticipantScore,
        val awayScore: String = data.matchData.secondParticipantScore,
    ) : DetailMatchState()

    object Loading : DetailMatchState()
    /**
     * message is nullable, so an error state may carry no text.
     */
    data class Error(val message: TextFormatterUtil?) : DetailMatchState()
}
