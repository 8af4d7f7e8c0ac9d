/*
 * Turns banner page URLs, deep-link strings and launch intents into navigation route objects by
 * substring matching on the URL. In each `when`, branches are tested in order and the first match
 * wins, so specific patterns must stay above looser ones. Slugs and match ids are taken from the
 * text after the last "tournament/" or "match/", with any query string dropped.
 */
package bet.vulkan.ui.route

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import bet.core.navigation.MessageRoute
import bet.vulkan.data.enums.EGGSportType
import bet.vulkan.data.enums.ESportEventStatus
import bet.vulkan.data.models.banners.GGTopCmsBanners

/**
 * Функции-расширения, превращающие диплинки и extras в объекты-маршрута [MessageRoute].
 */
internal fun GGTopCmsBanners.createRouteFromBanner(betTournamentSlug: String?): MessageRoute? =
    when {
        // Tested first so that a URL containing the bet tournament slug becomes BetTournament,
        // even though it may also contain "tournament".
        betTournamentSlug != null && pageUrl.contains(betTournamentSlug) ->
            MessageRoute.BetTournament(betTournamentSlug)
        pageUrl.contains("tournament") -> MessageRoute.RouteTournament(
            getTournamentSlug(pageUrl) ?: "",
        )
        pageUrl.contains("bonuses") -> {
            // For "…?detail=42" this gives "42"; a bonuses URL without "detail=" produces no route
            // at all.
            val bonusId = pageUrl.split("detail=").getOrNull(1) ?: return null
            MessageRoute.PromotionsRoute(bonusId)
        }
        else -> null
    }

fun String?.createRouteMessage(): MessageRoute? =
    when {
        this == null -> null

        // Placed before the tournament and match patterns, so any URL containing a sport type id
        // becomes RouteSport.
        getSportId(this) != null -> MessageRoute.RouteSport(getSportId(this)!!, null)

        this.contains("/esports/tournament/") -> {
            val slug = getTournamentSlug(this) ?: ""
            MessageRoute.RouteTournament(slug)
        }

        this.contains("/sports/tournament/t") -> {
            val slug = getTournamentSlug(this) ?: ""
            MessageRoute.RouteTournament(slug)
        }

        this.contains("/esports/match/") -> {
            val matchId = getMatchId(this) ?: ""
            MessageRoute.RouteDetailMatch(
                id = matchId,
                game = EGGSportType.DOTA2.id,
                status = ESportEventStatus.ALL.ordinal,
            )
        }

        this.contains("sports/match/") -> {
            val matchId = getMatchId(this) ?: ""
            MessageRoute.RouteDetailMatch(
                id = matchId,
                game = EGGSportType.DOTA2.id,
                status = ESportEventStatus.ALL.ordinal,
            )
        }

        this.contains("/#!/player/profile-deposit") -> MessageRoute.ActionOpenDeposit

        else -> null
    }

/**
 * Returns the first EGGSportType id, in enum declaration order, found anywhere in the URL.
 */
fun getSportId(url: String): String? =
    EGGSportType.values().map { it.id }.find { url.contains(it) }

/**
 * An empty tracking value is turned into null.
 */
fun Bundle?.getTrackUrl(): String? = this?.getString("track_click")?.takeIf { it.isNotEmpty() }

internal fun Intent?.createRouteFromDeepLink(): MessageRoute? {
    val data = this?.data
    // The data URI wins; extras are read only when the intent carries no data.
    return if (data != null) data.createRouteFromData() else this?.extras.createRouteFromExtras()
}

private fun getTournamentSlug(url: String): String? =
    if (url.contains("?")) {
        // For "…/tournament/ti12?x=1" the result is "ti12"; without "tournament/" the whole
        // pre-query part is returned.
        url.split("?").firstOrNull()?.split("tournament/")?.lastOrNull()
    } else {
        url.split("tournament/").lastOrNull()
    }

private fun getMatchId(url: String): String? =
    if (url.contains("?")) {
        url.split("?").firstOrNull()?.split("match/")?.lastOrNull()
    } else {
        url.split("match/").lastOrNull()
    }

private fun getBonusId(url: String): String {
    // Removing "#!" lets Uri.parse see the query; a missing redeem_code gives an empty string.
    val replace = url.replace("#!", "")
    val parse = Uri.parse(replace)

    return parse.getQueryParameter("redeem_code") ?: ""
}

/**
 * "banner:7" gives "7"; input without "banner:" comes back unchanged.
 */
internal fun getNewsId(id: String): String = id.split("banner:").lastOrNull() ?: ""
