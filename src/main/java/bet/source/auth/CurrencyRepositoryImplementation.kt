/*
 * Implements ICurrencyRepository by querying GGWebCmsService. availableCurrency maps each item
 * with toCurrencyDto, and both methods return null when the response has no data.
 */
package bet.source.auth

import bet.core_models.currency.Currency
import bet.graphql.web.betting.services.GGWebCmsService
import bet.source.mappers.toCurrencyDto

class CurrencyRepositoryImplementation(private val service: GGWebCmsService) : ICurrencyRepository {
    override suspend fun availableCurrency(): List<Currency>? {
        return service.getAvailableCurrency().data?.
        availableCurrency?.map { it.toCurrencyDto() }
    }

    override suspend fun relevantCurrency(): String? {
        return service.getRelevantCurrency().data?.relevantCurrency
    }
}
