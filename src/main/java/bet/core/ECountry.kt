/*
 * Links country entries to app languages and resolves flag URLs and display names from codes
 * through the CountryCode table. Lookups fall back to ENGLISH or null instead of throwing.
 */
package bet.core

import com.neovisionaries.i18n.CountryCode
import java.util.Locale

enum class ECountry(
    val countryName: String,
    val code: String,
    val language: ELanguages,
){
    ENGLISH("United Kingdom of Great Britain and Northern Ireland", "en", ELanguages.ENGLISH),
    SPAIN("Spain", "es", ELanguages.SPANISH),
    GERMANY("Germany", "de", ELanguages.GERMANY),
    POLISH("Poland", "pl", ELanguages.POLISH),
    UKRAINE("Ukraine", "uk", ELanguages.UKRAINE),
    FILIPINO("Philippines", "fil", ELanguages.FILIPINO),
    VIETNAM("Viet Nam", "vi", ELanguages.VIETNAM),
    RUSSIAN("Russian Federation", "ru", ELanguages.RUSSIAN),
    BRAZIL("Brazil", "br", ELanguages.PORTUGAL),
    INDIA("India", "in", ELanguages.HINDI);

    companion object{
        /**
         * Exact, case-sensitive match on code; returns null when nothing matches.
         */
        fun getFromCode(code: String): ECountry? {
            values().forEach {
                if (it.code == code){
                    return it
                }
            }
            return null
        }

        /**
         * Languages with no country entry, such as THAILAND, resolve to ENGLISH, and PORTUGAL
         * resolves to BRAZIL.
         */
        fun getFromLanguages(language: ELanguages): ECountry{
            return values().find { it.language == language } ?: ENGLISH
        }

        fun getCountryFlagUrlByCode(countryCode: String, flagType: EFlagType): String? {
            return try {
                // Hyphenated subdivision codes skip the table and are only lowercased, so GB-SCT
                // with Icon gives the path segment w40/gb-sct.png.
                val lowercaseCountryCode: String = if (countryCode.contains("-")){
                    countryCode.lowercase()
                }else{
                    // The lookup ignores case; an unknown code gives null, and the exception that
                    // follows is caught so the method returns null.
                    val country = CountryCode.getByCode(countryCode, false)
                    country.toLocale().displayCountry
                    country.alpha2.lowercase(Locale.getDefault())
                }
                "https://flagcdn.com/${flagType.code}/$lowercaseCountryCode.png"
            } catch (e: Exception){
                null
            }
        }

        fun getCountryDisplayNameByCode(countryCode: String): String? {
            return try {
                // Same case-insensitive lookup; the name is in the default display locale, and
                // unknown codes yield null.
                val country = CountryCode.getByCode(countryCode, false)
                country.toLocale().displayCountry
            } catch (e: Exception){
                return null
            }
        }
    }
}
