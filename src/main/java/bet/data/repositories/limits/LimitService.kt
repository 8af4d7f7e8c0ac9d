/*
 * Coordinates one terms-and-conditions limit dialog across five service clients. At construction
 * it gives each service's limitObserver the same callback, so any of them can trigger
 * showDialogAction. acceptLimit and errorAccept then report the outcome to all five observers.
 * isExecuteRetryActions marks a bet placement waiting on the dialog, so success runs retryPlaceBet
 * and failure runs cancelRetryPlaceBet. checkTermsAndConditionsManual either holds a route until
 * acceptance or forwards it at once through noLimitAction.
 */
package bet.data.repositories.limits

import bet.core.navigation.MessageRoute
import bet.graphql.web.betting.services.AuthServiceRequests
import bet.graphql.web.betting.services.GGCasinoService
import bet.graphql.web.betting.services.GGWebBettingService
import bet.graphql.web.betting.services.GGWebCmsService
import bet.graphql.web.betting.services.PlatformService
import bet.source.result.asResultApollo

class LimitService(
    private val platformRequest: PlatformService,
    private val webCmsService: GGWebCmsService,
    private val bettingService: GGWebBettingService,
    private val casinoService: GGCasinoService,
    private val authRequestCMS: AuthServiceRequests,
) {

    init {
        // The lambda reads showDialogAction when it runs, so a handler assigned after construction
        // is still used.
        platformRequest.limitObserver.setLimitAction {
            showDialogAction?.invoke()
        }
        webCmsService.limitObserver.setLimitAction {
            showDialogAction?.invoke()
        }
        bettingService.limitObserver.setLimitAction {
            showDialogAction?.invoke()
        }
        casinoService.limitObserver.setLimitAction {
            showDialogAction?.invoke()
        }
        authRequestCMS.limitObserver.setLimitAction {
            showDialogAction?.invoke()
        }
    }

    var isExecuteRetryActions: Boolean = false

    var retryPlaceBet: (() -> Unit)? = null
    var cancelRetryPlaceBet: (() -> Unit)? = null

    var showDialogAction: (() -> Unit)? = null
    var noLimitAction: ((MessageRoute) -> Unit)? = null

    // Route that was held back until the terms and conditions are accepted.
    private var blockedRoute: MessageRoute? = null

    fun acceptLimit() {
        platformRequest.limitObserver.successAcceptedTerms()
        webCmsService.limitObserver.successAcceptedTerms()
        bettingService.limitObserver.successAcceptedTerms()
        casinoService.limitObserver.successAcceptedTerms()
        authRequestCMS.limitObserver.successAcceptedTerms()

        // The held route is delivered once and then cleared, so a later acceptance does not repeat
        // it.
        blockedRoute?.let { noLimitAction?.invoke(it) }
        blockedRoute = null

        if (isExecuteRetryActions) {
            isExecuteRetryActions = false
            retryPlaceBet?.invoke()
        }
    }

    fun errorAccept() {
        platformRequest.limitObserver.errorAcceptedTerms()
        webCmsService.limitObserver.errorAcceptedTerms()
        bettingService.limitObserver.errorAcceptedTerms()
        casinoService.limitObserver.errorAcceptedTerms()
        authRequestCMS.limitObserver.errorAcceptedTerms()

        if (isExecuteRetryActions) {
            isExecuteRetryActions = false
            cancelRetryPlaceBet?.invoke()
        }
    }

    fun startActionLimit() {
        // While a retry is pending, repeated calls do not reopen the dialog.
        if (isExecuteRetryActions) {
            return
        }
        isExecuteRetryActions = true
        showDialogAction?.invoke()
    }

    suspend fun checkTermsAndConditionsManual(route: MessageRoute?) {
        asResultApollo { webCmsService.getTermsAndCondition() }
            .onSuccessValue {
                // Any unaccepted log entry blocks the route; with empty logs and a null route,
                // nothing happens.
                if (it.unacceptedTermsAndConditionsLogs.logs.isNotEmpty()) {
                    blockedRoute = route
                    showDialogAction?.invoke()
                } else route?.let { noLimitAction?.invoke(it) }
            }
    }

}
