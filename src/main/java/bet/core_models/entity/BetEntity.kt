/*
 * Describes one bet selection keyed by match, market and odd ids, with editable ratio, stake,
 * titles and limit, plus status and optional placement and subscription logs.
 */
package bet.core_models.entity

/**
 * Being a data class, its generated equals and hashCode include the var fields, so changing stake
 * or ratio changes them too.
 */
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
