/*
 * Binds one casino bonus balance row. The row's styling follows whether the bonus is active, and
 * the row holds a switch for toggling it, the expiry date, the balance, the wager and a progress
 * bar with the bonus amounts. The active state comes from the first group of the bonus. The switch
 * callback reports the item together with the inverse of that state, which is the requested new
 * state. The row itself is restyled only when it is bound again with updated data.
 */
package bet.ui.viewholders.profile.bonuses

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import bet.R
import bet.core.toBonusValue
import bet.core.toProfileValue
import bet.core.visibleOrGone
import bet.data.model.profile.bonuses.BonusBalanceData
import bet.databinding.ItemCasinoBonusBinding
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

class CasinoBonusViewHolder(
    private val view: ItemCasinoBonusBinding,
    private val action: ((BonusBalanceData, Boolean) -> Unit)? = null,
) : RecyclerView.ViewHolder(view.root) {
    fun bind(data: BonusBalanceData) {
        // A bonus with no groups counts as active.
        val isActive = data.groups.firstOrNull()?.isActive ?: true
        view.apply {
            // Each branch sets all four backgrounds, so a recycled row carries no styling from its
            // previous item.
            if (isActive.not()) {
                // The inactive branch gives bgGradient a flat color, and the active branch gives
                // it a gradient drawable. Either one replaces the whole background.
                bgGradient.setBackgroundColor(
                    ContextCompat.getColor(root.context, R.color.surface_middle)
                )
                flAmountContainer.background =
                    ContextCompat.getDrawable(
                        root.context,
                        R.drawable.bg_casino_bonus_item_inactive_frame
                    )
                flTimerContainer.background =
                    ContextCompat.getDrawable(
                        root.context,
                        R.drawable.bg_casino_bonus_item_inactive_frame
                    )
                progressBar.pbBonusProgress.progressDrawable =
                    ContextCompat.getDrawable(
                        root.context,
                        R.drawable.bg_progress_bar_disabled
                    )
            } else {
                bgGradient.background =
                    ContextCompat.getDrawable(root.context, R.drawable.gradient_casino_bonus_active)
                flAmountContainer.background =
                    ContextCompat.getDrawable(
                        root.context,
                        R.drawable.bg_casino_bonus_item_frame
                    )
                flTimerContainer.background =
                    ContextCompat.getDrawable(
                        root.context,
                        R.drawable.bg_casino_bonus_item_frame
                    )
                progressBar.pbBonusProgress.progressDrawable =
                    ContextCompat.getDrawable(
                        root.context,
                        R.drawable.bg_active_casino_bonus_progress_bar
                    )
            }
            // The old listener is removed and the switch is set before the new listener is
            // attached. Otherwise the listener left from the previous bind would fire for the new item.
            switchEnabled.setOnCheckedChangeListener(null)
            switchEnabled.isChecked = isActive
            // The listener ignores the switch's new checked value and sends the negation of the
            // isActive captured at bind. For example, an active bonus always reports false.
            switchEnabled.setOnCheckedChangeListener { _, _ ->
                action?.invoke(data, isActive.not())
            }
            tvTimer.text = getTimeLeft(data)
            tvSum.text = getSumText(data)
            // The wager is converted with toString before getString inserts it into the resource
            // text.
            tvWagerTitle.text =
                String.format(
                    root.context.getString(
                        R.string.profile__bonus_wager,
                        data.wager.toString()
                    )
                )
            tvBonusHeadline.text = data.name
            progressBar.tvBonusProgressPercentage.visibleOrGone(true)
            // With max set to 100, percentage is read as a percent. ProgressBar clamps values
            // outside 0 to 100.
            progressBar.pbBonusProgress.max = 100
            progressBar.pbBonusProgress.progress = data.percentage
            // formatToPercent turns 42 into "(42%)".
            progressBar.tvBonusProgressPercentage.text = formatToPercent(data.percentage)
            // The ISO code is uppercased here and becomes null when the currency or its code is
            // missing.
            progressBar.tvBonusGoal.text = data.rechargedRefundSum.toBonusValue(
                data.currency?.isoCode?.uppercase())
            progressBar.tvBonusGoal.setTextColor(Color.WHITE)
            // Shows rechargedRefundSum minus refundSum. For example, 100 and 30 give 70, formatted
            // with the same uppercased code.
            progressBar.tvBonusProgress.text = (data.rechargedRefundSum - data.refundSum).toBonusValue(
                data.currency?.isoCode?.uppercase())
        }
    }

    /**
     * The balance is formatted with toProfileValue and followed by the ISO code as given, not
     * uppercased. A missing currency leaves an empty code after the space.
     */
    private fun getSumText(data: BonusBalanceData): String =
        "${data.balance.toProfileValue()} ${data.currency?.isoCode ?: ""}"

    private fun getProgressText(data: BonusBalanceData): String =
        "${data.balance} ${data.currency?.isoCode ?: ""}"

    /**
     * Parses the string form of expiredAt as an ISO offset date-time, and parsing throws if the
     * text lacks an offset. The result is only the calendar date in that offset, written as
     * zero-padded day.month.year.
     */
    private fun getTimeLeft(bonus: BonusBalanceData): String {
        val dt = OffsetDateTime.parse(bonus.expiredAt.toString())
        val formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
        val formatedDateTime = formatter.format(dt)
        return "$formatedDateTime"
    }

    private fun formatToPercent(percentage: Int): String = "($percentage%)"

    companion object {
        /**
         * Inflates the row without attaching it, since RecyclerView adds it, and wires
         * activeAction as the switch callback.
         */
        fun create(
            viewGroup: ViewGroup,
            activeAction: (BonusBalanceData, Boolean) -> Unit
        ): CasinoBonusViewHolder {
            val viewBinding: ItemCasinoBonusBinding =
                ItemCasinoBonusBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            return CasinoBonusViewHolder(viewBinding, activeAction)
        }
    }
}
