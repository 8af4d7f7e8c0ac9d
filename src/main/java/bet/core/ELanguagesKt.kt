/*
 * Chooses the app language from the device locale, limited to the languages the current product
 * allows, and supplies product-specific defaults. The properties at the end recompute on every
 * read.
 */
package bet.core

import android.content.res.Resources
import android.os.Build
import bet.core.product_type.EProductType
import bet.core.product_type.getProductType
import java.util.Locale

fun getLanguageDevice(): ELanguages{
    val locale: Locale
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // Only the first locale of the system list is considered.
        if (Resources.getSystem().configuration.locales.get(0) != null){
            locale = Resources.getSystem().configuration.locales.get(0)
        }else{
            return getDefaultLanguage()
        }
    } else {
        if (Resources.getSystem().configuration.locale != null){
            locale = Resources.getSystem().configuration.locale
        }else{
            return getDefaultLanguage()
        }
    }

    // Example: on GGBET_UA with device language de, neither en nor uk overlaps, so UKRAINE is
    // returned.
    return getLanguagesListByProject().find { locale.language.contains(it.locale) || it.locale.contains(locale.language) } ?: getDefaultLanguage()
}

/**
 * Exact match on the locale field; unlike device detection, it falls back to ENGLISH whatever the
 * product.
 */
fun String.toLanguage(): ELanguages{
    ELanguages.values().forEach {
        if (it.locale == this){
            return it
        }
    }
    return ELanguages.ENGLISH
}

fun getLanguagesListByProject(): List<ELanguages> {
    return when(getProductType()){
        EProductType.GGBET_UA -> {
            val list = arrayListOf<ELanguages>()
            list.add(ELanguages.ENGLISH)
            list.add(ELanguages.UKRAINE)
            list
        }
        else -> {
            ELanguages.values().toList()
        }
    }
}

fun getDefaultLanguage(): ELanguages {
    return when(getProductType()){
        EProductType.GGBET_UA -> ELanguages.UKRAINE
        else -> ELanguages.ENGLISH
    }
}

val languageDevice: ELanguages
    /**
     * Renames the JVM getter so it doesn't clash with the function of the same signature,
     * getLanguageDevice.
     */
    @JvmName("languageDeviceValue")
    get() = getLanguageDevice()

val languagesListByProject: List<ELanguages>
    @JvmName("languagesListByProjectValue")
    get() = getLanguagesListByProject()

val defaultLanguage: ELanguages
    @JvmName("defaultLanguageValue")
    get() = getDefaultLanguage()
