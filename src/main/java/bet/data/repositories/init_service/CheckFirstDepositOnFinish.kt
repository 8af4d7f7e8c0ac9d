/*
 * On an InitFinish event, runs InitService's initIsFirstDeposit and suspends until it returns.
 */
package bet.data.repositories.init_service

internal suspend fun InitService.checkFirstDepositOnFinish(finish: InitService.InitFinish) {
    initIsFirstDeposit()
}
