/*
 * Resolves the device's country from the mobile network's ISO code, and otherwise from the current
 * app language, defaulting to English when no language is known.
 */
package bet.source

import android.content.Context
import android.telephony.TelephonyManager
import bet.core.ECountry
import bet.core.ELanguages
import bet.core.LanguageAppContainer
import java.util.Locale
import kotlinx.coroutines.flow.firstOrNull

class DeviceCountryProvider(
    private val context: Context
) : IDeviceCountryProvider {
    override suspend fun getDeviceCountry(): ECountry {
        // Read before the try so both fallback paths share it; firstOrNull gives null if the flow
        // completes without emitting.
        val language = LanguageAppContainer.languageFLow.firstOrNull()

        // Falls back to the app language when the network country is unknown or unavailable
        try {

            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val countryKey = tm.networkCountryIso
            // Locale.ROOT keeps the lowercasing independent of the device's locale.
            val lowerCaseCountryKey = countryKey.lowercase(Locale.ROOT)
            return ECountry.getFromCode(lowerCaseCountryKey)
                ?: ECountry.getFromLanguages(language ?: ELanguages.ENGLISH)
        } catch (e: Exception) {
            return ECountry.getFromLanguages(language ?: ELanguages.ENGLISH)
        }

    }
}
