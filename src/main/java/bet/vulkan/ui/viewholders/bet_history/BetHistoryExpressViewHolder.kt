/*
 * Binds one express or system bet from the bet history into a RecyclerView row: the summary, stake
 * and payout, and one highlighted match from the bet's outcomes. bind picks that match (a live
 * one, otherwise the earliest one still to start) and fills it through setMatch. It then calls
 * setStatus, which colours the row as accepted or settled, and finally writes the texts that
 * depend on the bet data. Several views are written by more than one step, so the order of calls
 * inside bind decides what the user finally sees. Tapping the bet id or copy button puts the id on
 * the clipboard and briefly swaps in a confirmation.
 */
package bet.vulkan.ui.viewholders.bet_history

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import bet.core.visibleOrGone
import bet.vulkan.R
import bet.vulkan.data.enums.EBetType
import bet.vulkan.data.enums.EHistoryBetStatus
import bet.vulkan.data.enums.ELiveMapStatusType
import bet.vulkan.data.enums.EOddStatus
import bet.vulkan.data.enums.ESportEventStatus
import bet.vulkan.data.model.GGOddHistoryData
import bet.vulkan.data.model.detail.GGMapDetail
import bet.vulkan.data.model.profile.history_bets.types.BetHistoryExpress
import bet.vulkan.data.model.profile.history_bets.types.ECashOutState
import bet.vulkan.data.model.profile.history_bets.types.IBetHistory
import bet.vulkan.databinding.ItemBetHistoryBinding
import bet.vulkan.ui.adapters.profile.BetHistoryRefundMessageAdapter
import bet.vulkan.ui.extensions.formatTimeForMatchDate
import bet.vulkan.ui.extensions.formatTimeForMatchTime
import bet.vulkan.utils.formatTimeForHistory
import bet.vulkan.utils.formatTimeForHistoryMatch
import bet.vulkan.utils.parseLongTimeDateInTs
import data.enums.OddFormat
import java.util.Calendar
import kotlin.text.toDoubleOrNull
import utils.odd_convertor.formatOddByType

class BetHistoryExpressViewHolder(
    private val view: ItemBetHistoryBinding,
    private val actionClick: (IBetHistory) -> Unit,
    private val refundStateChanged: (String, ECashOutState) -> Unit,
) : RecyclerView.ViewHolder(view.root) {

    private val messageAdapter: BetHistoryRefundMessageAdapter = BetHistoryRefundMessageAdapter()

    fun bind(
        data: BetHistoryExpress,
        oddFormat: OddFormat,
    ) {
        // Prefer a live match, otherwise the earliest match that has not started yet
        val nearestMatch = Calendar.getInstance().let { calendar ->
            val odds = data.odds
                .map { item -> item to item.startTimeEvent.parseLongTimeDateInTs() }
                .sortedBy { item -> item.second }

            // The list is already sorted by start time, so the first live odd wins regardless of
            // position, and the fallback find returns the earliest start time later than the
            // current moment.
            odds.find {
                it.first.matchStatus == ESportEventStatus.LIVE
            } ?: odds.find {
                it.second > calendar.timeInMillis
            }
        }
        nearestMatch?.let { setMatch(it.first, it.second, data.status) }
        setStatus(data)
        // This must follow setStatus: setAcceptedStatus makes the match block visible again, so
        // hiding it earlier would be undone for an accepted bet with no live or upcoming match.
        if (nearestMatch == null) {
            view.layoutMatch.root.visibility = View.GONE
        }

        // A missing creation date passes null through and leaves the date text empty.
        view.topLayout.tvDateTime.text = data.title.dateCreated?.time?.formatTimeForHistory()

        view.topLayout.btnCopyClipboard.setOnClickListener {
            copyId(data.id)
        }

        view.topLayout.tvIdBet.setOnClickListener {
            copyId(data.id)
        }

        // Shows the outcome count before the label, e.g. three odds give "3 " followed by the
        // outcomes string.
        view.layoutBetHistory.tvTitle.text = "%s %s".format(
            data.odds.size,
            view.root.context.getString(R.string.mini_betslip__outcomes),
        )

        // A coefficient string that does not parse as a number reaches formatOddByType as null.
        view.layoutBetHistory.tvCofValue.text = data.result.expressOddValue
            .toDoubleOrNull()
            .formatOddByType(oddFormat)

        view.layoutBetHistory.tvDescription.visibility = View.GONE
        // For a system bet with systemSize 2 and four odds the title reads the system label
        // followed by "2/4"; every other type shows the express label.
        view.layoutBetAndPayout.tvBetTitle.text = when (data.result.type) {
            EBetType.SYSTEM -> "%s %s%s%s".format(
                view.root.context.getString(R.string.bets_history__system),
                data.result.systemSize,
                "/",
                data.odds.size,
            )
            else -> view.root.context.getString(R.string.bets_history__express)
        }

        // The double negation is the same as isInsuranceBet || isFreeBet, so the badge shows when
        // either flag is set.
        view.layoutBetAndPayout.ivFreeOrInsuranceBet.visibility =
            if ((data.isInsuranceBet.not() && data.isFreeBet.not()).not())
                View.VISIBLE else View.GONE

        // When both flags are set the insurance icon is chosen.
        view.layoutBetAndPayout.ivFreeOrInsuranceBet.setBackgroundResource(
            if (data.isInsuranceBet) R.drawable.ic_insurance_bet else R.drawable.ic_free_bets
        )

        view.layoutBetAndPayout.tvBetValue.text = "%s %s".format(
            data.result.stake,
            data.result.currencyCode,
        )
        // Runs after setStatus, so this colour replaces the one changeTextColors gave the stake
        // text.
        view.layoutBetAndPayout.tvBetValue.setTextColor(getBetValueColor(data.isFreeBet))

        // Everything except a settled loss gets the refund sum as payout, e.g. "+150 EUR"; this
        // also covers a null isCalculatedBet and settled results other than win or loss,
        // overwriting the zero that setGrayStatus wrote.
        if (data.status.isCalculatedBet != true || data.result.statusOdd != EOddStatus.LOSS) {
            view.layoutBetAndPayout.tvPayoutValue.text = "%s%s %s".format(
                "+",
                data.result.refundSum,
                data.result.currencyCode,
            )
        }

        view.root.setOnClickListener {
            actionClick.invoke(data)
        }

        // The refund controls are hidden on every bind of this row type.
        view.layoutBetAndPayout.layoutRefund.visibility = View.GONE
        view.layoutBetAndPayout.btnStartRefund.visibility = View.GONE
    }

    /**
     * Expression body returns the match binding through apply; callers ignore the result.
     */
    private fun setMatch(
        item: GGOddHistoryData,
        dateStart: Long?,
        status: EHistoryBetStatus,
    ) = view.layoutMatch.apply {
        val isLive = item.matchStatus == ESportEventStatus.LIVE

        liveLabel.isVisible = isLive
        liveGroup.isVisible = isLive
        tvNearestMatch.isVisible = isLive.not()

        // When the start time is null none of the match texts below are set in this call.
        if (dateStart != null) {
            // Finished outcomes show history time plus score, live ones the score plus current map
            // info, and upcoming ones the match date and time.
            tvTimeScore.text = when {
                item.status == EOddStatus.WIN
                        || item.status == EOddStatus.LOSS -> {
                    "%s %s".format(
                        dateStart.formatTimeForHistoryMatch(),
                        "(${item.score})")
                }
                isLive -> "%s %s".format(
                    "(${item.score})",
                    attachCurrentMap(item.matchFormat),
                )
                else -> {
                    "%s %s".format(
                        dateStart.formatTimeForMatchDate(root.context),
                        dateStart.formatTimeForMatchTime()
                    )
                }
            }
            tvFirstTeam.text = item.firstCompetitorName
            tvSecondTeam.text = item.secondCompetitorName
            tvNearestMatch.text = "%s %s".format(
                root.context.getString(R.string.bets_history__nearest_match),
                dateStart.formatTimeForHistoryMatch(),
            )
        }

    }

    /**
     * Builds the live map suffix: a running timer as minutes and seconds, or a status text for a
     * static state, and an empty string for any other state.
     */
    private fun attachCurrentMap(item: GGMapDetail): String =
        when (item.typeStatus) {
            ELiveMapStatusType.TIMER -> {
                // The timer is in milliseconds; 125000 gives 125 seconds, 2 minutes and "02:05".
                val seconds = item.timer / 1000
                val minutes = seconds / 60
                "%02d:%02d".format(
                    minutes,
                    seconds % 60,
                )
            }
            // Falls back to an empty string when there is no map status.
            ELiveMapStatusType.STATIC -> item.mapStatus?.getString(view.root.context)?.toString() ?: ""
            else -> ""
        }

    private fun copyId(id: String) {
        with(view.topLayout) {
            val clipboard =
                root.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip is labelled "id" and carries the raw bet id.
            val clip = ClipData.newPlainText("id", id)
            clipboard.setPrimaryClip(clip)
            // The animation changes no property, so it only acts as a timer: the start action
            // shows the confirmation and the end action restores the normal look after
            // TIME_COPY_MESSAGE.
            root.animate()
                .withStartAction {
                    btnCopyClipboard.setImageResource(R.drawable.ic_action_check_green)
                    tvIdBet.setTextColor(
                        AppCompatResources.getColorStateList(
                            root.context,
                            R.color.green_700
                        )
                    )
                    tvIdBet.text = tvIdBet.context.getString(R.string.profile__title_bet_copied)
                }
                .setDuration(TIME_COPY_MESSAGE)
                .withEndAction {
                    btnCopyClipboard.setImageResource(R.drawable.ic_copy_clipboard_grey)
                    tvIdBet.setTextColor(
                        AppCompatResources.getColorStateList(
                            root.context,
                            R.color.grey_500
                        )
                    )
                    tvIdBet.setText(R.string.bets_history__bet_id)
                }
                .start()
        }
    }

    private fun setStatus(express: BetHistoryExpress) {
        // Only an explicit true counts as settled; false and null both take the accepted path.
        when (express.status.isCalculatedBet) {
            true -> setSettledStatus(express)
            else -> setAcceptedStatus(express)
        }
    }

    private fun setAcceptedStatus(express: BetHistoryExpress) {
        // Returns early if no context is available, leaving the colours from the previous bind.
        val context = view.root.context ?: return

        changeTextColors(
            ContextCompat.getColor(context, R.color.grey_500),
            ContextCompat.getColor(context, R.color.white),
            ContextCompat.getColor(context, R.color.white),
        )

        view.layoutBetAndPayout.tvPayoutValue.visibleOrGone(true)

        view.layoutBetAndPayout.tvPayoutValue.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.color_transaction_status_green
            )
        )
        // System bets and plain express bets get different accepted icons.
        view.layoutBetHistory.ivIcon.setImageResource(
            if (express.result.type == EBetType.SYSTEM)
                R.drawable.ic_bet_history_cystem
            else
                R.drawable.ic_bet_history_combo
        )
        view.layoutBetAndPayout.ivFreeOrInsuranceBet.backgroundTintList =
            AppCompatResources.getColorStateList(context, R.color.green_700)
        view.layoutBetAndPayout.tvPayoutValue.text = "%s%s %s".format(
            "+",
            express.result.refundSum,
            express.result.currencyCode,
        )
        // An accepted bet shows a possible payout, while settled ones use the plain payout title.
        view.layoutBetAndPayout.tvPayoutTitle.setText(R.string.bets_history__possible_payout)
        // Reopens the match block that a settled bind of this recycled row may have hidden.
        view.layoutMatch.root.visibility = View.VISIBLE
    }

    private fun setSettledStatus(express: BetHistoryExpress) {
        val context = view.root.context
        // Settled bets never show the nearest match block.
        view.layoutMatch.root.visibility = View.GONE
        // Only a win keeps the highlighted colours; every other settled result uses the grey
        // style.
        when (express.result.statusOdd) {
            EOddStatus.WIN -> {
                changeTextColors(
                    ContextCompat.getColor(context, R.color.grey_500),
                    ContextCompat.getColor(context, R.color.white),
                    ContextCompat.getColor(context, R.color.white),
                )
                view.layoutBetAndPayout.ivFreeOrInsuranceBet.backgroundTintList =
                    AppCompatResources.getColorStateList(context, R.color.green_700)
                view.layoutBetAndPayout.tvPayoutValue.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_transaction_status_green
                    )
                )
                view.layoutBetHistory.ivIcon.setImageResource(R.drawable.ic_bet_history_win)
                view.layoutBetAndPayout.tvPayoutValue.text = "%s%s %s".format(
                    "+",
                    express.result.refundSum,
                    express.result.currencyCode,
                )
                view.layoutBetAndPayout.tvPayoutTitle.setText(R.string.bets_history__payout)
            }
            else -> {
                setGrayStatus(view, express)
            }
        }
    }

    /**
     * The binding parameter shadows the field of the same name; setSettledStatus passes that same
     * field in.
     */
    private fun setGrayStatus(
        view: ItemBetHistoryBinding,
        express: BetHistoryExpress,
    ) {
        val context = view.root.context
        // One grey shade is used for secondary texts, titles and team names alike.
        ContextCompat.getColor(context, R.color.grey_700).run {
            changeTextColors(
                this,
                this,
                this
            )
        }
        view.layoutBetAndPayout.ivFreeOrInsuranceBet.backgroundTintList =
            AppCompatResources.getColorStateList(context, R.color.grey_700)
        view.layoutBetHistory.ivIcon.setImageResource(R.drawable.ic_bet_history_lose)
        // A settled bet that is not won shows a zero payout in the bet's currency; bind keeps it
        // only for a loss and writes the refund sum over it otherwise.
        view.layoutBetAndPayout.tvPayoutValue.text = "%s %s".format(
            0,
            express.result.currencyCode,
        )
        view.layoutBetAndPayout.tvPayoutTitle.setText(R.string.bets_history__payout)
    }

    /**
     * The first colour goes to secondary texts, the second to the title and coefficient, the third
     * to both team names.
     */
    private fun changeTextColors(color: Int, titleColor: Int, matchTeamColor: Int) = with(view) {
        layoutBetHistory.tvTitle.setTextColor(titleColor)
        layoutBetHistory.tvCofValue.setTextColor(titleColor)
        layoutBetHistory.tvDescription.setTextColor(color)
        layoutBetAndPayout.tvPayoutValue.setTextColor(color)
        layoutBetAndPayout.tvPayoutTitle.setTextColor(color)
        layoutBetAndPayout.tvBetTitle.setTextColor(color)
        layoutBetAndPayout.tvBetValue.setTextColor(color)
        layoutMatch.tvTimeScore.setTextColor(color)
        layoutMatch.tvVS.setTextColor(color)
        layoutMatch.tvSecondTeam.setTextColor(matchTeamColor)
        layoutMatch.tvFirstTeam.setTextColor(matchTeamColor)
    }

    /**
     * Free bets show their stake in turquoise, all others in grey.
     */
    private fun getBetValueColor(isFreeBet: Boolean): Int {
        return when {
            isFreeBet -> ContextCompat.getColor(view.root.context, R.color.turquoise_700)
            else -> ContextCompat.getColor(view.root.context, R.color.grey_500)
        }
    }

    companion object {

        /**
         * Duration in milliseconds that the copy confirmation stays visible.
         */
        private const val TIME_COPY_MESSAGE = 2000L

        fun create(
            viewGroup: ViewGroup,
            actionClick: (IBetHistory) -> Unit,
            refundStateChanged: (String, ECashOutState) -> Unit,
        ): BetHistoryExpressViewHolder {
            // Inflated without attaching to the parent, because RecyclerView adds the item view
            // itself.
            val view = ItemBetHistoryBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            return BetHistoryExpressViewHolder(view, actionClick, refundStateChanged)
        }
    }
}
