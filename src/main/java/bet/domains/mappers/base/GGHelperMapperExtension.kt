/*
 * Converts fixture competitors and stream fragments into core models and tidies odds and score
 * lists. Odds are reordered by competitor id, a stream's provider comes from the URL patterns
 * declared at the end, and score lists can be renumbered from one or have event types filtered
 * out. Each function is a standalone extension with no shared state.
 */
package bet.domains.mappers.base

import bet.core_models.bets.GGOddData
import bet.core_models.enums.matches.ECompetitorHomeAway
import bet.core_models.enums.matches.ECompetitorType
import bet.core_models.enums.matches.EStreamProvider
import bet.core_models.matches.GGCompetitorsData
import bet.core_models.matches.GGScoreData
import bet.core_models.matches.GGStreamData
import bet.data.enums.EDetailScoreType
import org.json.JSONException
import org.json.JSONObject
import web.betting.fragment.MatchBase
import web.betting.fragment.MatchFixture

/**
 * This is a stable sort that puts the first competitor's odds first, unmatched odds in the middle
 * and the second competitor's odds last. For example, ids [B, X, A] with first=A and second=B give
 * [A, X, B]. If either id is null or empty, the list comes back unchanged.
 */
fun List<GGOddData>.sortOdds(firstId: String?, secondId: String?): List<GGOddData> {
    if (firstId.isNullOrEmpty() || secondId.isNullOrEmpty()) {
        return this
    }
    return this.sortedWith { o1, o2 ->
        val rank1 = if (o1.competitorId == firstId) {
            0
        } else if (o1.competitorId == secondId) {
            2
        } else {
            1
        }
        val rank2 = if (o2.competitorId == firstId) {
            0
        } else if (o2.competitorId == secondId) {
            2
        } else {
            1
        }
        return@sortedWith rank1.compareTo(rank2)
    }
}

fun MatchFixture.Competitor.mapToCompetitors(): GGCompetitorsData {
    return GGCompetitorsData(
        id = id,
        name = name,
        type = ECompetitorType.values().find { it.id == type.rawValue } ?: ECompetitorType.UNKNOWN,
        homeAway = ECompetitorHomeAway.values()
            .find { it.id == homeAway.rawValue } ?: ECompetitorHomeAway.UNKNOWN,
        logo = logo,
        templatePosition = templatePosition,
        score = this.score.map {
            GGScoreData(
                id = it.id,
                type = it.type,
                points = it.points,
                number = it.number
            )
        }
    )
}

fun MatchBase.Stream.mapToStream(): GGStreamData {
    // The checks run in order and the first match wins. Each pattern is compiled again on every
    // call.
    val streamProvider = when {
        REGEX_TWITCH.toRegex().containsMatchIn(url) -> EStreamProvider.TWITCH
        REGEX_YOUTUBE.toRegex().containsMatchIn(url) -> EStreamProvider.YOUTUBE
        REGEX_FACEBOOK.toRegex().containsMatchIn(url) -> EStreamProvider.FACEBOOK
        else -> EStreamProvider.UNKNOWN
    }

    return GGStreamData(
        id,
        locale,
        0,
        url,
        streamProvider
    )
}

// Formats a millisecond value as "mm:ss"; hours are dropped.
fun String.createTimerLive(): String? {
    // A non-numeric string gives null. For example, "3725000" is 3725 s, and 3725 % 3600 / 60 = 2
    // while 3725 % 60 = 5, so the result is "02:05".
    return this.toLongOrNull()?.let {
        val totalSeconds = it / 1000
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        String.format("%02d:%02d", minutes, seconds)
    }
}

fun String?.isValidJson(): Boolean {
    if (this == null) return false
    // Only JSON objects pass. An array such as "[1]" or malformed text throws JSONException, which
    // gives false.
    return try {
        JSONObject(this)
        true
    } catch (e: JSONException) {
        false
    }
}

// Shifts all score numbers by one when the total score is numbered from zero.
fun List<GGScoreData>.fixZeroStart(): List<GGScoreData> {
    // Only the first TOTAL entry decides. With no such entry the list is unchanged, and with one,
    // numbers [0, 1] become [1, 2].
    val totalScore = this.firstOrNull { it.type == EDetailScoreType.TOTAL.type }
    if(totalScore?.number == 0) {
        val shiftedScores = this.map {
            it.copy(number = it.number + 1)
        }
        return shiftedScores
    }
    return this
}

fun List<GGScoreData>.removeEventsForCurrentMap(): List<GGScoreData> {
    // Unlike the detail filter, this one also drops "total" but keeps red cards, tie breaks and
    // game points.
    val listEventsRemove = arrayListOf(
        "total",
        "yellow_card",
        "yellow_red_card",
        "inning_outs",
        "round_overtime"
    )

    return this.filterNot { it.type in listEventsRemove }
}

fun List<GGScoreData>.removeEventsForDetail(): List<GGScoreData> {
    val listEventsRemove = arrayListOf(
        "red_card",
        "yellow_card",
        "yellow_red_card",
        "tie_break",
        "inning_outs",
        "game_points",
        "round_overtime",
    )

    return this.filterNot { it.type in listEventsRemove }
}

/**
 * Each pattern is anchored only at the start and allows any text before the domain, so subdomains
 * match.
 */
const val REGEX_TWITCH = "^https?://.*?\\.?twitch\\.tv/"
const val REGEX_YOUTUBE = "^https?://.*?\\.?youtube\\.com/"
const val REGEX_FACEBOOK = "^https?://.*?\\.?fbstreambro\\.cc/"
