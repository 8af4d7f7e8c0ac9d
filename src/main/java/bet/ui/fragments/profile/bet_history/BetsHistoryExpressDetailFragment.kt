/*
 * Shows one express or system bet from the bet history, found by an id passed in the fragment
 * arguments. The data comes from a history view model shared with the host, and this screen starts
 * no load of its own. On each Success state, onViewCreated looks up the matching express and fills
 * the header, the odds list, the stake and payout block and the total odd. Loading and
 * not-logged-in states hide the content, and Error leaves the screen as it was. Tapping the id or
 * the copy icon copies the full id and briefly shows a check mark.
 */
package bet.ui.fragments.profile.bet_history

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import base.BaseBindingMainFragment
import bet.R
import bet.core.collectState
import bet.core.navigation.MessageRoute
import bet.core.visibleOrGone
import bet.core_models.enums.EOddStatus
import bet.core_models.enums.ESportEventStatus
import bet.core_models.utils.formatOddByType
import bet.data.enums.EBetType
import bet.data.enums.EHistoryBetStatus
import bet.data.model.profile.history_bets.types.BetHistory
import bet.databinding.FragmentBetHistoryExpressDetailBinding
import bet.ui.adapters.profile.BetHistoryExpressDetailAdapter
import org.koin.android.viewmodel.ext.android.sharedViewModel

/**
 * Детали экспресса или системы из истории ставок
 * **/
class BetsHistoryExpressDetailFragment : BaseBindingMainFragment<FragmentBetHistoryExpressDetailBinding>() {

    /**
     * Because this is shared with the host, the data the history list already loaded is visible
     * here without fetching it again.
     */
    private val betsHistoryVM: BetsHistoryViewModel by sharedViewModel()

    /**
     * The adapter lives as long as the fragment, not its view, so onDestroyView must detach it.
     */
    private val adapter = BetHistoryExpressDetailAdapter()

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentBetHistoryExpressDetailBinding {
        return FragmentBetHistoryExpressDetailBinding.inflate(inflater, container, attachToParent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without the id argument nothing is set up, not even the back button.
        val betHistoryExpressId = arguments?.getString(BET_HISTORY_EXPRESS_ID) ?: return

        binding?.rvBetsHistory?.adapter = adapter

        binding?.ivBtnBack?.setOnClickListener {
            closeCurrentFragment()
        }

        // This block runs again on every state emission, so texts, colours and listeners are set
        // again each time.
        collectState(betsHistoryVM.uiState, this) {
            when (it.processState) {
                is BetHistoryContract.ProcessState.Success -> {
                    binding?.progressHistory.visibleOrGone(false)
                    binding?.rvBetsHistory?.visibleOrGone(true)
                    binding?.layoutBetAndPayout?.root?.visibleOrGone(true)
                    binding?.layoutCof?.visibleOrGone(true)

                    // If no express with this id is in the loaded data, the rest of the branch is
                    // skipped after the containers were already made visible.
                    val betHistoryExpress = it.data.filterIsInstance<BetHistory.BetHistoryExpress>()
                        .find { express -> express.id == betHistoryExpressId } ?: return@collectState

                    // Ids longer than 11 characters are cut to their first 10, and "..." is always
                    // added. For example, a 15-character id shows 10 characters plus "...", while
                    // an 11-character id shows whole plus "...".
                    binding?.tvBetId?.text = getString(
                        when (betHistoryExpress.result.type) {
                            EBetType.SYSTEM -> R.string.bets_history__system
                            else -> R.string.bets_history__express
                        }
                    ).plus(" #${if (betHistoryExpress.id.length > 11) betHistoryExpress.id.substring(
                        0,
                        10
                    ) else betHistoryExpress.id}...")
                    // The full id is copied, not the shortened header text.
                    binding?.ivBtnCopy?.setOnClickListener {
                        copyId(betHistoryExpress.id)
                    }

                    binding?.tvBetId?.setOnClickListener {
                        copyId(betHistoryExpress.id)
                    }

                    // The callback scrolls the list back to the first odd.
                    adapter.setData(betHistoryExpress.odds, it.oddFormat) {
                        binding?.rvBetsHistory?.scrollToPosition(0)
                    }
                    // Tapping an odd opens its match, passing the ordinal of ESportEventStatus.ALL
                    // as the event status.
                    adapter.clickEvent = { odd ->
                        destinationTo(
                            MessageRoute.RouteDetailMatch(
                                odd.sportEventId,
                                sportId = odd.sportId,
                                eventStatus = ESportEventStatus.ALL.ordinal
                            )
                        )
                    }

                    binding?.layoutBetAndPayout?.tvBetTitle?.text = when (betHistoryExpress.result.type) {
                        // A system shows its size over the number of odds. For example, systemSize
                        // 3 with 5 odds reads "<system> 3/5".
                        EBetType.SYSTEM -> getString(R.string.bets_history__system) + " " + betHistoryExpress.result.systemSize + "/" + betHistoryExpress.odds.size
                        else -> getString(R.string.bets_history__express)
                    }

                    // When a bet is both insurance and free, the insurance icon and green tint win
                    // in the next two steps.
                    binding?.layoutBetAndPayout?.ivFreeOrInsuranceBet?.isVisible = betHistoryExpress.isInsuranceBet || betHistoryExpress.isFreeBet
                    binding?.layoutBetAndPayout?.ivFreeOrInsuranceBet?.setBackgroundResource(
                        if (betHistoryExpress.isInsuranceBet) R.drawable.ic_insurance_bet
                        else R.drawable.ic_free_bets
                    )
                    binding?.layoutBetAndPayout?.ivFreeOrInsuranceBet?.backgroundTintList =
                        AppCompatResources.getColorStateList(
                            requireContext(),
                            if (betHistoryExpress.isInsuranceBet) R.color.green_700 else R.color.turquoise_700
                        )
                    // This colour is replaced by grey_700 further down when the bet is lost.
                    binding?.layoutBetAndPayout?.tvBetValue?.setTextColor(getBetValueColor(betHistoryExpress.isFreeBet))
                    binding?.layoutBetAndPayout?.tvBetValue?.text = "${betHistoryExpress.result.stake} ${betHistoryExpress.result.currencyCode}"

                    // Only the first odd's status is checked here. A settled bet with an empty
                    // odds list falls through to the return title.
                    when {
                        betHistoryExpress.result.status != EHistoryBetStatus.SETTLED -> {
                            binding?.layoutBetAndPayout?.tvPayoutTitle?.text = getString(R.string.bets_history__possible_payout)
                        }

                        betHistoryExpress.odds.firstOrNull()?.status == EOddStatus.WIN -> {
                            binding?.layoutBetAndPayout?.tvPayoutTitle?.text = getString(R.string.bets_history__payout)
                        }

                        else -> {
                            binding?.layoutBetAndPayout?.tvPayoutTitle?.text = getString(R.string.bets_history__return)
                        }
                    }

                    // The payout value is grey only for a lost bet and green in every other case,
                    // including unsettled ones.
                    binding?.layoutBetAndPayout?.tvPayoutValue?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            if (betHistoryExpress.result.statusOdd == EOddStatus.LOSS) {
                                R.color.grey_700
                            } else {
                                R.color.color_transaction_status_green
                            }
                        )
                    )
                    // A lost bet greys out the odd, stake and payout labels, overriding the
                    // free-bet colour set above.
                    if (betHistoryExpress.result.statusOdd == EOddStatus.LOSS) {
                        binding?.tvCofValue?.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_700))
                        binding?.tvTitleCof?.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_700))
                        binding?.layoutBetAndPayout?.tvBetTitle?.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_700))
                        binding?.layoutBetAndPayout?.tvBetValue?.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_700))
                        binding?.layoutBetAndPayout?.tvPayoutTitle?.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_700))
                    }
                    // A lost bet shows "0" and any other bet shows the refund sum with a plus. For
                    // example, refundSum 150 and currency EUR give "+150 EUR".
                    binding?.layoutBetAndPayout?.tvPayoutValue?.text =
                        "${
                            if (betHistoryExpress.result.statusOdd == EOddStatus.LOSS) {
                                "0"
                            } else {
                                "+${betHistoryExpress.result.refundSum}"
                            }
                        } ${betHistoryExpress.result.currencyCode}"

                    // The total odd is stored as a string, and a non-numeric value passes null to
                    // formatOddByType.
                    binding?.tvCofValue?.text = betHistoryExpress.result.expressOddValue.toDoubleOrNull().formatOddByType(it.oddFormat)
                }
                is BetHistoryContract.ProcessState.Error -> Unit
                is BetHistoryContract.ProcessState.Loading -> {
                    // During loading only the progress indicator is shown.
                    binding?.rvBetsHistory?.visibleOrGone(false)
                    binding?.layoutBetAndPayout?.root?.visibleOrGone(false)
                    binding?.layoutCof?.visibleOrGone(false)
                    binding?.progressHistory.visibleOrGone(true)
                }
                is BetHistoryContract.ProcessState.NotLoginUser -> {
                    // For a user who is not logged in, everything, including the progress
                    // indicator, is hidden.
                    binding?.progressHistory.visibleOrGone(false)
                    binding?.rvBetsHistory.visibleOrGone(false)
                    binding?.layoutBetAndPayout?.root?.visibleOrGone(false)
                    binding?.layoutCof?.visibleOrGone(false)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Detaching here lets the destroyed RecyclerView be released while the adapter field lives
        // on.
        binding?.rvBetsHistory?.adapter = null
        super.onDestroyView()
    }

    /**
     * Puts the id on the clipboard under the label "id", then gives visual feedback on the copy
     * icon.
     */
    private fun copyId(id: String) {
        val clipboard = requireContext().getSystemService(android.content.Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("id", id)
        clipboard.setPrimaryClip(clip)
        // The animation changes no properties and works only as a timer: the check mark is shown
        // at its start, and the copy icon returns after TIME_COPY_MESSAGE.
        binding?.ivBtnCopy?.animate()
            ?.withStartAction { binding?.ivBtnCopy?.setImageResource(R.drawable.ic_action_check_orange) }
            ?.setDuration(TIME_COPY_MESSAGE)
            ?.withEndAction { binding?.ivBtnCopy?.setImageResource(R.drawable.ic_copy_clipboard_orange) }
            ?.start()
    }

    /**
     * Free-bet stakes are turquoise and all others grey_500.
     */
    private fun getBetValueColor(isFreeBet: Boolean) = if (isFreeBet) ContextCompat.getColor(requireContext(), R.color.turquoise_700) else ContextCompat.getColor(requireContext(), R.color.grey_500)

    companion object {
        // Argument key under which the opener must put the express id.
        const val BET_HISTORY_EXPRESS_ID = "BET_HISTORY_EXPRESS_ID"

        private const val TIME_COPY_MESSAGE = 2000L
    }
}
