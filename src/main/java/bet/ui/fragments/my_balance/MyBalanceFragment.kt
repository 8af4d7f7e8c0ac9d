/*
 * Shows the player's balances, bonuses and insurances, driven by the view model's balance state.
 * onViewCreated wires the click listeners, a non-scrolling bonus list and the state observer, then
 * asks for a first load with true, while pull-to-refresh asks with false. Every emitted state
 * stops the swipe spinner and toggles the progress, content and bonus views. Data states build new
 * balance and insurance adapters and push bonuses into one long-lived bonus adapter.
 */
package bet.ui.fragments.my_balance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseBindingMainFragment
import bet.core.visibleOrGone
import bet.data.model.bets.InsuranceBet
import bet.databinding.FragmentMyBalanceBinding
import bet.ui.adapters.balance.BalanceBonusAdapter
import bet.ui.adapters.balance.BalanceInsurancesAdapter
import bet.ui.adapters.balance.BalancesAdapter
import bet.ui.state.MyBalanceState
import org.koin.android.viewmodel.ext.android.viewModel
import web.cms.PlayerBalanceCmsQuery

class MyBalanceFragment : BaseBindingMainFragment<FragmentMyBalanceBinding>() {

    private val viewModel: MyBalanceViewModel by viewModel()

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentMyBalanceBinding =
        FragmentMyBalanceBinding.inflate(inflater, container, attachToParent)

    /**
     * Held as a fragment property, so it outlives each view. Its callback forwards the toggled
     * bonus and its active flag to the view model.
     */
    private val adapter = BalanceBonusAdapter { bonus, isPositionActive ->
        viewModel.setBonusActive(bonus, isPositionActive)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClickListeners()
        // The bonus list scrolls together with its parent, not on its own
        binding?.rvBonuses?.layoutManager = object :
            LinearLayoutManager(requireContext()) {
            override fun canScrollVertically() = false
        }
        binding?.rvBonuses?.adapter = adapter

        setUpObservers()
        viewModel.refreshBalanceData(true)
    }

    override fun onDestroyView() {
        clearViews()
        super.onDestroyView()
    }

    private fun initClickListeners() {
        binding?.run {
            swipeRefresh.setOnRefreshListener {
                viewModel.refreshBalanceData(false)
            }
            btnReplenish.setOnClickListener {
                navigateToDeposit()
            }
        }
    }

    private fun setUpObservers() {
        viewModel.balanceState.observe(viewLifecycleOwner) {
            // Cleared for every state, so a Loading state arriving during a swipe leaves only the
            // progress view spinning.
            binding?.swipeRefresh?.isRefreshing = false
            when (it) {
                is MyBalanceState.BalanceDataState -> {
                    binding?.progress?.visibleOrGone(false)
                    binding?.swipeRefresh?.visibleOrGone(true)
                    bindBalance(it)
                }
                is MyBalanceState.Error -> {
                    Toast.makeText(
                        requireContext(), it.message.getString(requireContext()), Toast.LENGTH_LONG
                    ).show()
                    binding?.progress?.visibleOrGone(false)
                    binding?.swipeRefresh?.visibleOrGone(true)
                    binding?.rvBonuses?.visibleOrGone(false)
                }
                is MyBalanceState.Loading -> {
                    binding?.progress?.visibleOrGone(true)
                    // When hideContent is false, the old content stays visible under the progress
                    // view. When it is true, the content and bonuses are hidden until data or an
                    // error arrives.
                    binding?.swipeRefresh?.visibleOrGone(!it.hideContent)
                    binding?.rvBonuses?.visibleOrGone(!it.hideContent)
                }
            }
        }
    }

    private fun bindBalance(it: MyBalanceState.BalanceDataState) {
        // A null or empty currency code hides the whole root view. Bonuses and insurances are
        // still bound below, inside that hidden root.
        if (it.currencyCode.isNullOrEmpty()) {
            binding?.root?.visibleOrGone(false)
        } else {
            binding?.root?.visibleOrGone(true)
            // A new adapter is built on each emission rather than updating the existing one.
            binding?.rvBalances?.adapter = BalancesAdapter(it.balancesList)
        }
        initBonusesState(it.bonuses, it.insurances)
    }

    private fun initBonusesState(
        bonuses: List<PlayerBalanceCmsQuery.BonusBalance>,
        insurances: List<InsuranceBet>
    ) {
        // Takes a non-null local copy, so an emission after the view is gone returns here and
        // binds nothing.
        val binding = this.binding ?: return
        binding.rvBonuses.visibleOrGone(true)

        adapter.setData(bonuses)
        binding.rvInsurances.adapter = BalanceInsurancesAdapter(insurances)
    }

    private fun clearViews() {
        // The bonus adapter object itself is kept and set again in the next onViewCreated.
        binding?.rvBalances?.adapter = null
        binding?.rvBonuses?.adapter = null
    }

    companion object {
        private const val TAG = "MyBalanceFragment"
    }
}
