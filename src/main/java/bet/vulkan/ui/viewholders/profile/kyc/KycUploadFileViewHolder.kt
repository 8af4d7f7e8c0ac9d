/*
 * RecyclerView row for one file picked for upload. bind shows the file's name, tints the icon and
 * the message text with the state's color, and shows the state's message. A tap on the delete hit
 * box hands the file to a callback. The callback is a public companion field shared by every
 * holder. Each create call overwrites it, even with null, and a null callback makes delete taps do
 * nothing.
 */
package bet.vulkan.ui.viewholders.profile.kyc

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import bet.vulkan.data.model.profile.kyc.KycUploadFile
import bet.vulkan.databinding.ItemKycUploadedFileBinding

class KycUploadFileViewHolder(
    private val view: ItemKycUploadedFileBinding
) : RecyclerView.ViewHolder(view.root) {

    fun bind(file: KycUploadFile) {
        val context = view.root.context
        view.tvUploadFileName.text = file.name
        view.ivFileIcon.setColorFilter(
            ContextCompat.getColor(context, file.state.colorRes),
            PorterDuff.Mode.SRC_IN
        )
        view.tvFileMessage.setTextColor(ContextCompat.getColor(context, file.state.colorRes))
        view.tvFileMessage.text = context.getString(file.state.messageRes)
        view.flDeleteHitBox.setOnClickListener {
            onDeleteClick?.let { onDeleteClick -> onDeleteClick(file) }
        }
    }

    companion object {
        var onDeleteClick: ((file: KycUploadFile) -> Unit)? = null
        fun create(viewGroup: ViewGroup, onDeleteClick: ((file: KycUploadFile) -> Unit)?): KycUploadFileViewHolder {
            val binding = ItemKycUploadedFileBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            this.onDeleteClick = onDeleteClick

            return KycUploadFileViewHolder(binding)
        }
    }
}
