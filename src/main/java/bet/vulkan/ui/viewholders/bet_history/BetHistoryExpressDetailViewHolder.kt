/*
 * Fills one row of a bet history list with a single bet and the match it belongs to. `create`
 * inflates the row layout and wraps it together with a click callback. `bind` writes the bet
 * title, formatted odd and market name, and hooks the callback to the whole row. It then hands off
 * to `setMatch` for the teams and the time or score line, and to `setStatus` for text colors and
 * the status icon.
 */
package bet.vulkan.ui.viewholders.bet_history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import bet.core.loadGlide
import bet.vulkan.R
import bet.vulkan.data.enums.ELiveMapStatusType
import bet.vulkan.data.enums.EOddStatus
import bet.vulkan.data.enums.ESportEventStatus
import bet.vulkan.data.model.GGOddHistoryData
import bet.vulkan.data.model.detail.GGMapDetail
import bet.vulkan.databinding.ItemBetHistoryExpressDetailBinding
import bet.vulkan.ui.extensions.formatTimeForMatchDate
import bet.vulkan.ui.extensions.formatTimeForMatchTime
import bet.vulkan.utils.parseLongTimeDateInTs
import data.enums.OddFormat
import utils.odd_convertor.formatOddByType

class BetHistoryExpressDetailViewHolder(
    private val view: ItemBetHistoryExpressDetailBinding,
    private val clickAction: (GGOddHistoryData) -> Unit
) :
    RecyclerView.ViewHolder(view.root) {

    companion object {
        fun create(
            viewGroup: ViewGroup,
            clickAction: (GGOddHistoryData) -> Unit
        ): BetHistoryExpressDetailViewHolder {
            return BetHistoryExpressDetailViewHolder(
                ItemBetHistoryExpressDetailBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                ),
                clickAction
            )
        }
    }

    /**
     * Every bind hides the details button and shows the description. The row click passes the
     * bound bet to `clickAction`. The start time is parsed before `setMatch`, which needs it as
     * `Long?`.
     */
    fun bind(data: GGOddHistoryData, oddFormat: OddFormat) {
        view.layoutBetHistory.btToDetailBets.isVisible = false
        view.layoutBetHistory.tvTitle.text = data.name
        view.layoutBetHistory.tvCofValue.text =
            formatOddByType(
                data.oddAsDouble,
                oddFormat
            )
        view.layoutBetHistory.tvDescription.text = data.marketName
        view.layoutBetHistory.tvDescription.isVisible = true
        view.root.setOnClickListener {
            clickAction(
                data
            )
        }

        val date = data.startTimeEvent.parseLongTimeDateInTs()
        setMatch(data, date)
        setStatus(data)
    }

    /**
     * Team names are always written. The live label, the groups and `tvTimeScore` change only when
     * `dateStart` is non-null. Otherwise they keep whatever a previous bind set.
     */
    private fun setMatch(match: GGOddHistoryData, dateStart: Long?) = with(view.layoutMatch) {
        tvFirstTeam.text = match.firstCompetitorName
        tvSecondTeam.text = match.secondCompetitorName

        dateStart?.let {
            val isLiveMatch = match.matchStatus == ESportEventStatus.LIVE
            liveLabel.isVisible = isLiveMatch
            liveGroup.isVisible = true
            tvNearestMatch.isVisible = false

            // Live matches show the score plus the current map state, e.g. "(2:1) 03:05". Other
            // matches show the formatted date and time. The score is appended in parentheses only
            // when the bet is settled as WIN or LOSS, otherwise that slot is an empty string.
            tvTimeScore.text = if (isLiveMatch) {
                java.lang.String.format(
                    "%s %s",
                    "(${match.score})",
                    attachCurrentMap(match.matchFormat)
                )
            } else {
                java.lang.String.format(
                    "%s %s %s",
                    it.formatTimeForMatchDate(root.context),
                    it.formatTimeForMatchTime(),
                    if (match.status == EOddStatus.WIN || match.status == EOddStatus.LOSS) "(${match.score})" else ""
                )
            }
        }
    }

    /**
     * For TIMER, `timer` is split into minutes and seconds after dividing by 1000, e.g. 185000
     * gives 185, which is formatted as "03:05". STATIC shows the map status text, or an empty
     * string when it is null. Any other type yields an empty string.
     */
    private fun attachCurrentMap(item: GGMapDetail): String = when (item.typeStatus) {
        ELiveMapStatusType.TIMER -> {
            val sec = (item.timer / 1000) % 60
            val min = (item.timer / 1000) / 60
            "%02d:%02d".format(min, sec)
        }

        ELiveMapStatusType.STATIC -> {
            item.mapStatus?.getString(view.root.context)?.toString().orEmpty()
        }

        else -> ""
    }

    /**
     * WIN and LOSS both count as settled. Every other status, including null, is shown as
     * accepted.
     */
    private fun setStatus(data: GGOddHistoryData) {
        when (data.status) {
            EOddStatus.WIN -> {
                setSettledStatus(data)
            }

            EOddStatus.LOSS -> {
                setSettledStatus(data)
            }

            else -> {
                setAcceptedStatus(data)
            }
        }
    }

    /**
     * The colors match the WIN case, but the icon comes from the bet's `logoUrl` via Glide instead
     * of a fixed drawable.
     */
    private fun setAcceptedStatus(data: GGOddHistoryData) {
        val context = view.root.context ?: return
        changeTextColors(
            ContextCompat.getColor(context, R.color.grey_500),
            ContextCompat.getColor(context, R.color.white),
            ContextCompat.getColor(context, R.color.white),
        )
        view.layoutBetHistory.apply {
            ivIcon.loadGlide(data.logoUrl)
        }
    }

    /**
     * This is reached only for WIN or LOSS, so the else branch covers LOSS. There every text is
     * greyed and the lose icon is set.
     */
    private fun setSettledStatus(data: GGOddHistoryData) {
        val context = view.root.context ?: return
        when (data.status) {
            EOddStatus.WIN -> {
                changeTextColors(
                    ContextCompat.getColor(context, R.color.grey_500),
                    ContextCompat.getColor(context, R.color.white),
                    ContextCompat.getColor(context, R.color.white),
                )
                view.layoutBetHistory.ivIcon.setImageResource(R.drawable.ic_bet_history_win)
            }

            else -> {
                ContextCompat.getColor(context, R.color.grey_700).let {
                    changeTextColors(it, it, it)
                }
                view.layoutBetHistory.ivIcon.setImageResource(R.drawable.ic_bet_history_lose)
            }
        }
    }

    /**
     * `color` applies to the description, time/score and "vs" texts. `titleColor` applies to the
     * title and odd value, and `matchTeamColor` applies to both team names. Each status path calls
     * this, so a recycled row never keeps colors from an earlier bet.
     */
    private fun changeTextColors(
        color: Int,
        titleColor: Int,
        matchTeamColor: Int,
    ) = with(view) {
        layoutBetHistory.tvTitle.setTextColor(titleColor)
        layoutBetHistory.tvCofValue.setTextColor(titleColor)
        layoutBetHistory.tvDescription.setTextColor(color)
        layoutMatch.tvTimeScore.setTextColor(color)
        layoutMatch.tvVS.setTextColor(color)
        layoutMatch.tvSecondTeam.setTextColor(matchTeamColor)
        layoutMatch.tvFirstTeam.setTextColor(matchTeamColor)
    }

}
