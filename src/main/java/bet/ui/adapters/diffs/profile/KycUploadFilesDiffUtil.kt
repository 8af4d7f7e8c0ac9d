/*
 * Tells a RecyclerView differ how KYC attachment rows carry over between lists: the name keeps a
 * row's identity, and equals decides whether the row is bound again.
 */
package bet.ui.adapters.diffs.profile

import androidx.recyclerview.widget.DiffUtil

import bet.data.model.profile.kyc.KycUploadFile

/**
 * Uploaded KYC files are matched by file name; content uses full equality, so a changed upload state rebinds the row.
 */
class KycUploadFilesDiffUtil : DiffUtil.ItemCallback<KycUploadFile>() {
    override fun areItemsTheSame(oldItem: KycUploadFile, newItem: KycUploadFile): Boolean {
        return oldItem.name == newItem.name
    }

    override fun areContentsTheSame(oldItem: KycUploadFile, newItem: KycUploadFile): Boolean {
        return oldItem == newItem
    }
}
