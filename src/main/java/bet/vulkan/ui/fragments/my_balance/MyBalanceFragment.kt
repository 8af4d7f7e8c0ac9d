/*
 * Shows the user's balance screen: the real, bonus, withdrawable and in-process amounts, plus
 * lists of bonuses, insurances and free bets. The fragment sends pull-to-refresh and deposit taps
 * out, and it watches three LiveData streams from the view model: balanceState, bonusState and
 * freeBets. Each observer updates only its own part of the binding. The refresh spinner is turned
 * off when bonus state or balance data arrives. The view model is resolved lazily through
 * findNavController, so it needs the fragment to be hosted in a navigation graph that has the
 * profile destination on its back stack.
 */
package bet.vulkan.ui.fragments.my_balance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import bet.analytics.handlers.AnalyticEventHandler
import bet.core.visibleOrGone
import bet.payment.enums.EPaymentType
import bet.payment.ui.PaymentDialog
import bet.vulkan.R
import bet.vulkan.base.BaseBindingFragment
import bet.vulkan.databinding.FragmentMyBalanceBinding
import bet.vulkan.domains.mappers.profile.toProfileValue
import bet.vulkan.ui.adapters.balance.BalanceBonusAdapter
import bet.vulkan.ui.adapters.balance.BalanceFreeBetAdapter
import bet.vulkan.ui.adapters.balance.BalanceInsurancesAdapter
import bet.vulkan.ui.state.MyBalanceState
import bet.vulkan.ui.state.MyBonusState
import org.koin.android.viewmodel.ViewModelParameter
import org.koin.android.viewmodel.koin.getViewModel
import org.koin.java.KoinJavaComponent

class MyBalanceFragment: BaseBindingFragment<FragmentMyBalanceBinding>() {

    companion object {
        private const val TAG = "MyBalanceFragment"
    }

    // View model shared within the profile navigation graph
    private val viewModel: MyBalanceViewModel by lazy {
        // The ViewModelStore is taken from the profile back-stack entry. Fragments in that graph
        // that resolve the view model this way get the same instance, and it outlives this
        // fragment's view.
        KoinJavaComponent.getKoin().getViewModel(
            ViewModelParameter(
                MyBalanceViewModel::class,
                null,
                null,
                findNavController().getViewModelStoreOwner(R.id.profile).viewModelStore
            )
        )
    }

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentMyBalanceBinding {
        return FragmentMyBalanceBinding.inflate(inflater, container, attachToParent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initClickListeners()
        binding?.rvBonuses?.layoutManager = LinearLayoutManager(requireContext())
        binding?.rvFreebetBalance?.layoutManager = LinearLayoutManager(requireContext())

        setUpObservers()
    }


    private fun initClickListeners() {
        binding?.apply {
            // Pull-to-refresh only asks the view model to reload. The spinner is stopped later by
            // the bonusState observer or by bindBalance, not here.
            swipeRefresh.setOnRefreshListener {
                viewModel.refreshData()
            }

            btnReplenish.setOnClickListener {
                // The "dep_open" analytics event is sent before the payment dialog opens in
                // deposit mode on the parent fragment manager.
                AnalyticEventHandler.sendAnalytic(this@MyBalanceFragment, "dep_open")
                PaymentDialog.showDialog(parentFragmentManager, EPaymentType.DEPOSIT)
            }
        }
    }

    private fun setUpObservers() {
        viewModel.apply {
            // Error and Loading leave the balance views unchanged. Only BalanceDataState rebinds
            // them.
            balanceState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is MyBalanceState.BalanceDataState -> {
                        bindBalance(state)
                    }

                    is MyBalanceState.Error -> {

                    }

                    MyBalanceState.Loading -> {

                    }
                }
            }
            bonusState.observe(viewLifecycleOwner) { state ->
                binding?.swipeRefresh?.isRefreshing = false
                when (state) {

                    MyBonusState.Loading -> {
                        binding?.progress?.root.visibleOrGone(true)
                        binding?.rvBonuses.visibleOrGone(false)
                    }

                    is MyBonusState.BonusDataState -> {
                        binding?.progress?.root.visibleOrGone(false)
                        binding?.rvBonuses.visibleOrGone(true)
                        // A new adapter is built on each data emission instead of updating the old
                        // one. Toggling a bonus passes the bonus and its new active flag to
                        // setBonusActive.
                        binding?.rvBonuses?.adapter = BalanceBonusAdapter(state.bonuses) { bonus, isActive ->
                            viewModel.setBonusActive(bonus, isActive)
                        }
                        binding?.rvInsurances?.adapter = BalanceInsurancesAdapter(state.insurances)
                    }

                    is MyBonusState.Error -> {
                        // On error, both the progress view and the bonus list are hidden, so the
                        // section stays empty after the toast.
                        Toast.makeText(requireContext(), state.error, Toast.LENGTH_LONG).show()
                        binding?.progress?.root.visibleOrGone(false)
                        binding?.rvBonuses.visibleOrGone(false)
                    }
                }
            }
            freeBets.observe(viewLifecycleOwner) {
                // The pair's second value is the free-bet list, and its first value is passed
                // through to the adapter. An empty list hides the view but keeps any earlier
                // adapter attached.
                if (it.second.isEmpty()) {
                    binding?.rvFreebetBalance.visibleOrGone(false)
                } else {
                    binding?.rvFreebetBalance.visibleOrGone(true)
                    binding?.rvFreebetBalance?.adapter = BalanceFreeBetAdapter(it.first, it.second)
                }
            }

        }
    }

    private fun bindBalance(state: MyBalanceState.BalanceDataState) {

        // Только валюта определена, если пустая - значит данных нет.

        if (state.currencyCode.isNullOrEmpty()) {
            // Hiding the root also hides the swipe-refresh layout and every list. The whole screen
            // disappears until a currency code arrives.
            binding?.root.visibleOrGone(false)
        } else {
            binding?.let {
                it.root.visibleOrGone(true)

                it.tvRealBalanceAmount.text = toProfileValue(state.realBalance, state.currencyCode)
                // The real balance is always shown. Each other group is shown only when its amount
                // is non-zero, and null counts as zero: a null bonusBalance becomes 0.0 and hides
                // the group. The text is still set while a group is hidden.
                it.groupBonusBalance.visibleOrGone(state.bonusBalance.toDoubleOrDefault() != 0.0)
                it.tvBonusBalanceAmount.text = toProfileValue(state.bonusBalance, state.currencyCode)
                it.groupWithdrawalBalance.visibleOrGone(state.withdrawBalance.toDoubleOrDefault() != 0.0)
                it.tvWithdrawableBalanceAmount.text = toProfileValue(state.withdrawBalance, state.currencyCode)
                it.groupProcessingWithdrawalBalance.visibleOrGone(state.processBalance.toDoubleOrDefault() != 0.0)
                it.tvProcessingWithdrawBalanceAmount.text = toProfileValue(state.processBalance, state.currencyCode)
            }
        }

        // This runs in both branches, so an empty-currency result also stops the spinner.
        binding?.swipeRefresh?.isRefreshing = false
    }

    /**
     * A null amount becomes 0.0, and any other value is returned unchanged.
     */
    private fun Double?.toDoubleOrDefault() = if (this != null) {
        this
    } else {
        0.0
    }


}
