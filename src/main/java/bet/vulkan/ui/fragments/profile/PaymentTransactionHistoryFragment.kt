/*
 * Shows the user's payment transactions in a list, reloading them on swipe-to-refresh and on the
 * base fragment's refresh callback. The view model is the only data source: transactionsList fills
 * the adapter and stops the refresh spinner, while isEmptyTransactions drives the empty-state
 * layout, whose button opens the deposit dialog. The adapter is a lateinit field created in
 * onViewCreated, so the observers that use it are registered after it is assigned.
 */
package bet.vulkan.ui.fragments.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import bet.analytics.handlers.AnalyticEventHandler
import bet.core.visibleOrGone
import bet.payment.enums.EPaymentType
import bet.payment.ui.PaymentDialog
import bet.vulkan.base.BaseBindingFragment
import bet.vulkan.databinding.FragmentPaymentTransactionHistoryBinding
import bet.vulkan.ui.adapters.profile.PaymentTransactionHistoryAdapter
import bet.vulkan.viewmodels.profile.PaymentTransactionHistoryViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class PaymentTransactionHistoryFragment : BaseBindingFragment<FragmentPaymentTransactionHistoryBinding>() {

    // viewmodel.
    private val transactionsVM: PaymentTransactionHistoryViewModel by viewModel()


    // adapter.
    private lateinit var transactionsAdapter: PaymentTransactionHistoryAdapter


    override fun getBinging(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentPaymentTransactionHistoryBinding {
        return FragmentPaymentTransactionHistoryBinding.inflate(inflater, parent, attachToParent)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {
            // A new adapter is made each time the view is created and replaces the previous one in
            // the lateinit field.
            transactionsAdapter = PaymentTransactionHistoryAdapter()
            rvTransactions.adapter = transactionsAdapter

            swipeRefreshLayout.setOnRefreshListener {
                // Only starts a reload; the results come back through the transactionsList
                // observer below.
                transactionsVM.fetchData()
            }

            // default state.
            layoutNoTransactions.btnReplenish.setOnClickListener {
                // The analytics event is sent before the deposit dialog is shown.
                AnalyticEventHandler.sendAnalytic(this@PaymentTransactionHistoryFragment, "dep_open")
                PaymentDialog.showDialog(parentFragmentManager, EPaymentType.DEPOSIT)
            }
        }

        // data.
        transactionsVM.transactionsList.observe(viewLifecycleOwner, Observer {
            // Each delivered list clears the spinner, whether the load came from a swipe or from
            // onRefreshData.
            binding?.swipeRefreshLayout?.isRefreshing = false
            transactionsAdapter.setData(it)
        })

        transactionsVM.isEmptyTransactions.observe(viewLifecycleOwner, Observer {
            // The empty-state layout follows each value of isEmptyTransactions.
            binding?.layoutNoTransactions?.root?.visibleOrGone(it)
        })
    }

    override fun onRefreshData() {
        super.onRefreshData()
        // Runs the same fetch as a swipe, so both paths end in the same observers.
        transactionsVM.fetchData()
    }
}
