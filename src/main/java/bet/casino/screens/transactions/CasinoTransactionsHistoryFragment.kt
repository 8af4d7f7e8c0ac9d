/*
 * Shows the casino transaction history. The fragment binds a list adapter, turns each emitted
 * state into the spinner, the empty-list view and the adapter data, and opens the casino screen
 * from the play button. Paging goes through the adapter's callback, which sends LoadNextPage to
 * the view model. Effects are collected, but no case handles them.
 */
package bet.casino.screens.transactions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bet.casino.databinding.FragmentCasinoTransactionsHistoryBinding
import bet.casino.ui.adapters.transactions.CasinoTransactionsAdapter
import bet.core.collectState
import bet.core.navigation.MessageRoute
import bet.core_ui.base.BaseBindingFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class CasinoTransactionsHistoryFragment : BaseBindingFragment<FragmentCasinoTransactionsHistoryBinding>() {

    private val viewModel: CasinoTransactionsHistoryViewModel by viewModel()
    /**
     * The adapter decides when to invoke this lambda. The lambda only forwards LoadNextPage, so
     * page tracking stays in the view model.
     */
    private val adapter = CasinoTransactionsAdapter {
        viewModel.setEvent(CasinoTransactionsHistoryContract.Events.LoadNextPage)
    }

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentCasinoTransactionsHistoryBinding =
        FragmentCasinoTransactionsHistoryBinding.inflate(inflater, container, attachToParent)

    override fun onViewCreated() {
        super.onViewCreated()
        binding?.apply {
            // The adapter is attached before the state subscription starts, so the first collected
            // state fills a list that is already bound.
            rvTransactions.adapter = adapter
            btnPlayGames.setOnClickListener {
                closeCurrentFragment()
                destinationTo(route = MessageRoute.CasinoScreenRoute())
            }
        }
        subscribeOnState()
        subscribeOnEffect()
    }

    private fun subscribeOnState() =
        viewModel.uiState.collectState(this, action = { state ->
            binding?.apply {
                progressBar.visibility =
                    if (state.processState is CasinoTransactionsHistoryContract.ProcessState.Loading) View.VISIBLE else View.GONE
                // The empty view requires both Success and no transactions. A load that is still
                // running or has failed never shows the empty message.
                lcEmptyList.visibility =
                    if (state.transactions.isEmpty() && state.processState is CasinoTransactionsHistoryContract.ProcessState.Success) View.VISIBLE else View.GONE
            }
            adapter.setData(state.transactions, state.paginationState) {
                //empty
            }
        })

    private fun subscribeOnEffect() =
        viewModel.effect.collectState(this, action = { effect ->
            when (effect) {
                //empty
                else -> Unit
            }

        })
}
