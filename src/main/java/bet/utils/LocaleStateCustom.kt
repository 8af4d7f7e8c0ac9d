package bet.utils

import android.content.Context
import com.transifex.txnative.LocaleState
import java.util.Locale

/**
 * Extends LocaleState so the resolved locale is whatever code the caller supplies instead of one
 * computed by the base class.
 */
class LocaleStateCustom(
    applicationContext: Context,
    sourceLocale: String,
    appLocales: Array<String>,
    currentLocale: Locale?,
    localeCode: String
) : LocaleState(applicationContext, sourceLocale, appLocales, currentLocale) {

    // Locale code reported by getResolvedLocale
    private var customResolvedLocale: String = localeCode

    // Overload of setCurrentLocale that also stores the locale code to report
    fun setCurrentLocale(currentLocale: Locale?, localeCode: String) {
        // The base update runs first, and the stored code only changes if that call returns
        // normally.
        super.setCurrentLocale(currentLocale)

        // Once that is done, we update our extra variable
        this.customResolvedLocale = localeCode
    }

    /**
     * Returns the stored code unchanged, even when it differs from the current locale.
     */
    override fun getResolvedLocale(): String {
        return customResolvedLocale
    }
}
