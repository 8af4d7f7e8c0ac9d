/*
 * Ignores the trigger value and returns the network status it receives unchanged.
 */
package bet.domains.interactors.detail

import bet.core.network.CoreNetworkStatus

internal class DetailFlowStatusSelector {
  suspend operator fun invoke(
    @Suppress("UNUSED_PARAMETER") trigger: Boolean?,
    status: CoreNetworkStatus
  ) = status
}
