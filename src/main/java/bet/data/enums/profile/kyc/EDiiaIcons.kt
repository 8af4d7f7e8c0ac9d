/*
 * Diia icons per language, English and Ukrainian, each pairing a language with a drawable.
 */
package bet.data.enums.profile.kyc

import androidx.annotation.DrawableRes
import bet.R
import bet.core.ELanguages

enum class EDiiaIcons(val language: ELanguages, @DrawableRes val iconsRes: Int) {
    E_DIIA_ICON_EN(ELanguages.ENGLISH, R.drawable.ic_diia_en),
    E_DIIA_ICON_UA(ELanguages.UKRAINE, R.drawable.ic_diia);

    companion object {
        /**
         * Only UKRAINE gets the Ukrainian icon; every other language falls back to English, and
         * the language field is not consulted.
         */
        fun getDiiaIconFromLanguage(language: ELanguages) =
            if (language == ELanguages.UKRAINE) E_DIIA_ICON_UA
            else E_DIIA_ICON_EN
    }
}
