/*
 * Binds one bonus balance row: a betting switch, the balance sum, a wager line, a progress bar
 * toward the refund goal and a countdown to expiry. bind fills every view from the bonus fragment,
 * then hands it to setUpTimer, which keeps one CountDownTimer per holder refreshing the countdown.
 * The attach listener set up in init stops that timer while the row is off-window and restarts it
 * on reattach. Switch changes go to the optional action with the bonus and the requested new
 * state.
 */
package bet.ui.viewholders.balance

import android.graphics.Color
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import bet.R
import bet.core.toBonusValue
import bet.core.toProfileValue
import bet.core.visibleOrGone
import bet.databinding.ItemMyBalanceBonusBinding
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import web.cms.PlayerBalanceCmsQuery.BonusBalance
import web.cms.fragment.BonusBalanceFragment

class BalanceBonusItemViewHolder(
    private val view: ItemMyBalanceBonusBinding,
    private val action: ((BonusBalance, Boolean) -> Unit)? = null
    ) :
    RecyclerView.ViewHolder(view.root) {

    /**
     * At most one timer is live; each bind replaces it, and the attach listener always acts on the
     * current one.
     */
    private var timer: CountDownTimer? = null

    init {
        view.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Cancelling first means reattaching restarts a full 60-second cycle instead of
                // leaving the running countdown going alongside it.
                timer?.cancel()
                timer?.start()
            }

            override fun onViewDetachedFromWindow(v: View) {
                timer?.cancel()
            }
        })
    }

    fun bind(bonus: BonusBalance) {
        val data = bonus.bonusBalanceFragment
        // Prefers the group named "betting"; falls back to the first group, and a bonus with no
        // groups counts as active.
        val bettingActive = (data.groups.firstOrNull { it.name == "betting" } ?: data.groups.firstOrNull())?.isActive ?: true

        // The listener is removed before isChecked is set, so restoring state on a recycled holder
        // does not report a toggle.
        view.switchEnabled.setOnCheckedChangeListener(null)
        view.switchEnabled.isChecked = bettingActive
        // Sends the opposite of the state captured at bind time, not the switch's new value; with
        // no action, a toggle only flips the switch.
        view.switchEnabled.setOnCheckedChangeListener { _, _ -> action?.invoke(bonus, !bettingActive) }

        view.tvTimer.text = getTimeLeft(data)
        view.tvSum.text = getSumText(data)
        view.tvWagerTitle.text = view.root.context.getString(R.string.profile__bonus_wager, data.wager.toString()).format()
        view.progressBar.tvBonusProgressPercentage.visibleOrGone(true)
        val pbDrawable = if(bettingActive) R.drawable.bg_active_bonus_progress_bar else R.drawable.bg_progress_bar_disabled
        view.progressBar.pbBonusProgress.progressDrawable = ContextCompat.getDrawable(view.root.context, pbDrawable)
        view.progressBar.pbBonusProgress.max = 100
        // The bar's max is 100, so percentage is read as a share of the whole; formatToPercent
        // turns 45 into "(45%)".
        view.progressBar.pbBonusProgress.progress = data.percentage
        view.progressBar.tvBonusProgressPercentage.text = formatToPercent(data.percentage)
        view.progressBar.tvBonusGoal.text = data.refundSum.toBonusValue(data.currency?.isoCode?.uppercase())
        view.progressBar.tvBonusGoal.setTextColor(Color.WHITE)
        view.progressBar.tvBonusProgress.text = (data.rechargedRefundSum.minus(data.refundSum)).toBonusValue(data.currency?.isoCode?.uppercase())
        // Each bind starts a new timer; the earlier timer for this holder is cancelled.
        setUpTimer(data)
    }

    // Refreshes the remaining time every minute
    private fun setUpTimer(data: BonusBalanceFragment) {
        timer?.cancel()
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(p0: Long) {}

            // Only onFinish does work: every 60 s it rewrites the countdown text and restarts the
            // same timer, looping until cancelled.
            override fun onFinish() {
                view.tvTimer.text = getTimeLeft(data)
                start()
            }
        }.start()
    }

    private fun getSumText(data: BonusBalanceFragment) =
        "${data.balance.toProfileValue()} ${data.currency?.isoCode ?: ""}"

    private fun getProgressText(data: BonusBalanceFragment) =
        "${data.balance} ${data.currency?.isoCode ?: ""}"

    private fun getTimeLeft(bonus: BonusBalanceFragment): String {
        // expiredAt is round-tripped through its string form, which must be ISO-8601 with an
        // offset or parse throws.
        val expiredDate = OffsetDateTime.parse(bonus.expiredAt.toString())
        val currentDate = OffsetDateTime.now(ZoneOffset.UTC)
        return createDifferenceString(expiredDate, currentDate)
    }

    /**
     * Peels off whole days, then hours, then minutes. With 2 d 3 h 30 m left: days is 2, leaving 3
     * h 30 m; HOURS.between gives 3, minus 1 is 2 > 0, so "3 Hour" is appended and 3 h removed;
     * then "30 Min" is appended. With 1 h 30 m left the hour step gives 0, so the result is "90
     * Min ". A past expiry yields an empty string.
     */
    private fun createDifferenceString(expiredDate: OffsetDateTime, currentDate: OffsetDateTime): String {
        var myOffsetDateTime = expiredDate
        val stringBuilder = StringBuilder()

        val diffInDays = ChronoUnit.DAYS.between(currentDate, myOffsetDateTime)
        if (diffInDays > 0) {
            stringBuilder.append("$diffInDays ${"Day"}  ")
            myOffsetDateTime = myOffsetDateTime.minusDays(diffInDays)
        }
        val diffInHours = ChronoUnit.HOURS.between(currentDate, myOffsetDateTime) - 1
        if (diffInHours > 0) {
            stringBuilder.append("${diffInHours + 1 } ${"Hour"}  ")
            myOffsetDateTime = myOffsetDateTime.minusHours(diffInHours + 1)
        }
        val diffInMinutes = ChronoUnit.MINUTES.between(currentDate, myOffsetDateTime)
        if (diffInMinutes > 0) {
            stringBuilder.append("$diffInMinutes ${"Min"} ")
        }
        return stringBuilder.toString()
    }

    private fun formatToPercent(percentage: Int): String = "($percentage%)"

    companion object {
        fun create(
            viewGroup: ViewGroup,
            activeAction: (BonusBalance, Boolean) -> Unit
        ) = BalanceBonusItemViewHolder(
            ItemMyBalanceBonusBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false),
            activeAction
        )
    }
}
