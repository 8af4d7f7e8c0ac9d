/*
 * Shows a list of drawable resource IDs as clickable images and passes the tapped ID back to the
 * caller. setData gives the list to an AsyncListDiffer, which diffs it in the background and then
 * notifies this adapter; item count and binding both read the differ's current list.
 */
package bet.ui.adapters.kyc

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import bet.core_ui.utils.setDebouncedOnClickListener
import bet.databinding.ItemKycBankScreenshotBinding

class KycBankScreenshotsAdapter(
    private val onClickListener: (Int) -> Unit
) : RecyclerView.Adapter<KycBankScreenshotsAdapter.ViewHolder>() {
    /**
     * Created on first use, which happens at the first getItemCount or setData call; items are
     * compared with KycBankScreenshotsUtils.
     */
    private val asyncDiffUtil: AsyncListDiffer<Int> by lazy {
        AsyncListDiffer(this, KycBankScreenshotsUtils())
    }


    inner class ViewHolder(val view: ItemKycBankScreenshotBinding) :
        RecyclerView.ViewHolder(view.root) {
        fun onBind(item: Int, onClickListener: (Int) -> Unit) {
            view.root.setImageResource(item)
            view.root.setDebouncedOnClickListener {
                onClickListener(item)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemKycBankScreenshotBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull leaves the holder unbound when position is past the end of the current list.
        asyncDiffUtil.currentList.getOrNull(position)?.apply {
            holder.onBind(this, onClickListener)
        }
    }

    override fun getItemCount() = asyncDiffUtil.currentList.size
    /**
     * Submitting the same list instance again is ignored by the differ.
     */
    fun setData(data: List<Int>) {
        asyncDiffUtil.submitList(data)
    }
}
