/*
 * Market title row carrying ids, user auth state, name, and a favorite flag defaulting to false.
 */
package bet.vulkan.data.models.markets.types

import bet.graphql.web.auth.data.EUserState

data class GGTitleMarket(
    val marketId: String,
    val marketTypeId: Int,
    val authState: EUserState,
    override val marketName: String,
    val isFavorite: Boolean = false
) : IMarketDetail
