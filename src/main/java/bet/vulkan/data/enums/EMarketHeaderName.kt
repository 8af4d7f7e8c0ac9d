/*
 * Defines market header kinds and an extension that turns a possibly null GGMarketHeaderName into
 * display text chosen by its kind.
 */
package bet.vulkan.data.enums

import android.content.Context
import bet.vulkan.R
import bet.vulkan.data.models.markets.types.GGMarketHeaderName

enum class EMarketHeaderName() {
    DEFAULT, DRAW, TOTAL, MORE, LESS, GOAL, NO_GOAL
}

/**
 * The receiver may be null, and a null header or null type matches no branch, so it gets the else
 * result.
 */
fun GGMarketHeaderName?.getHeaderName(context: Context): String =
    when (this?.type) {
        // Only DEFAULT shows the header's own name; each other kind is a localized string read
        // from the Context.
        EMarketHeaderName.DEFAULT -> this.name
        EMarketHeaderName.DRAW -> context.getString(R.string.sports__draw)
        EMarketHeaderName.TOTAL -> context.getString(R.string.sports__total)
        EMarketHeaderName.MORE -> context.getString(R.string.sports__over)
        EMarketHeaderName.LESS -> context.getString(R.string.sports__under)
        EMarketHeaderName.GOAL -> context.getString(R.string.sports__goal)
        EMarketHeaderName.NO_GOAL -> context.getString(R.string.sports__no_goal)
        else -> ""
    }
