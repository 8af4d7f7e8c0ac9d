/*
 * Maps a providers response to a list of CasinoProviderEntity entirely through mapToEntity.
 */
package bet.source

import bet.core_models.casino.CasinoProviderEntity
import bet.source.mappers.casino.mapToEntity
import web.cms.ProvidersQuery

internal object ProvidersMapper : Function1<ProvidersQuery.Data, List<CasinoProviderEntity>> {
    override fun invoke(data: ProvidersQuery.Data) = data.mapToEntity()
}
