/*
 * Lists files picked for upload, each row wired to a delete callback. setData hands a list to an
 * AsyncListDiffer, which compares it with KycUploadFilesDiffUtil and dispatches row updates to
 * this adapter. Item count and binding both read the differ's currentList.
 */
package bet.vulkan.ui.adapters.profile.kyc

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import bet.vulkan.data.model.profile.kyc.KycUploadFile
import bet.vulkan.ui.adapters.diffs.profile.KycUploadFilesDiffUtil
import bet.vulkan.ui.viewholders.profile.kyc.KycUploadFileViewHolder

class KycUploadFilesAdapter(private val onDeleteFileClick: (KycUploadFile) -> Unit) :
    RecyclerView.Adapter<KycUploadFileViewHolder>() {
    /**
     * Lazy, so the differ is created on first use, after the adapter is fully constructed.
     */
    private val asyncDiffUtil by lazy { AsyncListDiffer(this, KycUploadFilesDiffUtil()) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KycUploadFileViewHolder {
        return KycUploadFileViewHolder.create(parent, onDeleteFileClick)
    }

    override fun onBindViewHolder(holder: KycUploadFileViewHolder, position: Int) {
        holder.bind(asyncDiffUtil.currentList[position])
    }

    override fun getItemCount(): Int {
        return asyncDiffUtil.currentList.size
    }

    fun setData(data: List<KycUploadFile>) {
        // Each item is copied, so the differ compares fresh objects against its held ones rather
        // than against the same instances the caller may later change.
        asyncDiffUtil.submitList(data.map { it.copy() })
    }
}
