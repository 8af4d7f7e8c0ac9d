/*
 * Contract for a suspending lookup of the device's country as an ECountry.
 */
package bet.source

import bet.core.ECountry

interface IDeviceCountryProvider {
   suspend fun getDeviceCountry(): ECountry
}
