/*
 * Turns each MessageRoute value into one or two RouteAction descriptions, hands them to a
 * caller-supplied action callback, and then calls a commit callback. parseRoute is the single
 * entry point. It matches the route, picks the graph id, action ids and argument bundle, and hands
 * the two routes whose target graph depends on the live NavController to routeTournament and
 * detailMatch. The only state is the controller supplier, which is read when a route arrives, not
 * when the processor is built. Most argument bundles go through addBundle, which drops null
 * values. In every branch that commits, all action calls happen before the single commit call.
 */
package bet.vulkan.ui.route

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import bet.core.navigation.MessageRoute
import bet.vulkan.R
import bet.vulkan.data.enums.EGGSportType
import bet.vulkan.ui.fragments.profile.news.ProfileNewsDetailFragment
import bet.vulkan.ui.fragments.profile.phone_verification.PhoneVerificationFragment

/**
 * Holds a supplier rather than a NavController, so each lookup gets the controller that is current
 * at that moment. A null result makes routeTournament and detailMatch do nothing, and makes the
 * express-detail route fall back to the profile graph. The property is a var, but nothing in this
 * class reassigns it.
 */
internal class DestinationsProcessor(
    private var currentController: () -> NavController?
) {

    /**
     * For each route that is handled, the action callback receives one or two RouteAction values
     * and commit is called once afterwards. EmailAccepted and ActionOpenDeposit call neither
     * callback, and the tournament and match-detail routes skip both when no controller is
     * available. Both callbacks run directly on the calling thread, in the order written here.
     */
    fun parseRoute(
        route: MessageRoute,
        action: (RouteAction) -> Unit,
        commit: () -> Unit
    ) {

        // Branches written with is smart-cast route and read its fields. The bare-name branches
        // compare by equality against singleton routes and carry no data.
        when (route) {
            is MessageRoute.RouteDetailMatch -> {
                // Delegated because the set of action ids depends on the sport id, and the graph
                // id comes from the current controller instead of a fixed graph.
                detailMatch(
                    route = route,
                    action = action,
                    commit = commit
                )
            }
            is MessageRoute.RouteTournament -> {
                // Delegated so the RouteAction targets whatever graph the current controller has
                // loaded. Nothing is emitted when there is no controller.
                routeTournament(
                    route = route,
                    action = action,
                    commit = commit
                )
            }
            // Singleton route with no data, so the RouteAction is fixed: profile graph, one
            // action, no args.
            MessageRoute.ProfileOutridersRoute -> {
                action.invoke(
                    RouteAction(
                        graphId = R.id.nav_profile,
                        actionId = R.id.action_profileFragment_to_outridersProfileFragment
                    )
                )
                commit.invoke()
            }
            is MessageRoute.RouteSport -> {
                // Only graphId and args are set, with no actionId. addBundle drops a null sportId
                // or tab: sport_id 5 with a null tab yields a bundle holding just sport_id, and
                // both null yields args = null.
                action.invoke(
                    RouteAction(
                        graphId = R.id.nav_gg_bets,
                        args = addBundle(
                            "sport_id" to route.sportId,
                            "tab_id" to route.tab
                        )
                    )
                )
                commit.invoke()
            }
            is MessageRoute.SingUp -> {
                // clearBackStack is copied from the route, so whoever builds the route decides
                // whether earlier screens are cleared. A null bonus leaves args null.
                action.invoke(
                    RouteAction(
                        graphId = R.id.nav_profile,
                        actionId = R.id.action_global_sign_up,
                        clearBackStack = route.isClearBack,
                        args = addBundle(
                            "registration_bonus" to route.bonus
                        )
                    )
                )
                commit.invoke()
            }
            is MessageRoute.BetsHistory -> {
                action.invoke(
                    RouteAction(
                        graphId = R.id.nav_profile,
                        actionId = R.id.action_profileFragment_to_betsHistoryFragment
                    )
                )
                commit.invoke()
            }
            is MessageRoute.Bets -> {
                action.invoke(
                    RouteAction(
                        graphId = R.id.nav_gg_bets
                    )
                )
                commit.invoke()
            }
            is MessageRoute.MainProfile -> {
                action.invoke(
                    RouteAction(
                        graphId = R.id.nav_profile,
                    )
                )
                commit.invoke()
            }
            is MessageRoute.LoginScreen -> {
                action.invoke(
                    RouteAction(
                        graphId = R.id.nav_profile,
                        actionId = R.id.action_global_fragmentLogin
                    )
                )
                commit.invoke()
            }
            is MessageRoute.RouteAllEvents -> {
                // The key here is upper-case SPORT_ID, while RouteSport writes sport_id. Bundle
                // keys are case-sensitive, so these are separate entries.
                action.invoke(
                    RouteAction(
                        graphId = R.id.nav_gg_bets,
                        actionId = R.id.action_betsFragment_to_allEventsFragment,
                        args = addBundle(
                            "SPORT_ID" to route.sportId
                        )
                    )
                )
                commit.invoke()
            }
            is MessageRoute.ProfileConfirmation -> {
                action.invoke(
                    RouteAction(
                        graphId = R.id.nav_profile,
                        actionId = R.id.action_fragmentSignUp_to_fragmentPhoneConfirmation
                    )
                )
                commit.invoke()
            }
            is MessageRoute.SignUpSocialSecondStep -> {
                // Same user_email key as SignInSocialSecondStep, but with an action id from the
                // sign-up screen. A null email leaves args null.
                action.invoke(
                    RouteAction(
                        graphId = R.id.nav_profile,
                        actionId = R.id.action_fragmentSignUp_to_fragmentSignUpSocialSecondStep,
                        args = addBundle(
                            "user_email" to route.email
                        )
                    )
                )
                commit.invoke()
            }

            is MessageRoute.SignInSocialSecondStep -> {
                action.invoke(
                    RouteAction(
                        graphId = R.id.nav_profile,
                        actionId = R.id.action_fragmentLogin_to_fragmentSignUpSocialSecondStep,
                        args = addBundle(
                            "user_email" to route.email
                        )
                    )
                )
                commit.invoke()
            }
            is MessageRoute.RouteWithdraw -> {
                action.invoke(
                    RouteAction(
                        graphId = R.id.nav_profile,
                        actionId = R.id.action_profileFragment_to_payoutWebViewFragment
                    )
                )
                commit.invoke()
            }
            is MessageRoute.TransactionHistory -> {
                action.invoke(
                    RouteAction(
                        graphId = R.id.nav_profile,
                        actionId = R.id.action_profileFragment_to_paymentTransactionHistoryFragment
                    )
                )
                commit.invoke()
            }
            is MessageRoute.SupportChat -> {
                // Passes three action ids in globalAction instead of a single actionId. Choosing
                // among them is left to the action callback.
                action.invoke(
                    RouteAction(
                        graphId = R.id.nav_profile,
                        globalAction = arrayListOf(
                            R.id.action_global_supportChatFragment2,
                            R.id.action_global_supportChatFragment3,
                            R.id.action_global_supportChatFragment
                        )
                    )
                )
                commit.invoke()
            }
            is MessageRoute.RoutePersonalInfo -> {
                action.invoke(
                    RouteAction(
                        graphId = R.id.nav_profile,
                        actionId = R.id.action_profileFragment_to_profilePersonalInfoFragment,
                        clearBackStack = route.isClearBack
                    )
                )
                commit.invoke()
            }
            is MessageRoute.CreatePassRoute -> {
                // Emits two RouteAction values before one commit: first the login screen, then the
                // step from login to password creation carrying the token. The second action id
                // starts from the screen the first one targets, so swapping them or committing
                // between them changes the sequence the caller receives.
                action.invoke(
                    RouteAction(
                        graphId = R.id.nav_profile,
                        actionId = R.id.action_global_fragmentLogin
                    )
                )

                action.invoke(
                    RouteAction(
                        graphId = R.id.nav_profile,
                        actionId = R.id.action_fragmentLogin_to_fragmentCreateNewPassword,
                        args = addBundle(
                            "TOKEN_DATA" to route.token
                        )
                    )
                )
                commit.invoke()
            }
            is MessageRoute.VerificationPhoneRouteFromSingUp -> {
                // Same two-step pattern: personal info first, then the action leading from it to
                // phone verification, with a single commit at the end.
                action.invoke(
                    RouteAction(
                        graphId = R.id.nav_profile,
                        actionId = R.id.action_profileFragment_to_profilePersonalInfoFragment
                    )
                )

                // The bundle comes from PhoneVerificationFragment.createBundle rather than
                // addBundle, so null filtering is not applied here. phoneVerified is fed from
                // route.isSignUp.
                action.invoke(
                    RouteAction(
                        graphId = R.id.nav_profile,
                        actionId = R.id.action_profilePersonalInfoFragment_to_phoneVerificationFragment,
                        args = PhoneVerificationFragment.createBundle(
                            phone = route.phone,
                            phoneVerified = route.isSignUp
                        )
                    )
                )
                commit.invoke()
            }
            is MessageRoute.ProfileResultRoute -> {
                action.invoke(
                    RouteAction(
                        graphId = R.id.nav_profile,
                        actionId = R.id.action_profileFragment_to_resultMatchesFragment
                    )
                )
                commit.invoke()
            }
            is MessageRoute.EmailAccepted -> {
                // no-op
            }
            MessageRoute.LanguageRoute -> {
                action.invoke(
                    RouteAction(
                        graphId = R.id.nav_profile,
                        actionId = R.id.action_profileFragment_to_profileAppLanguageFragment
                    )
                )
                commit.invoke()
            }
            // Has no actionId and no args. isBetslip = true is the only field that distinguishes
            // this from the Bets route, which targets the same graph.
            MessageRoute.BetsWithoutRecreate -> {
                action.invoke(
                    RouteAction(
                        graphId = R.id.nav_gg_bets,
                        isBetslip = true
                    )
                )
                commit.invoke()
            }
            MessageRoute.OddTypeRoute -> {
                action.invoke(
                    RouteAction(
                        graphId = R.id.nav_gg_bets,
                        actionId = R.id.action_profileFragment_to_profileOddFormatsFragment
                    )
                )
                commit.invoke()
            }
            MessageRoute.RouteFeedback -> {
                action.invoke(
                    RouteAction(
                        graphId = R.id.nav_gg_bets,
                        actionId = R.id.action_global_profileFeedbackFragment
                    )
                )
                commit.invoke()
            }
            MessageRoute.TermsAndConditions -> {
                action.invoke(
                    RouteAction(
                        graphId = R.id.nav_profile,
                        actionId = R.id.action_global_termsAndConditionsFragment
                    )
                )
                commit.invoke()
            }
            is MessageRoute.AppWebRoute -> {
                // Four action ids are passed in globalAction. The three path values go through
                // addBundle, so a null one, for example fullUrl when only endSegment is set, is
                // left out of the bundle instead of being stored as null.
                action.invoke(
                    RouteAction(
                        graphId = R.id.nav_profile,
                        globalAction = arrayListOf(
                            R.id.action_kycMainFragment_to_appWebViewFragment,
                            R.id.action_termsAndConditionsFragment_to_appWebViewFragment,
                            R.id.action_fragmentSignUp_to_appWebViewFragment2,
                            R.id.action_global_appWebViewFragment
                        ),
                        args = addBundle(
                            "WEB_PATH_TITLE" to route.title,
                            "WEB_PATH_LINK" to route.endSegment,
                            "WEB_PATH_FULL" to route.fullUrl
                        )
                    )
                )
                commit.invoke()
            }
            is MessageRoute.AppWebBettingRoute -> {
                // Same three argument keys as AppWebRoute, but on the bets graph with a
                // one-element action list.
                action.invoke(
                    RouteAction(
                        graphId = R.id.nav_gg_bets,
                        globalAction = arrayListOf(
                            R.id.action_betTournamentFragment_to_appWebViewFragment3
                        ),
                        args = addBundle(
                            "WEB_PATH_TITLE" to route.title,
                            "WEB_PATH_LINK" to route.endSegment,
                            "WEB_PATH_FULL" to route.fullUrl
                        )
                    )
                )
                commit.invoke()
            }
            is MessageRoute.PreGameRoute -> {
                // Three game fields go into one bundle. Any null field is dropped, and args
                // becomes null only when all three are null.
                action.invoke(
                    RouteAction(
                        graphId = R.id.navigation_casino,
                        actionId = R.id.action_lobbyCasinoFragment_to_preGameCasinoFragment,
                        args = addBundle(
                            "GAME_ID_KEY" to route.gameId,
                            "GAME_ID_NAME" to route.gameName,
                            "GAME_HAS_DEMO" to route.isHasDemo
                        )
                    )
                )
                commit.invoke()
            }
            is MessageRoute.CasinoGame -> {
                action.invoke(
                    RouteAction(
                        graphId = R.id.navigation_casino,
                        actionId = R.id.action_preGameCasinoFragment_to_casinoGameFragment,
                        args = addBundle(
                            "GAME_URL" to route.gameUrl
                        )
                    )
                )
                commit.invoke()
            }

            is MessageRoute.MyBalance -> {
                action.invoke(
                    RouteAction(
                        graphId = R.id.nav_profile,
                        actionId = R.id.action_global_myBalanceFragment
                    )
                )
                commit.invoke()
            }
            is MessageRoute.CasinoScreenRoute -> {
                // No actionId, only the casino graph and the filter argument. That argument is
                // omitted, and args is null, when filterId is null.
                action.invoke(
                    RouteAction(
                        graphId = R.id.navigation_casino,
                        args = addBundle(
                            "SELECTED_FILTER" to route.filterId
                        )
                    )
                )
                commit.invoke()
            }
            is MessageRoute.PromotionsRoute -> {
                // clearBackStack and the bonus id both come from the route. With a null bonusId,
                // args is null and only the action itself is sent.
                action.invoke(
                    RouteAction(
                        graphId = R.id.nav_profile,
                        actionId = R.id.action_profileFragment_to_profilePromotionsFragment,
                        clearBackStack = route.isClearBackStack,
                        args = addBundle(
                            "PROMOTION_DETAIL_ROUTE" to route.bonusId
                        )
                    )
                )
                commit.invoke()
            }
            is MessageRoute.KycMainRoute -> {
                action.invoke(
                    RouteAction(
                        graphId = R.id.nav_profile,
                        actionId = R.id.action_profileFragment_to_kycMainFragment
                    )
                )
                commit.invoke()
            }
            is MessageRoute.KycCameraRoute -> {
                action.invoke(
                    RouteAction(
                        graphId = R.id.nav_profile,
                        actionId = R.id.action_kycMainFragment_to_kycCameraFragment
                    )
                )
                commit.invoke()
            }
            is MessageRoute.BetHistoryExpressDetailRoute -> {
                // The graph is read from the live controller, so this route targets whichever
                // graph is loaded. With no controller it falls back to nav_profile instead of
                // returning early, unlike routeTournament and detailMatch.
                val graph = currentController()?.graph?.id ?: R.id.nav_profile

                // Unlike the other branches, this uses bundleOf directly. args is therefore never
                // null, and a null betId is stored as a null entry instead of being dropped.
                action.invoke(
                    RouteAction(
                        graphId = graph,
                        globalAction = listOf(
                            R.id.action_betsHistoryFragment_to_betsHistoryExpressDetailFragment,
                            R.id.action_betsHistoryFragment2_to_betsHistoryExpressDetailFragment
                        ),
                        args = bundleOf(
                            "BET_HISTORY_EXPRESS_ID" to route.betId
                        )
                    )
                )

                commit.invoke()
            }
            is MessageRoute.KYCRoute -> {
                action.invoke(
                    RouteAction(
                        graphId = R.id.nav_profile,
                        actionId = R.id.action_global_kycMainFragment
                    )
                )
                commit.invoke()
            }
            is MessageRoute.Favorite -> {
                action.invoke(
                    RouteAction(
                        graphId = R.id.nav_gg_bets,
                        actionId = R.id.action_betsFragment_to_favoriteGGFragment2
                    )
                )
                commit.invoke()
            }
            is MessageRoute.BetTournament -> {
                // Same TOURNAMENT_SLUG key as routeTournament, but with a fixed bets-graph action
                // instead of the current controller's graph.
                action.invoke(
                    RouteAction(
                        graphId = R.id.nav_gg_bets,
                        actionId = R.id.action_betsFragment_to_betTournamentFragment,
                        args = addBundle("TOURNAMENT_SLUG" to route.slug)
                    )
                )
                commit.invoke()
            }
            is MessageRoute.FreeBetRoute -> {
                action.invoke(
                    RouteAction(
                        graphId = R.id.nav_gg_bets,
                        actionId = R.id.action_betsFragment_to_freeBetFragment
                    )
                )
                commit.invoke()
            }
            is MessageRoute.NewsAndBonusesRoute -> {
                action.invoke(
                    RouteAction(
                        graphId = R.id.nav_profile,
                        actionId = R.id.action_profileFragment_to_newsAndBonusesFragment,
                        args = addBundle(
                            "isBonusesOnlyArgument" to route.isBonusesOnly
                        )
                    )
                )
                commit.invoke()
            }
            is MessageRoute.NewsDetailRoute -> {
                // Uses the key constant declared by ProfileNewsDetailFragment, so the key written
                // here is the one that class defines.
                action.invoke(
                    RouteAction(
                        graphId = R.id.nav_profile,
                        actionId = R.id.action_newsAndBonusesFragment_to_profileNewsDetailFragment,
                        args = addBundle(
                            ProfileNewsDetailFragment.NEWS_ID_ARG to route.newsId
                        )
                    )
                )
                commit.invoke()
            }
            // Builds the same RouteAction as PromotionsRouteGlobal below: the profile graph with
            // the global promotions action and no args.
            MessageRoute.GlobalPromotionsRoute -> {
                action.invoke(
                    RouteAction(
                        graphId = R.id.nav_profile,
                        actionId = R.id.action_global_profilePromotionsFragment,
                    )
                )
                commit.invoke()
            }
            // Like EmailAccepted, this branch neither emits an action nor calls commit, so a
            // caller waiting for commit gets no call for this route.
            MessageRoute.ActionOpenDeposit -> {
                //no-op
            }
            MessageRoute.PromotionsRouteGlobal -> {
                action.invoke(
                    RouteAction(
                        graphId = R.id.nav_profile,
                        actionId = R.id.action_global_profilePromotionsFragment,
                    )
                )
                commit.invoke()
            }
        }
    }

    /**
     * Reads the controller once and returns early when it is null, so neither callback runs.
     * Otherwise the slug is sent with the global tournaments action in the graph that controller
     * currently holds. A null slug leaves args null.
     */
    private fun routeTournament(
        route: MessageRoute.RouteTournament,
        action: (RouteAction) -> Unit,
        commit: () -> Unit
    ) {
        val controller = currentController()
        val api = controller ?: return

        action.invoke(
            RouteAction(
                graphId = api.graph.id,
                globalAction = arrayListOf(R.id.action_global_tournamentsFragment),
                args = addBundle(
                    "TOURNAMENT_SLUG" to route.slug
                )
            )
        )
        commit.invoke()
    }

    /**
     * Chooses the detail action list by sport id and sends it with the match id and event status,
     * targeting the current controller's graph. With no controller it returns without calling
     * action or commit.
     */
    private fun detailMatch(
        route: MessageRoute.RouteDetailMatch,
        action: (RouteAction) -> Unit,
        commit: () -> Unit
    ) {
        val controller = currentController()
        val api = controller ?: return

        // Sports without the new detail screen fall back to the old one
        val sportActions = when (route.sportId) {
            // Seven sport ids share the five-id list from getNewDetailSportActions. For example,
            // the FOOTBALL id yields those five ids, while any id not listed here yields a
            // one-element list holding the old detail action.
            EGGSportType.COUNTER_STRIKE.id -> getNewDetailSportActions()
            EGGSportType.DOTA2.id -> getNewDetailSportActions()
            EGGSportType.TENNIS.id -> getNewDetailSportActions()
            EGGSportType.E_TENNIS.id -> getNewDetailSportActions()
            EGGSportType.FOOTBALL.id -> getNewDetailSportActions()
            EGGSportType.BASKETBALL.id -> getNewDetailSportActions()
            EGGSportType.E_BASKETBALL.id -> getNewDetailSportActions()
            else -> arrayListOf(R.id.action_global_old_detailMatchFragment)
        }

        // MATCH_EVENT is dropped from the bundle when eventStatus is null, leaving only MATCH_ID.
        // If both are null, args is null.
        action.invoke(
            RouteAction(
                graphId = api.graph.id,
                globalAction = sportActions,
                args = addBundle(
                    "MATCH_ID" to route.matchId,
                    "MATCH_EVENT" to route.eventStatus
                )
            )
        )
        commit.invoke()
    }

    /**
     * Builds a fresh ArrayList on each call, so a caller that mutates the list it receives does
     * not affect later routes.
     */
    private fun getNewDetailSportActions(): ArrayList<Int> = arrayListOf(
        R.id.action_global_detailMatchFragment,
        R.id.action_resultMatchesFragment_to_detailMatchFragment3,
        R.id.action_betsHistoryFragment2_to_detailMatchFragment4,
        R.id.action_global_detailMatchFragment3,
        R.id.action_betsHistoryExpressDetailFragment_to_detailMatchFragment4
    )

    // Drops pairs with null values; returns null when nothing is left
    private fun addBundle(vararg pairs: Pair<String, Any?>): Bundle? {
        // Filters once to test for emptiness and again to build the bundle. Example: ("a" to 1,
        // "b" to null) gives a bundle holding only a, while ("b" to null) alone gives null. The
        // remaining values must still be types bundleOf accepts, or it throws at runtime.
        return if (pairs.filter { it.second != null }.isNullOrEmpty()) null
        else bundleOf(*pairs.filter { it.second != null }.toTypedArray())
    }
}
