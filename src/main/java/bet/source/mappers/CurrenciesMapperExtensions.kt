package bet.source.mappers

import bet.core_models.currency.Currency
import web.cms.AvailableCurrencyQuery

/**
 * The ISO code is passed through as the currency's ISO code.
 */
internal fun AvailableCurrencyQuery.AvailableCurrency.toCurrencyDto() =
    Currency(
        id = id,
        code = code,
        title = title,
        isoCode = isoCode,
        symbol = symbol
    )
