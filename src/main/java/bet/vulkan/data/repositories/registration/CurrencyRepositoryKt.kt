/*
 * Maps one query result item to the Currency model, copying each of its five fields by name.
 */
package bet.vulkan.data.repositories.registration

import web.cms.AvailableCurrencyQuery

fun AvailableCurrencyQuery.AvailableCurrency.toCurrencyDto(): Currency {
    val data = this
    return Currency(
        id = data.id,
        code = data.code,
        title = data.title,
        isoCode = data.isoCode,
        symbol = data.symbol
    )
}
