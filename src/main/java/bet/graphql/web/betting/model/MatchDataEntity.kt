/*
 * Models a match with two competitors, its tournament, counts and the coefficients and activity
 * flags of three outcomes: first, second and tie.
 */
package bet.graphql.web.betting.model

import web.betting.fragment.MatchBase

/**
 * The coefficients, the active flags and hasStream are var, so they can change in place. Equality
 * and hash codes include them, so a change alters both.
 */
data class MatchDataEntity(
    val id: String,
    val sportId: String,
    val firstCompetitor: CompetitorEntity,
    val secondCompetitor: CompetitorEntity,
    val betsCount: Int,
    val matchStartTime: String,
    var firstBetCoef: Double,
    var secondBetCoef: Double,
    var tieCoef: Double,
    val isFavorite: Boolean = false,
    val marketsCount: Int,
    val tournament: MatchTournamentEntity,
    val meta: List<MatchBase.Metum>? = null,
    var isFirstBetActive: Boolean,
    var isSecondBetActive: Boolean,
    var isTieBetActive: Boolean,
    var hasStream: Boolean,
)
