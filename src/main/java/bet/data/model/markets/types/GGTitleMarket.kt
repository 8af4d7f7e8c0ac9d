/*
 * Immutable market record implementing IMarketDetail; by default both added-text ids are null,
 * isFavorite is false and isDropped is true.
 */
package bet.data.model.markets.types

import bet.core_models.auth.EUserState

data class GGTitleMarket(
    val marketId: String,
    val marketTypeId: Int,
    val authState: EUserState,
    override val marketName: String,
    val addTextIdToName: Int? = null,
    val addStartTextIdToName: Int? = null,
    val isFavorite: Boolean = false,
    val isDropped: Boolean = true,
) : IMarketDetail
