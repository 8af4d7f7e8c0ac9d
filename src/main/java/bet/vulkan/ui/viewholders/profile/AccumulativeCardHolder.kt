/*
 * Binds an accumulative card to one of two row layouts, chosen by view type in create, and runs a
 * countdown per holder that redraws the day, hour, minute and second fields. The one-argument bind
 * checks the binding's runtime class and hands off to the matching typed overload. Each typed bind
 * copies the card fields into views. It then replaces periodTimer with a new timer whose ticks
 * call the bindPeriod overload for the same binding and whose finish runs onFinish. periodTimer is
 * the only state kept between binds.
 */
package bet.vulkan.ui.viewholders.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import bet.vulkan.data.repositories.profile.accumulativecards.AccumulativeCardRepository.AccumulativeCard
import bet.databinding.ItemProfileMyBalanceAccumulativeCardActiveBinding
import bet.databinding.ItemProfileMyBalanceAccumulativeCardInactiveBinding
import bet.ui.viewholders.profile.PeriodTimer

/**
 * Holds either binding class as a plain ViewBinding; create decides which one, and the bind
 * dispatch below depends on that choice.
 */
class AccumulativeCardHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Null until the first typed bind; after that it is the timer created by the most recent bind.
     */
    private var periodTimer: PeriodTimer? = null

    fun bind(item: AccumulativeCard, onFinish: () -> Unit) {
        // A binding of any other class matches no branch, and the call then does nothing.
        when (binding) {
            is ItemProfileMyBalanceAccumulativeCardActiveBinding -> bind(
                binding,
                item,
                onFinish
            )
            is ItemProfileMyBalanceAccumulativeCardInactiveBinding -> bind(
                binding,
                item,
                onFinish
            )
        }
    }

    fun bind(
        binding: ItemProfileMyBalanceAccumulativeCardActiveBinding,
        item: AccumulativeCard,
        onFinish: () -> Unit
    ) {
        binding.apply {
            switchActivate.isChecked = item.state
            tvBalanceValue.text = item.balance
            progressIndicator.max = item.maxProgress.toInt()
            progressIndicator.progress = item.progressValue.toInt()
            tvProgress.text = item.progressText
            tvMaxTransferSumValue.text = item.maxTransfer
            tvRoleplayingValue.text = item.roleplaying.toString()


            // Draws the starting values right away, so the fields are filled before any tick
            // arrives.
            bindPeriod(
                binding = this,
                day = item.day,
                hour = item.hour,
                min = item.min,
                sec = item.sec
            )

            // Each bind makes a new timer and stores it here, after stopping any timer from an
            // earlier bind of this holder.
            periodTimer?.stop()
            // The finish lambda only forwards to the caller's onFinish, which is how the caller
            // learns that this card's countdown ended.
            periodTimer = PeriodTimer(item.day, item.hour, item.min, item.sec) {
                onFinish.invoke()
            }.apply {
                // Each set of values passed to the tick callback is written to the same binding,
                // so the shown countdown follows the timer.
                start(1000, 1000) { day, hour, min, sec ->
                    bindPeriod(binding, day, hour, min, sec)
                }
            }
        }
    }

    /**
     * Mirrors the active overload field for field; the tick lambda here resolves to the inactive
     * bindPeriod because binding has the inactive type.
     */
    fun bind(
        binding: ItemProfileMyBalanceAccumulativeCardInactiveBinding,
        item: AccumulativeCard,
        onFinish: () -> Unit
    ) {
        binding.apply {
            switchActivate.isChecked = item.state
            tvBalanceValue.text = item.balance
            progressIndicator.max = item.maxProgress.toInt()
            progressIndicator.progress = item.progressValue.toInt()
            tvProgress.text = item.progressText
            tvMaxTransferSumValue.text = item.maxTransfer
            tvRoleplayingValue.text = item.roleplaying.toString()

            periodTimer?.stop()
            periodTimer = PeriodTimer(item.day, item.hour, item.min, item.sec) {
                onFinish.invoke()
            }.apply {
                start(1000, 1000) { day, hour, min, sec ->
                    bindPeriod(binding, day, hour, min, sec)
                }
            }
        }
    }

    /**
     * Pads each unit to at least two digits: 5 becomes "05" and 0 becomes "00", while 123 stays
     * "123"; String.format uses the default locale.
     */
    private fun bindPeriod(
        binding: ItemProfileMyBalanceAccumulativeCardActiveBinding,
        day: Int,
        hour: Int,
        min: Int,
        sec: Int
    ) {
        binding.apply {
            tvDays.text = String.format("%02d", day)
            tvHours.text = String.format("%02d", hour)
            tvMin.text = String.format("%02d", min)
            tvSec.text = String.format("%02d", sec)
        }
    }

    /**
     * Counterpart of the overload above for the inactive layout, with the same formatting.
     */
    private fun bindPeriod(
        binding: ItemProfileMyBalanceAccumulativeCardInactiveBinding,
        day: Int,
        hour: Int,
        min: Int,
        sec: Int
    ) {
        binding.apply {
            tvDays.text = String.format("%02d", day)
            tvHours.text = String.format("%02d", hour)
            tvMin.text = String.format("%02d", min)
            tvSec.text = String.format("%02d", sec)
        }
    }

    companion object {
        /**
         * viewType 0 inflates the active layout and any other value the inactive one; attachToRoot
         * is false because RecyclerView adds the item view itself.
         */
        fun create(viewGroup: ViewGroup, viewType: Int): AccumulativeCardHolder {
            val binding = when (viewType) {
                0 -> ItemProfileMyBalanceAccumulativeCardActiveBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
                else -> ItemProfileMyBalanceAccumulativeCardInactiveBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            }
            return AccumulativeCardHolder(binding)
        }
    }
}
