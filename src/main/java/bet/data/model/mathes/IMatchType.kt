/*
 * Extends the marker contract with market, status, match data, favourite and result fields, so
 * lists read any match type alike.
 */
package bet.data.model.mathes

import bet.core_models.enums.ESportEventStatus
import bet.core_models.matches.GGBaseMatchData
import bet.core_models.matches.IMatchMarker

interface IMatchType : IMatchMarker {
    val currentMarketId: String
    val eventStatus: ESportEventStatus
    val matchData: GGBaseMatchData
    val isFavorite: Boolean
    val isResultMatch: Boolean
}
