/*
 * Returns the casino provider list by delegating straight to the data source, keeping its
 * BaseResult wrapper.
 */
package bet.casino.repo.providers

import bet.core_models.casino.CasinoProviderEntity
import bet.source.ICasinoSourceData
import bet.source.result.BaseResult

class CasinoProviderRepo(
    private val data: ICasinoSourceData
) : ICasinoProviderRepo {
    override suspend fun getProviders(): BaseResult<List<CasinoProviderEntity>> =
        data.getProviders()
}
