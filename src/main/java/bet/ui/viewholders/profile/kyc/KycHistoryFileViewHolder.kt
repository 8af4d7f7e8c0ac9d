/*
 * Renders one KYC history file as a row with its name, a status label and an icon tinted by the
 * document status. Taps on the whole row go to the callback given to create. The label and the
 * tint both come from file.documentStatus, so they always belong to the same status.
 */
package bet.ui.viewholders.profile.kyc

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import bet.data.model.profile.kyc.KycHistoryFile
import bet.databinding.ItemKycHistoryFileBinding

class KycHistoryFileViewHolder(
    private val view: ItemKycHistoryFileBinding,
    private var onFileClick: ((KycHistoryFile) -> Unit)? = null
) : RecyclerView.ViewHolder(view.root) {

    fun bind(file: KycHistoryFile) {
        with(view) {
            val ctx = this.root.context
            tvHistoryFileName.text = file.fileName
            tvHistoryFileStatus.text = ctx.getString(file.documentStatus.statusStringRes)
            // SRC_IN keeps the icon's shape but paints it entirely in the status color.
            ivFileIcon.setColorFilter(
                ContextCompat.getColor(ctx, file.documentStatus.colorRes),
                PorterDuff.Mode.SRC_IN
            )
            // The listener is rebound on each bind, so a recycled row reports the file it
            // currently shows.
            this.root.setOnClickListener { onFileClick?.invoke(file) }
        }
    }

    companion object {
        fun create(
            viewGroup: ViewGroup,
            onFileClick: (KycHistoryFile) -> Unit
        ): KycHistoryFileViewHolder {
            val inflater = LayoutInflater.from(viewGroup.context)
            val root = ItemKycHistoryFileBinding.inflate(inflater, viewGroup, false)
            return KycHistoryFileViewHolder(root, onFileClick)
        }
    }
}
