/*
 * Displays a free bet card whose condition section expands and collapses on tap. bind fills the
 * title and expiry and applies the expanded state supplied by the caller. It then fills the
 * bet-type labels and a nested list from the first condition's bet details. The tap listener
 * toggles visibility, rotates the arrow and reports the new state through expandListener, so the
 * caller can pass it back on the next bind, because the holder keeps no such state across
 * rebinding.
 */
package bet.ui.viewholders.freebet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bet.R
import bet.core.visibleOrGone
import bet.data.model.bets.FreebetItemData
import bet.databinding.ItemFreebetDetailsBinding
import bet.ui.adapters.freebet.FreebetConditionsAdapter
import bet.utils.second
import bet.utils.toNameRes
import bet.utils.toStringPairs
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import web.betting.fragment.ApolloBetCondition

class FreebetDetailsViewHolder(
    private val view: ItemFreebetDetailsBinding,
    private val expandListener: ((isExpanded: Boolean) -> Unit)? = null,
    private val currency: String = "",
    private val marketTypes: Map<String, String>? = null,
) : RecyclerView.ViewHolder(view.root) {

    private val context = view.root.context

    /**
     * Created once per holder and reused on each bind; it reads the current visibility, so two
     * taps return the section to its starting state.
     */
    private val expandClickListener = View.OnClickListener {
        view.inclConditions.root.visibleOrGone(view.inclConditions.root.visibility != View.VISIBLE)
        view.ivIconExpand.rotation =
            if (view.inclConditions.root.visibility == View.VISIBLE) EXPANDED_ROTATION else DEFAULT_ROTATION
        expandListener?.invoke(view.inclConditions.root.visibility == View.VISIBLE)
    }

    fun bind(data: FreebetItemData, isExpanded: Boolean) {
        view.tvFreebetTitle.text =
            String.format("%s %s",
                context.getString(R.string.freebet_prefix, data.amount),
                currency)
        view.tvAvailableTillDate.text = data.expiresAt.toLocalDate()
        view.root.setOnClickListener(expandClickListener)

        view.inclConditions.root.visibleOrGone(isExpanded)
        view.ivIconExpand.rotation = if (isExpanded) EXPANDED_ROTATION else DEFAULT_ROTATION

        // first() throws on an empty conditions list; a null betDetail clears the shown
        // conditions.
        val conditions = data.conditions.first().betDetail ?: run {
            // Clearing each field matters because a recycled holder would otherwise keep the
            // previous item's bet types and condition list.
            view.inclConditions.tvBetTypeParamFirst.text = ""
            view.inclConditions.tvBetTypeParamSecond.visibleOrGone(false)
            view.inclConditions.rvOtherConditions.adapter = null
            return
        }

        setUpConditions(conditions)
    }

    private fun setUpConditions(conditions: List<ApolloBetCondition.BetDetail>) {
        setUpBetTypeParams(conditions)
        view.inclConditions.rvOtherConditions.layoutManager = LinearLayoutManager(context)
        // Only the first bet detail's conditions are listed; each condition may expand into
        // several name-value pairs, which flatMap joins into one list for the adapter.
        view.inclConditions.rvOtherConditions.adapter =
        FreebetConditionsAdapter(conditions.first().conditions.flatMap { it.toStringPairs(context,marketTypes) })
    }

    private fun setUpBetTypeParams(conditions: List<ApolloBetCondition.BetDetail>) {
        // A single bet detail shows one type label and hides the second; any larger list shows the
        // first two types, and later ones get no label.
        if (conditions.size == 1) {
            view.inclConditions.tvBetTypeParamFirst.text =
                context.getString(conditions.first().type.toNameRes())
            view.inclConditions.tvBetTypeParamSecond.visibleOrGone(false)
        } else {
            view.inclConditions.tvBetTypeParamFirst.text =
                context.getString(conditions.first().type.toNameRes())
            view.inclConditions.tvBetTypeParamSecond.text =
                context.getString(conditions.second().type.toNameRes())
            view.inclConditions.tvBetTypeParamSecond.visibleOrGone(true)
        }
    }

    /**
     * Converts an ISO offset date-time string to the device's time zone and formats it as
     * day.month.two-digit year, hours:minutes; OffsetDateTime.parse throws on any other format.
     */
    private fun String.toLocalDate(): String =
        OffsetDateTime.parse(this).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
            .format(DateTimeFormatter.ofPattern("dd.MM.yy, HH:mm"))

    companion object {
        private const val DEFAULT_ROTATION = 0F
        // Half a turn flips the expand icon while the section is shown.
        private const val EXPANDED_ROTATION = 180F

        fun create(
            viewGroup: ViewGroup,
            currency: String,
            marketTypes: Map<String, String>? = null,
            expandListener: ((isExpanded: Boolean) -> Unit),
        ): FreebetDetailsViewHolder {
            val inflater = LayoutInflater.from(viewGroup.context)

            return FreebetDetailsViewHolder(
                ItemFreebetDetailsBinding.inflate(inflater, viewGroup, false),
                expandListener,
                currency,
                marketTypes
            )
        }
    }
}
