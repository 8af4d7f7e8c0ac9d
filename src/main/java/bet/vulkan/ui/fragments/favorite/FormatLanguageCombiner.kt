package bet.vulkan.ui.fragments.favorite

import bet.core.ELanguages
import bet.core.network.CoreNetworkStatus
import bet.core_models.OddFormat

/**
 * Pairs odd format and language; the network status is not part of the result
 */
fun combineFormatAndLanguages(
    oddFormat: OddFormat,
    languages: ELanguages,
    networkStatus: CoreNetworkStatus
): Pair<OddFormat, ELanguages> = oddFormat to languages
