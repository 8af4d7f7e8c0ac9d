package bet.vulkan.domains.interactors

import bet.core.network.CoreNetworkStatus

// Only the network status is passed on; the init value just triggers a new emission.
internal fun couponStateNetworkStatus(
  status: CoreNetworkStatus,
  s: String
): CoreNetworkStatus {
  return status
}
