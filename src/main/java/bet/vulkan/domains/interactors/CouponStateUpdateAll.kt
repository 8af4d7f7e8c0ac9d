/*
 * Refreshes all data by calling updateAllData with 1000L.
 */
package bet.vulkan.domains.interactors

import bet.domains.interactors.BettingStateReducer

internal suspend inline fun BettingStateReducer.couponStateUpdateAll() {
  updateAllData(1000L)
}
