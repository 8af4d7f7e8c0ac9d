/*
 * Extension helpers for a betslip: they turn bet entities into request odds and selections, map
 * local bet-type and accept-strategy enums to their request counterparts, and compute the combined
 * odds of an express bet. They also build the list of system-bet options and map those options and
 * accept strategies to selector items. A live-or-date label is styled for a coupon row, and an
 * insurance fragment is copied into the local insurance model.
 */
package bet.ui.customviews.utils

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import bet.R
import bet.core.dpToPx
import bet.core.utils.DatePatterns
import bet.core.visibleOrGone
import bet.core_models.EAcceptStrategy
import bet.core_models.entity.BetEntity
import bet.core_models.selectItem.SelectItemData
import bet.core_models.utils.TextFormatterUtil
import bet.data.enums.EBetType
import bet.data.model.bets.InsuranceBet
import bet.ui.customviews.saggesting.CouponSystemItem
import bet.core_ui.extensions.formatTimeForMatchDate

import web.betting.fragment.Insurance
import web.betting.type.BetType
import web.betting.type.OddAcceptStrategy
import web.betting.type.PlaceBetOdd
import web.betting.type.Selection

/**
 * Multiplies all ratios, counting a zero ratio as 1.0 so an unpriced bet does not zero the total:
 * [1.5, 0.0, 2.0] gives 3.0. An empty list gives 1.0.
 */
fun List<BetEntity>.calculateExpress(): Double {
    return this.fold(1.0) { acc, bet -> acc * if (bet.ratio == 0.0) 1.0 else bet.ratio }
}

fun List<BetEntity>.hasOddActive(): Boolean {
    return this.any { it.isActiveBet }
}

/**
 * Unlike hasOddActive, this is true if any bet is inactive, so a mixed list makes both return
 * true.
 */
fun List<BetEntity>.hasNotActive(): Boolean {
    return this.any { !it.isActiveBet }
}

fun List<BetEntity>.toPlaceBet(): List<PlaceBetOdd> {
    return this.map {
        PlaceBetOdd(
            it.ratio,
            it.oddId,
            it.marketId,
            it.matchId,
        )
    }
}

/**
 * Same fields as toPlaceBet, but the ratio is sent as its string form rather than a Double.
 */
fun List<BetEntity>.toSelectionBet(): List<Selection> {
    return this.map {
        Selection(
            it.ratio.toString(),
            it.oddId,
            it.marketId,
            it.matchId
        )
    }
}

/**
 * The when is an exhaustive expression, so a new EBetType value will not compile until it gets a
 * branch here.
 */
fun EBetType.toBetType(): BetType {
    return when (this) {
        EBetType.ORDINAR -> BetType.SINGLE
        EBetType.SYSTEM -> BetType.SYSTEM
        EBetType.EXPRESS -> BetType.EXPRESS
    }
}

fun EAcceptStrategy.toAcceptStrategy(): OddAcceptStrategy {
    return when (this) {
        EAcceptStrategy.GREATER -> OddAcceptStrategy.GREATER_ALLOWED
        EAcceptStrategy.ALWAYS -> OddAcceptStrategy.ALWAYS_ALLOWED
        EAcceptStrategy.DEVIATION -> OddAcceptStrategy.DEVIATION_ALLOWED
    }
}

/**
 * Every call is null-safe, so a null receiver does nothing. A live event shows a bold, upper-case,
 * padded live badge and ignores date.
 */
fun TextView?.bindLiveForCoupon(isLive: Boolean, date: Long?) {
    if (isLive) {
        this?.visibleOrGone(true)
        this?.context?.let { this.setBackground(ContextCompat.getDrawable(it, R.drawable.bg_live_label_mini_coupon)) }
        this?.setTextColor(ContextCompat.getColor(this.context, R.color.red_300))
        this?.setTypeface(ResourcesCompat.getFont(this.context, R.font.default_font_family), Typeface.BOLD)
        this?.setAllCaps(true)
        this?.setPadding(4.dpToPx(this.context), 0, 4.dpToPx(this.context), 0)
        this?.setText(this.context?.getString(R.string.sports__live))
    } else {
        // A non-live event with no date hides the label and returns before any styling.
        if (date == null) {
            this?.visibleOrGone(false)
            return
        }
        this?.visibleOrGone(true)
        this?.setBackground(null)
        this?.setTextColor(ContextCompat.getColor(this.context, R.color.grey_500))
        this?.setTypeface(ResourcesCompat.getFont(this.context, R.font.default_font_family), Typeface.NORMAL)
        this?.setAllCaps(false)
        this?.setPadding(0, 0, 0, 0)
        this?.context?.let {
            this.setText(date.formatTimeForMatchDate(it, DatePatterns.GGMiniBetslipFormat.pattern))
        }
    }
}

/**
 * For n bets, one option per j from 2 to n-1: 4 bets give "2/4" and "3/4", each storing j. Fewer
 * than three bets give no options.
 */
fun List<BetEntity>.createSystemItems(): List<CouponSystemItem> {
    if (this.size <= 2) return emptyList()
    val list = mutableListOf<CouponSystemItem>()
    // With exactly three bets only "2/3" exists, the same item the loop would build.
    if (this.size - 1 == 2) {
        list.add(CouponSystemItem(TextFormatterUtil("%s %s", listOf(R.string.betslip__combination, "2/${this.size}")), "2/${this.size}", 2))
        return list
    } else {
        for (j in 2..this.size - 1) {
            list.add(CouponSystemItem(TextFormatterUtil("%s %s", listOf(R.string.betslip__combination, "$j/${this.size}")), "$j/${this.size}", j))
        }
        return list
    }
}

/**
 * Each title is resolved to a plain string with the given context now, and the original item is
 * kept as anyData.
 */
fun List<CouponSystemItem>.mapSystemToSelectors(context: Context): List<SelectItemData> {
    return this.map {
        SelectItemData(
            title = it.titleFull.getString(context).toString(),
            anyData = it
        )
    }
}

fun List<EAcceptStrategy>.mapStrategyToSelectors(context: Context): List<SelectItemData> {
    return this.map {
        SelectItemData(
            title = context.getString(it.str),
            anyData = it
        )
    }
}

/**
 * amount comes from the amount rule, and percent and maxAmount come from the percent rule.
 * Whichever rule is absent leaves its fields null.
 */
fun Insurance.mapToData(): InsuranceBet {
    return InsuranceBet(
        id = id,
        version = version,
        currencyCode = currencyCode,
        conditions = conditions.map { it.type.rawValue },
        amount = refundRules.amount.onRefundAmountAmountRule?.amount,
        percent = refundRules.amount.onRefundAmountPercentRule?.percent,
        maxAmount = refundRules.amount.onRefundAmountPercentRule?.maxAmount
    )
}
