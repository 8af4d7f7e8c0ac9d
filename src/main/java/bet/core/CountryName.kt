/*
 * Holds a country name as a ready string or a string resource and builds it from a code.
 * Hyphenated codes map only GB-ENG and GB-SCT, in any case, to resources. Other codes use the
 * Locale display name in the given locale.
 */
package bet.core

import android.content.Context
import androidx.annotation.StringRes
import java.util.Locale

data class CountryName(val name: String? = null, @StringRes val nameRes: Int? = null){

    fun getCountryName(context: Context): String{
        return when {
            // Empty names fall through, so an unknown hyphenated code yields an empty string.
            !name.isNullOrEmpty() -> name
            nameRes != null -> context.getString(nameRes)
            else -> ""
        }
    }

    companion object{
        fun createCountryName(code: String, currentLocale: Locale): CountryName{
            return if (code.contains("-")){
                when(code.uppercase()){
                    "GB-ENG" -> CountryName(nameRes = R.string.country_england)
                    "GB-SCT" -> CountryName(nameRes = R.string.country_scotland)
                    else -> CountryName(nameRes = null)
                }
            }else{
                val country = Locale("", code)
                CountryName(name = country.getDisplayName(currentLocale))
            }
        }
    }
}
