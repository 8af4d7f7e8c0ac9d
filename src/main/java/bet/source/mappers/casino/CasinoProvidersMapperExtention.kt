/*
 * Maps each games vendor from the providers query into an entity, building a full image URL from
 * its image id with addDomainForFiles.
 */
package bet.source.mappers.casino

import bet.core_models.casino.CasinoProviderEntity
import bet.source.addDomainForFiles
import web.cms.ProvidersQuery

fun ProvidersQuery.Data.mapToEntity(): List<CasinoProviderEntity> {
    return gamesVendors.map {
        CasinoProviderEntity(
            id = it.id,
            name = it.name,
            imageId = it.imageId,
            vendors = it.vendors,
            imageUrl = (it.imageId).addDomainForFiles()
        )
    }
}
