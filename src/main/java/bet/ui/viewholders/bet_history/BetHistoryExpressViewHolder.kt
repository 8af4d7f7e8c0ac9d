/*
 * Fills one bet-history list row for a combined or system bet, from a BetHistory.BetHistoryExpress
 * and the chosen odd format. bind is the entry point: it picks one event to feature in the match
 * block, then calls setStatus, which styles the row as settled or accepted. It then fills the
 * header, the stake, and the refund (cash-out) area through initRefund. Some views are written by
 * setStatus and then written again in bind, so the later value is the one shown. Refund actions do
 * not change the data here; they send a copied BetHistoryRefund with a new cashOutState to
 * refundStateChanged.
 */
package bet.ui.viewholders.bet_history

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import bet.R
import bet.core.utils.formatTimeForHistory
import bet.core.utils.formatTimeForHistoryMatch
import bet.core.utils.parseLongTimeDateInTs
import bet.core.visibleOrGone
import bet.core_models.OddFormat
import bet.core_models.detail.GGMapDetail
import bet.core_models.enums.EOddStatus
import bet.core_models.enums.ESportEventStatus
import bet.core_models.enums.matches.ELiveMapStatusType
import bet.core_models.utils.formatOddByType
import bet.data.enums.EBetType
import bet.data.enums.EHistoryBetStatus
import bet.data.model.GGOddHistoryData
import bet.data.model.profile.history_bets.types.BetHistory
import bet.data.model.profile.history_bets.types.BetHistoryRefund
import bet.data.model.profile.history_bets.types.ECashOutState
import bet.data.model.profile.history_bets.types.ERefundMessageType
import bet.data.model.profile.history_bets.types.RefundMessage
import bet.databinding.ItemBetHistoryBinding
import bet.ui.adapters.profile.BetHistoryRefundMessageAdapter
import bet.core_ui.extensions.formatTimeForMatchDate
import bet.core_ui.extensions.formatTimeForMatchTime
import java.util.Calendar

/**
 * Holds one row's binding and two callbacks. actionClick gets the whole bet when the row is
 * tapped. refundStateChanged gets the bet id and the requested refund state.
 */
class BetHistoryExpressViewHolder(
    private val view: ItemBetHistoryBinding,
    private val actionClick: (BetHistory) -> Unit,
    private val refundStateChanged: (String, BetHistoryRefund) -> Unit
) : RecyclerView.ViewHolder(view.root) {
    /**
     * One adapter per holder, set on rvMessageList on every initRefund call; its rows are replaced
     * with setData each time.
     */
    private val messageAdapter = BetHistoryRefundMessageAdapter()

    fun bind(data: BetHistory.BetHistoryExpress, oddFormat: OddFormat) {
        // Read once, so every odd in this bind is compared with the same instant.
        val currentDate = Calendar.getInstance()

        // Prefer the earliest live event, otherwise the nearest upcoming one
        val dueOrActiveEvent = data.odds
            .map { it to it.startTimeEvent.parseLongTimeDateInTs() }
            .sortedBy { it.second }
            .find { it.first.matchStatus == ESportEventStatus.LIVE }
            ?: data.odds
                .map { it to it.startTimeEvent.parseLongTimeDateInTs() }
                .sortedBy { it.second }
                .find { it.second > currentDate.timeInMillis }

        // With no live or future event, setMatch is skipped and the match block is hidden after
        // setStatus below.
        if (dueOrActiveEvent != null) {
            // The start time comes from the same pair as the odd, so setMatch gets the time that
            // was sorted on and does not parse it again.
            setMatch(dueOrActiveEvent.first, dueOrActiveEvent.second, data.status)
        }

        setStatus(data)
        // This has to run after setStatus, because setAcceptedStatus makes layoutMatch visible. If
        // the two were swapped, an accepted bet with no live or future event would still show the
        // match block.
        if (dueOrActiveEvent == null) view.layoutMatch.root.isGone = true
        initRefund(data)

        // If dateCreated is null, the text is set to null, which clears the field.
        view.topLayout.tvDateTime.text =
            data.title.dateCreated?.time?.formatTimeForHistory()
        // The button and the id text both copy the same bet id, so either one is a tap target.
        view.topLayout.btnCopyClipboard.setOnClickListener {
            copyId(data.id)
        }
        view.topLayout.tvIdBet.setOnClickListener {
            copyId(data.id)
        }
        // Shows the outcome count before the localized word. Three odds give "3 " followed by that
        // string.
        view.layoutBetHistory.tvTitle.text =
            String.format(
                "%s %s",
                data.odds.size,
                view.root.context.getString(R.string.mini_betslip__outcomes)
            )
        // The stored odd value is text. If it does not parse as a number, formatOddByType gets
        // null.
        view.layoutBetHistory.tvCofValue.text =
            data.result.expressOddValue.toDoubleOrNull().formatOddByType(oddFormat)
        view.layoutBetHistory.tvDescription.isVisible = false
        // A system bet shows its size over the number of odds. systemSize 2 with 4 odds gives the
        // system label followed by "2/4".
        view.layoutBetAndPayout.tvBetTitle.text = when (data.result.type) {
            EBetType.SYSTEM -> {
                "${view.root.context.getString(R.string.bets_history__system)} ${data.result.systemSize}/${data.odds.size}"
            }

            else -> {
                view.root.context.getString(R.string.bets_history__express)
            }
        }
        // When a bet is both insurance and free, the insurance icon and the green tint are used.
        view.layoutBetAndPayout.ivFreeOrInsuranceBet.isVisible =
            data.isInsuranceBet || data.isFreeBet
        view.layoutBetAndPayout.ivFreeOrInsuranceBet.setBackgroundResource(
            if (data.isInsuranceBet) R.drawable.ic_insurance_bet else R.drawable.ic_free_bets
        )
        // This runs after setStatus, so this tint replaces the one setSettledStatus set on the
        // same view.
        view.layoutBetAndPayout.ivFreeOrInsuranceBet.backgroundTintList =
            AppCompatResources.getColorStateList(
                view.root.context,
                if (data.isInsuranceBet) R.color.green_700 else R.color.turquoise_700
            )
        view.layoutBetAndPayout.tvBetValue.text =
            String.format("%s %s", data.result.stake, data.result.currencyCode)
        // Set after changeTextColors has run inside setStatus, so a free bet's stake stays
        // turquoise whatever the status colors are.
        view.layoutBetAndPayout.tvBetValue.setTextColor(getBetValueColor(data.isFreeBet))
        // This repeats the payout text that setStatus wrote. A lost settled bet keeps its "0".
        if (data.result.statusOdd != EOddStatus.LOSS)
            // This also covers settled statuses other than WIN and LOSS. For those, the "0" that
            // setSettledStatus wrote is replaced by the "+" refundSum text.
            view.layoutBetAndPayout.tvPayoutValue.text = String.format(
                "%s%s %s",
                "+",
                data.result.refundSum,
                data.result.currencyCode
            )
        // The listener gets the full express bet, not only its id.
        view.root.setOnClickListener {
            actionClick.invoke(data)
        }
    }

    /**
     * Styles the match block for the featured event. Live flags are set first, so they are right
     * even when dateStart is null and the method returns before any text is written.
     */
    private fun setMatch(
        match: GGOddHistoryData,
        dateStart: Long?,
        status: EHistoryBetStatus
    ) {
        val isLive = match.matchStatus == ESportEventStatus.LIVE

        with(view.layoutMatch) {
            liveLabel.isVisible = isLive
            liveGroup.isVisible = isLive
            tvNearestMatch.isVisible = !isLive
            if (dateStart == null) return@with

            // The checks run in order. An odd already marked WIN or LOSS shows its start time and
            // "(score)" even if the event is flagged live. A live odd shows the score and then the
            // current map text. Any other odd shows its date and time.
            tvTimeScore.text = when {
                match.status == EOddStatus.WIN || match.status == EOddStatus.LOSS -> {
                    String.format(
                        "%s %s",
                        dateStart.formatTimeForHistoryMatch(),
                        "(${match.score})"
                    )
                }

                isLive -> {
                    String.format(
                        "%s %s",
                        "(${match.score})",
                        attachCurrentMap(match.matchFormat)
                    )
                }

                else -> {
                    String.format(
                        "%s %s",
                        dateStart.formatTimeForMatchDate(root.context),
                        dateStart.formatTimeForMatchTime()
                    )
                }
            }
            tvFirstTeam.text = match.firstCompetitorName
            tvSecondTeam.text = match.secondCompetitorName
            // The nearest-match line is always filled in. The view only appears for events that
            // are not live, because of tvNearestMatch.isVisible above.
            tvNearestMatch.text =
                String.format(
                    "%s %s",
                    root.context.getString(R.string.bets_history__nearest_match),
                    dateStart.formatTimeForHistoryMatch()
                )
        }
    }

    /**
     * Builds the short map-state text shown beside a live score. STATIC uses the map's status
     * text, or an empty string when there is none. TIMER treats timer as milliseconds. Any other
     * type gives an empty string.
     */
    private fun attachCurrentMap(item: GGMapDetail): String {
        return when (item.typeStatus) {
            ELiveMapStatusType.STATIC -> item.mapStatus?.getString(view.root.context)?.toString().orEmpty()
            ELiveMapStatusType.TIMER -> {
                // Integer division. A timer of 125000 gives 125 seconds, so 2 minutes and 5
                // seconds, formatted as "02:05". Past 99 minutes the minute field grows beyond two
                // digits.
                val minutes = (item.timer / 1000) / 60
                val seconds = (item.timer / 1000) % 60

                String.format("%02d:%02d", minutes, seconds)
            }

            else -> ""
        }
    }

    /**
     * Puts the bet id on the system clipboard as plain text with the label "id". It then shows a
     * "copied" state for TIME_COPY_MESSAGE milliseconds.
     */
    private fun copyId(id: String) {
        with(view.topLayout) {
            val clipboard =
                root.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("id", id)
            clipboard.setPrimaryClip(clip)

            // The animator changes no properties. It works only as a timer: the start action shows
            // the green check and the copied text, and the end action puts back the grey copy
            // icon, the grey color and the bet-id label.
            root.animate()
                .withStartAction {
                    btnCopyClipboard.setImageResource(R.drawable.ic_action_check_green)
                    tvIdBet.setTextColor(
                        AppCompatResources.getColorStateList(root.context, R.color.green_700)
                    )
                    tvIdBet.text = tvIdBet.context.getString(bet.R.string.profile__title_bet_copied)
                }
                .setDuration(TIME_COPY_MESSAGE)
                .withEndAction {
                    btnCopyClipboard.setImageResource(R.drawable.ic_copy_clipboard_grey)
                    tvIdBet.setTextColor(
                        AppCompatResources.getColorStateList(root.context, R.color.grey_500)
                    )
                    tvIdBet.setText(R.string.bets_history__bet_id)
                }
                .start()
        }
    }

    /**
     * isCalculatedBet alone picks the styling branch; result.statusOdd is only read inside
     * setSettledStatus.
     */
    private fun setStatus(data: BetHistory.BetHistoryExpress) {
        when {
            data.status.isCalculatedBet -> {
                setSettledStatus(data)
            }

            else -> {
                setAcceptedStatus(data)
            }
        }
    }

    /**
     * Styling for a bet that is not yet settled: light team and title text, a green
     * possible-payout amount, a combo or system icon, and a visible match block.
     */
    private fun setAcceptedStatus(data: BetHistory.BetHistoryExpress) {
        val root = view.root.context ?: return

        // changeTextColors makes tvPayoutValue grey. The green set below must come after this
        // call.
        changeTextColors(
            color = ContextCompat.getColor(root, R.color.grey_500),
            titleColor = ContextCompat.getColor(root, R.color.white),
            matchTeamColor = ContextCompat.getColor(root, R.color.white)
        )
        with(view.layoutBetAndPayout) {
            // Made visible here; nothing else in this holder hides tvPayoutValue.
            tvPayoutValue.visibleOrGone(true)
            tvPayoutValue.setTextColor(
                ContextCompat.getColor(root, R.color.color_transaction_status_green)
            )
        }
        view.layoutBetHistory.ivIcon.setImageResource(
            when (data.result.type) {
                EBetType.SYSTEM -> R.drawable.ic_bet_history_cystem
                else -> R.drawable.ic_bet_history_combo
            }
        )
        view.layoutBetAndPayout.tvPayoutValue.text = String.format(
            "%s%s %s",
            "+", data.result.refundSum, data.result.currencyCode
        )
        view.layoutBetAndPayout.tvPayoutTitle.text =
            root.getString(R.string.bets_history__possible_payout)
        view.layoutMatch.root.isVisible = true
    }

    /**
     * Styling for a settled bet. The match block is always hidden here, and bind does not show it
     * again.
     */
    private fun setSettledStatus(data: BetHistory.BetHistoryExpress) {
        val root = view.root.context
        view.layoutMatch.root.isGone = true

        // Only WIN gets the payout styling; every other statusOdd goes to the grey branch.
        when (data.result.statusOdd) {
            EOddStatus.WIN -> {
                changeTextColors(
                    color = ContextCompat.getColor(root, R.color.grey_500),
                    titleColor = ContextCompat.getColor(root, R.color.white),
                    matchTeamColor = ContextCompat.getColor(root, R.color.white)
                )
                view.layoutBetAndPayout.ivFreeOrInsuranceBet
                    .backgroundTintList = AppCompatResources.getColorStateList(
                    root,
                    R.color.green_700
                )
                view.layoutBetAndPayout.tvPayoutValue.setTextColor(
                    ContextCompat.getColor(root, R.color.color_transaction_status_green)
                )
                view.layoutBetHistory.ivIcon.setImageResource(
                    when (data.odds.firstOrNull()?.status) {
                        EOddStatus.WIN -> R.drawable.ic_bet_history_win
                        else -> R.drawable.ic_bet_history_return
                    }
                )
                view.layoutBetAndPayout.tvPayoutValue.text = String.format(
                    "%s%s %s", "+",
                    data.result.refundSum, data.result.currencyCode
                )
                view.layoutBetAndPayout.tvPayoutTitle.text = when (data.odds.firstOrNull()?.status) {
                    EOddStatus.WIN -> root.getString(R.string.bets_history__payout)
                    else -> root.getString(R.string.bets_history__return)
                }
            }

            else -> {
                changeTextColors(
                    color = ContextCompat.getColor(root, R.color.grey_700),
                    titleColor = ContextCompat.getColor(root, R.color.grey_700),
                    matchTeamColor = ContextCompat.getColor(root, R.color.grey_700)
                )
                view.layoutBetAndPayout.ivFreeOrInsuranceBet
                    .backgroundTintList = AppCompatResources.getColorStateList(
                    root,
                    R.color.grey_700
                )
                view.layoutBetHistory.ivIcon.setImageResource(
                    R.drawable.ic_bet_history_lose
                )
                // The settled non-win amount is the literal 0 with the currency code and no plus
                // sign, for example "0 USD".
                view.layoutBetAndPayout.tvPayoutValue.text =
                    String.format("%s %s", 0, data.result.currencyCode)
                view.layoutBetAndPayout.tvPayoutTitle.text =
                    root.getString(R.string.bets_history__payout)
            }
        }
    }

    /**
     * color styles the secondary texts (description, payout, stake, time/score, "vs"). titleColor
     * styles the title and the coefficient. matchTeamColor styles both team names. Callers set
     * payout and stake colors again after this when those need to differ.
     */
    private fun changeTextColors(
        color: Int,
        titleColor: Int,
        matchTeamColor: Int,
    ) {
        view.layoutBetHistory.tvTitle.setTextColor(titleColor)
        view.layoutBetHistory.tvCofValue.setTextColor(titleColor)
        view.layoutBetHistory.tvDescription.setTextColor(color)

        view.layoutBetAndPayout.tvPayoutValue.setTextColor(color)
        view.layoutBetAndPayout.tvPayoutTitle.setTextColor(color)
        view.layoutBetAndPayout.tvBetTitle.setTextColor(color)
        view.layoutBetAndPayout.tvBetValue.setTextColor(color)

        view.layoutMatch.tvTimeScore.setTextColor(color)
        view.layoutMatch.tvVS.setTextColor(color)
        view.layoutMatch.tvSecondTeam.setTextColor(matchTeamColor)
        view.layoutMatch.tvFirstTeam.setTextColor(matchTeamColor)
    }

    /**
     * Free bets show the stake in turquoise; all other bets show it in grey_500.
     */
    private fun getBetValueColor(isFreeBet: Boolean) = if (isFreeBet) {
        ContextCompat.getColor(view.root.context, R.color.turquoise_700)
    } else {
        ContextCompat.getColor(view.root.context, R.color.grey_500)
    }

    /**
     * Public, and called again from the btnRefund listener with a copied bet. It sets up every
     * refund view from cashOutState alone. A null refund hides both the start button and the
     * refund layout, then returns before any texts or listeners are set.
     */
    fun initRefund(data: BetHistory.BetHistoryExpress) {
        val refund = data.refund
        val isFreeOrInsurance = data.isFreeBet || data.isInsuranceBet

        // The start button shows only before any refund step has begun (NoSelected), on a bet that
        // is not SETTLED and is neither free nor insurance.
        view.layoutBetAndPayout.btnStartRefund.visibility = when {
            refund?.cashOutState == ECashOutState.NoSelected &&
                    data.status != EHistoryBetStatus.SETTLED &&
                    !isFreeOrInsurance
            -> View.VISIBLE

            else -> View.GONE
        }
        // The refund layout needs a refund that has moved past NoSelected, on a bet that is
        // neither free nor insurance. It does not check SETTLED, so an accepted refund can still
        // show on a settled bet.
        view.layoutBetAndPayout.layoutRefund.visibility = when {
            refund?.cashOutState != ECashOutState.NoSelected &&
                    refund != null &&
                    !isFreeOrInsurance -> View.VISIBLE

            else -> View.GONE
        }

        with(view.layoutBetAndPayout) {
            if (refund == null) return@with

            val refundValue = root.context.getString(
                bet.R.string.bets_history__refund_value,
                refund.refundAmount,
                refund.currencyCode
            )
            btnStartRefund.text = refundValue

            // While loading the button is blank, and the progress bar shows instead. A declined
            // refund shows a zero amount.
            btnRefund.text = when (refund.cashOutState) {
                ECashOutState.Load -> ""
                ECashOutState.Declined -> root.context.getString(
                    bet.R.string.bets_history__refund_value,
                    "0",
                    refund.currencyCode
                )

                else -> refundValue
            }

            tvRefundTitle.isVisible = refund.cashOutState != ECashOutState.Accepted
            // An amount of 12.5 in USD gives "+ 12.5 USD". When declined, the empty prefix gives "
            // 0 USD".
            tvRefundValue.text = String.format(
                "%s %s %s",
                if (refund.cashOutState != ECashOutState.Declined) "+" else "",
                if (refund.cashOutState != ECashOutState.Declined) refund.refundAmount else "0",
                refund.currencyCode
            )
            // Per state: Accepted hides the title, the refund button and cancel. Load shows
            // progress and hides cancel. Apply shows progress and keeps cancel. Declined keeps the
            // refund button but disables it.
            btnRefund.isEnabled = refund.cashOutState != ECashOutState.Declined
            btnRefund.isVisible = refund.cashOutState != ECashOutState.Accepted
            pbProgress.isVisible = refund.cashOutState == ECashOutState.Load
                    || refund.cashOutState == ECashOutState.Apply
            btnCancelRefund.isVisible = refund.cashOutState != ECashOutState.Accepted
                    && refund.cashOutState != ECashOutState.Load

            rvMessageList.adapter = messageAdapter
            // Rebuilt on each call, so messages from a previous state are dropped when setData
            // runs.
            val messages = arrayListOf<RefundMessage>()

            when (refund.cashOutState) {
                ECashOutState.Accepted -> {
                    messages.add(
                        RefundMessage(
                            title = root.context.getString(bet.R.string.bets_history__refund_successful_title),
                            description = root.context.getString(
                                bet.R.string.bets_history__refund_successful_description,
                                refund.refundAmount,
                                refund.currencyCode
                            ),
                            messageType = ERefundMessageType.Success
                        )
                    )
                }

                else -> {
                    // An amount-changed warning can appear in any state except Accepted. If both
                    // apply, it comes before the decline error.
                    if (refund.refundAmountChanged)
                        messages.add(
                            RefundMessage(
                                title = null,
                                description = root.context.getString(bet.R.string.bets_history__refund_changed_description),
                                messageType = ERefundMessageType.Warning
                            )
                        )

                    if (refund.cashOutState == ECashOutState.Declined) {
                        messages.add(
                            RefundMessage(
                                title = null,
                                description = root.context.getString(bet.R.string.bets_history__refund_error_description),
                                messageType = ERefundMessageType.Error
                            )
                        )
                    }
                }
            }

            messageAdapter.setData(messages)

            // These listeners capture the data and refund from this call. A tap sends a copy with
            // the new state, and the row only changes once the owner binds new data.
            btnStartRefund.setOnClickListener {
                refundStateChanged.invoke(
                    data.id,
                    refund.copy(cashOutState = ECashOutState.Selected)
                )
            }
            btnRefund.setOnClickListener {
                // Re-renders this row in the Load state right away, so the progress bar appears
                // before the owner answers. Only then is Apply reported to the owner.
                initRefund(
                    data.copy(
                        refund = refund.copy(cashOutState = ECashOutState.Load)
                    )
                )
                refundStateChanged.invoke(
                    data.id,
                    refund.copy(cashOutState = ECashOutState.Apply)
                )
            }
            btnCancelRefund.setOnClickListener {
                refundStateChanged.invoke(
                    data.id,
                    refund.copy(cashOutState = ECashOutState.NoSelected)
                )
            }
        }
    }

    companion object {
        /**
         * How long, in milliseconds, the copied state lasts after copyId.
         */
        private const val TIME_COPY_MESSAGE = 2000L

        /**
         * Inflates with attachToRoot false, because RecyclerView adds the item view to the parent
         * itself.
         */
        fun create(
            viewGroup: ViewGroup,
            actionClick: (BetHistory) -> Unit,
            refundStateChanged: (String, BetHistoryRefund) -> Unit
        ) = BetHistoryExpressViewHolder(
            ItemBetHistoryBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            ),
            actionClick = actionClick,
            refundStateChanged = refundStateChanged
        )
    }
}
