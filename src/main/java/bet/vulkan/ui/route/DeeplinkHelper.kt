/*
 * Turns deep-link URIs and push-notification extras into MessageRoute navigation targets, or null
 * when nothing matches. createRouteFromExtras reads a "url" string from a Bundle, parses it and
 * hands it to createRouteFromData. That function reads the query parameters and the path, then
 * picks the first matching route from an ordered list of cases. Two further Bundle extensions read
 * a referral code and a login token.
 */
package bet.vulkan.ui.route

import android.net.Uri
import android.os.Bundle
import bet.core.navigation.MessageRoute
import bet.vulkan.data.enums.EBetFilter
import bet.vulkan.data.enums.EGGSportType
import bet.vulkan.data.enums.ESportEventStatus

fun Uri?.createRouteFromData(): MessageRoute? {
    if (this == null) return null
    val campaignType = this.getQueryParameter("campaign_type")
    val campaignFeed = this.getQueryParameter("campaign_feed")
    val campaignSport = this.getQueryParameter("campaign_sport")
    val campaignChamp = this.getQueryParameter("campaign_champ")
    val campaignEvent = this.getQueryParameter("campaign_event")
    val campaignBonus = this.getQueryParameter("campaign_bonus")
    val campaignMarket = this.getQueryParameter("campaign_market")
    val campaignOutcome = this.getQueryParameter("campaign_outcome ")
    val confirmString = this.getQueryParameter("confirm_string")
    val type = this.getQueryParameter("type")
    val path = this.path.orEmpty()
    val element = this.getQueryParameter("element")
    // The first true branch wins. For example,
    // campaign_type=sport&campaign_feed=live&campaign_champ=5 yields RouteSport with the LIVE
    // filter and ignores the champ, while the same link without a feed routes to tournament 5.
    return when {
        campaignType == "esport" && campaignFeed == "live" -> {
            // The filter is passed as an enum ordinal, so reordering EBetFilter changes which
            // filter is opened.
            MessageRoute.RouteSport(campaignSport, EBetFilter.LIVE.ordinal)
        }

        campaignType == "esport" && campaignFeed == "prematch" -> {
            MessageRoute.RouteSport(campaignSport, EBetFilter.UPCOMING.ordinal)
        }

        campaignType == "sport" && campaignFeed == "live" -> {
            MessageRoute.RouteSport(campaignSport, EBetFilter.LIVE.ordinal)
        }

        campaignType == "sport" && campaignFeed == "prematch" -> {
            MessageRoute.RouteSport(campaignSport, EBetFilter.UPCOMING.ordinal)
        }

        campaignType == "sport" && campaignChamp != null -> {
            MessageRoute.RouteTournament(campaignChamp)
        }

        campaignType == "esport" && campaignChamp != null -> {
            MessageRoute.RouteTournament(campaignChamp)
        }

        campaignType == "esport" -> {
            MessageRoute.RouteSport(campaignSport)
        }

        campaignType == "sport" -> {
            MessageRoute.RouteSport(campaignSport)
        }

        campaignType == "deposit" -> {
            MessageRoute.ActionOpenDeposit
        }

        campaignType == "registration" -> {
            MessageRoute.SingUp(campaignBonus)
        }

        // This branch is reached only when campaign_type is absent or is none of esport, sport,
        // deposit or registration.
        campaignChamp != null -> {
            MessageRoute.RouteTournament(campaignChamp)
        }

        campaignEvent != null -> {
            // Without campaign_sport, the DOTA2 id is used as the sport, and the status is the ALL
            // ordinal.
            MessageRoute.RouteDetailMatch(campaignEvent, campaignSport ?: EGGSportType.DOTA2.id, ESportEventStatus.ALL.ordinal)
        }

        // The path is matched with contains, so any path holding that segment qualifies, provided
        // type is "email" and confirm_string is not blank.
        path.contains("confirm-password-recovery") && type == "email" && !confirmString.isNullOrBlank() -> {
            MessageRoute.CreatePassRoute(confirmString)
        }

        path.contains("confirm-email-success") -> {
            if (element.isNullOrBlank()) null else {
                // This needs element, a non-blank confirm_string and type=email. If any is missing
                // the result is null and the else branch is never tried.
                if (confirmString.isNullOrBlank() || type != "email") null else MessageRoute.EmailAccepted(element, confirmString)
            }
        }

        else -> null
    }
}


fun Bundle?.createRouteFromExtras(): MessageRoute? {
    if (this == null) return null
    val uri = this.getString("url")
    // A null Bundle or a missing "url" key gives null, and so does a URL whose parameters match no
    // case.
    return if (uri != null) {
        Uri.parse(uri).createRouteFromData()
    } else {
        null
    }
}


fun Bundle?.getRefCodeFromExtras(): String? {
    if (this == null) return null
    return this.getString("ref_code")
}

/**
 * Returns null for a null Bundle or an absent key.
 */
fun Bundle?.getLoginToken() =
    this?.getString("login_token")
