/*
 * Holds one bet selection keyed by match, market and odd ids, with stake, ratio and status.
 */
package bet.vulkan.room.entity

data class BetEntity(
    val matchId: String,
    val marketId: String,
    val oddId: String,
    val isActiveBet: Boolean,
    var ratio: Double = 0.0,
    var stake: Double = 0.0,
    var oddTitle: String,
    var matchTitle: String,
    var marketTitle: String,
    var maxBet: Double = 0.0,
    var isLive: Boolean,
    var matchDate: Long?,
    val betStatus: String = "UNKNOWN__",
    val errorMessage: Int? = null,
    val placeBetResultLog: String? = null,
    val subscriptionResultLog: String? = null
)

/**
 * Concatenates the three ids with no separator; matchId "m1", marketId "k2", oddId "o3" give
 * "m1k2o3".
 */
fun BetEntity.combinedId(): String = matchId + marketId + oddId
