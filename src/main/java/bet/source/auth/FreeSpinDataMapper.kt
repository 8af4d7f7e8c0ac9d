/*
 * Converts a free-spins query result into free-spin models, keeping their order.
 */
package bet.source.auth

import bet.core_models.balance.FreeSpinData
import web.cms.GetFreespinsQuery

/**
 * Mapper data [GetFreespinsQuery.Data] to [List] of [FreeSpinData]
 */
internal class FreeSpinDataMapper(
    private val authDataSource: AuthDataSource,
) : (GetFreespinsQuery.Data) -> List<FreeSpinData> {
    /**
     * with makes the data source the receiver so that toFreeSpinData can be resolved against it.
     */
    override fun invoke(data: GetFreespinsQuery.Data): List<FreeSpinData> =
        data.freeSpins.map { with(authDataSource) { it.toFreeSpinData() } }
}
