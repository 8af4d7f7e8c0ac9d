/*
 * Provides available currencies and a relevant currency string, both possibly null.
 */
package bet.vulkan.data.repositories.registration

interface ICurrencyRepository {
    suspend fun availableCurrency(): List<Currency>?
    suspend fun relevantCurrency(): String?
}
