/*
 * Shows the files picked for a KYC upload, each with a delete action, and lets AsyncListDiffer
 * work out row changes whenever setData submits a new list.
 */
package bet.ui.adapters.profile.kyc

import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView

import bet.data.model.profile.kyc.KycUploadFile
import bet.ui.adapters.diffs.profile.KycUploadFilesDiffUtil
import bet.ui.viewholders.profile.kyc.KycUploadFileViewHolder

class KycUploadFilesAdapter(
    private val onDeleteFileClick: (KycUploadFile) -> Unit
) : RecyclerView.Adapter<KycUploadFileViewHolder>() {

    /**
     * The differ needs this adapter to send its updates to, so it is created on first use.
     */
    private val asyncDiffUtil by lazy {
        AsyncListDiffer(this, KycUploadFilesDiffUtil())
    }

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
        // Each item is copied with the data-class copy, so the differ's list holds different item
        // instances from the caller's list.
        val newData = data.map { it.copy() }
        asyncDiffUtil.submitList(newData)
    }
}
