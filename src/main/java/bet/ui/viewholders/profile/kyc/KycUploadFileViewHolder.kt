/*
 * Renders one file in the KYC upload list: its name, a state message, and an icon and message text
 * both tinted with the state's color. Taps on the delete hit box are passed back with the file.
 * create accepts a null callback, and in that case taps on the box do nothing.
 */
package bet.ui.viewholders.profile.kyc

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import bet.data.model.profile.kyc.KycUploadFile
import bet.databinding.ItemUploadFileBinding

class KycUploadFileViewHolder(
    private val view: ItemUploadFileBinding,
    private val onDeleteClick: ((KycUploadFile) -> Unit)? = null
) : RecyclerView.ViewHolder(view.root) {

    fun bind(file: KycUploadFile) {
        with(view) {
            val ctx = this.root.context
            tvUploadFileName.text = file.name
            ivFileIcon.setColorFilter(
                ContextCompat.getColor(ctx, file.state.colorRes),
                PorterDuff.Mode.SRC_IN
            )
            // The message uses the same color resource as the icon tint, so the text and the icon
            // always show the same state.
            tvFileMessage.setTextColor(ContextCompat.getColor(ctx, file.state.colorRes))
            tvFileMessage.text = ctx.getString(file.state.messageRes)
            // The listener is rebound on each bind, so a recycled row deletes the file it
            // currently shows.
            flDeleteHitBox.setOnClickListener {
                onDeleteClick?.invoke(file)
            }
        }
    }

    companion object {
        fun create(
            viewGroup: ViewGroup,
            onDeleteClick: ((KycUploadFile) -> Unit)?
        ): KycUploadFileViewHolder {
            val inflater = LayoutInflater.from(viewGroup.context)
            val root = ItemUploadFileBinding.inflate(inflater, viewGroup, false)
            return KycUploadFileViewHolder(root, onDeleteClick)
        }
    }
}
