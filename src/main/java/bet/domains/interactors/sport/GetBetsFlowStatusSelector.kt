/*
 * Passes the given network status straight through as the result, whatever the flag.
 */
package bet.domains.interactors.sport

import bet.core.network.CoreNetworkStatus

internal suspend fun getBetsFlowStatusSelector(flag: Boolean?, status: CoreNetworkStatus): CoreNetworkStatus = status
