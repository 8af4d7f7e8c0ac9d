/*
 * Shows the user's payment transactions as a paged list driven by the view model's state stream.
 * onViewCreated creates the adapter and wires pull-to-refresh and the deposit button, then
 * collects stateTransactions to update the empty layout, the refresh spinner and the page progress
 * bar. When the adapter fires paginationEvent with a page number, the fragment shows progress and
 * passes that number to loadNextData.
 */
package bet.ui.fragments.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import base.BaseBindingMainFragment

import bet.core.collectState
import bet.core.visibleOrGone
import bet.databinding.FragmentPaymentTransactionHistoryBinding
import bet.ui.adapters.profile.PaymentTransactionHistoryAdapter
import bet.ui.state.TransactionHistoryState
import bet.viewmodel.profile.PaymentTransactionHistoryViewModel

import org.koin.android.viewmodel.ext.android.viewModel

class PaymentTransactionHistoryFragment :
    BaseBindingMainFragment<FragmentPaymentTransactionHistoryBinding>() {

    private val transactionsVM: PaymentTransactionHistoryViewModel by viewModel()
    /**
     * Assigned only inside the binding block of onViewCreated, before the state collector and
     * paginationEvent setup read it.
     */
    private lateinit var transactionsAdapter: PaymentTransactionHistoryAdapter

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentPaymentTransactionHistoryBinding {
        return FragmentPaymentTransactionHistoryBinding.inflate(
            inflater,
            container,
            attachToParent
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            transactionsAdapter = PaymentTransactionHistoryAdapter()
            it.rvTransactions.adapter = transactionsAdapter
            it.swipeRefreshLayout.setOnRefreshListener { transactionsVM.fetchData() }
            it.layoutNoTransactions.btnReplenish.setOnClickListener {
                navigateToDeposit()
            }
        }

        collectState(transactionsVM.stateTransactions, this@PaymentTransactionHistoryFragment) {
            // Every emission, Loading included, stops the pull-to-refresh spinner.
            binding?.swipeRefreshLayout?.isRefreshing = false
            when (it) {
                is TransactionHistoryState.Data -> {
                    // The offer to deposit is shown only while there is nothing to list.
                    binding?.layoutNoTransactions?.root.visibleOrGone(it.data.isEmpty())
                    if (it.data.isEmpty()) {
                        return@collectState
                    }

                    // The page progress bar is hidden in the callback passed to setData, so it
                    // stays visible until the adapter has taken the new rows.
                    transactionsAdapter.setData(it.data, it.paginationState) {
                        binding?.progress.visibleOrGone(false)
                    }
                }

                is TransactionHistoryState.Error -> {
                    // Only the page progress is hidden; the adapter is not touched, so the list
                    // keeps its current rows.
                    binding?.progress.visibleOrGone(false)
                }

                TransactionHistoryState.Loading -> {
                }
            }
        }

        // Each page request shows the progress bar, which the next Data or Error emission hides
        // again.
        transactionsAdapter.paginationEvent = { currentPage ->
            binding?.progress.visibleOrGone(true)
            transactionsVM.loadNextData(currentPage)
        }
    }

    override fun onDestroyView() {
        // The adapter is a field that outlives the view, so detaching it here stops it from being
        // held by the destroyed RecyclerView.
        binding?.rvTransactions?.adapter = null
        super.onDestroyView()
    }
}
