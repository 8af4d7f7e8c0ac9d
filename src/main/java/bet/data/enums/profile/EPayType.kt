/*
 * Payment methods, each with a string id, an icon drawable and a label string resource; UNKNOWN
 * has its own icon and label, so it can be shown like any other method.
 */
package bet.data.enums.profile

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import bet.R

/**
 * id is a short code that can differ from the constant name, e.g. WEB_MONEY uses "wb" and YOOMONEY
 * "ym"; no lookup by id is defined here.
 */
enum class EPayType(
    val id: String,
    @DrawableRes val drawableResId: Int,
    @StringRes val textResId: Int
) {
    QIWI(
        "qiwi",
        R.drawable.ic_payment_qiwi,
        R.string.profile_payment_with_qiwi
    ),
    CARDS(
        "card",
        R.drawable.ic_payment_cards,
        R.string.profile_payment_with_card
    ),
    MK(
        "mk",
        R.drawable.ic_payment_phone,
        R.string.profile_payment_with_phone
    ),
    WALLET(
        "wallet",
        R.drawable.ic_logo_ecups_color_black,
        R.string.profile_payment_with_ecups
    ),
    WEB_MONEY(
        "wb",
        R.drawable.ic_logo_webmoney_column_color,
        R.string.profile_payment_with_webmoeny
    ),
    YOOMONEY(
        "ym",
        R.drawable.ic_payment_yoomoney,
        R.string.profile_payment_with_yoomoney
    ),
    UNKNOWN(
        "unknown",
        R.drawable.ic_payment_unknown,
        R.string.profile_payment_unknown
    )
}
