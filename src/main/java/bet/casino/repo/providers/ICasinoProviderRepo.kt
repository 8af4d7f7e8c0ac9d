/*
 * Contract for loading casino providers as a BaseResult-wrapped list.
 */
package bet.casino.repo.providers

import bet.core_models.casino.CasinoProviderEntity
import bet.source.result.BaseResult

interface ICasinoProviderRepo {
    suspend fun getProviders(): BaseResult<List<CasinoProviderEntity>>
}
