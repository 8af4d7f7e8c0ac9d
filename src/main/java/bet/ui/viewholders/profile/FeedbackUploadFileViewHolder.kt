/*
 * Shows one uploaded feedback file in a list row. The file's state supplies both a status message
 * and a color, and that one color tints the message text and the file icon. Deletion goes back
 * through the callback given to bind.
 */
package bet.ui.viewholders.profile

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import bet.data.model.profile.FeedbackUploadFile
import bet.databinding.ItemUploadFileBinding

class FeedbackUploadFileViewHolder(private val view: ItemUploadFileBinding) :
    RecyclerView.ViewHolder(view.root) {

    fun bind(file: FeedbackUploadFile, onDeleteClick: (FeedbackUploadFile) -> Unit = { }) {
        val context = view.root.context
        val color = ContextCompat.getColor(context, file.state.colorRes)
        with(view) {
            tvUploadFileName.setText(file.name)
            tvFileMessage.setText(context.getString(file.state.messageRes))
            tvFileMessage.setTextColor(color)
            // SRC_IN keeps the icon's shape (its alpha) and replaces its colors with the state
            // color.
            ivFileIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            // The listener is set again on every bind, so a recycled row reports the file it now
            // shows. The default callback does nothing.
            flDeleteHitBox.setOnClickListener { onDeleteClick(file) }
        }
    }

    companion object {
        fun create(viewGroup: ViewGroup): FeedbackUploadFileViewHolder {
            val binding = ItemUploadFileBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            return FeedbackUploadFileViewHolder(binding)
        }
    }

}
