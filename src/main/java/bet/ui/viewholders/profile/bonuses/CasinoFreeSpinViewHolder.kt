/*
 * Binds one free-spin bonus into a RecyclerView row. The headline, icon and action button come
 * from the first entry of freeSpin.games, while the spin count and expiry date come from the bonus
 * itself. The companion create inflates the row and passes in the click callback. Each bind resets
 * every view and the listener, so it must run for each position.
 */
package bet.ui.viewholders.profile.bonuses

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import bet.R
import bet.core.loadGlide
import bet.core.visibleOrGone
import bet.core_models.balance.FreeSpinData
import bet.core_models.balance.FreeSpinGameData
import bet.databinding.ItemCasinoFreeSpinBonusBinding
import bet.graphql.web.betting.model.bonusImageUrlForGlide

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

class CasinoFreeSpinViewHolder(
    private val view: ItemCasinoFreeSpinBonusBinding,
    private val action: ((FreeSpinData) -> Unit)? = null
) : RecyclerView.ViewHolder(view.root) {

    fun bind(freeSpin: FreeSpinData) {
        // With an empty games list gameData is null, so the generic headline is shown and the
        // button is hidden.
        val gameData: FreeSpinGameData? = freeSpin.games.firstOrNull()
        view.tvBonusHeadline.text = if (gameData == null) {
            view.root.context.getString(R.string.profile__free_spins)
        } else {
            view.root.context.getString(R.string.profile__free_spins_in_value, gameData.title)
        }
        view.btnAction.visibleOrGone(!gameData?.url.isNullOrEmpty())
        // The listener is set on every bind, so a recycled row reports the bonus it now shows
        // rather than an earlier one.
        view.btnAction.setOnClickListener {
            action?.invoke(freeSpin)
        }
        view.ivIcon.loadGlide(
            freeSpin.games.firstOrNull()?.imageId.bonusImageUrlForGlide(),
            R.drawable.img_casino_bonus_icon_placeholder
        )
        view.tvFreeSpinAmount.text = freeSpin.spinNumber.toString()
        view.tvTimer.text = getTimeLeft(freeSpin.expiresAt)
    }

    private fun getTimeLeft(timeString: String): String {
        // The string must be ISO-8601 with an offset, or OffsetDateTime.parse throws and bind
        // fails. The output is a zero-padded day.month.year.
        val time = OffsetDateTime.parse(timeString)
        return DateTimeFormatter.ofPattern("dd.MM.yyyy").format(time)
    }

    companion object {
        fun create(viewGroup: ViewGroup, activeAction: (FreeSpinData) -> Unit): CasinoFreeSpinViewHolder {
            val inflater = LayoutInflater.from(viewGroup.context)
            val view = ItemCasinoFreeSpinBonusBinding.inflate(inflater, viewGroup, false)
            return CasinoFreeSpinViewHolder(view, activeAction)
        }
    }
}
