/*
 * RecyclerView row for one history file. bind shows the file's name and a status text, and tints
 * the icon with the status color; a tap on the row passes the file to a callback. The callback
 * lives in the companion object, so every holder of this class shares it. Each create call
 * replaces it, and a tap uses whichever callback was set last.
 */
package bet.vulkan.ui.viewholders.profile.kyc

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import bet.vulkan.data.model.profile.kyc.KycHistoryFile
import bet.vulkan.databinding.ItemKycHistoryFileBinding

class KycHistoryFileViewHolder(
    private val view: ItemKycHistoryFileBinding
) : RecyclerView.ViewHolder(view.root) {

    fun bind(file: KycHistoryFile) {
        val context = view.root.context
        view.tvHistoryFileName.text = file.fileName
        view.tvHistoryFileStatus.text = context.getString(file.documentStatus.statusStringRes)
        // SRC_IN keeps the icon's shape but replaces its colors with the status color.
        view.ivFileIcon.setColorFilter(
            ContextCompat.getColor(context, file.documentStatus.colorRes),
            PorterDuff.Mode.SRC_IN
        )

        view.root.setOnClickListener {
            onFileClick?.let { onFileClick -> onFileClick(file) }
        }
    }

    companion object {
        private var onFileClick: ((KycHistoryFile) -> Unit)? = null
        fun create(viewGroup: ViewGroup, onFileClick: (KycHistoryFile) -> Unit): KycHistoryFileViewHolder {
            val binding = ItemKycHistoryFileBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            this.onFileClick = onFileClick
            return KycHistoryFileViewHolder(binding)
        }
    }
}
