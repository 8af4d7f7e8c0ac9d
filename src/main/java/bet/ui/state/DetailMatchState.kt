/*
 * Models the match detail screen as a sealed set of states: an error with an optional formatted
 * message, a loading marker, and a full data snapshot.
 */
package bet.ui.state

import bet.core.ELanguages
import bet.core_models.OddFormat
import bet.core_models.matches.GGLiveScoreData
import bet.core_models.matches.GGStreamData
import bet.core_models.utils.TextFormatterUtil
import bet.data.enums.EMatchDetailTopType
import bet.data.model.markets.MarketFilterData
import bet.data.model.markets.types.IMarketDetail
import bet.data.model.mathes.IMatchType

sealed class DetailMatchState {
    data class Error(val message: TextFormatterUtil?) : DetailMatchState()
    /**
     * Loading is a singleton with no fields, so every loading state is the same instance.
     */
    object Loading : DetailMatchState()

    /**
     * homeScore and awayScore default to the participant scores in data when the object is built;
     * copy() keeps those earlier values unless they are passed again. Because markets is a var,
     * equals and hashCode follow whatever list it holds now.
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
        val isStreamBlocked: Boolean = false
    ) : DetailMatchState()
}
