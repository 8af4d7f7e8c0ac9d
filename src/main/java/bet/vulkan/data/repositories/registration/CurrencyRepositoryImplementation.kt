/*
 * Fetches currencies from GGWebCmsService and maps them to Currency objects.
 */
package bet.vulkan.data.repositories.registration

import bet.graphql.web.betting.services.GGWebCmsService

class CurrencyRepositoryImplementation(private val service: GGWebCmsService) : ICurrencyRepository {
    override suspend fun availableCurrency(): List<Currency>? {
        val result = service.getAvailableCurrency()
        // Returns null instead of an empty list when the response has no data or no currency list.
        return result.data?.availableCurrency?.map { it.toCurrencyDto() }
    }

    override suspend fun relevantCurrency(): String? {
        return service.getRelevantCurrency().data?.relevantCurrency
    }
}
