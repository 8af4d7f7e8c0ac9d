/*
 * Declares suspending lookups for available currencies and a relevant currency string, both
 * nullable.
 */
package bet.source.auth

import bet.core_models.currency.Currency

interface ICurrencyRepository {

    suspend fun availableCurrency(): List<Currency>?

    suspend fun relevantCurrency(): String?

}
