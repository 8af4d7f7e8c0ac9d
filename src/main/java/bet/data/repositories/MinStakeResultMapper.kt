/*
 * Parses the query's min bet string, falling back to 0.5 when it isn't a number.
 */
package bet.data.repositories

import web.betting.GetMinBetQuery

private object MinStakeResultMapper : (GetMinBetQuery.Data) -> Double {
    override fun invoke(data: GetMinBetQuery.Data): Double {
        return data.minBet.minBet.toDoubleOrNull() ?: 0.5
    }
}
