/*
 * Turns CMS banner and slider links, and plain strings, into MessageRoute navigation targets by
 * substring matching. The three extension functions pass a banner's or slider's pageUrl, or a
 * slider's buttonUrl, with an optional bet-tournament slug into getRouteByUrl. createRouteMessage
 * is a separate chain that tries sport-type ids first, then tournament, match and deposit paths.
 * Ids are cut out with split or the shared helpers, which first drop any query string.
 */
package bet.core.route

import android.net.Uri
import bet.core.enums.EBetFilter
import bet.core.navigation.MessageRoute
import bet.core_models.banners.CmsSlider
import bet.core_models.banners.GGTopCmsBanners
import bet.core_models.enums.EGGSportType
import bet.core_models.enums.ESportEventStatus

/**
 * When betTournamentSlug is not null, a link containing that slug opens the bet tournament.
 */
fun GGTopCmsBanners.createRouteFromBanner(
    betTournamentSlug: String?,
): MessageRoute? {
    return getRouteByUrl(pageUrl = this.pageUrl, betTournamentSlug = betTournamentSlug)
}

fun CmsSlider.createRouteFromSlider(
    betTournamentSlug: String?,
): MessageRoute? {
    return getRouteByUrl(pageUrl = this.pageUrl, betTournamentSlug = betTournamentSlug)
}

/**
 * Reads buttonUrl rather than pageUrl, so a slider's button and its body can lead to different
 * routes.
 */
fun CmsSlider.createRouteFromSliderButton(
    betTournamentSlug: String?,
): MessageRoute? {
    return getRouteByUrl(pageUrl = this.buttonUrl, betTournamentSlug = betTournamentSlug)
}

// Maps a CMS link to an in-app route; the first matching substring wins, null when nothing matches.
private fun getRouteByUrl(
    pageUrl: String,
    betTournamentSlug: String?,
): MessageRoute? {
    return when {
        pageUrl.contains("/event/") -> {
            // Takes the text after the first "/event/", query included, so ".../event/abc?x=1"
            // gives matchId "abc?x=1".
            val eventSlug = pageUrl.split("/event/").getOrNull(1) ?: return null
            MessageRoute.RouteDetailMatch(matchId = eventSlug, eventStatus = ESportEventStatus.ALL.ordinal)
        }

        // Checked ahead of the prematch, tournament and live branches, so a URL containing the
        // slug opens the bet tournament even if it also contains those words.
        betTournamentSlug != null && pageUrl.contains(betTournamentSlug) -> {
            MessageRoute.BetTournament(betTournamentSlug)
        }

        // Matches "prematch" anywhere but splits on "/prematch/", so a URL without that exact
        // segment gives a null sportId.
        pageUrl.contains("prematch") -> {
            val sportId = pageUrl.split("/prematch/").getOrNull(1)
            MessageRoute.RouteSport(sportId, EBetFilter.UPCOMING.ordinal)
        }

        // Comes ahead of the "/live/" branch, so ".../live/tournament/x" opens tournament "x"
        // rather than a live sport; a missing slug becomes an empty string.
        pageUrl.contains("/live/tournament/") -> {
            MessageRoute.RouteTournament(getTournamentSlug(pageUrl) ?: "")
        }

        pageUrl.contains("tournament") -> {
            MessageRoute.RouteTournament(getTournamentSlug(pageUrl) ?: "")
        }

        pageUrl.contains("/live/") -> {
            val sportId = pageUrl.split("/live/").getOrNull(1)
            MessageRoute.RouteSport(sportId, EBetFilter.LIVE.ordinal)
        }

        // Checked before the "bonuses" and "news" branches; with no "news/bonuses/" segment the
        // route opens the bonuses list without a newsId.
        pageUrl.contains("news/bonuses") -> {
            val bonusId = pageUrl.split("news/bonuses/").getOrNull(1)
            bonusId?.let { MessageRoute.NewsAndBonusesRoute(isBonusesOnly = true, newsId = it) }
                ?: MessageRoute.NewsAndBonusesRoute(isBonusesOnly = true)
        }

        pageUrl.contains("casinoBonuses") -> {
            // For "...casinoBonuses?detail=7&x=1" the id is "7"; without "detail=" a default
            // PromotionsRoute is returned instead of a casino one.
            val deepLinkId = pageUrl.split("detail=").getOrNull(1)?.substringBefore("&")
                ?: return MessageRoute.PromotionsRoute()

            MessageRoute.PromotionsRoute(deepLinkId, isCasino = true)
        }

        pageUrl.contains("/casino-promotions/") -> {
            val deepLinkId = pageUrl.split("/casino-promotions/").getOrNull(1)
                ?: return MessageRoute.PromotionsRoute()

            MessageRoute.PromotionsRoute(deepLinkId, isCasino = true)
        }

        // The bonus id stops at the next "&", so "detail=5&code=X" gives a bonusId of "5"; the
        // code keeps everything after its marker.
        pageUrl.contains("bonuses") -> {
            val bonusId = pageUrl.split("detail=").getOrNull(1)?.substringBefore("&")
            val bonusCode = pageUrl.split("code=").getOrNull(1)
            MessageRoute.PromotionsRoute(
                bonusId = bonusId, bonusCode = bonusCode
            )
        }

        // Reached only after every bonuses case; "news/42" gives newsId "42", and without "news/"
        // the default news route opens.
        pageUrl.contains("news") -> {
            val newsId = pageUrl.split("news/").getOrNull(1)
            newsId?.let { MessageRoute.NewsAndBonusesRoute(newsId = it) }
                ?: MessageRoute.NewsAndBonusesRoute()
        }

        // Splits on "id=", so ".../game/id=99" gives gameId "99".
        pageUrl.contains("game/id=") -> {
            val gameId = pageUrl.split("id=").getOrNull(1)
            gameId?.let { MessageRoute.PreGameRoute(gameId = gameId) }
        }

        // A URL containing "casino" but no "casino/" segment yields null; the found id is passed
        // three times, the last as a one-element list.
        pageUrl.contains("casino") -> {
            val id = pageUrl.split("casino/").getOrNull(1) ?: return null
            MessageRoute.CasinoProviderGames(id, id, listOf(id))
        }

        // Reached only when no earlier substring matched, so a euro2024 link containing, say,
        // "news" routes elsewhere.
        pageUrl.contains("/page/euro2024") -> {
            MessageRoute.Euro()
        }

        else -> {
            null
        }
    }
}

/**
 * The sport-id check runs first, so any string containing an EGGSportType id opens that sport and
 * skips the path checks.
 */
fun String?.createRouteMessage(): MessageRoute? {
    if (this == null) return null
    var route: MessageRoute? = null
    val sportId = getSportId(this)
    if (sportId != null) {
        route = MessageRoute.RouteSport(sportId, null)
    } else {
        when {
            this.contains("/esports/tournament/") -> {
                val slug = getTournamentSlug(this)
                route = MessageRoute.RouteTournament(slug ?: "")
            }

            this.contains("/sports/tournament/t") -> {
                val slug = getTournamentSlug(this)
                route = MessageRoute.RouteTournament(slug ?: "")
            }

            // Both match branches set sportId to DOTA2's id whatever the URL names.
            this.contains("/esports/match/") -> {
                val id = getMatchId(this)
                route = MessageRoute.RouteDetailMatch(
                    id ?: "", sportId = EGGSportType.DOTA2.id,
                    eventStatus = ESportEventStatus.ALL.ordinal,
                )
            }

            this.contains("sports/match/") -> {
                val id = getMatchId(this)
                route = MessageRoute.RouteDetailMatch(
                    id ?: "", sportId = EGGSportType.DOTA2.id,
                    eventStatus = ESportEventStatus.ALL.ordinal,
                )
            }

            this.contains("/#!/player/profile-deposit") -> {
                route = MessageRoute.ActionOpenDeposit()
            }
        }
    }
    return route
}

/**
 * Drops the query, then takes the text after the last "tournament/", so "/tournament/abc?p=1"
 * gives "abc"; without that marker the whole pre-query URL comes back.
 */
private fun getTournamentSlug(url: String): String? {
    return if (url.contains("?")) {
        url.split("?").firstOrNull()?.split("tournament/")?.lastOrNull()
    } else url.split("tournament/").lastOrNull()
}

private fun getMatchId(url: String): String? {
    return if (url.contains("?")) {
        url.split("?").firstOrNull()?.split("match/")?.lastOrNull()
    } else url.split("match/").lastOrNull()
}

/**
 * Returns the first id, in EGGSportType declaration order, found anywhere in the url.
 */
fun getSportId(url: String): String? {
    val gamesList = EGGSportType.values().map { it.id }
    return gamesList.firstOrNull { eSportGame -> url.contains(eSportGame) }
}

private fun getBonusId(url: String): String {
    // Removes "#!" so a hash-bang URL's query can be parsed; gives "" when redeem_code is absent.
    return Uri.parse(url.replace("#!", "")).getQueryParameter("redeem_code") ?: ""
}

/**
 * "banner:12" gives "12"; without the marker the whole input comes back.
 */
fun getNewsId(id: String): String {
    return id.split("banner:").lastOrNull() ?: ""
}
