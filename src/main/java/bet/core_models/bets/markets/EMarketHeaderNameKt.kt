/*
 * Gives a nullable GGMarketHeaderName the same header mapping as the enum, keyed on its
 * marketName, and keeps the Java class name EMarketHeaderNameKt. A null receiver or null
 * marketName yields an empty string.
 */
@file:JvmName("EMarketHeaderNameKt")

package bet.core_models.bets.markets

import android.content.Context

import bet.core_models.R

fun GGMarketHeaderName?.getHeaderName(context: Context): String {
    return when (this?.marketName) {
        EMarketHeaderName.DRAW -> context.getString(R.string.sports__draw)
        EMarketHeaderName.TOTAL -> context.getString(R.string.sports__total)
        EMarketHeaderName.MORE -> context.getString(R.string.sports__over)
        EMarketHeaderName.LESS -> context.getString(R.string.sports__under)
        EMarketHeaderName.GOAL -> context.getString(R.string.sports__goal)
        EMarketHeaderName.NO_GOAL -> context.getString(R.string.sports__no_goal)

        // This takes competitorsName instead of the enum name; `!!` holds because a null receiver
        // makes marketName null and falls to else.
        EMarketHeaderName.DEFAULT -> this!!.competitorsName
        else -> ""
    }
}
