/*
 * Fills one row of a bet history list from a BetOrdinary: the match header, the odd's title and
 * coefficient, the stake and payout, a colour scheme and icon that depend on status, and an
 * optional refund (cash-out) panel. bind is the single entry point. It calls setMatch, setStatus
 * and initRefund in turn, then overwrites some of what setStatus wrote, so the order of its steps
 * decides the final text and colours. The holder never changes bet state itself: row taps go to
 * clickAction, and refund button taps go to refundStateChanged with the bet id and the requested
 * ECashOutState.
 */
package bet.vulkan.ui.viewholders.bet_history

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import bet.core.loadGlide
import bet.core.visibleOrGone
import bet.vulkan.R
import bet.vulkan.data.enums.EHistoryBetStatus
import bet.vulkan.data.enums.ELiveMapStatusType
import bet.vulkan.data.enums.EOddStatus
import bet.vulkan.data.enums.ESportEventStatus
import bet.vulkan.data.model.GGOddHistoryData
import bet.vulkan.data.model.detail.GGMapDetail
import bet.vulkan.data.model.profile.history_bets.types.BetOrdinary
import bet.vulkan.data.model.profile.history_bets.types.ECashOutState
import bet.vulkan.data.model.profile.history_bets.types.ERefundMessageType
import bet.vulkan.data.model.profile.history_bets.types.IBetHistory
import bet.vulkan.data.model.profile.history_bets.types.RefundMessage
import bet.vulkan.databinding.ItemBetHistoryBinding
import bet.vulkan.ui.adapters.profile.BetHistoryRefundMessageAdapter
import bet.vulkan.ui.extensions.formatTimeForMatchDate
import bet.vulkan.ui.extensions.formatTimeForMatchTime
import bet.vulkan.utils.formatTimeForHistory
import bet.vulkan.utils.parseLongTimeDateInTs
import data.enums.OddFormat
import utils.odd_convertor.formatOddByType

/**
 * Holds the inflated row binding and two callbacks supplied by the caller. A RecyclerView reuses
 * holders, so each bind must reset every view it touches, or values from the previously bound bet
 * stay visible.
 */
class BetHistoryOrdinarViewHolder(
    private val view: ItemBetHistoryBinding,
    private val clickAction: (IBetHistory) -> Unit,
    private val refundStateChanged: (String, ECashOutState) -> Unit
) :
    RecyclerView.ViewHolder(view.root) {

    /**
     * One message adapter per holder. It is reattached to the refund message list on each bind and
     * refilled with setData, so the list shows the latest bound refund.
     */
    private val messageAdapter = BetHistoryRefundMessageAdapter()

    /**
     * oddFormat only decides how formatOddByType renders the coefficient; every other value comes
     * from data.
     */
    fun bind(data: BetOrdinary, oddFormat: OddFormat) {
        setMatch(
            data.odd,
            data.odd.startTimeEvent.parseLongTimeDateInTs(),
            data.status
        )
        // Runs before the stake and payout lines below, which overwrite the payout text and stake
        // colour that setStatus chose.
        setStatus(data)
        initRefund(data)
        view.topLayout.tvDateTime.text = data.title.dateCreated?.time?.formatTimeForHistory()
        // Both the copy icon and the id label copy the bet id; copyId shows the temporary
        // confirmation.
        view.topLayout.btnCopyClipboard.setOnClickListener {
            copyId(data.id)
        }
        view.topLayout.tvIdBet.setOnClickListener {
            copyId(data.id)
        }
        // A BetOrdinary carries a single odd, so the link to a list of selections is hidden here.
        view.layoutBetHistory.btToDetailBets.isVisible = false
        view.layoutBetHistory.tvTitle.text = data.odd.name
        view.layoutBetHistory.tvCofValue.text = data.odd.oddAsDouble.formatOddByType(oddFormat)
        view.layoutBetHistory.tvDescription.text = data.odd.marketName
        view.layoutBetHistory.tvDescription.isVisible = true
        with(view.layoutBetAndPayout) {
            tvBetTitle.text =
                view.root.context.getString(R.string.bets_history__ordinar)
            // When a bet is both an insurance bet and a free bet, the insurance drawable is used
            // because isInsuranceBet is checked first.
            ivFreeOrInsuranceBet.isVisible = data.isInsuranceBet || data.isFreeBet
            ivFreeOrInsuranceBet.setBackgroundResource(
                if (data.isInsuranceBet) R.drawable.ic_insurance_bet else R.drawable.ic_free_bets
            )
            // Produces text such as "10 USD" from stake and currencyCode.
            tvBetValue.text = String.format("%s %s", data.stake, data.currencyCode)
            // Replaces the colour changeTextColors gave the stake, so even a lost bet shows its
            // stake in turquoise_700 or grey_500 rather than grey_700.
            tvBetValue.setTextColor(getBetValueColor(data.isFreeBet))
            // An unsettled bet, or a settled one whose odd did not lose, gets "+ refundSum
            // currency", for example "+ 25.5 USD", replacing any "0" text from setSettledStatus.
            if (!data.status.isCalculatedBet || data.odd.status != EOddStatus.LOSS)
                tvPayoutValue.text = String.format("%s %s %s", "+", data.refundSum, data.currencyCode)
        }
        view.root.setOnClickListener {
            clickAction(data)
        }
    }

    /**
     * Configures the refund panel from item.refund and wires its three buttons. Each button only
     * reports the next requested state (Selected, Load or NoSelected) through refundStateChanged.
     */
    private fun initRefund(item: BetOrdinary) {
        with(view.layoutBetAndPayout) {
            // The offer button shows only when no refund step has been chosen and the bet is not
            // SETTLED. With a null refund the comparison is false, so the button is hidden.
            btnStartRefund.isVisible =
                item.refund?.cashOutState == ECashOutState.NoSelected &&
                        item.status != EHistoryBetStatus.SETTLED
            // Both visibility flags are set before the null check below, so a bet without a refund
            // leaves the offer button and the panel hidden.
            layoutRefund.isVisible =
                item.refund != null && item.refund.cashOutState != ECashOutState.NoSelected
            val data = item.refund
            if (data == null) return
            val refundText =
                root.context.getString(
                    R.string.bets_history__refund_value, data.refundAmount, data.currencyCode
                )
            btnStartRefund.text = refundText
            // Load clears the label because pbProgress is shown instead; Declined shows the refund
            // amount as 0.
            btnRefund.text = when (data.cashOutState) {
                ECashOutState.Accepted -> refundText
                ECashOutState.Load -> ""
                ECashOutState.Declined ->
                    root.context.getString(
                        R.string.bets_history__refund_value, "0", data.currencyCode
                    )
                else -> refundText
            }
            tvRefundTitle.isVisible = data.cashOutState != ECashOutState.Accepted
            // Outside Declined this reads like "+ 40 EUR". For Declined the empty sign leaves " 0
            // EUR", with a leading space.
            tvRefundValue.text = String.format(
                "%s %s %s",
                if (data.cashOutState != ECashOutState.Declined) {
                    "+"
                } else ""
                ,
                if (data.cashOutState != ECashOutState.Declined) {
                    data.refundAmount
                } else "0",
                data.currencyCode
            )
            // A declined refund keeps its button visible but disabled, and an accepted one hides
            // it. Cancel is offered only while the state is neither Accepted nor Load.
            btnRefund.isEnabled = data.cashOutState != ECashOutState.Declined
            btnRefund.isVisible = data.cashOutState != ECashOutState.Accepted
            pbProgress.isVisible = data.cashOutState == ECashOutState.Load
            btnCancelRefund.isVisible =
                data.cashOutState != ECashOutState.Accepted && data.cashOutState != ECashOutState.Load
            rvMessageList.adapter = messageAdapter
            val messages = mutableListOf<RefundMessage>()
            // Accepted gives only the success message. Other states can add a warning when
            // refundAmountChanged and an error when Declined, both for a declined refund whose
            // amount changed, or leave the list empty.
            when (data.cashOutState) {
                ECashOutState.Accepted ->
                    messages.add(
                        RefundMessage(
                            root.context.getString(R.string.bets_history__refund_successful_title),
                            root.context.getString(
                                R.string.bets_history__refund_successful_description,
                                data.refundAmount,
                                data.currencyCode
                            ),
                            ERefundMessageType.Success
                        )
                    )
                else -> {
                    if (data.refundAmountChanged)
                        messages.add(
                            RefundMessage(
                                null,
                                root.context.getString(R.string.bets_history__refund_changed_description),
                                ERefundMessageType.Warning
                            )
                        )
                    if (data.cashOutState == ECashOutState.Declined)
                        messages.add(
                            RefundMessage(
                                null,
                                root.context.getString(R.string.bets_history__refund_error_description),
                                ERefundMessageType.Error
                            )
                        )
                }
            }
            messageAdapter.setData(messages)
            btnStartRefund.setOnClickListener {
                refundStateChanged(item.id, ECashOutState.Selected)
            }
            btnRefund.setOnClickListener {
                refundStateChanged(item.id, ECashOutState.Load)
            }
            btnCancelRefund.setOnClickListener {
                refundStateChanged(item.id, ECashOutState.NoSelected)
            }
        }
    }

    /**
     * Team names are always set. When dateStart is null the method returns right after them and
     * leaves the rest of the match header as it was.
     */
    private fun setMatch(match: GGOddHistoryData, dateStart: Long?, status: EHistoryBetStatus) {
        with(view.layoutMatch) {
            tvFirstTeam.text = match.firstCompetitorName
            tvSecondTeam.text = match.secondCompetitorName
            val dateS = dateStart ?: return
            // Live status comes from matchStatus, while the score suffix for a non-live row
            // depends on the odd's own status.
            val isLive = match.matchStatus == ESportEventStatus.LIVE
            liveLabel.isVisible = isLive
            liveGroup.isInvisible = false
            tvNearestMatch.isVisible = false
            // Live rows read "(score) " followed by the map suffix. Other rows read date and time,
            // plus the bracketed score only once the odd is WIN, LOSS or REFUNDED.
            tvTimeScore.text =
                if (isLive)
                    String.format(
                        "%s %s",
                        "(${match.score})",
                        attachCurrentMap(match.matchFormat)
                    )
                else
                    String.format(
                        "%s %s %s",
                        dateS.formatTimeForMatchDate(root.context),
                        dateS.formatTimeForMatchTime(),
                        if (match.status == EOddStatus.WIN || match.status == EOddStatus.LOSS || match.status == EOddStatus.REFUNDED)
                            "(${match.score})"
                        else
                            ""
                    )
        }
    }

    /**
     * Builds the live map suffix: a running timer for TIMER, the resolved status text for STATIC,
     * and an empty string for any other type.
     */
    private fun attachCurrentMap(item: GGMapDetail): String {
        return when (item.typeStatus) {
            ELiveMapStatusType.TIMER -> {
                // timer is treated as milliseconds. For example, 125000 gives 125 s, so min 2 and
                // sec 5, printed "02:05". Minutes do not wrap at 60, so 3725000 prints "62:05".
                val sec = (item.timer / 1000) % 60
                val min = (item.timer / 1000) / 60
                "%02d:%02d".format(min, sec)
            }
            ELiveMapStatusType.STATIC -> {
                // Empty when mapStatus is null.
                item.mapStatus?.getString(view.root.context)?.toString().orEmpty()
            }
            else -> ""
        }
    }

    /**
     * Puts the bet id on the clipboard as plain text labelled "id", then switches the id label and
     * icon to a green confirmation for TIME_COPY_MESSAGE milliseconds.
     */
    private fun copyId(id: String) {
        with(view.topLayout) {
            val clipboard =
                root.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("id", id)
            clipboard.setPrimaryClip(clip)
            // The animation changes no property. It only serves as a timer whose start and end
            // actions switch the confirmation on and off.
            root.animate()
                .withStartAction {
                    btnCopyClipboard.setImageResource(R.drawable.ic_action_check_green)
                    tvIdBet.setTextColor(
                        AppCompatResources.getColorStateList(root.context, R.color.green_700)
                    )
                    tvIdBet.text = tvIdBet.context.getString(R.string.profile__title_bet_copied)
                }
                .setDuration(TIME_COPY_MESSAGE)
                .withEndAction {
                    btnCopyClipboard.setImageResource(R.drawable.ic_copy_clipboard_grey)
                    tvIdBet.setTextColor(
                        AppCompatResources.getColorStateList(root.context, R.color.grey_500)
                    )
                    // The label returns to the bets_history__bet_id string resource.
                    tvIdBet.setText(R.string.bets_history__bet_id)
                }
                .start()
        }
    }

    /**
     * isCalculatedBet selects the settled scheme; any other status gets the accepted scheme with a
     * possible payout.
     */
    private fun setStatus(item: BetOrdinary) {
        if (item.status.isCalculatedBet)
            setSettledStatus(item)
        else
            setAcceptedStatus(item)
    }

    /**
     * Pending bet: grey secondary text, white title and team names, a green possible payout "+
     * refundSum currency", and the odd's logo loaded from logoUrl into the icon.
     */
    private fun setAcceptedStatus(item: BetOrdinary) {
        val context = view.root.context ?: return
        changeTextColors(
            ContextCompat.getColor(context, R.color.grey_500),
            ContextCompat.getColor(context, R.color.white),
            ContextCompat.getColor(context, R.color.white)
        )
        with(view.layoutBetAndPayout) {
            tvPayoutValue.visibleOrGone(true)
            tvPayoutValue.setTextColor(
                ContextCompat.getColor(context, R.color.color_transaction_status_green)
            )
            ivFreeOrInsuranceBet.backgroundTintList =
                AppCompatResources.getColorStateList(context, R.color.green_700)
            view.layoutBetHistory.ivIcon.loadGlide(item.odd.logoUrl)
            tvPayoutValue.text =
                String.format("%s %s %s", "+", item.refundSum, item.currencyCode)
            tvPayoutTitle.setText(R.string.bets_history__possible_payout)
        }
    }

    /**
     * Settled bet: WIN and REFUNDED get the white and green scheme with a win or return icon.
     * Every other odd status falls into the grey lose branch.
     */
    private fun setSettledStatus(item: BetOrdinary) {
        val context = view.root.context ?: return
        when (item.odd.status) {
            EOddStatus.WIN, EOddStatus.REFUNDED -> {
                changeTextColors(
                    ContextCompat.getColor(context, R.color.grey_500),
                    ContextCompat.getColor(context, R.color.white),
                    ContextCompat.getColor(context, R.color.white)
                )
                with(view.layoutBetAndPayout) {
                    // Must follow changeTextColors, which has just set the payout grey.
                    tvPayoutValue.setTextColor(
                        ContextCompat.getColor(context, R.color.color_transaction_status_green)
                    )
                    view.layoutBetHistory.ivIcon.setImageResource(
                        if (item.odd.status == EOddStatus.WIN) {
                            R.drawable.ic_bet_history_win
                        } else {
                            R.drawable.ic_bet_history_return
                        }
                    )
                    tvPayoutValue.text =
                        String.format("%s %s %s", "+", item.refundSum, item.currencyCode)
                    tvPayoutTitle.setText(
                        if (item.odd.status == EOddStatus.WIN) {
                            R.string.bets_history__payout
                        } else {
                            R.string.bets_history__return
                        }
                    )
                    ivFreeOrInsuranceBet.backgroundTintList =
                        AppCompatResources.getColorStateList(context, R.color.green_700)
                }
            }
            else -> {
                // Any other settled odd status, including LOSS, greys out every text. The payout
                // is shown as 0 in the bet currency; bind keeps it only for LOSS.
                val color = ContextCompat.getColor(context, R.color.grey_700)
                changeTextColors(
                    color,
                    color,
                    color
                )
                with(view.layoutBetAndPayout) {
                    ivFreeOrInsuranceBet.backgroundTintList =
                        AppCompatResources.getColorStateList(context, R.color.grey_700)
                    view.layoutBetHistory.ivIcon.setImageResource(
                        R.drawable.ic_bet_history_lose
                    )
                    tvPayoutValue.text = String.format("%s %s", 0, item.currencyCode)
                    tvPayoutTitle.setText(R.string.bets_history__payout)
                }
            }
        }
    }

    /**
     * color goes to secondary texts, titleColor to the odd name and coefficient, and
     * matchTeamColor to the team names. Callers or bind recolour tvPayoutValue and tvBetValue
     * afterwards.
     */
    private fun changeTextColors(
        color: Int,
        titleColor: Int,
        matchTeamColor: Int
    ) {
        with(view.layoutBetHistory) {
            tvTitle.setTextColor(titleColor)
            tvCofValue.setTextColor(titleColor)
            tvDescription.setTextColor(color)
        }
        with(view.layoutBetAndPayout) {
            tvPayoutValue.setTextColor(color)
            tvPayoutTitle.setTextColor(color)
            tvBetTitle.setTextColor(color)
            tvBetValue.setTextColor(color)
        }
        with(view.layoutMatch) {
            tvTimeScore.setTextColor(color)
            tvVS.setTextColor(color)
            tvSecondTeam.setTextColor(matchTeamColor)
            tvFirstTeam.setTextColor(matchTeamColor)
        }
    }

    /**
     * Free bets show the stake in turquoise_700; all others in grey_500.
     */
    private fun getBetValueColor(isFreeBet: Boolean) = if (isFreeBet) {
        ContextCompat.getColor(view.root.context, R.color.turquoise_700)
    } else {
        ContextCompat.getColor(view.root.context, R.color.grey_500)
    }

    companion object {
        /**
         * Milliseconds the copy confirmation stays on screen.
         */
        private const val TIME_COPY_MESSAGE = 2000L
        /**
         * Inflates the row against the parent for its layout params without attaching it, since
         * RecyclerView adds the view itself.
         */
        fun create(
            viewGroup: ViewGroup,
            clickAction: (IBetHistory) -> Unit,
            refundStateChanged: (String, ECashOutState) -> Unit
        ): BetHistoryOrdinarViewHolder {
            return BetHistoryOrdinarViewHolder(
                ItemBetHistoryBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                ),
                clickAction,
                refundStateChanged
            )
        }
    }
}
