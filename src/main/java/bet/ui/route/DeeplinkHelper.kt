/*
 * Turns an incoming deep-link Uri into the MessageRoute the app should open, mainly from
 * campaign_* query parameters and from fragments of the path. The branches are tested in order and
 * the first match wins, so several links that carry more than one parameter resolve by position,
 * not by specificity. Links that match nothing fall back to PriorityGamblingTypeRoute. The Bundle
 * helpers read push or intent extras, and createRouteFromExtras parses the "url" extra and hands
 * it to the same Uri mapping.
 */
package bet.ui.route

import android.net.Uri
import android.os.Bundle
import bet.casino.data.ECasinoCategories
import bet.core.enums.EBetFilter
import bet.core.navigation.MessageRoute
import bet.core_models.enums.EGGSportType
import bet.core_models.enums.ESportEventStatus

/**
 * A null receiver gives null; any other Uri is passed through the ordered checks below.
 */
fun Uri?.createRouteFromData(): MessageRoute? {
    this ?: return null

    return when {
        else -> {
            val campaignType = getQueryParameter("campaign_type")
            val campaignFeed = getQueryParameter("campaign_feed")
            val campaignSport = getQueryParameter("campaign_sport")
            val campaignTournament = getQueryParameter("campaign_champ")
            val campaignMatch = getQueryParameter("campaign_event")
            val campaignBonus = getQueryParameter("campaign_bonus")
            val campaignMarket = getQueryParameter("campaign_market")
            val campaignOutcome = getQueryParameter("campaign_outcome ")
            val confirmString = getQueryParameter("confirm_string")
            val type = getQueryParameter("type")

            // An absent path becomes empty, so the path contains checks simply fail instead of
            // needing null handling.
            val path = this.path.orEmpty()
            val element = getQueryParameter("element")
            val campaignSlot = getQueryParameter("campaign_slot")
            val campaignPromotion = getQueryParameter("campaign_promotion")
            // Defaults to empty so contains on it is false when the uri parameter is missing, and
            // Uri.parse below always receives a string.
            val urlString = getQueryParameter("uri").orEmpty()

            val ref = getQueryParameter("ref")

            when {
                // open esport feed
                campaignType == "esport" && campaignFeed == "live" -> {
                    MessageRoute.RouteSport(
                        sportId = campaignSport,
                        tab = EBetFilter.LIVE.ordinal
                    )
                }
                // open esport feed
                campaignType == "esport" && campaignFeed == "prematch" -> {
                    MessageRoute.RouteSport(
                        sportId = campaignSport,
                        tab = EBetFilter.UPCOMING.ordinal
                    )
                }
                // open sport feed
                campaignType == "sport" && campaignFeed == "live" -> {
                    MessageRoute.RouteSport(
                        sportId = campaignSport,
                        tab = EBetFilter.LIVE.ordinal
                    )
                }
                // open sport feed
                campaignType == "sport" && campaignFeed == "prematch" -> {
                    MessageRoute.RouteSport(
                        sportId = campaignSport,
                        tab = EBetFilter.UPCOMING.ordinal
                    )
                }
                // open sport tournament
                campaignType == "sport" && campaignTournament != null -> {
                    MessageRoute.RouteTournament(campaignTournament)
                }
                // open esport tournament
                campaignType == "esport" && campaignTournament != null -> {
                    MessageRoute.RouteTournament(campaignTournament)
                }
                //  open esport line
                campaignType == "esport" -> {
                    MessageRoute.RouteSport(campaignSport)
                }
                //  open sport line
                campaignType == "sport" -> {
                    MessageRoute.RouteSport(campaignSport)
                }
                // open deposite
                campaignType == "deposit" -> {
                    MessageRoute.ActionOpenDeposit()
                }
                // open registration
                campaignType == "registration" -> {
                    MessageRoute.SingUp(campaignBonus)
                }
                // open casino
                campaignType == "casino" || campaignSlot != null -> {
                    MessageRoute.CasinoScreenAfterLoginRoute(
                        filterId = ECasinoCategories.LOBBY.slug,
                        slotId = campaignSlot,
                    )
                }
                // open bets and promo
                campaignType == "betting_promotions" && campaignPromotion != null -> {
                    MessageRoute.PromotionsRoute(campaignPromotion)
                }
                // open casino promo
                campaignType == "casino_promotions" -> {
                    // Unlike the betting branch, the promotion id may be null here, and two extra
                    // flags are passed to PromotionsRoute.
                    MessageRoute.PromotionsRoute(getQueryParameter("campaign_promotion"), false, true)
                }
                // open notification
                campaignType == "notifications" -> {
                    MessageRoute.Notifications
                }

                // Catches tournament links whose type is missing or is not sport or esport, since
                // those two types were handled above.
                campaignTournament != null -> {
                    MessageRoute.RouteTournament(slug = campaignTournament)
                }

                // When campaign_sport is absent the sport falls back to the DOTA2 id, and the
                // status is always the ALL ordinal.
                campaignMatch != null -> {
                    MessageRoute.RouteDetailMatch(
                        matchId = campaignMatch,
                        sportId = campaignSport ?: EGGSportType.DOTA2.id,
                        eventStatus = ESportEventStatus.ALL.ordinal,
                    )
                }

                // async case from web promotion
                urlString.contains("betting-promotions") || path.contains("betting-promotions") -> {
                    MessageRoute.PromotionsRoute(Uri.parse(urlString).getQueryParameter("_target_path")?.let {
                        Uri.parse(it).getQueryParameter("scroll-to-program")
                    } ?: getQueryParameter("scroll-to-program"))
                }

                // async case from web promotion
                urlString.contains("profile-casinobonuses") || path.contains("profile-casinobonuses") -> {
                    MessageRoute.PromotionsRoute(Uri.parse(urlString).getQueryParameter("_target_path")?.let {
                        Uri.parse(it).getQueryParameter("scroll-to-program")
                    } ?: getQueryParameter("scroll-to-program"), false, true)
                }

                // open changed password
                path.contains("/api/auth/confirm-password-recovery") && !confirmString.isNullOrBlank() -> {
                    MessageRoute.CreatePassRoute(confirmString, element)
                }
                // open confirm email
                path.contains("/api/player/confirm-email-success") && !confirmString.isNullOrBlank() -> {
                    MessageRoute.EmailAccepted(element, confirmString)
                }

                path.contains("verification-bank-id") -> {
                    MessageRoute.KYCRoute(true)
                }

                // The last path segment is used as the match slug, so /match/team-a-vs-team-b
                // opens the match "team-a-vs-team-b" with the ALL status.
                path.contains("/match/") -> {
                    pathSegments.lastOrNull()?.let {
                        MessageRoute.RouteDetailMatch(matchSlug = it, eventStatus = ESportEventStatus.ALL.ordinal)
                    }
                }

                // Matching is by substring, so ref=depositsuccessful_42 opens the transaction
                // history; any other ref opens the default route, just like having no ref.
                ref != null -> {
                    when {
                        ref.contains("depositsuccessful") -> {
                            MessageRoute.TransactionHistory
                        }

                        ref.contains("withdrawalrequest") -> {
                            MessageRoute.TransactionHistory
                        }

                        ref.contains("withdrawalcancelled") -> {
                            MessageRoute.TransactionHistory
                        }

                        ref.contains("withdrawalsuccessful") -> {
                            MessageRoute.TransactionHistory
                        }

                        else -> {
                            MessageRoute.PriorityGamblingTypeRoute
                        }
                    }
                }

                else -> {
                    MessageRoute.PriorityGamblingTypeRoute
                }
            }
        }

    }
}

/**
 * Null when the bundle is null or has no "url" string; otherwise the parsed link goes through
 * createRouteFromData.
 */
fun Bundle?.createRouteFromExtras(): MessageRoute? {
    return this?.getString("url")?.let { Uri.parse(it).createRouteFromData() }
}

/**
 * Like getLoginToken below, a plain lookup by key that gives null for a null bundle or a missing
 * key.
 */
fun Bundle?.getRefCodeFromExtras(): String? {
    return this?.getString("ref_code")
}

fun Bundle?.getLoginToken(): String? {
    return this?.getString("login_token")
}
