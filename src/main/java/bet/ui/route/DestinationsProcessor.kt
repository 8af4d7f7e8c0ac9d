/*
 * Turns MessageRoute values into RouteAction requests aimed at the app's navigation graphs.
 * parseRoute runs the first branch that matches, builds that branch's arguments, passes one or
 * more RouteAction values to the action callback and then calls commit once. A caller can
 * therefore gather actions and apply them together. The match-detail, tournament and Quest paths
 * read the NavController from the constructor's lambda to choose a graph, and they stop without
 * emitting or committing when it returns null. The bet-history detail path falls back to
 * nav_profile instead, and addBundle leaves out arguments whose value is null.
 */
package bet.ui.route

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import bet.R
import bet.core.navigation.MessageRoute
import bet.payment.enums.EPaymentType
import bet.ui.fragments.profile.phone_verification.PhoneVerificationFragment

/**
 * Keeps no navigation state of its own. currentController is invoked again at each lookup, so
 * every graph check sees whatever controller the lambda returns at the moment a route is parsed.
 */
class DestinationsProcessor(
    private var currentController: () -> NavController?
) {
    /**
     * Handles one route. action receives each RouteAction in the order it is built, and commit
     * follows the last one. A route that matches no branch calls neither callback.
     */
    fun parseRoute(
        route : MessageRoute,
        action: (RouteAction) -> Unit,
        commit: () -> Unit
    ) {
        // Branches are tested from top to bottom and only the first match runs. Routes carrying
        // data are matched with is, while parameterless routes are compared with ==, which uses
        // equals.
        when {
            route is MessageRoute.RouteDetailMatch -> {
                // addBundle drops null fields. If matchSlug is null, for example, the MATCH_SLUG
                // key is absent rather than stored as null. If all four values were null, args
                // would be null.
                val args: Bundle? = addBundle(
                    "MATCH_ID" to route.matchId,
                    "MATCH_SLUG" to route.matchSlug,
                    "MATCH_EVENT" to route.eventStatus,
                    "FROM_PUSH" to route.fromPush
                )

                // detailMatch chooses the graph and may return without emitting anything when no
                // controller is available. In that case these args are discarded.
                detailMatch(args, action, commit)
            }
            route is MessageRoute.RouteDetailMatchStreamTab -> {
                // Same keys as the plain match route, except that FROM_PUSH is replaced by
                // SELECT_BROADCAST_TOP_TAB. Because that value is always true, this bundle is
                // never null even when every match field is null.
                val args: Bundle? = addBundle(
                    "MATCH_ID" to route.matchId,
                    "MATCH_SLUG" to route.matchSlug,
                    "MATCH_EVENT" to route.eventStatus,
                    "SELECT_BROADCAST_TOP_TAB" to true
                )
                detailMatch(args, action, commit)
            }

            route is MessageRoute.RouteTournament -> {
                // Delegated because the target graph depends on the current controller's graph id.
                routeTournament(route, action, commit)
            }

            route is MessageRoute.RouteSport -> {
                // Either key may be dropped. With sportId and tab both null, args is null and the
                // bets graph is requested with no arguments.
                val args: Bundle? = addBundle(
                    "sport_id" to route.sportId,
                    "tab_id" to route.tab
                )
                // No destinationId is set, so the action names only the bets graph and carries the
                // sport and tab selection as arguments.
                action(
                    RouteAction(
                        controllerId = R.id.nav_gg_bets,
                        args = args
                    )
                )
                // commit follows the single action. Nearly every branch ends this way; only
                // EmailAccepted and the early returns skip it.
                commit()
            }

            route is MessageRoute.SingUp -> {
                // isClearBackStack is taken from the route, so the sender decides whether the
                // sign-up request clears the profile back stack.
                action(
                    RouteAction(
                        controllerId = R.id.nav_profile,
                        destinationId = R.id.action_global_sign_up,
                        isClearBackStack = route.isClearBack
                    )
                )
                commit()
            }

            route is MessageRoute.BetsHistory -> {
                action(
                    RouteAction(
                        controllerId = R.id.nav_profile,
                        destinationId = R.id.action_profileFragment_to_betsHistoryFragment
                    )
                )
                commit()
            }

            route is MessageRoute.Bets -> {
                // Requests the bets graph with neither a destination nor arguments.
                action(
                    RouteAction(
                        controllerId = R.id.nav_gg_bets
                    )
                )
                commit()
            }

            route is MessageRoute.TopTournamentsRoute -> {
                // Uses the same sport_id key as RouteSport but fills it from route.startCategory.
                // A null startCategory gives null args.
                val args: Bundle? = addBundle("sport_id" to route.startCategory)
                action(
                    RouteAction(
                        controllerId = R.id.nav_gg_bets,
                        args = args
                    )
                )
                commit()
            }

            route is MessageRoute.MainProfile -> {
                // Unlike the sign-up and personal-info routes, which take the flag from the route,
                // clearing is fixed to true here.
                action(
                    RouteAction(
                        controllerId = R.id.nav_profile,
                        isClearBackStack = true
                    )
                )
                commit()
            }

            route is MessageRoute.LoginScreen -> {
                // The same global login action is also the first of the two actions emitted by
                // CreatePassRoute.
                action(
                    RouteAction(
                        controllerId = R.id.nav_profile,
                        destinationId = R.id.action_global_fragmentLogin
                    )
                )
                commit()
            }

            route is MessageRoute.ForgotPassword -> {
                action(
                    RouteAction(
                        controllerId = R.id.nav_profile,
                        destinationId = R.id.action_fragmentLogin_to_forgotPasswordFragment
                    )
                )
                commit()
            }

            route is MessageRoute.RouteAllEvents -> {
                // The key is upper-case SPORT_ID, unlike RouteSport's sport_id, so the receiving
                // screens read different keys. A null sportId gives null args.
                val args: Bundle? = addBundle("SPORT_ID" to route.sportId)
                action(
                    RouteAction(
                        controllerId = R.id.nav_gg_bets,
                        destinationId = R.id.action_betsFragment_to_allEventsFragment,
                        args = args
                    )
                )
                commit()
            }

            route is MessageRoute.SignUpSocialSecondStep -> {
                // The email is the only pair, so a null email makes args null.
                val args: Bundle? = addBundle("user_email" to route.email)

                action(
                    RouteAction(
                        controllerId = R.id.nav_profile,
                        destinationId = R.id.action_fragmentSignUp_to_fragmentSignUpSocialSecondStep,
                        args = args
                    )
                )
                commit()
            }

            route is MessageRoute.SignInSocialSecondStep -> {
                // Same argument as SignUpSocialSecondStep; only the action id differs.
                val args: Bundle? = addBundle("user_email" to route.email)

                action(
                    RouteAction(
                        controllerId = R.id.nav_profile,
                        destinationId = R.id.action_global_fragmentSignUpSocialSecondStep,
                        args = args
                    )
                )
                commit()
            }

            route is MessageRoute.RouteWithdraw -> {

                // Unlike addBundle, bundleOf keeps the PAYMENT_BLOCKED key even when its value is
                // null, so args itself is never null. PAYMENT_TYPE carries the enum constant's
                // name as a String rather than the enum value.
                val args =
                    bundleOf(
                        "PAYMENT_TYPE" to EPaymentType.WITHDRAWAL.name,
                        "PAYMENT_BLOCKED" to route.withdrawBlocked
                    )

                // ActionOpenDeposit uses the same action with the same keys; only the type name
                // and the blocked flag's source differ.
                action(
                    RouteAction(
                        controllerId = R.id.nav_profile,
                        destinationId = R.id.action_global_deposit_payout,
                        args = args
                    )
                )
                commit()
            }

            route is MessageRoute.TransactionHistory -> {
                action(
                    RouteAction(
                        controllerId = R.id.nav_profile,
                        destinationId = R.id.action_profileFragment_to_paymentTransactionHistoryFragment
                    )
                )
                commit()
            }

            route is MessageRoute.SupportChat -> {
                // Three candidate support-chat action ids are passed as a list instead of one
                // destinationId, with their order preserved.
                action(
                    RouteAction(
                        controllerId = R.id.nav_profile,
                        destinationIdList = arrayListOf(
                            R.id.action_global_supportChatFragment2,
                            R.id.action_global_supportChatFragment3,
                            R.id.action_global_supportChatFragment,
                        )
                    )
                )
                commit()
            }

            route is MessageRoute.RoutePersonalInfo -> {
                // As with SingUp, the route supplies isClearBackStack.
                action(
                    RouteAction(
                        controllerId = R.id.nav_profile,
                        destinationId = R.id.action_profileFragment_to_profilePersonalInfoFragment,
                        isClearBackStack = route.isClearBack
                    )
                )
                commit()
            }

            // responsible gaming
            route is MessageRoute.RouteResponsibleGaming -> {
                action(
                    RouteAction(
                        controllerId = R.id.nav_profile,
                        destinationId = R.id.action_profileFragment_to_responsibleGamingFragment
                    )
                )
                commit()
            }

            route is MessageRoute.RouteEditResponsibleGaming -> {
                action(
                    RouteAction(
                        controllerId = R.id.nav_profile,
                        destinationId = R.id.action_global_to_editResponsibleGamingFragment
                    )
                )
                commit()
            }

            route is MessageRoute.CreatePassRoute -> {
                // Two actions are emitted in this order before a single commit. The login action
                // is requested first, then the create-password action, and both are applied only
                // after commit.
                action(
                    RouteAction(
                        controllerId = R.id.nav_profile,
                        destinationId = R.id.action_global_fragmentLogin
                    )
                )

                // Token and email are each dropped when null. With both null, the second action
                // carries null args.
                action(
                    RouteAction(
                        controllerId = R.id.nav_profile,
                        destinationId = R.id.action_fragmentLogin_to_fragmentCreateNewPassword,
                        args = addBundle(
                            "TOKEN_DATA" to route.token,
                            "EMAIL_DATA" to route.email
                        )
                    )
                )
                commit()
            }

            route is MessageRoute.VerificationPhoneRouteFromSingUp -> {
                // PhoneVerificationFragment.createBundle builds the arguments from the phone and
                // the route's sign-up flag, and the profile back stack is cleared.
                action(
                    RouteAction(
                        controllerId = R.id.nav_profile,
                        destinationId = R.id.action_profileFragment_to_phoneVerificationFragment,
                        args = PhoneVerificationFragment.createBundle(route.phone, route.isSignUp),
                        isClearBackStack = true
                    )
                )
                commit()
            }

            route is MessageRoute.VerificationPhoneFromProfileInfoRoute -> {
                // Same fragment bundle helper, but the sign-up flag is fixed to false and the back
                // stack is left as it is.
                action(
                    RouteAction(
                        controllerId = R.id.nav_profile,
                        destinationId = R.id.action_profilePersonalInfoFragment_to_phoneVerificationFragment,
                        args = PhoneVerificationFragment.createBundle(route.phone, false)
                    )
                )
                commit()
            }

            route is MessageRoute.ChangePasswordRoute -> {
                action(
                    RouteAction(
                        controllerId = R.id.nav_profile,
                        destinationId = R.id.action_profilePersonalInfoFragment_to_changePasswordFragment
                    )
                )
                commit()
            }

            route is MessageRoute.ProfileResultRoute -> {
                action(
                    RouteAction(
                        controllerId = R.id.nav_profile,
                        destinationId = R.id.action_profileFragment_to_resultMatchesFragment
                    )
                )
                commit()
            }

            // Compared with == rather than is, like the other parameterless routes further down.
            route == MessageRoute.ProfileOutridersRoute -> {
                action(
                    RouteAction(
                        controllerId = R.id.nav_profile,
                        destinationId = R.id.action_profileFragment_to_outridersProfileFragment
                    )
                )
                commit()
            }

            // Listed so the route matches explicitly; the branch is empty, so neither action nor
            // commit runs.
            route is MessageRoute.EmailAccepted -> {
                // no navigation for this route
            }

            route == MessageRoute.LanguageRoute -> {
                action(
                    RouteAction(
                        controllerId = R.id.nav_profile,
                        destinationId = R.id.action_profileFragment_to_profileAppLanguageFragment
                    )
                )
                commit()
            }

            route == MessageRoute.BetsWithoutRecreate -> {
                // Among the branches here, withoutRecreate is set only for this route.
                action(
                    RouteAction(
                        controllerId = R.id.nav_gg_bets,
                        withoutRecreate = true
                    )
                )
                commit()
            }

            route == MessageRoute.OddTypeRoute -> {
                action(
                    RouteAction(
                        controllerId = R.id.nav_gg_bets,
                        destinationId = R.id.action_profileFragment_to_profileOddFormatsFragment
                    )
                )
                commit()
            }

            route == MessageRoute.RouteFeedback -> {
                action(
                    RouteAction(
                        controllerId = R.id.nav_gg_bets,
                        destinationId = R.id.action_global_profileFeedbackFragment
                    )
                )
                commit()
            }

            route == MessageRoute.RouteFeedbackSent -> {
                action(
                    RouteAction(
                        controllerId = R.id.nav_profile,
                        destinationId = R.id.action_profileFeedbackFragment_to_profileFeedbackSentFragment
                    )
                )
                commit()
            }

            route == MessageRoute.RouteShareThoughts -> {
                action(
                    RouteAction(
                        controllerId = R.id.nav_profile,
                        destinationId = R.id.action_profileFragment_to_profileShareThoughtsFragment
                    )
                )
                commit()
            }

            route == MessageRoute.TermsAndConditions -> {
                action(
                    RouteAction(
                        controllerId = R.id.nav_profile,
                        destinationId = R.id.action_global_termsAndConditionsFragment
                    )
                )
                commit()
            }

            route is MessageRoute.AppWebRoute -> {
                // Each of the three WEB_PATH values is dropped when null. A route with only a
                // title and fullUrl, for example, yields a two-key bundle without WEB_PATH_LINK.
                val args = addBundle(
                    "WEB_PATH_TITLE" to route.title,
                    "WEB_PATH_LINK" to route.endSegment,
                    "WEB_PATH_FULL" to route.fullUrl
                )
                // Six candidate action ids into the web-view screen, all sent with the same args.
                val listOfDestinations: List<Int> = arrayListOf(
                    R.id.action_kycMainFragment_to_appWebViewFragment,
                    R.id.action_termsAndConditionsFragment_to_appWebViewFragment,
                    R.id.action_fragmentSignUpSocialSecondStep_to_appWebViewFragment2,
                    R.id.action_fragmentSignUpSocialSecondStep_to_appWebViewFragment4,
                    R.id.action_fragmentSignUp_to_appWebViewFragment2,
                    R.id.action_global_appWebViewFragment
                )
                action(
                    RouteAction(
                        controllerId = R.id.nav_profile,
                        destinationIdList = listOfDestinations,
                        args = args
                    )
                )
                commit()
            }

            route is MessageRoute.AppWebBettingRoute -> {
                // Builds the same three web-path keys as AppWebRoute, but sends a single candidate
                // action on the bets graph.
                val args = addBundle(
                    "WEB_PATH_TITLE" to route.title,
                    "WEB_PATH_LINK" to route.endSegment,
                    "WEB_PATH_FULL" to route.fullUrl
                )
                val listOfDestinations: List<Int> = arrayListOf(
                    R.id.action_betTournamentFragment_to_appWebViewFragment3,
                )
                action(
                    RouteAction(
                        controllerId = R.id.nav_gg_bets,
                        destinationIdList = listOfDestinations,
                        args = args
                    )
                )
                commit()
            }

            route is MessageRoute.PreGameRoute -> {

                // Six candidate action ids lead to the pre-game screen, each from a different
                // source fragment id.
                val listOfDestinations: List<Int> = listOf(
                    R.id.action_lobbyCasinoFragment_to_preGameCasinoFragment,
                    R.id.action_casinoSearchFragment_to_preGameCasinoFragment,
                    R.id.action_providerGamesFragment_to_preGameCasinoFragment,
                    R.id.action_casinoFavoriteFragment_to_preGameCasinoFragment,
                    R.id.action_lastPlayedGamesFragment_to_preGameCasinoFragment,
                    R.id.action_gamesCollectionFragment_to_preGameCasinoFragment
                )

                // Eight optional fields, each omitted when null. Boolean values such as
                // GAME_HAS_DEMO keep false, since only null is filtered out.
                val args: Bundle? = addBundle(
                    "GAME_ID_KEY" to route.gameId,
                    "GAME_SLUG_KEY" to route.gameSlug,
                    "GAME_ID_NAME" to route.gameName,
                    "GAME_HAS_DEMO" to route.isHasDemo,
                    "START_GAME_IMMEDIATELY" to route.startGameImmediately,
                    "GAME_IMAGE_KEY" to route.gameImage,
                    "GAME_VENDOR_KEY" to route.gameVendor,
                    "GAME_IS_FAVOURITE_KEY" to route.gameIsFavourite
                )

                action(
                    RouteAction(
                        controllerId = R.id.navigation_casino,
                        destinationIdList = listOfDestinations,
                        args = args
                    )
                )

                commit()
            }

            route is MessageRoute.CasinoGameRoute -> {
                val listOfDestinations: List<Int> = listOf(
                    R.id.action_preGameCasinoFragment_to_casinoGameFragment,
                    R.id.action_randomGameFragment_to_casinoGameFragment
                )

                // bundleOf is used so the Bundle can be changed afterwards. Every listed key is
                // present even if its value is null.
                val bundle: Bundle = bundleOf(
                    "GAME_ID" to route.gameId,
                    "GAME_NAME" to route.name,
                    "GAME_DEMO" to route.isDemo,
                    "GAME_HAS_DEMO" to route.isDemo
                )

                // GAME_FAVORITE is written only when isFavorite is non-null, so a receiver can
                // tell an absent key apart from false.
                route.isFavorite?.let { isFavorite ->
                    bundle.putBoolean("GAME_FAVORITE", isFavorite)
                }

                val args = bundle

                action(
                    RouteAction(
                        controllerId = R.id.navigation_casino,
                        destinationIdList = listOfDestinations,
                        args = args
                    )
                )

                commit()
            }

            route is MessageRoute.CasinoProvider -> {
                // No arguments, only two candidate actions into the providers screen.
                val listOfDestinations: List<Int> = listOf(
                    R.id.action_casinoSearchFragment_to_casinoProvidersFragment,
                    R.id.action_lobbyCasinoFragment_to_casinoProvidersFragment
                )

                action(
                    RouteAction(
                        controllerId = R.id.navigation_casino,
                        destinationIdList = listOfDestinations
                    )
                )

                commit()
            }

            route is MessageRoute.CasinoGameRandomizer -> {
                // The candidate list also includes the random-game-to-game action that
                // CasinoGameRoute uses.
                val listOfDestinations: List<Int> = listOf(
                    R.id.action_lobbyCasinoFragment_to_randomGameFragment,
                    R.id.action_randomGameFragment_to_casinoGameFragment
                )

                action(
                    RouteAction(
                        controllerId = R.id.navigation_casino,
                        destinationIdList = listOfDestinations
                    )
                )

                commit()
            }

            route is MessageRoute.CasinoProviderGames -> {
                val listOfDestinations: List<Int> = listOf(
                    R.id.action_casinoSearchFragment_to_providerGamesFragment,
                    R.id.action_casinoProvidersFragment_to_providerGamesFragment,
                    R.id.action_lobbyCasinoFragment_to_providerGamesFragment
                )

                // vendorIds is converted to a typed array for bundleOf. A null list stays null
                // through ?., and bundleOf still writes VENDOR_IDS_KEY with a null value.
                val bundle: Bundle = bundleOf(
                    "PROVIDER_ID_KEY" to route.providerId,
                    "PROVIDER_NAME_KEY" to route.providerName,
                    "VENDOR_IDS_KEY" to route.vendorIds?.toTypedArray(),
                )

                action(
                    RouteAction(
                        controllerId = R.id.navigation_casino,
                        destinationIdList = listOfDestinations,
                        args = bundle
                    )
                )

                commit()
            }

            route is MessageRoute.MyBalance -> {
                action(
                    RouteAction(
                        controllerId = R.id.nav_profile,
                        destinationId = R.id.action_global_myBalanceFragment
                    )
                )
                commit()
            }

            route is MessageRoute.CasinoScreenRoute -> {
                // Either key may be dropped. With filterId and motionEnd both null, the casino
                // graph is requested with null args.
                val args: Bundle? = addBundle(
                    "SELECTED_FILTER" to route.filterId,
                    "MOTION_END_STATE" to route.motionEnd
                )

                action(
                    RouteAction(
                        controllerId = R.id.navigation_casino,
                        args = args
                    )
                )

                commit()
            }

            route is MessageRoute.CasinoScreenAfterLoginRoute -> {
                // Same SELECTED_FILTER key as CasinoScreenRoute, plus the slot id under
                // SELECTED_GAME_ID. Null values are dropped.
                val args: Bundle? = addBundle(
                    "SELECTED_FILTER" to route.filterId,
                    "SELECTED_GAME_ID" to route.slotId,
                )

                action(
                    RouteAction(
                        controllerId = R.id.navigation_casino,
                        args = args
                    )
                )

                commit()
            }

            route is MessageRoute.PromotionsRoute -> {
                // Shares the detail and casino-push keys with PromotionsRouteGlobal. Only this
                // branch adds the bonus code and passes isClearBackStack from the route.
                val args: Bundle? = addBundle(
                    "PROMOTION_DETAIL_ROUTE" to route.bonusId,
                    "PROMOTIONS_IS_FROM_CASINO_PUSH" to route.isCasino,
                    "PROMOTION_BONUS_CODE" to route.bonusCode
                )

                action(
                    RouteAction(
                        controllerId = R.id.nav_profile,
                        destinationId = R.id.action_profileFragment_to_profilePromotionsFragment,
                        args = args,
                        isClearBackStack = route.isClearBackStack
                    )
                )
                commit()
            }

            route is MessageRoute.KycMainRoute -> {
                action(
                    RouteAction(
                        controllerId = R.id.nav_profile,
                        destinationId = R.id.action_profileFragment_to_kycMainFragment
                    )
                )
                commit()
            }

            route is MessageRoute.KycCameraRoute -> {
                action(
                    RouteAction(
                        controllerId = R.id.nav_profile,
                        destinationId = R.id.action_kycMainFragment_to_kycCameraFragment
                    )
                )
                commit()
            }

            route is MessageRoute.BetHistoryExpressDetailRoute -> {
                // Targets whichever graph is current; for example, a current nav_gg_bets graph
                // gives controllerId nav_gg_bets. With no controller it falls back to nav_profile
                // instead of returning, so this route always emits an action.
                val navigationId = currentController()?.graph?.id ?: R.id.nav_profile
                // Two candidate actions start from two history fragment ids.
                val listOfDestinations: List<Int> = listOf(
                    R.id.action_betsHistoryFragment_to_betsHistoryExpressDetailFragment,
                    R.id.action_betsHistoryFragment2_to_betsHistoryExpressDetailFragment
                )
                val args: Bundle = bundleOf(
                    "BET_HISTORY_EXPRESS_ID" to route.betId,
                )
                action(
                    RouteAction(
                        controllerId = navigationId,
                        destinationIdList = listOfDestinations,
                        args = args
                    )
                )

                commit()
            }

            route is MessageRoute.KYCRoute -> {
                // bundleOf writes both keys even when their values are null. The key
                // callbackFromTab is camel-case, unlike FROM_SIGN_UP.
                val args: Bundle = bundleOf(
                    "callbackFromTab" to route.callbackFromTab,
                    "FROM_SIGN_UP" to route.fromSignUp
                )
                action(
                    RouteAction(
                        controllerId = R.id.nav_profile,
                        destinationId = R.id.action_global_kycMainFragment,
                        args = args
                    )
                )
                commit()
            }

            route is MessageRoute.Favorite -> {
                action(
                    RouteAction(
                        controllerId = R.id.nav_gg_bets,
                        destinationId = R.id.action_betsFragment_to_favoriteGGFragment2
                    )
                )
                commit()
            }

            route is MessageRoute.BetTournament -> {
                // Uses the same TOURNAMENT_SLUG key as routeTournament, but aims at one fixed
                // action in the bets graph whatever the current controller.
                val args: Bundle? = addBundle("TOURNAMENT_SLUG" to route.slug)
                action(
                    RouteAction(
                        controllerId = R.id.nav_gg_bets,
                        destinationId = R.id.action_betsFragment_to_betTournamentFragment,
                        args = args
                    )
                )
                commit()
            }

            route is MessageRoute.FreeBetRoute -> {
                action(
                    RouteAction(
                        controllerId = R.id.nav_gg_bets,
                        destinationId = R.id.action_betsFragment_to_freeBetFragment
                    )
                )
                commit()
            }

            route is MessageRoute.NewsAndBonusesRoute -> {
                // args is null when isBonusesOnly and newsId are both null.
                action(
                    RouteAction(
                        controllerId = R.id.nav_profile,
                        destinationId = R.id.action_profileFragment_to_newsAndBonusesFragment,
                        args = addBundle(
                            "isBonusesOnlyArgument" to route.isBonusesOnly,
                            "detailIdArgs" to route.newsId
                        )
                    )
                )
                commit()
            }

            route is MessageRoute.NewsDetailRoute -> {
                // fromBonusesArg is fixed to false here and set to true in
                // PromotionsToNewsDetailRoute, so the detail screen receives which of the two
                // entry points opened it.
                action(
                    RouteAction(
                        controllerId = R.id.nav_profile,
                        destinationId = R.id.action_newsAndBonusesFragment_to_profileNewsDetailFragment,
                        args = addBundle(
                            "detailedNewsIdArg" to route.newsId,
                            "fromBonusesArg" to false
                        )
                    )
                )
                commit()
            }

            route is MessageRoute.PromotionsRouteGlobal -> {
                action(
                    RouteAction(
                        controllerId = R.id.nav_profile,
                        destinationId = R.id.action_global_profilePromotionsFragment,
                        args = addBundle(
                            "PROMOTION_DETAIL_ROUTE" to route.bonusId,
                            "PROMOTIONS_IS_FROM_CASINO_PUSH" to route.isCasino
                        )
                    )
                )
                commit()
            }

            route is MessageRoute.PromotionsToNewsDetailRoute -> {
                // Unlike NewsDetailRoute, also passes the news content, which is dropped when
                // null.
                action(
                    RouteAction(
                        controllerId = R.id.nav_profile,
                        destinationId = R.id.action_profilePromotionsFragment_to_profileNewsDetailFragment,
                        args = addBundle("detailedNewsIdArg" to route.newsId,
                            "fromBonusesArg" to true,
                            "detailedNewsContentArg" to route.newsContent)
                    )
                )
                commit()
            }

            route is MessageRoute.ActionOpenDeposit -> {
                // Same destination and keys as RouteWithdraw, but with DEPOSIT's name, and
                // PAYMENT_BLOCKED is kept even when null.
                val args = bundleOf(
                    "PAYMENT_TYPE" to EPaymentType.DEPOSIT.name,
                    "PAYMENT_BLOCKED" to route.depositBlocked
                )

                action(
                    RouteAction(
                        controllerId = R.id.nav_profile,
                        destinationId = R.id.action_global_deposit_payout,
                        args = args
                    )
                )
                commit()
            }

            route == MessageRoute.Notifications -> {
                // Notifications has one action per host graph, from home through casino. nav_home
                // is passed as the graph, and destinationIdList lets the handler use whichever action
                // fits.
                action(
                    RouteAction(
                        controllerId = R.id.nav_home,
                        destinationIdList = listOf(
                            R.id.notificationGlobalHome,
                            R.id.notificationGlobalBets,
                            R.id.notificationGlobalBetHistory,
                            R.id.notificationGlobalProfile,
                            R.id.notificationGlobalCasino
                        )
                    )
                )
                commit()
            }

            route is MessageRoute.AppWebViewPdfRoute -> {
                // Four candidate action ids, each from a web-view fragment id to a PDF fragment
                // id.
                val listOfDestinations: List<Int> = arrayListOf(
                    R.id.action_appWebViewFragment_to_appWebViewPdfFragment,
                    R.id.action_appWebViewFragment2_to_appWebViewPdfFragment2,
                    R.id.action_appWebViewFragment4_to_appWebViewPdfFragment3,
                    R.id.action_appWebViewFragment3_to_appWebViewPdfFragment4
                )
                // A null pdfUrl leaves args null.
                val args: Bundle? = addBundle("PDF_URL" to route.pdfUrl)
                action(
                    RouteAction(
                        controllerId = R.id.nav_profile,
                        destinationIdList = listOfDestinations,
                        args = args
                    )
                )
                commit()
            }

            route is MessageRoute.CasinoSearch -> {
                action(
                    RouteAction(
                        controllerId = R.id.navigation_casino,
                        destinationId = R.id.action_lobbyCasinoFragment_to_casinoSearchFragment
                    )
                )
                commit()
            }

            route == MessageRoute.CasinoBonusTC -> {
                action(
                    RouteAction(
                        controllerId = R.id.nav_profile,
                        destinationId = R.id.action_termsAndConditionsFragment_to_casinoBonusTermsFragment
                    )
                )
                commit()
            }

            route == MessageRoute.CasinoFavorites -> {
                action(
                    RouteAction(
                        controllerId = R.id.navigation_casino,
                        destinationId = R.id.action_lobbyCasinoFragment_to_casinoFavoriteFragment
                    )
                )
                commit()
            }

            route == MessageRoute.LastPlayedGamesRoute -> {
                action(
                    RouteAction(
                        controllerId = R.id.navigation_casino,
                        destinationId = R.id.action_lobbyCasinoFragment_to_lastPlayedGamesFragment
                    )
                )
                commit()
            }

            route is MessageRoute.Home -> {
                // Like MainProfile but for the home graph: no destination, and the back stack is
                // cleared.
                action(
                    RouteAction(
                        controllerId = R.id.nav_home,
                        isClearBackStack = true
                    )
                )
                commit()

            }

            route is MessageRoute.Collections -> {
                action(
                    RouteAction(
                        controllerId = R.id.navigation_casino,
                        destinationId = R.id.action_lobbyCasinoFragment_to_CollectionsFragment
                    )
                )
                commit()
            }

            route is MessageRoute.GamesCollection -> {
                // GAME_COLLECTION goes through bundleOf, so route.collection must be a type
                // bundleOf accepts, such as Parcelable or Serializable; any other type makes
                // bundleOf throw IllegalArgumentException.
                val bundle: Bundle = bundleOf(
                    "GAME_COLLECTION" to route.collection,
                )
                val listOfDestinations: List<Int> = listOf(
                    R.id.action_collectionsFragment_to_gamesCollectionFragment,
                    R.id.action_lobbyCasinoFragment_to_gamesCollectionFragment
                )
                action(
                    RouteAction(
                        controllerId = R.id.navigation_casino,
                        destinationIdList = listOfDestinations,
                        args = bundle
                    )
                )
                commit()
            }

            route is MessageRoute.Euro -> {
                // The candidate list mixes an action id with navGamifications, both sent with the
                // same args.
                val listOfDestinations: List<Int> = listOf(
                    R.id.action_euroSelectCountryFragment_to_euroGameFragment,
                    R.id.navGamifications
                )
                // bundleOf writes both flags even when they are null.
                val args = bundleOf("shouldOpenFaqArg" to route.showFaq, "shouldShowOnboarding" to route.startOnboarding)
                action(
                    RouteAction(
                        controllerId = R.id.nav_gg_bets,
                        destinationIdList = listOfDestinations,
                        args = args
                    )
                )
                commit()
            }

            route == MessageRoute.EuroSelectTeam -> {
                action(
                    RouteAction(
                        controllerId = R.id.nav_gg_bets,
                        destinationId = R.id.action_euroGameFragment_to_euroSelectCountryFragment
                    )
                )
                commit()
            }

            route == MessageRoute.CasinoTransactions -> {
                action(
                    RouteAction(
                        controllerId = R.id.nav_profile,
                        destinationId = R.id.action_profileFragment_to_casinoTransactionsFragment
                    )
                )
                commit()
            }

            route == MessageRoute.Quest -> {

                // With no controller the branch returns before emitting any action or calling
                // commit.
                val navigation = currentController() ?: return

                val id = navigation.graph.id

                // A current casino graph keeps its own id; any other graph, for example
                // nav_gg_bets, maps to nav_profile.
                val startGraphId =
                    when (id) {
                        R.id.navigation_casino -> id
                        else -> R.id.nav_profile
                    }

                // Two candidates, the casino lobby's quest action and a global quest id, sent to
                // whichever graph was chosen above.
                action(
                    RouteAction(
                        controllerId = startGraphId,
                        destinationIdList = listOf(
                            R.id.action_lobbyCasinoFragment_to_questFragment,
                            R.id.global_quest_fragment
                        )
                    )
                )
                commit()
            }
        }
    }

    /**
     * Chooses the graph for tournament routes. A current nav_gg_cupon_bet graph is kept and any
     * other graph gives nav_gg_bets; for example, a current nav_profile graph gives nav_gg_bets.
     * Without a controller it returns before either callback runs. A null slug leaves args null.
     */
    private fun routeTournament(
        route: MessageRoute.RouteTournament,
        action: (RouteAction) -> Unit,
        commitTransactions: () -> Unit
    ) {
        val navigation = currentController() ?: return

        action(
            RouteAction(
                controllerId =
                if (navigation.graph.id == R.id.nav_gg_cupon_bet) {
                    navigation.graph.id
                } else {
                    R.id.nav_gg_bets
                },
                destinationIdList = arrayListOf(
                    R.id.action_euroGameFragment_to_tournamentsFragment,
                    R.id.action_global_tournamentsFragment,
                    R.id.action_global_tournamentsFragment2
                ),
                args = addBundle("TOURNAMENT_SLUG" to route.slug)
            )
        )
        commitTransactions()
    }

    /**
     * Shared by both match-detail routes. A current nav_gg_cupon_bet or nav_profile graph is kept,
     * and any other id, such as navigation_casino, becomes nav_gg_bets. When currentController
     * yields null it returns without an action or a commit.
     */
    private fun detailMatch(
        args: Bundle?,
        action: (RouteAction) -> Unit,
        commitTransactions: () -> Unit
    ) {
        val navigation = currentController() ?: return
        val id = navigation.graph.id

        val startGraphId = when (id) {
            R.id.nav_gg_cupon_bet, R.id.nav_profile -> id
            else -> R.id.nav_gg_bets
        }

        // The fresh candidate list from getNewDetailSportActions is sent with the caller's args,
        // which may be null.
        action(
            RouteAction(
                controllerId = startGraphId,
                destinationIdList = getNewDetailSportActions(),
                args = args
            )
        )
        commitTransactions()
    }


    /**
     * Builds a new list on every call, so no two RouteAction values share one mutable instance.
     */
    private fun getNewDetailSportActions() = arrayListOf(
        R.id.action_tournamentsFragment_to_detailMatchFragment,
        R.id.action_global_detailMatchFragment,
        R.id.action_resultMatchesFragment_to_detailMatchFragment3,
        R.id.action_global_detailMatchFragment4,
        R.id.action_global_detailMatchFragment3
    )

    /**
     * Builds a bundle from the pairs whose values are not null; returns null if there are none.
     * */
    private fun addBundle(vararg pairs: Pair<String, Any?>): Bundle? =
        pairs.filter { it.second != null }.run {
            // For example, ("sport_id" to 3, "tab_id" to null) keeps one pair and gives a one-key
            // bundle, while ("user_email" to null) leaves an empty list and returns null. The
            // nulls are filtered out before bundleOf because bundleOf would otherwise store those
            // keys with null values.
            if (isNotEmpty()) bundleOf(*toTypedArray()) else null
        }
}
