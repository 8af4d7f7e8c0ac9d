/*
 * Defines the closed set of navigation destinations as one sealed hierarchy, so a `when` over
 * `MessageRoute` can be checked for exhaustiveness. Each destination fixes a `RouteRuleType` when
 * it is built and inherits three flags with defaults: `checkType`, `afterLoginRoute` and
 * `waitForBalanceFetch`. Parameterless destinations are singleton objects compared by identity.
 * Destinations with arguments are data classes, so two routes built with equal arguments are
 * equal. Only a few subtypes redeclare an inherited flag as a constructor property to vary it per
 * instance.
 */
package bet.core.navigation

import bet.core.enums.ERouteCheck
import bet.core.product_type.EProductType
import bet.core.product_type.getProductType
import bet.core_models.promotions.NewsContentData

/**
 * `routeRule` is a plain constructor value that every subtype must supply. The other three are
 * open with defaults, so they change only where a subtype overrides them. `afterLoginRoute` is
 * overridden in `Home`, `Bets` and `CasinoScreenRoute`. `waitForBalanceFetch` is overridden only
 * in `CasinoGameRoute`. `checkType` is overridden in `RouteWithdraw` and `ActionOpenDeposit`.
 */
sealed class MessageRoute(
    val routeRule: RouteRuleType,
    open val checkType: ERouteCheck = ERouteCheck.None,
    open val afterLoginRoute: Boolean = false,
    open val waitForBalanceFetch: Boolean = false
) {
    object SupportChat: MessageRoute(routeRule = RouteRuleType.DEFAULT)

    /**
     * The email is optional here and in the sign-up counterpart, so both routes can be built with
     * no arguments.
     */
    data class SignInSocialSecondStep(val email : String? = null) : MessageRoute(routeRule = RouteRuleType.DEFAULT)
    data class SignUpSocialSecondStep(val email : String? = null) : MessageRoute(routeRule = RouteRuleType.DEFAULT)

    object LastPlayedGamesRoute : MessageRoute(routeRule = RouteRuleType.USER_AUTH_SCREEN)
    object CasinoProvider : MessageRoute(routeRule = RouteRuleType.DEFAULT)
    /**
     * All three fields are nullable but have no defaults, so every caller must pass them
     * explicitly, even when the value is null.
     */
    data class CasinoProviderGames(
        val providerId: String?,
        val providerName: String?,
        val vendorIds: List<String>?
    ) : MessageRoute(routeRule = RouteRuleType.DEFAULT)
    data class GamesCollection(
        val collection: String
    ) : MessageRoute(routeRule = RouteRuleType.DEFAULT)

    object ChangePasswordRoute : MessageRoute(routeRule = RouteRuleType.USER_AUTH_SCREEN)

    /**
     * Because `afterLoginRoute` is a data-class constructor property, it takes part in `equals`,
     * so `Home(true)` and `Home(false)` are different routes. The same holds for `Bets`.
     */
    data class Home(override val afterLoginRoute: Boolean = false) :
        MessageRoute(routeRule = RouteRuleType.DEFAULT)

    data class Bets(override val afterLoginRoute: Boolean = false) :
        MessageRoute(routeRule = RouteRuleType.DEFAULT)

    object BetsHistory : MessageRoute(routeRule = RouteRuleType.USER_AUTH_SCREEN)
    object BetsWithoutRecreate : MessageRoute(routeRule = RouteRuleType.DEFAULT)
    object LoginScreen : MessageRoute(routeRule = RouteRuleType.DEFAULT)
    /**
     * `tab` defaults to null, so `RouteSport("1")` carries only the sport id.
     */
    data class RouteSport(val sportId: String?, val tab: Int? = null) : MessageRoute(routeRule = RouteRuleType.DEFAULT)
    data class RouteTournament(val slug: String) : MessageRoute(routeRule = RouteRuleType.DEFAULT)
    data class BetTournament(val slug: String) : MessageRoute(routeRule = RouteRuleType.DEFAULT)
    data class RouteAllEvents(val sportId: String) : MessageRoute(routeRule = RouteRuleType.DEFAULT)
    data class TopTournamentsRoute(val startCategory: String?) :
        MessageRoute(routeRule = RouteRuleType.DEFAULT)

    /**
     * Only `eventStatus` is required. The match identifiers and the sport id default to null, and
     * `fromPush` defaults to false.
     */
    data class RouteDetailMatch(
        val matchId: String? = null,
        val matchSlug: String? = null,
        val sportId: String? = null,
        val eventStatus: Int,
        val fromPush: Boolean = false
    ) : MessageRoute(routeRule = RouteRuleType.DEFAULT)

    data class BetHistoryExpressDetailRoute(val betId: String) :
        MessageRoute(routeRule = RouteRuleType.DEFAULT)

    /**
     * This takes the same match identifiers as `RouteDetailMatch` but carries `USER_AUTH_SCREEN`
     * instead of `DEFAULT`, and it has no sport id or push flag.
     */
    data class RouteDetailMatchStreamTab(
        val matchId: String? = null,
        val matchSlug: String? = null,
        val eventStatus: Int,
    ) : MessageRoute(routeRule = RouteRuleType.USER_AUTH_SCREEN)

    data class CreatePassRoute(val token: String? = null, val email: String? = null) :
        MessageRoute(routeRule = RouteRuleType.DEFAULT)

    /**
     * The sign-up phone route uses `USER_AUTH_SCREEN`, while the profile-info variant below uses
     * `DEFAULT`.
     */
    data class VerificationPhoneRouteFromSingUp(val phone: String, val isSignUp: Boolean) :
        MessageRoute(routeRule = RouteRuleType.USER_AUTH_SCREEN)

    data class VerificationPhoneFromProfileInfoRoute(val phone: String) :
        MessageRoute(routeRule = RouteRuleType.DEFAULT)

    object Collections : MessageRoute(routeRule = RouteRuleType.DEFAULT)
    object Quest : MessageRoute(routeRule = RouteRuleType.USER_AUTH_SCREEN)
    object TransactionHistory : MessageRoute(routeRule = RouteRuleType.USER_AUTH_SCREEN)
    object Notifications : MessageRoute(routeRule = RouteRuleType.USER_AUTH_SCREEN)
    data class EmailAccepted(val email: String?, val code: String?) :
        MessageRoute(routeRule = RouteRuleType.DEFAULT)

    data class AppWebRoute(val title: String, val fullUrl: String? = null, val endSegment: String? = null) :
        MessageRoute(routeRule = RouteRuleType.DEFAULT)

    data class AppWebBettingRoute(val title: String, val fullUrl: String? = null, val endSegment: String? = null) :
        MessageRoute(routeRule = RouteRuleType.DEFAULT)

    data class AppWebViewPdfRoute(val pdfUrl: String) :
        MessageRoute(routeRule = RouteRuleType.DEFAULT)

    data class RoutePersonalInfo(val isClearBack: Boolean = false) :
        MessageRoute(routeRule = RouteRuleType.USER_AUTH_SCREEN)

    //Promotions
    data class PromotionsRoute(
        val bonusId: String? = null,
        val isClearBackStack: Boolean = false,
        val isCasino: Boolean = false,
        val bonusCode: String? = null
    ) :
        MessageRoute(routeRule = RouteRuleType.USER_AUTH_SCREEN)

    /**
     * Unlike `PromotionsRoute`, this has no back-stack flag or bonus code, though it keeps the
     * same rule.
     */
    data class PromotionsRouteGlobal(
        val bonusId: String? = null,
        val isCasino: Boolean = false
    ) : MessageRoute(routeRule = RouteRuleType.USER_AUTH_SCREEN)

    data class KYCRoute(
        val callbackFromTab: Boolean = false,
        val fromSignUp: Boolean = false
    ) : MessageRoute(routeRule = RouteRuleType.USER_AUTH_SCREEN)

    object KycMainRoute : MessageRoute(routeRule = RouteRuleType.USER_AUTH_SCREEN)
    object KycCameraRoute : MessageRoute(routeRule = RouteRuleType.USER_AUTH_SCREEN)

    object TermsAndConditions : MessageRoute(RouteRuleType.DEFAULT)

    object Favorite : MessageRoute(RouteRuleType.DEFAULT)

    /**
     * This differs from `CasinoScreenRoute` in several ways: it carries `USER_AUTH_SCREEN` and a
     * slot id, but has no `motionEnd` or overridable `afterLoginRoute`.
     */
    data class CasinoScreenAfterLoginRoute(
        val filterId: String? = null,
        val slotId: String? = null
    ) : MessageRoute(RouteRuleType.USER_AUTH_SCREEN)

    /**
     * `motionEnd` is a nullable Boolean, so it has three states: unset (null), true and false.
     */
    data class CasinoScreenRoute(
        val filterId: String? = null,
        val motionEnd: Boolean? = null,
        override val afterLoginRoute: Boolean = false,
    ) : MessageRoute(RouteRuleType.DEFAULT)

    data class NewsAndBonusesRoute(
        val isBonusesOnly: Boolean = false,
        val newsId: String? = null
    ) : MessageRoute(RouteRuleType.DEFAULT)

    data class NewsDetailRoute(val newsId: String) : MessageRoute(RouteRuleType.DEFAULT)

    /**
     * The route can carry a preloaded `NewsContentData` alongside or instead of the id, since both
     * default to null.
     */
    data class PromotionsToNewsDetailRoute(
        val newsId: String? = null,
        val newsContent: NewsContentData? = null,
    ) : MessageRoute(RouteRuleType.DEFAULT)

    object ForgotPassword : MessageRoute(RouteRuleType.DEFAULT)

    /**
     * `routeRule` is chosen once, at construction, from `isDemo` and then the product type. For
     * example, `isDemo = true` gives `DEFAULT` on any product. `isDemo = false` on `GGBET_UA`
     * gives `FULL_VERIFICATION`, and any other product gives `USER_AUTH_SCREEN`. Because
     * `routeRule` is not a constructor property here, it is left out of `equals`.
     * `waitForBalanceFetch` defaults to true here, unlike the base default of false.
     */
    data class CasinoGameRoute(
        val isDemo: Boolean,
        val name: String,
        val gameId: String? = null,
        val gameSlug: String? = null,
        val isFavorite: Boolean?,
        val hasDemo: Boolean? = false,
        override val waitForBalanceFetch: Boolean = true,
    ) : MessageRoute(
        routeRule = if (isDemo) {
            RouteRuleType.DEFAULT
        } else if (getProductType() == EProductType.GGBET_UA) {
           RouteRuleType.FULL_VERIFICATION
        } else {
            RouteRuleType.USER_AUTH_SCREEN
        }
    )

    object ProfileResultRoute : MessageRoute(RouteRuleType.DEFAULT)

    object CasinoTransactions : MessageRoute(RouteRuleType.USER_AUTH_SCREEN)

    //Euro
    data class Euro(
        val showFaq: Boolean = false,
        val startOnboarding: Boolean = false
    ) : MessageRoute(RouteRuleType.USER_AUTH_SCREEN)

    object EuroSelectTeam : MessageRoute(RouteRuleType.DEFAULT)

    object ProfileOutridersRoute : MessageRoute(RouteRuleType.DEFAULT)

    object MainProfile : MessageRoute(RouteRuleType.USER_AUTH_SCREEN)

    data class OpenReceipt(val url: String, val defaultName: String) :
        MessageRoute(routeRule = RouteRuleType.USER_AUTH_SCREEN)

    object RouteFeedback : MessageRoute(routeRule = RouteRuleType.DEFAULT)

    object RouteFeedbackSent : MessageRoute(RouteRuleType.DEFAULT)

    object MyBalance : MessageRoute(RouteRuleType.USER_AUTH_SCREEN)

    object CasinoSearch : MessageRoute(RouteRuleType.DEFAULT)

    object OddTypeRoute : MessageRoute(RouteRuleType.DEFAULT)

    /**
     * Every field is optional and `startGameImmediately` defaults to false. The rule is always
     * `DEFAULT`, even though a non-demo `CasinoGameRoute` never gets `DEFAULT`.
     */
    data class PreGameRoute(
        val gameId: String? = null,
        val gameSlug: String? = null,
        val gameName: String? = null,
        val isHasDemo: Boolean? = null,
        val startGameImmediately: Boolean = false,
        val gameImage: String? = null,
        val gameVendor: String? = null,
        val gameIsFavourite: Boolean? = null
    ) : MessageRoute(RouteRuleType.DEFAULT)

    object RouteResponsibleGaming : MessageRoute(RouteRuleType.USER_AUTH_SCREEN)

    object RouteEditResponsibleGaming : MessageRoute(RouteRuleType.USER_AUTH_SCREEN)

    object CasinoFavorites : MessageRoute(RouteRuleType.USER_AUTH_SCREEN)

    object CasinoGameRandomizer : MessageRoute(RouteRuleType.DEFAULT)

    object RouteShareThoughts : MessageRoute(RouteRuleType.DEFAULT)

    /**
     * Both the limit check and `FULL_VERIFICATION` are attached by default. Passing another
     * `checkType` replaces only the check; the route rule stays fixed.
     */
    data class RouteWithdraw(
        override val checkType: ERouteCheck = ERouteCheck.CheckLimit,
        val withdrawBlocked: Boolean = false
    ) : MessageRoute(routeRule = RouteRuleType.FULL_VERIFICATION)

    /**
     * This uses the same default `checkType` as `RouteWithdraw` but only `USER_AUTH_SCREEN`, so
     * deposit and withdrawal differ only in their route rule and blocked flag.
     */
    data class ActionOpenDeposit(
        override val checkType: ERouteCheck = ERouteCheck.CheckLimit,
        val depositBlocked: Boolean = false
    ) : MessageRoute(routeRule = RouteRuleType.USER_AUTH_SCREEN)

    object PriorityGamblingTypeRoute : MessageRoute(RouteRuleType.DEFAULT)

    object FreeBetRoute : MessageRoute(routeRule = RouteRuleType.USER_AUTH_SCREEN)

    object LanguageRoute : MessageRoute(RouteRuleType.DEFAULT)

    object CasinoBonusTC : MessageRoute(RouteRuleType.DEFAULT)

    /**
     * Both fields default, so `SingUp()` is a valid bare route with no bonus that keeps the back
     * stack.
     */
    data class SingUp(
        val bonus: String? = null,
        val isClearBack: Boolean = false
    ) :
        MessageRoute(routeRule = RouteRuleType.DEFAULT)
}
