/*
 * Holds freebet restrictions as ID lists, name lists, odds bounds as strings and raw bet details;
 * any field may be null.
 */
package bet.data.model.bets

import web.betting.fragment.ApolloBetCondition

data class FreebetConditionsFilter(
    val sportEventIds: List<String>?,
    val sportIds: List<String>?,
    val tournamentIds: List<String>?,
    val marketTypes: List<String>?,
    val competitors: List<String>?,
    val minOdd: String?,
    val maxOdd: String?,
    val betDetail: List<ApolloBetCondition.BetDetail>?
)
