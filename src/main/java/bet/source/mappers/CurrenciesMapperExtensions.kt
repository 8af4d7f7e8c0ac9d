package bet.source.mappers

import bet.core_models.currency.Currency
import web.cms.AvailableCurrencyQuery

/**
 * The ISO code becomes the currency's short name.
 */
internal fun AvailableCurrencyQuery.AvailableCurrency.toCurrencyDto() =
    Currency(
        id = id,
        code = code,
        title = title,
        shortname = isoCode,
        symbol = symbol
    )
