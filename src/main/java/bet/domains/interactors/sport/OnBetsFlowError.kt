/*
 * Handles a bets flow error by calling updateAllData with 500 and ignoring the throwable.
 */
package bet.domains.interactors.sport

private suspend fun BetsInteractor.onBetsFlowError(e: Throwable) {
    updateAllData(500)
}
