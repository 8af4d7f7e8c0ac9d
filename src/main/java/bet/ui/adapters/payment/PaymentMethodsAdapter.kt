/*
 * Shows payment settings as icon cells, each drawn with a selected or unselected background, and
 * passes a tapped setting to the constructor callback. Lists enter through setData and go to an
 * AsyncListDiffer, whose current list then drives both the item count and binding, so the adapter
 * keeps no list of its own.
 */
package bet.ui.adapters.payment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import bet.core.loadGlide
import bet.data.model.payment.PaymentSetting
import bet.databinding.ItemPaymentMethodBinding
import bet.ui.adapters.diffs.PaymentMethodDiffUtils

class PaymentMethodsAdapter(
    private val onMethodClicked: (PaymentSetting) -> Unit
) : RecyclerView.Adapter<PaymentMethodsAdapter.ViewHolder>() {

    /**
     * Created on first use; PaymentMethodDiffUtils decides which rows changed, and the differ
     * sends the resulting updates to this adapter.
     */
    private val asyncDiffUtil by lazy { AsyncListDiffer<PaymentSetting>(this, PaymentMethodDiffUtils()) }


    class ViewHolder(val view: ItemPaymentMethodBinding) : RecyclerView.ViewHolder(view.root) {
        fun onBind(item: PaymentSetting, onMethodClicked: (PaymentSetting) -> Unit) {
            with(view) {
                ivIcon.loadGlide(item.imageUrl)
                ivIcon.setBackgroundResource(if (item.isSelected) bet.R.drawable.bg_payment_method_selected else bet.R.drawable.bg_payment_method)
                // The listener is replaced on every bind, so a recycled holder reports the item it
                // shows now rather than an earlier one.
                root.setOnClickListener {
                    onMethodClicked(item)
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ItemPaymentMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
            ViewHolder(it)
        }
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        asyncDiffUtil.currentList[position]?.let {
            holder.onBind(it, onMethodClicked)
        }
    }

    override fun getItemCount(): Int {
        return asyncDiffUtil.currentList.size
    }

    /**
     * AsyncListDiffer ignores a submit of the very same list instance, so a changed selection must
     * arrive as a new list.
     */
    fun setData(data: List<PaymentSetting>) {
        asyncDiffUtil.submitList(data)
    }

}
