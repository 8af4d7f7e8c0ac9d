/*
 * Renders one bonus balance entry: an activation switch, remaining time, the balance sum, wager
 * text and progress toward the refund sum. bind reads everything from the bonus's
 * BonusBalanceFragment. A repeating one-minute CountDownTimer re-renders the remaining time. The
 * switch calls the companion's shared action, which create sets, so every holder uses the most
 * recently passed callback.
 */
package bet.vulkan.ui.viewholders.balance

import android.graphics.Color
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import bet.core.toProfileValue
import bet.core.visibleOrGone
import bet.vulkan.R
import bet.vulkan.databinding.ItemMyBalanceBonusBinding

import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit

import web.cms.PlayerBalanceCmsQuery
import web.cms.fragment.BonusBalanceFragment

class BalanceBonusItemViewHolder(private val view: ItemMyBalanceBonusBinding) :
    RecyclerView.ViewHolder(view.root) {

    private var timer: CountDownTimer? = null

    fun bind(bonus: PlayerBalanceCmsQuery.BonusBalance): Unit = with(bonus.bonusBalanceFragment) {
        with(view) {
            // Clearing the listener first keeps the programmatic isChecked change on a recycled
            // holder from firing action.
            switchEnabled.setOnCheckedChangeListener(null)
            // Only the first group's active flag drives the switch; first() throws if groups is
            // empty.
            switchEnabled.isChecked = groups.first().isActive
            // The callback ignores the checked value it receives and passes the whole bonus with
            // the negation of the first group's current isActive.
            switchEnabled.setOnCheckedChangeListener { _, _ ->
                action?.invoke(bonus, !groups.first().isActive)
            }
            tvTimer.text = getTimeLeft()
            tvSum.text = getSumText()
            tvWagerTitle.text = view.root.context.getString(
                R.string.profile__bonus_wager,
                "$wager"
            ).format()

            progressBar.tvBonusProgressPercentage.visibleOrGone(true)
            // With max fixed at 100, percentage is treated as a 0–100 value.
            progressBar.pbBonusProgress.max = 100
            progressBar.pbBonusProgress.progress = percentage
            progressBar.tvBonusProgressPercentage.text = percentage.formatToPercent()

            progressBar.tvBonusGoal.text = refundSum.toProfileValue()
            progressBar.tvBonusGoal.setTextColor(Color.WHITE)
            // Takes the percentage share of refundSum, so 50 on a refundSum of 200 gives 100.
            progressBar.tvBonusProgress.text = (refundSum * percentage / 100).toProfileValue()
        }
        // Refreshes the countdown text once a minute and restarts itself on finish, so it repeats
        // while the holder lives; each bind replaces the previous timer.
        timer?.cancel()
        // The timer runs 60000 ms with 1000 ms ticks; onTick is empty, so the text only changes in
        // onFinish.
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                view.tvTimer.text = getTimeLeft()
                start()
            }
        }
        timer?.start()
    }

    private fun BonusBalanceFragment.getSumText(): String {
        // A null currency leaves the formatted balance followed by a trailing space.
        return "${balance.toProfileValue()} ${currency?.isoCode ?: ""}"
    }

    private fun BonusBalanceFragment.getProgressText(): String {
        return "${balance} ${currency?.isoCode ?: ""}"
    }

    private fun BonusBalanceFragment.getTimeLeft(): String {
        // expiredAt is parsed from its string form, so it must be ISO-8601 with an offset or parse
        // throws.
        val expiredDate = OffsetDateTime.parse(this.expiredAt.toString())
        val difference = OffsetDateTime.now(ZoneOffset.UTC)
        return createDifferenceString(expiredDate, difference)
    }

    private fun createDifferenceString(
        expiredDate: OffsetDateTime,
        difference: OffsetDateTime
    ): String {
        val sb = StringBuilder()
        var copyTime = expiredDate

        // Whole days until expiry are removed from the end time, leaving less than a day for
        // smaller units. For example, 2 days 5 hours ahead appends "2 Day" and moves copyTime 2
        // days earlier.
        var days = ChronoUnit.DAYS.between(difference, copyTime)
        if (days > 0) {
            sb.append("$days Day  ")
            copyTime = copyTime.minusDays(days)
        }

        var hoursLeft = ChronoUnit.HOURS.between(difference, copyTime) - 1
        if (hoursLeft > 0) {
            hoursLeft++
            sb.append("$hoursLeft Hour  ")
            copyTime = copyTime.minusHours(hoursLeft)
        }

        // Minutes are counted against the end time left after larger units were removed. An expiry
        // in the past makes every count negative, so nothing is appended and the result is an
        // empty string.
        var minutes = ChronoUnit.MINUTES.between(difference, copyTime)
        if (minutes > 0) sb.append("$minutes Min ")

        return sb.toString()
    }

    /**
     * For example, 45 becomes "(45%)".
     */
    private fun Int.formatToPercent(): String {
        return "(${this}%)"
    }

    private fun String.format() = String.format(this)

    companion object {
        // One callback is shared by all holder instances, and each create call overwrites it.
        var action: ((PlayerBalanceCmsQuery.BonusBalance, Boolean) -> Unit)? = null
        fun create(
            viewGroup: ViewGroup,
            activeAction: ((PlayerBalanceCmsQuery.BonusBalance, Boolean) -> Unit)
        ): BalanceBonusItemViewHolder {
            val view = LayoutInflater.from(viewGroup.context).run {
                inflate(this, viewGroup)
            }
            action = activeAction
            return BalanceBonusItemViewHolder(view)
        }

        private fun inflate(inflater: LayoutInflater, parent: ViewGroup) =
            ItemMyBalanceBonusBinding.inflate(inflater, parent, false)
    }
}
