/*
 * Shows the details of one express or system bet from the bet history, picked by an id passed in
 * the fragment arguments and looked up in the history state shared with the activity.
 * onViewCreated wires the list adapter and back button, then observes that state. Each loading,
 * error, data or logged-out state switches which views are shown, and the data state also fills
 * the header, the odds list, the stake and payout block and the total coefficient. Tapping the id
 * or the copy icon runs copyId, which puts the full id on the clipboard and briefly swaps the
 * icon.
 */
package bet.vulkan.ui.fragments.profile

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import bet.core.visibleOrGone
import bet.vulkan.R
import bet.vulkan.base.BaseBindingFragment
import bet.vulkan.data.enums.EBetType
import bet.vulkan.data.enums.EHistoryBetStatus
import bet.vulkan.data.enums.EOddStatus
import bet.vulkan.data.enums.ESportEventStatus
import bet.vulkan.data.model.profile.history_bets.types.BetHistoryExpress
import bet.vulkan.databinding.FragmentBetHistoryExpressDetailBinding
import bet.vulkan.ui.activity.MainActivity
import bet.vulkan.ui.adapters.profile.BetHistoryExpressDetailAdapter
import bet.vulkan.ui.state.BetHistoryState
import bet.vulkan.viewmodel.profile.BetsHistoryViewModel
import bet.core.navigation.MessageRoute
import org.koin.android.viewmodel.ext.android.sharedViewModel
import utils.odd_convertor.formatOddByType

class BetsHistoryExpressDetailFragment :
    BaseBindingFragment<FragmentBetHistoryExpressDetailBinding>() {

    companion object {
        /**
         * Argument key for the bet id. If the argument is absent, onViewCreated sets up nothing:
         * no adapter, no back button and no observer.
         */
        const val BET_HISTORY_EXPRESS_ID = "BET_HISTORY_EXPRESS_ID"

        /**
         * How long, in milliseconds, the check icon stays after a copy before the copy icon
         * returns.
         */
        private const val TIME_COPY_MESSAGE = 2000L
    }

    /**
     * Shared with the activity, so this screen reads the history that is already loaded and starts
     * no request of its own.
     */
    private val betsHistoryVM by sharedViewModel<BetsHistoryViewModel>()

    private val adapter = BetHistoryExpressDetailAdapter()

    /**
     * Inflates the view binding that the base fragment holds as binding, which is null when no
     * view exists, hence the safe calls below.
     */
    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = FragmentBetHistoryExpressDetailBinding.inflate(inflater, container, attachToParent)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.getString(BET_HISTORY_EXPRESS_ID)?.let { betId ->
            binding?.rvBetsHistory?.adapter = adapter

            binding?.ivBtnBack?.setOnClickListener {
                (requireActivity() as MainActivity).closeCurrentFragment()
            }

            // Bound to the view lifecycle, so updates stop once the view is destroyed and resume
            // with a new view.
            betsHistoryVM.betsHistory.observe(viewLifecycleOwner) {
                when (it) {
                    is BetHistoryState.BetHistoryData -> {
                        binding?.progressHistory.visibleOrGone(false)
                        binding?.rvBetsHistory?.visibleOrGone(true)
                        binding?.layoutBetAndPayout?.root?.visibleOrGone(true)
                        binding?.layoutCof?.visibleOrGone(true)

                        // Entries that are not BetHistoryExpress fail the safe cast and are
                        // skipped. If no entry matches, the content views are still made visible
                        // but stay unfilled.
                        val currentBet =
                            it.data.firstOrNull { bet -> (bet as? BetHistoryExpress)?.id == betId } as? BetHistoryExpress
                        // The header always ends in "..."; ids longer than 11 characters are cut
                        // to their first 10, so a 15-character id shows 10 characters and "...".
                        currentBet?.let { bet ->
                            binding?.tvBetId?.text =
                                String.format(
                                    "%s #%s...",
                                    getString(
                                        if (bet.result.type == EBetType.SYSTEM) R.string.bets_history__system
                                        else R.string.bets_history__express
                                    ),
                                    if (bet.id.length > 11) bet.id.substring(0, 10) else bet.id
                                )

                            binding?.ivBtnCopy?.setOnClickListener { copyId(bet.id) }

                            binding?.tvBetId?.setOnClickListener { copyId(bet.id) }

                            // Hands the bet's odds and the current odd format to the list; the
                            // callback scrolls back to the first row after the data is set.
                            adapter.setData(bet.odds, it.oddFormat) {
                                binding?.rvBetsHistory?.scrollToPosition(0)
                            }

                            // A tapped odd opens its match detail, passing the ordinal of
                            // ESportEventStatus.ALL as the status.
                            adapter.setClickEvent { odd ->
                                destinationTo(
                                    MessageRoute.RouteDetailMatch(
                                        odd.sportEventId,
                                        odd.sportId,
                                        ESportEventStatus.ALL.ordinal
                                    )
                                )
                            }

                            // For a system bet the title adds systemSize over the number of odds,
                            // for example systemSize 3 with 5 odds gives the system label followed
                            // by " 3/5".
                            binding?.layoutBetAndPayout?.tvBetTitle?.text = when (bet.result.type) {
                                EBetType.SYSTEM ->
                                    getString(R.string.bets_history__system) + " " + bet.result.systemSize + "/" + bet.odds.size
                                else ->
                                    getString(R.string.bets_history__express)
                            }

                            // The icon is shown only for insurance bets and is given the insurance
                            // drawable only in that case.
                            binding?.layoutBetAndPayout?.ivFreeOrInsuranceBet?.visibility =
                                if (bet.isInsuranceBet) View.VISIBLE else View.GONE

                            if (bet.isInsuranceBet)
                                binding?.layoutBetAndPayout?.ivFreeOrInsuranceBet?.setBackgroundResource(R.drawable.ic_insurance_bet)

                            binding?.layoutBetAndPayout?.tvBetValue?.text =
                                String.format("%s %s", bet.result.stake, bet.result.currencyCode)

                            // Settled bets are titled as a payout, every other status as a
                            // possible payout.
                            binding?.layoutBetAndPayout?.tvPayoutTitle?.text = getString(
                                if (bet.result.status == EHistoryBetStatus.SETTLED) R.string.bets_history__payout
                                else R.string.bets_history__possible_payout
                            )

                            // Grey for a lost bet, green otherwise; used for the payout text and
                            // as the tint of the insurance icon.
                            val textColor = ContextCompat.getColor(
                                requireContext(),
                                if (bet.result.statusOdd == EOddStatus.LOSS)
                                    R.color.grey_700
                                else
                                    R.color.color_transaction_status_green
                            )

                            binding?.layoutBetAndPayout?.tvPayoutValue?.setTextColor(textColor)
                            binding?.layoutBetAndPayout?.ivFreeOrInsuranceBet?.backgroundTintList =
                                ColorStateList.valueOf(textColor)

                            // A lost bet also greys the coefficient and the stake and payout
                            // titles; nothing here sets those colours for other outcomes.
                            if (bet.result.statusOdd == EOddStatus.LOSS) {
                                val textGrey = ContextCompat.getColor(requireContext(), R.color.grey_700)
                                binding?.tvCofValue?.setTextColor(textGrey)
                                binding?.tvTitleCof?.setTextColor(textGrey)
                                binding?.layoutBetAndPayout?.tvBetTitle?.setTextColor(textGrey)
                                binding?.layoutBetAndPayout?.tvBetValue?.setTextColor(textGrey)
                                binding?.layoutBetAndPayout?.tvPayoutTitle?.setTextColor(textGrey)
                            }

                            // A lost bet shows "0" and the currency; any other result shows
                            // refundSum with a plus sign, for example refundSum 25.5 and USD give
                            // "+25.5 USD".
                            binding?.layoutBetAndPayout?.tvPayoutValue?.text = String.format(
                                "%s %s",
                                if (bet.result.statusOdd != EOddStatus.LOSS) "+${bet.result.refundSum}" else "0",
                                bet.result.currencyCode
                            )

                            // The coefficient arrives as text; if it cannot be parsed as a number,
                            // null is passed to the formatter.
                            binding?.tvCofValue?.text = formatOddByType(
                                bet.result.expressOddValue.toDoubleOrNull(),
                                it.oddFormat
                            )
                        }
                    }
                    is BetHistoryState.BetHistoryError -> {
                        // Errors show the same containers as the data state but fill none of them.
                        binding?.progressHistory.visibleOrGone(false)
                        binding?.rvBetsHistory?.visibleOrGone(true)
                        binding?.layoutBetAndPayout?.root?.visibleOrGone(true)
                        binding?.layoutCof?.visibleOrGone(true)
                    }
                    is BetHistoryState.BetHistoryLoading -> {
                        // Hides all content while loading and shows only the progress indicator.
                        binding?.rvBetsHistory?.visibleOrGone(false)
                        binding?.layoutBetAndPayout?.root?.visibleOrGone(false)
                        binding?.layoutCof?.visibleOrGone(false)
                        binding?.progressHistory.visibleOrGone(true)
                    }
                    is BetHistoryState.NotLoginUser -> {
                        // For a logged-out user everything is hidden, the progress indicator
                        // included.
                        binding?.progressHistory.visibleOrGone(false)
                        binding?.rvBetsHistory.visibleOrGone(false)
                        binding?.layoutBetAndPayout?.root?.visibleOrGone(false)
                        binding?.layoutCof?.visibleOrGone(false)
                    }
                }
            }
        }
    }

    /**
     * Copies the full id rather than the shortened one shown in the header, under the clip label
     * "id".
     */
    private fun copyId(id: String) {
        val clipboard =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("id", id))

        // The animation changes no property, so it only serves as a timer: the check icon is shown
        // at start and the copy icon is restored after TIME_COPY_MESSAGE.
        binding?.ivBtnCopy?.animate()?.withStartAction {
            binding?.ivBtnCopy?.setImageResource(R.drawable.ic_action_check_orange)
        }?.setDuration(TIME_COPY_MESSAGE)?.withEndAction {
            binding?.ivBtnCopy?.setImageResource(R.drawable.ic_copy_clipboard_orange)
        }?.start()
    }
}
