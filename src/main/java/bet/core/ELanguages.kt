/*
 * Lists the supported languages with the locale code each consumer expects, plus flag and title
 * resources and widget settings for each language. Several entries share widget values with
 * ENGLISH. Declaration order matters: device-language matching returns the first entry whose
 * locale overlaps, and the project list keeps this order.
 */
package bet.core

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * locale is the app code used for device matching and exact String lookup; serverLocale,
 * betRadarLocale and cmsLocale are the codes sent to each backend and may differ from it.
 */
enum class ELanguages(
    val locale: String,
    val serverLocale: String,
    val betRadarLocale: String,
    val cmsLocale: String,

    @DrawableRes
    val flag: Int,

    @StringRes
    val title: Int,

    val widgetId: String,
    val secretKey: String,
){
    ENGLISH(
        locale = "en",
        serverLocale = "en",
        betRadarLocale = "en",
        cmsLocale = "en",
        flag = R.drawable.ic_england_language,
        title = R.string.profile__language_english,
        widgetId = "68",
        secretKey = "SECRET_KEY_PLACEHOLDER_1"
    ),
    /**
     * A Spanish device reports es, which the two-way substring match finds inside es_MX, but an
     * exact lookup of es falls back to ENGLISH.
     */
    SPANISH(
        locale = "es_MX",
        serverLocale = "es",
        betRadarLocale = "es",
        cmsLocale = "es",
        flag = R.drawable.ic_spain_language,
        title = R.string.profile__language_spain,
        widgetId = "237",
        secretKey = "SECRET_KEY_PLACEHOLDER_2"
    ),
    GERMANY(
        locale = "de",
        serverLocale = "de",
        betRadarLocale = "de",
        cmsLocale = "de",
        flag = R.drawable.ic_germany_language,
        title = R.string.profile__language_deutsch,
        widgetId = "219",
        secretKey = "SECRET_KEY_PLACEHOLDER_3"
    ),
    POLISH(
        locale = "pl",
        serverLocale = "pl",
        betRadarLocale = "pl",
        cmsLocale = "pl",
        flag = R.drawable.ic_poland_language,
        title = R.string.profile__language_polish,
        widgetId = "220",
        secretKey = "SECRET_KEY_PLACEHOLDER_4"
    ),
    /**
     * The bet radar code falls back to en, and the CMS expects a region-qualified code.
     */
    UKRAINE(
        locale = "uk",
        serverLocale = "uk",
        betRadarLocale = "en",
        cmsLocale = "uk-ua",
        flag = R.drawable.ic_ukraine_language,
        title = R.string.profile__language_ua,
        widgetId = "218",
        secretKey = "SECRET_KEY_PLACEHOLDER_5"
    ),
    /**
     * Server and CMS use tl-ph instead of fil.
     */
    FILIPINO(
        locale = "fil",
        serverLocale = "tl-ph",
        betRadarLocale = "en",
        cmsLocale = "tl-ph",
        flag = R.drawable.ic_philippines_language,
        title = R.string.profile__language_filipino,
        widgetId = "68",
        secretKey = "SECRET_KEY_PLACEHOLDER_1"
    ),
    /**
     * Device language pt matches pt_BR through the substring check, and ECountry maps this entry
     * to BRAZIL.
     */
    PORTUGAL(
            locale = "pt_BR",
            serverLocale = "pt",
            betRadarLocale = "pt",
            cmsLocale = "pt",
            flag = R.drawable.ic_brazil_language,
            title = R.string.profile__language_portugal,
            widgetId = "153",
            secretKey = "SECRET_KEY_PLACEHOLDER_6"
    ),
    VIETNAM(
        locale = "vi",
        serverLocale = "vi",
        betRadarLocale = "vi",
        cmsLocale = "vi",
        flag = R.drawable.ic_vietnam_language,
        title = R.string.profile__language_vietnam,
        widgetId = "68",
        secretKey = "SECRET_KEY_PLACEHOLDER_1"
    ),
    RUSSIAN(
        locale = "ru",
        serverLocale = "ru",
        betRadarLocale = "ru",
        cmsLocale = "ru",
        flag = R.drawable.ic_russian_language,
        title = R.string.profile__language_ru,
        widgetId = "67",
        secretKey = "SECRET_KEY_PLACEHOLDER_7"
    ),
    /**
     * No ECountry entry refers to this language, so country lookups from it return ENGLISH.
     */
    THAILAND(
        locale = "th",
        serverLocale = "th",
        betRadarLocale = "th",
        cmsLocale = "th",
        flag = R.drawable.ic_tailand_language,
        title = R.string.profile__language_thailand,
        widgetId = "68",
        secretKey = "SECRET_KEY_PLACEHOLDER_1"
    ),
    HINDI(
        locale = "hi",
        serverLocale = "hi",
        betRadarLocale = "hi",
        cmsLocale = "hi",
        flag = R.drawable.ic_india_language,
        title = R.string.profile__language_india,
        widgetId = "68",
        secretKey = "SECRET_KEY_PLACEHOLDER_1"
    )
}
