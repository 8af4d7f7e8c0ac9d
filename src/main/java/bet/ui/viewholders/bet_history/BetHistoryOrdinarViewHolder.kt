/*
 * Binds one single-bet history entry into a RecyclerView row: the match line, the odd, stake and
 * payout, colours and icons that depend on the bet's status, and an optional cash-out panel. bind
 * drives the work. It calls setMatch, then setStatus (which chooses settled or accepted styling),
 * then initRefund, and after that overwrites some of the texts and colours those helpers set, so
 * the order of these calls decides what stays on screen. User actions leave the row through two
 * callbacks: clickAction for a tap on the row, and refundStateChanged with the bet id and a copy
 * of the refund carrying the requested cash-out state. copyId puts the bet id on the clipboard and
 * shows a timed "copied" label, and create inflates the row.
 */
package bet.ui.viewholders.bet_history

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import bet.R
import bet.core.loadGlide
import bet.core.visibleOrGone
import bet.core.utils.formatTimeForHistory
import bet.core.utils.parseLongTimeDateInTs
import bet.core_models.OddFormat
import bet.core_models.detail.GGMapDetail
import bet.core_models.enums.EGGSportType
import bet.core_models.enums.EOddStatus
import bet.core_models.enums.ESportEventStatus
import bet.core_models.enums.matches.ELiveMapStatusType
import bet.core_models.utils.formatOddByType
import bet.data.enums.EHistoryBetStatus
import bet.data.model.GGOddHistoryData
import bet.data.model.profile.history_bets.types.BetHistory
import bet.data.model.profile.history_bets.types.BetHistory.BetOrdinary
import bet.data.model.profile.history_bets.types.BetHistoryRefund
import bet.data.model.profile.history_bets.types.ECashOutState
import bet.data.model.profile.history_bets.types.ERefundMessageType
import bet.data.model.profile.history_bets.types.RefundMessage
import bet.databinding.ItemBetHistoryBinding
import bet.ui.adapters.profile.BetHistoryRefundMessageAdapter
import bet.core_ui.extensions.formatTimeForMatchDate
import bet.core_ui.extensions.formatTimeForMatchTime

/**
 * Holds only the binding, the two callbacks and the message adapter; each listener is set again on
 * every bind and captures the bet passed to that bind.
 */
class BetHistoryOrdinarViewHolder(
    private val view: ItemBetHistoryBinding,
    private val clickAction: (BetHistory) -> Unit,
    private val refundStateChanged: (String, BetHistoryRefund) -> Unit
) : RecyclerView.ViewHolder(view.root) {

    /**
     * One adapter for the life of the holder; initRefund attaches it to rvMessageList on every
     * call and replaces its list, so messages never pile up across binds.
     */
    private val messageAdapter = BetHistoryRefundMessageAdapter()

    /**
     * Must run on every rebind of a recycled row, because it resets texts, visibility and every
     * click listener from the given bet.
     */
    fun bind(data: BetOrdinary, oddFormat: OddFormat) {
        // A null start time makes setMatch skip the date, score and live block entirely.
        setMatch(
            data.odd,
            parseLongTimeDateInTs(data.odd.startTimeEvent),
            data.status
        )
        setStatus(data)
        initRefund(data)
        // A null creation date yields null, which clears the text.
        view.topLayout.tvDateTime.text = data.title.dateCreated?.let { formatTimeForHistory(it.time) }
        // The copy icon and the id label both copy the same bet id.
        view.topLayout.btnCopyClipboard.setOnClickListener {
            copyId(data.id)
        }

        view.topLayout.tvIdBet.setOnClickListener {
            copyId(data.id)
        }
        // Single bets have no detail list, so the button is always hidden here.
        view.layoutBetHistory.btToDetailBets.isVisible = false
        view.layoutBetHistory.tvTitle.text = data.odd.name
        view.layoutBetHistory.tvCofValue.text = data.odd.oddAsDouble.formatOddByType(oddFormat)
        view.layoutBetHistory.tvDescription.text = data.odd.marketName
        view.layoutBetHistory.tvDescription.isVisible = true

        view.layoutBetAndPayout.tvBetTitle.text = view.root.context.getString(R.string.bets_history__ordinar)
        // When both flags are set, the insurance icon and green tint win over the free-bet ones.
        view.layoutBetAndPayout.ivFreeOrInsuranceBet.isVisible = data.isInsuranceBet || data.isFreeBet
        view.layoutBetAndPayout
            .ivFreeOrInsuranceBet
            .setBackgroundResource(
                if (data.isInsuranceBet) R.drawable.ic_insurance_bet
                else R.drawable.ic_free_bets
            )

        view.layoutBetAndPayout
            .ivFreeOrInsuranceBet
            .backgroundTintList = AppCompatResources.getColorStateList(
            view.root.context,
            if (data.isInsuranceBet) R.color.green_700
            else R.color.turquoise_700
        )

        view.layoutBetAndPayout.tvBetValue.text = "${data.stake} ${data.currencyCode}"
        // Runs after setStatus, so this colour replaces the tvBetValue colour that
        // changeTextColors set there.
        view.layoutBetAndPayout.tvBetValue.setTextColor(getBetValueColor(data.isFreeBet))
        // setStatus also writes this text. It is not re-written for a losing settled bet, so the
        // zero payout that setSettledStatus sets there is kept.
        if (!data.status.isCalculatedBet || data.odd.status != EOddStatus.LOSS) {
            view.layoutBetAndPayout.tvPayoutValue.text = "+ ${data.refundSum} ${data.currencyCode}"
        }

        // The whole row reports the bet through clickAction.
        view.root.setOnClickListener {
            clickAction.invoke(data)
        }
    }

    /**
     * Start button: shown only when a refund exists, its state is NoSelected, the bet is not
     * SETTLED and it is neither free nor insurance. Panel: shown when a refund exists in any other
     * state, again only for bets that are neither free nor insurance. With no refund both are
     * hidden and the rest is skipped, leaving the panel's inner views and listeners as they were.
     */
    fun initRefund(data: BetOrdinary) {
        val refund = data.refund
        val noFreeOrInsurance = !data.isFreeBet && !data.isInsuranceBet
        view.layoutBetAndPayout.btnStartRefund.isVisible = refund?.cashOutState == ECashOutState.NoSelected &&
                data.status != EHistoryBetStatus.SETTLED && noFreeOrInsurance
        view.layoutBetAndPayout.layoutRefund.isVisible = refund != null && refund.cashOutState != ECashOutState.NoSelected && noFreeOrInsurance
        if (refund == null) return
        // The same formatted amount feeds the start button and, in most states, the refund button.
        val text = view.layoutBetAndPayout.root.context.getString(
            R.string.bets_history__refund_value,
            refund.refundAmount,
            refund.currencyCode
        )
        view.layoutBetAndPayout.btnStartRefund.text = text
        // Load leaves the button blank because the progress bar shows instead; Declined shows a
        // zero amount.
        view.layoutBetAndPayout.btnRefund.text = when (refund.cashOutState) {
            ECashOutState.Load -> ""
            ECashOutState.Declined -> {
                view.layoutBetAndPayout.root.context.getString(
                    R.string.bets_history__refund_value,
                    "0",
                    refund.currencyCode
                )
            }
            else -> text
        }
        // Per state: Load shows progress and hides cancel; Apply shows progress and keeps cancel;
        // Accepted hides the title, the refund button and cancel; Declined disables the button.
        view.layoutBetAndPayout.tvRefundTitle.isVisible = refund.cashOutState != ECashOutState.Accepted
        // Example: Apply with amount 12.5 and EUR gives "+ 12.5 EUR"; Declined gives " 0 EUR",
        // keeping the leading space where the plus would be.
        view.layoutBetAndPayout.tvRefundValue.text = "${if (refund.cashOutState != ECashOutState.Declined) "+" else ""} ${if (refund.cashOutState != ECashOutState.Declined) refund.refundAmount else "0"} ${refund.currencyCode}"
        view.layoutBetAndPayout.btnRefund.isEnabled = refund.cashOutState != ECashOutState.Declined
        view.layoutBetAndPayout.btnRefund.isVisible = refund.cashOutState != ECashOutState.Accepted
        view.layoutBetAndPayout.pbProgress.isVisible = refund.cashOutState == ECashOutState.Load || refund.cashOutState == ECashOutState.Apply
        view.layoutBetAndPayout.btnCancelRefund.isVisible = refund.cashOutState != ECashOutState.Accepted && refund.cashOutState != ECashOutState.Load

        view.layoutBetAndPayout.rvMessageList.adapter = messageAdapter
        // Accepted gets only the success message; every other state can get a warning when the
        // amount changed, then an error when Declined, in that order.
        val messageList = arrayListOf<RefundMessage>()
        when (refund.cashOutState) {
            ECashOutState.Accepted -> {
                messageList.add(
                    RefundMessage(
                        view.layoutBetAndPayout.root.context.getString(R.string.bets_history__refund_successful_title),
                        view.layoutBetAndPayout.root.context.getString(
                            R.string.bets_history__refund_successful_description,
                            refund.refundAmount,
                            refund.currencyCode
                        ),
                        ERefundMessageType.Success
                    )
                )
            }
            else -> {
                if (refund.refundAmountChanged) {
                    messageList.add(
                        RefundMessage(
                            null,
                            view.layoutBetAndPayout.root.context.getString(R.string.bets_history__refund_changed_description),
                            ERefundMessageType.Warning
                        )
                    )
                }
                if (refund.cashOutState == ECashOutState.Declined) {
                    messageList.add(
                        RefundMessage(
                            null,
                            view.layoutBetAndPayout.root.context.getString(R.string.bets_history__refund_error_description),
                            ERefundMessageType.Error
                        )
                    )
                }
            }
        }
        messageAdapter.setData(messageList)
        // These callbacks do not change the row themselves; the new state appears only when the
        // adapter binds the bet again.
        view.layoutBetAndPayout.btnStartRefund.setOnClickListener {
            refundStateChanged.invoke(data.id, refund.copy(cashOutState = ECashOutState.Selected))
        }
        view.layoutBetAndPayout.btnRefund.setOnClickListener {
            // show the loading state right away, then report the apply request
            initRefund(data.copy(refund = refund.copy(cashOutState = ECashOutState.Load)))
            // Reports Apply, not Load, to the callback; Load exists only on screen.
            refundStateChanged.invoke(data.id, refund.copy(cashOutState = ECashOutState.Apply))
        }
        view.layoutBetAndPayout.btnCancelRefund.setOnClickListener {
            // Cancelling sends the state back to NoSelected, which brings the start button back on
            // the next bind.
            refundStateChanged.invoke(data.id, refund.copy(cashOutState = ECashOutState.NoSelected))
        }
    }

    /**
     * Live matches show the score and the current map in tvTimeScore. Other matches show date and
     * time, with the score appended only once the odd is WIN, LOSS or REFUNDED; a pending odd
     * leaves a trailing space after the time.
     */
    private fun setMatch(match: GGOddHistoryData, date: Long?, status: EHistoryBetStatus) {

        with(view.layoutMatch) {
            tvFirstTeam.text = match.firstCompetitorName
            tvSecondTeam.text = match.secondCompetitorName

            // The status argument is not read here; liveness comes from matchStatus and score
            // display from the odd status.
            date?.let {
                val isLive = match.matchStatus == ESportEventStatus.LIVE
                liveLabel.isVisible = isLive
                liveGroup.isVisible = true
                tvNearestMatch.isVisible = false
                tvTimeScore.text = if (isLive) {
                    "(${match.score}) ${attachCurrentMap(match.matchFormat)}"
                } else {
                    "${
                        date.formatTimeForMatchDate(root.context)
                    } ${date.formatTimeForMatchTime()} ${if (match.status == EOddStatus.WIN || match.status == EOddStatus.LOSS || match.status == EOddStatus.REFUNDED) "(${match.score})" else ""}"
                }
            }
        }
    }

    /**
     * Timer values are in milliseconds: 125000 gives 125 s, so 2 min 5 s, formatted as "02:05".
     * STATIC uses the map status text, or an empty string when it is null; other types give an
     * empty string.
     */
    private fun attachCurrentMap(item: GGMapDetail): String {
        return when (item.typeStatus) {
            ELiveMapStatusType.TIMER -> {
                val seconds: Long = item.timer / 1000
                val m = seconds / 60
                val sec = seconds % 60
                "%02d:%02d".format(m, sec)
            }
            ELiveMapStatusType.STATIC -> item.mapStatus?.getString(view.root.context)?.toString() ?: ""
            else -> ""
        }
    }

    /**
     * Copies the id as plain text labelled "id", then uses a property-less animation on the top
     * layout only as a TIME_COPY_MESSAGE timer. The start action swaps in the check icon, green
     * colour and "copied" text, and the end action restores the grey icon and the bet-id title.
     */
    private fun copyId(id: String) {
        val clipboard =
            view.topLayout.root.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("id", id)
        clipboard.setPrimaryClip(clip)

        view.topLayout.root.animate()
            .withStartAction {
                view.topLayout.btnCopyClipboard.setImageResource(R.drawable.ic_action_check_green)
                view.topLayout.tvIdBet.setTextColor(
                    AppCompatResources.getColorStateList(
                        view.topLayout.root.context,
                        R.color.green_700
                    )
                )
                view.topLayout.tvIdBet.text =
                    view.topLayout.tvIdBet.context.getString(R.string.profile__title_bet_copied)
            }
            .setDuration(TIME_COPY_MESSAGE)
            .withEndAction {
                view.topLayout.btnCopyClipboard.setImageResource(R.drawable.ic_copy_clipboard_grey)
                view.topLayout.tvIdBet.setTextColor(
                    AppCompatResources.getColorStateList(
                        view.topLayout.root.context,
                        R.color.grey_500
                    )
                )
                view.topLayout.tvIdBet.setText(R.string.bets_history__bet_id)
            }
            .start()
    }

    /**
     * Choose settled or accepted styling from isCalculatedBet alone; the odd status only matters
     * inside the settled branch.
     */
    private fun setStatus(
        data: BetOrdinary
    ) {
        if (data.status.isCalculatedBet) {
            setSettledStatus(data)
        } else {
            setAcceptedStatus(data)
        }
    }

    /**
     * Open bets: white title and team names, grey secondary text, a green payout showing the
     * refund sum under the possible-payout title.
     */
    private fun setAcceptedStatus(data: BetOrdinary) {
        val context = view.root.context ?: return
        changeTextColors(
            ContextCompat.getColor(context, R.color.grey_500),
            ContextCompat.getColor(context, R.color.white),
            ContextCompat.getColor(context, R.color.white)
        )

        view.layoutBetAndPayout.tvPayoutValue.visibleOrGone(true)

        view.layoutBetAndPayout.tvPayoutValue.setTextColor(
            ContextCompat.getColor(context, R.color.color_transaction_status_green)
        )
        val imageView = view.layoutBetHistory.ivIcon
        // Linear search of the sport enum by id; no match leaves null and falls back to the
        // generic all-games icon.
        val sport = EGGSportType.values().firstOrNull { sport ->
            sport.id == data.odd.sportId
        }
        // A non-empty logo URL takes priority over any sport icon.
        if (data.odd.logoUrl.isNotEmpty()) {
            imageView.loadGlide(data.odd.logoUrl)
        } else {
            sport?.let { imageView.setImageResource(sport.drawableId) } ?: imageView.setImageResource(
                R.drawable.ic_all_games)
        }
        view.layoutBetAndPayout.tvPayoutValue.text = "+ ${data.refundSum} ${data.currencyCode}"
        view.layoutBetAndPayout.tvPayoutTitle.setText(R.string.bets_history__possible_payout)

    }

    /**
     * WIN and REFUNDED get white or grey text, a green payout and a status-specific icon and
     * title; every other odd status, LOSS included, is greyed out with the lose icon and a zero
     * payout.
     */
    private fun setSettledStatus(data: BetOrdinary) {
        val context = view.root.context ?: return

        when (data.odd.status) {
            EOddStatus.WIN, EOddStatus.REFUNDED -> {
                changeTextColors(
                    ContextCompat.getColor(context, R.color.grey_500),
                    ContextCompat.getColor(context, R.color.white),
                    ContextCompat.getColor(context, R.color.white)
                )

                view.layoutBetAndPayout.tvPayoutValue.setTextColor(
                    ContextCompat.getColor(context, R.color.color_transaction_status_green)
                )
                view.layoutBetHistory.ivIcon
                    .setImageResource(
                        when (data.odd.status) {
                            EOddStatus.WIN -> {
                                R.drawable.ic_bet_history_win
                            }
                            else -> {
                                R.drawable.ic_bet_history_return
                            }
                        }
                    )
                view.layoutBetAndPayout.tvPayoutValue.text = "+ ${data.refundSum} ${data.currencyCode}"
                view.layoutBetAndPayout.tvPayoutTitle.setText(
                    when (data.odd.status) {
                        EOddStatus.WIN -> {
                            R.string.bets_history__payout
                        }
                        else -> {
                            R.string.bets_history__return
                        }
                    }
                )
                // Tints the free/insurance badge green for a winning or refunded settled bet.
                view.layoutBetAndPayout.ivFreeOrInsuranceBet.backgroundTintList = AppCompatResources.getColorStateList(
                    context,
                    R.color.green_700
                )
            }
            else -> {
                val textColor = ContextCompat.getColor(context, R.color.grey_700)

                changeTextColors(
                    textColor,
                    textColor,
                    textColor
                )

                view.layoutBetAndPayout.ivFreeOrInsuranceBet.backgroundTintList = AppCompatResources.getColorStateList(
                    context,
                    R.color.grey_700
                )
                view.layoutBetHistory.ivIcon.setImageResource(R.drawable.ic_bet_history_lose)

                // This zero is kept for a lost odd; for other statuses bind replaces it with the
                // refund sum.
                view.layoutBetAndPayout.tvPayoutValue.text = "${0} ${data.currencyCode}"
                view.layoutBetAndPayout.tvPayoutTitle.setText(R.string.bets_history__payout)
            }
        }
    }

    /**
     * titleColor goes to the odd name and coefficient, matchTeamColor to both team names, and
     * textColor to every other label, including the payout and stake.
     */
    private fun changeTextColors(
        textColor: Int,
        titleColor: Int,
        matchTeamColor: Int
    ) {
        view.layoutBetHistory.tvTitle.setTextColor(titleColor)
        view.layoutBetHistory.tvCofValue.setTextColor(titleColor)
        view.layoutBetHistory.tvDescription.setTextColor(textColor)
        view.layoutBetAndPayout.tvPayoutValue.setTextColor(textColor)
        view.layoutBetAndPayout.tvPayoutTitle.setTextColor(textColor)
        view.layoutBetAndPayout.tvBetTitle.setTextColor(textColor)
        view.layoutBetAndPayout.tvBetValue.setTextColor(textColor)
        view.layoutMatch.tvTimeScore.setTextColor(textColor)
        view.layoutMatch.tvVS.setTextColor(textColor)
        view.layoutMatch.tvSecondTeam.setTextColor(matchTeamColor)
        view.layoutMatch.tvFirstTeam.setTextColor(matchTeamColor)
    }

    /**
     * Free-bet stakes use the turquoise that matches the free-bet badge; all other stakes stay
     * grey.
     */
    private fun getBetValueColor(isFreeBet: Boolean): Int {
        return if (isFreeBet) {
            ContextCompat.getColor(view.root.context, R.color.turquoise_700)
        } else {
            ContextCompat.getColor(view.root.context, R.color.grey_500)
        }
    }

    companion object {

        /**
         * Duration in milliseconds that the "copied" state stays visible after copyId.
         */
        private const val TIME_COPY_MESSAGE = 2000L

        /**
         * Inflates with attachToRoot false, because RecyclerView attaches the item view itself.
         */
        fun create(
            viewGroup: ViewGroup,
            clickAction: (BetHistory) -> Unit,
            refundStateChanged: (String, BetHistoryRefund) -> Unit
        ): BetHistoryOrdinarViewHolder {
            val inflater = LayoutInflater.from(viewGroup.context)
            val view = ItemBetHistoryBinding.inflate(inflater, viewGroup, false)

            return BetHistoryOrdinarViewHolder(
                view,
                clickAction,
                refundStateChanged
            )
        }
    }
}
