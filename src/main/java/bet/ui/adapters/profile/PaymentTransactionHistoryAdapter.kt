/*
 * Shows a paged payment transaction history and diffs each submitted list on a background thread
 * with AsyncListDiffer. The adapter adds its own PaginationScrollListener to the RecyclerView it
 * is attached to. When that listener asks for more data, paginationEvent gets the number of rows
 * already held, as the offset for the next request. setData takes the full accumulated list and
 * the current pagination state, and hands the state to the listener before the diff starts. Each
 * row shows an optional month header, the amount and currency, status styling, and a copy-id
 * action that briefly swaps in a confirmation.
 */
package bet.ui.adapters.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import bet.R
import bet.core.utils.DatePatterns
import bet.core.utils.format
import bet.core.utils.isCurrentMonth
import bet.core.visibleOrGone
import bet.core_ui.listeners.pagining.EStatusPagination
import bet.core_ui.listeners.pagining.PaginationScrollListener
import bet.core_ui.utils.copyToClipboard
import bet.data.enums.profile.ETransactionType
import bet.data.model.transactions.PaymentTransaction
import bet.databinding.ItemPaymentTransactionHistoryBinding
import bet.ui.adapters.diffs.PaymentTransactionDiffUtils
import java.util.Locale

class PaymentTransactionHistoryAdapter :
    RecyclerView.Adapter<PaymentTransactionHistoryAdapter.TransactionViewHolder>() {

    inner class TransactionViewHolder(
        val binding: ItemPaymentTransactionHistoryBinding
    ) :
        RecyclerView.ViewHolder(binding.root)

    private val asyncDiffUtil: AsyncListDiffer<PaymentTransaction> by lazy {
        AsyncListDiffer(this, PaymentTransactionDiffUtils())
    }

    private val paginationListener = PaginationScrollListener()

    /**
     * Current row count, used as the offset of the next page; with 20 rows shown the listener
     * calls paginationEvent(20).
     */
    private val offset: Int get() = asyncDiffUtil.currentList.size

    var paginationEvent: ((Int) -> Unit)? = null

    init {
        paginationListener.setNextData {
            paginationEvent?.invoke(offset)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        return TransactionViewHolder(
            ItemPaymentTransactionHistoryBinding.inflate(
                LayoutInflater.from(parent.context), parent,
                false
            )
        )
    }


    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        val item = asyncDiffUtil.currentList[position]

        val context by lazy { holder.binding.root.context }

        holder.binding.apply {
            // Only the first transaction of a month gets a header. The current month shows the
            // recent-date string and other months show their full month and year. A null createdAt
            // leaves the text empty.
            tvMonthHeader.visibleOrGone(item.isFirstTransactionOfMonth)
            if (item.isFirstTransactionOfMonth) {
                tvMonthHeader.text = item.transactionData.createdAt?.let {
                    if (it.isCurrentMonth()) {
                        context.getString(R.string.profile__transaction_recent_date)
                    } else {
                        format(DatePatterns.FULL_MONTH_AND_YEAR, it.time)
                    }
                }
            }
            tvDateTime.text = item.transactionData.createdAt?.let {
                format(DatePatterns.GGBetHistory, it.time)
            }
            tvOperationName.text = context.getString(
                getOperationNameResId(
                    item.transactionData.transactionType
                )
            )

            // Always two decimals with a dot, whatever the device locale; an amount of 12.5 in
            // "usd" becomes "12.50 USD".
            tvTransactionAmount.text = StringBuilder()
                .append(String.format(Locale.US, "%.2f", item.transactionData.amount.toDouble()))
                .append(" ${item.transactionData.currencyCode.uppercase()}")
                .toString()

            ivTransactionImage.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    item.transactionData.statusType.iconResId
                )
            )

            flTransactionIconContainer.background =
                ContextCompat.getDrawable(
                    context, item.transactionData.statusType.iconBackgroundResId
                )


            tvTransactionStatus.text =
                context.getString(item.transactionData.statusType.displayNameResId)

            tvTransactionStatus.setTextColor(
                ContextCompat.getColor(
                    context,
                    item.transactionData.statusType.statusTextColorResId
                )
            )

            tvBankName.text = item.paymentMethod.title

            // Copies the transaction id and shows the copied state for TIME_COPY_MESSAGE
            // milliseconds.
            llCopyId.setOnClickListener {
                context.copyToClipboard(item.transactionData.id)
                animateCopy(holder)
            }

        }
    }

    /**
     * Only "deposit", in any letter case, maps to the deposit title. Every other type string falls
     * back to the payout title.
     */
    private fun getOperationNameResId(operationName: String): Int {
        return if (operationName.equals("deposit", ignoreCase = true)) {
            ETransactionType.DEPOSIT.titleResId
        } else {
            ETransactionType.PAYOUT.titleResId
        }
    }

    /**
     * The animation changes no view property, so it only works as a timer. The start action swaps
     * in the copied view and the end action restores the copy button once the duration ends.
     */
    private fun animateCopy(holder: TransactionViewHolder) {
        holder.binding.apply {
            root.animate()
                .withStartAction {
                    llIdCopied.visibleOrGone(true)
                    llCopyId.visibleOrGone(false)
                }
                .setDuration(TIME_COPY_MESSAGE)
                .withEndAction {
                    llIdCopied.visibleOrGone(false)
                    llCopyId.visibleOrGone(true)
                }
                .start()
        }
    }

    override fun getItemCount(): Int {
        return asyncDiffUtil.currentList.size
    }

    fun setData(
        data: List<PaymentTransaction>?,
        state: EStatusPagination,
        action: (() -> Unit)? = null
    ) {
        // A null list is ignored, so both the rows and the pagination state stay as they were.
        if (data == null) return
        paginationListener.setNewState(state)
        // Submits shallow copies, so later changes to the top-level fields of the caller's
        // instances do not reach the list the differ holds.
        asyncDiffUtil.submitList(data.map { it.copy() }) {
            // Runs only after the new list is committed. It rebinds the last row even if the diff
            // found it unchanged, then calls action.
            notifyItemChanged(
                asyncDiffUtil.currentList.size - 1,
                false
            )
            action?.invoke()
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // More pages are requested only while the adapter is attached, because the scroll listener
        // is added here.
        recyclerView.addOnScrollListener(paginationListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Removes every scroll listener on the RecyclerView, not only this adapter's pagination
        // listener.
        recyclerView.clearOnScrollListeners()
    }

    companion object {
        private const val TIME_COPY_MESSAGE = 3000L
    }

}
