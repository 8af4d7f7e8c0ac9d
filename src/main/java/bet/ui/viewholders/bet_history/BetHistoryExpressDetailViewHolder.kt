/*
 * Renders one leg of an express bet in bet history: the selection name, the odd in the chosen
 * format, the market, and the two competitors. The match line shows either a live score with the
 * current-map clock or the start date and time. bind fills the static texts and the row click
 * first, then runs setMatch and setStatus in that order. setStatus always recolours the shared
 * text views through changeTextColors, so each bind overwrites the colours a recycled holder kept
 * from its previous item. create inflates the binding for a parent RecyclerView.
 */
package bet.ui.viewholders.bet_history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import bet.R
import bet.core.loadGlide
import bet.core.utils.parseLongTimeDateInTs
import bet.core_models.OddFormat
import bet.core_models.detail.GGMapDetail
import bet.core_models.enums.EGGSportType
import bet.core_models.enums.EOddStatus
import bet.core_models.enums.ESportEventStatus
import bet.core_models.enums.matches.ELiveMapStatusType
import bet.core_models.utils.formatOddByType
import bet.data.model.GGOddHistoryData
import bet.databinding.ItemBetHistoryExpressDetailBinding
import bet.core_ui.extensions.formatTimeForMatchDate
import bet.core_ui.extensions.formatTimeForMatchTime

/**
 * clickAction receives the bound GGOddHistoryData whenever the whole row is tapped.
 */
class BetHistoryExpressDetailViewHolder(
    private val view: ItemBetHistoryExpressDetailBinding,
    private val clickAction: (GGOddHistoryData) -> Unit
) : RecyclerView.ViewHolder(view.root) {

    /**
     * The detail-bets button of the shared bet-history layout is hidden on every bind, and the
     * description is forced visible. dateStart is parsed from the event start value and may be
     * null, which setMatch treats as having no schedule.
     */
    fun bind(data: GGOddHistoryData, oddFormat: OddFormat) {
        view.layoutBetHistory.btToDetailBets.isVisible = false
        with(view.layoutBetHistory) {
            tvTitle.text = data.name
            tvCofValue.text = data.oddAsDouble.formatOddByType(oddFormat)
            tvDescription.text = data.marketName
            tvDescription.isVisible = true
        }

        view.root.setOnClickListener {
            clickAction(data)
        }

        val dateStart = data.startTimeEvent.parseLongTimeDateInTs()
        setMatch(data, dateStart)
        setStatus(data)
    }

    /**
     * With a null dateStart only the team names are written, and the live label, time/score text
     * and nearest-match view keep whatever an earlier bind left. Otherwise a LIVE match shows
     * "(score) clock". Any other status shows "date time" followed by the bracketed score only for
     * WIN or LOSS, so those other statuses end with a trailing space.
     */
    private fun setMatch(match: GGOddHistoryData, dateStart: Long?) {
        with(view.layoutMatch) {
            tvFirstTeam.text = match.firstCompetitorName
            tvSecondTeam.text = match.secondCompetitorName

            if (dateStart != null) {
                val isLive = match.matchStatus == ESportEventStatus.LIVE
                liveLabel.isVisible = isLive
                liveGroup.isVisible = true
                tvNearestMatch.isVisible = false

                tvTimeScore.text = if (isLive) {
                    val score = "(${match.score})"
                    val currentMap = attachCurrentMap(match.matchFormat)
                    "$score $currentMap"
                } else {
                    val date = dateStart.formatTimeForMatchDate(root.context)
                    val time = dateStart.formatTimeForMatchTime()
                    val status =
                        if (match.status == EOddStatus.WIN ||
                            match.status == EOddStatus.LOSS
                        ) "(${match.score})" else ""
                    "$date $time $status"
                }
            }
        }
    }

    /**
     * typeStatus picks the suffix. TIMER reads timer as milliseconds, so 125000 becomes 125 s and
     * then "02:05". STATIC uses the localized map status text, or an empty string if it is absent.
     * NONE yields an empty string.
     */
    private fun attachCurrentMap(item: GGMapDetail): String {
        return when (item.typeStatus) {
            ELiveMapStatusType.TIMER -> {
                val totalSeconds = item.timer / 1000
                val minutes = totalSeconds / 60
                val seconds = totalSeconds % 60
                "%02d:%02d".format(minutes, seconds)
            }

            ELiveMapStatusType.STATIC -> {
                item.mapStatus?.getString(view.root.context)?.toString() ?: ""
            }

            ELiveMapStatusType.NONE -> ""
        }
    }

    /**
     * UNKNOWN and NOT_RESULTED are treated as still open and get the sport icon; the other listed
     * statuses are settled and get a result icon.
     */
    private fun setStatus(data: GGOddHistoryData) {
        when (data.status) {
            EOddStatus.UNKNOWN,
            EOddStatus.NOT_RESULTED,
            -> setAcceptedStatus(data)

            EOddStatus.WIN,
            EOddStatus.LOSS,
            EOddStatus.REFUNDED,
            EOddStatus.HALF_WIN,
            EOddStatus.HALF_LOSS,
            EOddStatus.CANCELLED,
            -> setSettledStatus(data)
        }
    }

    /**
     * The icon follows a priority order. A non-empty logoUrl is loaded remotely; otherwise the
     * sport type whose id equals sportId supplies its drawable; if none matches, ic_all_games is
     * shown.
     */
    private fun setAcceptedStatus(data: GGOddHistoryData) {
        val context = view.root.context ?: return

        changeTextColors(
            color = ContextCompat.getColor(context, R.color.grey_500),
            titleColor = ContextCompat.getColor(context, R.color.white),
            matchTeamColor = ContextCompat.getColor(context, R.color.white)
        )
        with(view.layoutBetHistory.ivIcon) {
            val type = EGGSportType.entries.firstOrNull { data.sportId == it.id }
            if (data.logoUrl.isNotEmpty()) {
                loadGlide(url = data.logoUrl)
            } else {
                type?.let {
                    setImageResource(it.drawableId)
                } ?: setImageResource(R.drawable.ic_all_games)
            }
        }
    }

    /**
     * Only LOSS dims the title, odd, team names and secondary texts alike to grey_700; every other
     * settled status reuses the open-bet palette.
     */
    private fun setSettledStatus(data: GGOddHistoryData) {
        val context = view.root.context ?: return

        when (data.status) {
            EOddStatus.LOSS -> {
                val loseColor = ContextCompat.getColor(context, R.color.grey_700)
                changeTextColors(loseColor, loseColor, loseColor)
                view.layoutBetHistory.ivIcon.setImageResource(R.drawable.ic_bet_history_lose)
            }

            else -> {
                changeTextColors(
                    color = ContextCompat.getColor(context, R.color.grey_500),
                    titleColor = ContextCompat.getColor(context, R.color.white),
                    matchTeamColor = ContextCompat.getColor(context, R.color.white)
                )
                // WIN gets the win icon; every other settled status gets the return icon.
                view.layoutBetHistory.ivIcon.setImageResource(
                    if (data.status == EOddStatus.WIN) {
                        R.drawable.ic_bet_history_win
                    } else {
                        R.drawable.ic_bet_history_return
                    }
                )
            }
        }
    }

    /**
     * color covers the secondary texts (description, time/score and the versus label), titleColor
     * covers the title and odd value, and matchTeamColor covers both team names.
     */
    private fun changeTextColors(color: Int, titleColor: Int, matchTeamColor: Int) {
        with(view.layoutBetHistory) {
            tvTitle.setTextColor(titleColor)
            tvCofValue.setTextColor(titleColor)
            tvDescription.setTextColor(color)
        }
        with(view.layoutMatch) {
            tvTimeScore.setTextColor(color)
            tvVS.setTextColor(color)
            tvSecondTeam.setTextColor(matchTeamColor)
            tvFirstTeam.setTextColor(matchTeamColor)
        }
    }

    companion object {
        /**
         * attachToRoot is false because RecyclerView adds the item view to the parent itself.
         */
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
}
