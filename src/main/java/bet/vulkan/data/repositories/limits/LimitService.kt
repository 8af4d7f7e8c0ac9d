/*
 * Routes the limit observers of five request services through one place. At construction, each
 * observer's limit action is set to call showDialogAction, so a limit from any service opens the
 * same dialog. acceptLimit and errorAccept report the dialog's outcome to all five observers. If
 * startActionLimit armed a retry, they then run retryPlaceBet or cancelRetryPlaceBet once.
 * Callbacks that are unset are skipped.
 */
package bet.vulkan.data.repositories.limits

import bet.graphql.web.betting.services.AuthServiceRequests
import bet.graphql.web.betting.services.GGCasinoService
import bet.graphql.web.betting.services.GGWebBettingService
import bet.graphql.web.betting.services.GGWebCmsService
import bet.graphql.web.betting.services.PlatformService

class LimitService(
    private val platformRequest: PlatformService,
    private val webCmsService: GGWebCmsService,
    private val bettingService: GGWebBettingService,
    private val casinoService: GGCasinoService,
    private val authRequestCMS: AuthServiceRequests
) {

    var showDialogAction: (() -> Unit)? = null

    /**
     * Marks one pending bet retry: startActionLimit sets it, and whichever outcome method runs
     * next clears it.
     */
    var isExecuteRetryActions = false
    var retryPlaceBet: (() -> Unit)? = null
    var cancelRetryPlaceBet: (() -> Unit)? = null

    /**
     * The lambdas read showDialogAction only when they fire, so assigning it after construction
     * still takes effect.
     */
    init {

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

    fun acceptLimit() {

        platformRequest.limitObserver.successAcceptedTerms()
        webCmsService.limitObserver.successAcceptedTerms()
        bettingService.limitObserver.successAcceptedTerms()
        casinoService.limitObserver.successAcceptedTerms()
        authRequestCMS.limitObserver.successAcceptedTerms()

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

        // A second call while a retry is pending does nothing, so the dialog is not shown again.
        if (isExecuteRetryActions) {
            return
        }

        isExecuteRetryActions = true

        showDialogAction?.invoke()

    }

    suspend fun checkTermsAndConditionsManual() {
        val response = webCmsService.getTermsAndCondition()
        // If the response has no data, the method returns without showing the dialog.
        val data = response.data ?: return

        if (data.unacceptedTermsAndConditionsLogs.logs.isNotEmpty()) {
            showDialogAction?.invoke()
        }

    }



}
