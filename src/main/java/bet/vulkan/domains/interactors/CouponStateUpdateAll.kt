package bet.vulkan.domains.interactors

/**
 * Refresh is delayed by 1000 ms, giving the failed pipeline time before reloading.
 */
internal suspend inline fun BettingStateReducer.couponStateUpdateAll() {
  updateAllData(1000L)
}
