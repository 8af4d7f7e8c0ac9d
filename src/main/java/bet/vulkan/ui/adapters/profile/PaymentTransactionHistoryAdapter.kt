/*
 * Shows payment transactions in a RecyclerView, one row per entity. setData copies the incoming
 * list and hands it to an AsyncListDiffer, which diffs it off the main thread and notifies this
 * adapter. getItemCount and onBindViewHolder both read the differ's currentList, so the rows
 * always match the last committed list. Each bind fills one row from one entity and adds a month
 * header only on rows flagged as the first transaction of their month.
 */
package bet.vulkan.ui.adapters.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import bet.core.visibleOrGone
import bet.vulkan.R
import bet.vulkan.databinding.ItemPaymentTransactionHistoryBinding
import bet.vulkan.room.entity.PaymentTransactionEntity
import bet.vulkan.room.entity.getUINamingForPaymentSystem
import bet.vulkan.ui.adapter.diffs.PaymentTransactionDiffUtils
import bet.vulkan.utils.DatePatterns
import bet.vulkan.utils.copyToClipboard
import bet.vulkan.utils.format
import bet.vulkan.utils.isCurrentMonth
import java.util.Locale

class PaymentTransactionHistoryAdapter :
    RecyclerView.Adapter<PaymentTransactionHistoryAdapter.TransactionViewHolder>() {

  var actionRetryPayout: ((PaymentTransactionEntity) -> Unit)? = null

  /**
   * Created lazily on first use; the differ is tied to this adapter and sends it the insert,
   * remove and change notifications.
   */
  private val asyncDiffUtil by lazy {
    AsyncListDiffer(this, PaymentTransactionDiffUtils())
  }


  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
    return TransactionViewHolder(
      ItemPaymentTransactionHistoryBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
    )
  }

  override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
    val entity = asyncDiffUtil.currentList[position]

    // The context is only looked up once a branch needs a string or colour resource.
    val context by lazy { holder.binding.root.context }
    with(holder.binding) {
      // Visibility is set on every bind, so a recycled holder never keeps a header from an earlier
      // row.
      visibleOrGone(tvMonthHeader, entity.isFirstTransactionOfMonth)

      if (entity.isFirstTransactionOfMonth) {
        tvMonthHeader.text = entity.updatedAt?.let {
          // Dates in the current month get a fixed label from resources instead of a
          // month-and-year string.
          if (isCurrentMonth(it)) {
            context.getString(R.string.profile__transaction_latest_date)
          } else
            format(DatePatterns.MONTH_AND_YEAR, it.time)
        }
      }

      tvDateTime.text = entity.updatedAt?.let { format(DatePatterns.MONTH_DAY_AND_TIME, it.time) }
      tvHashTransaction.text = entity.hash

      tvTypeTransaction.text = entity.type?.let { context.getString(it.titleResId) }

      // Locale.US keeps a dot as the decimal separator whatever the device locale, e.g. 1234.5
      // becomes "1234.50".
      tvAmount.text = String.format(Locale.US, "%.2f", entity.amount)

      // With a null status the text is cleared, so nothing is left from the previous item bound to
      // this holder.
      entity.status?.let {
        tvTransactionStatus.text = context.getString(it.titleResId)
        tvTransactionStatus.setTextColor(
          ContextCompat.getColor(
            context,
            it.colorResId
          )
        )
      } ?: run { tvTransactionStatus.text = null }

      // The label's string resource id is chosen from both the payment system and the transaction
      // type.
      tvPaymentMethod.text = context.getString(
        getUINamingForPaymentSystem(
          entity.paymentSystem, entity.type
        )
      )

      // The listener is replaced on each bind, so it copies the hash of the entity bound most
      // recently.
      btnCopyClipboard.setOnClickListener { context.copyToClipboard(entity.hash) }
    }
  }

  override fun getItemCount(): Int =
    asyncDiffUtil.currentList.size

  /**
   * A null list clears the adapter. Each entity is copied so the differ compares its own instances
   * rather than objects the caller may still change.
   */
  fun setData(data: List<PaymentTransactionEntity>?) {
    val list = data?.map { it.copy() }
    asyncDiffUtil.submitList(list)
  }

  inner class TransactionViewHolder(val binding: ItemPaymentTransactionHistoryBinding) :
    RecyclerView.ViewHolder(binding.root)

}
