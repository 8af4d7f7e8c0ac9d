/*
 * Shows a freebet card with its amount, expiry and a collapsible block of bet conditions. Tapping
 * the card toggles the block, turns the arrow between 0 and 180 degrees and reports the new state
 * through the listener passed to create. The currency, the market types and that listener live in
 * the companion, so the latest create call applies to all holders of this class. bind sets the
 * expanded state the caller passes in, so the caller, not the view, keeps track of which cards are
 * open.
 */
package bet.vulkan.ui.viewholders.freebet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bet.core.visibleOrGone
import bet.vulkan.R
import bet.vulkan.data.model.bets.FreebetItemData
import bet.vulkan.databinding.ItemFreebetDetailsBinding
import bet.vulkan.ui.adapters.freebet.FreebetConditionsAdapter
import bet.vulkan.utils.second
import bet.vulkan.utils.toNameRes
import bet.vulkan.utils.toStringPairs
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import web.betting.fragment.ApolloBetCondition

class FreebetDetailsViewHolder(
    private val view: ItemFreebetDetailsBinding,
) : RecyclerView.ViewHolder(view.root) {
    private val context = view.root.context

    /**
     * The visibility is read after it is toggled, so the arrow rotation and the reported value
     * both match the new state.
     */
    private val expandClickListener = View.OnClickListener {
        visibleOrGone(view.inclConditions.root, view.inclConditions.root.visibility != View.VISIBLE)
        view.ivIconExpand.rotation = if (view.inclConditions.root.visibility == View.VISIBLE) {
            EXPANDED_ROTATION
        } else {
            DEFAULT_ROTATION
        }
        expandListener?.invoke(view.inclConditions.root.visibility == View.VISIBLE)
    }

    fun bind(data: FreebetItemData, isExpanded: Boolean) = with(view) {
        tvFreebetTitle.text = String.format(
            "%s %s",
            context.getString(R.string.freebet_prefix, data.amount),
            currency
        )
        tvAvailableTillDate.text = data.expiresAt.toLocalDate()

        root.setOnClickListener(expandClickListener)

        inclConditions.root.isVisible(isExpanded)
        ivIconExpand.rotation = if (isExpanded) EXPANDED_ROTATION else DEFAULT_ROTATION

        // Only the first condition is used, and the list must not be empty because first() throws
        // on an empty list; a null betDetail leaves the condition views untouched.
        data.conditions.first().betDetail?.let {
            setUpConditions(it)
        }
    }

    private fun View.isVisible(isExpanded: Boolean) {
        visibleOrGone(this, isExpanded)
    }

    private fun setUpConditions(betDetail: List<ApolloBetCondition.BetDetail>) {
        setUpBetTypeParams(betDetail)
        view.inclConditions.rvOtherConditions.layoutManager = LinearLayoutManager(context)
        // The rows come only from the first bet detail, and each of its conditions is expanded
        // into name and value pairs using the shared market type map.
        view.inclConditions.rvOtherConditions.adapter =
            FreebetConditionsAdapter(betDetail.first().conditions.flatMap { it.toStringPairs(context, marketTypes) })
    }

    private fun setUpBetTypeParams(betDetail: List<ApolloBetCondition.BetDetail>) {
        // A single bet detail shows one type name and hides the second field; otherwise the second
        // field is shown with the type name taken through second().
        if (betDetail.size == 1) {
            view.inclConditions.tvBetTypeParamFirst.text =
                context.getString(betDetail.first().type.toNameRes())
            view.inclConditions.tvBetTypeParamSecond.isVisible(false)
        } else {
            view.inclConditions.tvBetTypeParamFirst.text =
                context.getString(betDetail.first().type.toNameRes())
            view.inclConditions.tvBetTypeParamSecond.text =
                context.getString(betDetail.second().type.toNameRes())
            view.inclConditions.tvBetTypeParamSecond.isVisible(true)
        }
    }

    /**
     * Parses an ISO offset timestamp, moves it to the device's time zone and formats it as
     * day.month.two-digit year, hours:minutes; for example, a +00:00 value on a device at UTC+2
     * shows two hours later.
     */
    private fun String.toLocalDate(): String {
        return OffsetDateTime.parse(this)
            .atZoneSameInstant(ZoneId.systemDefault())
            .toLocalDateTime()
            .format(DateTimeFormatter.ofPattern("dd.MM.yy, HH:mm"))
    }

    companion object {
        private const val DEFAULT_ROTATION = 0f
        private const val EXPANDED_ROTATION = 180f

        private var expandListener: ((Boolean) -> Unit)? = null
        private var marketTypes: Map<String, String>? = null
        private var currency: String = ""

        fun create(
            viewGroup: ViewGroup,
            currency: String,
            marketTypes: Map<String, String>? = null,
            expandListener: (Boolean) -> Unit
        ): FreebetDetailsViewHolder {
            val inflater = LayoutInflater.from(viewGroup.context)
            this.currency = currency
            this.marketTypes = marketTypes
            this.expandListener = expandListener
            return FreebetDetailsViewHolder(
                ItemFreebetDetailsBinding.inflate(inflater, viewGroup, false)
            )
        }
    }
}
