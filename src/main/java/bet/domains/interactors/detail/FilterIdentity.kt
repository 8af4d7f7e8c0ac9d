/*
 * Returns the given filter unchanged; the option flag has no effect.
 */
package bet.domains.interactors.detail

import bet.data.model.markets.MarketFilterData

class FilterIdentity {
    suspend operator fun invoke(
        data: MarketFilterData?,
        option: Boolean,
    ): MarketFilterData? = data
}
