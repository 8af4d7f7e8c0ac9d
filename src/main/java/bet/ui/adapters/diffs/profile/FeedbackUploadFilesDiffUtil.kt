/*
 * Pairs feedback attachment rows for a RecyclerView differ by file name: a different name makes a
 * new row, while any other change that equals detects rebinds the existing one.
 */
package bet.ui.adapters.diffs.profile

import androidx.recyclerview.widget.DiffUtil

import bet.data.model.profile.FeedbackUploadFile

/**
 * Uploaded feedback files are matched by file name; content uses full equality, so a changed upload state rebinds the row.
 */
class FeedbackUploadFilesDiffUtil : DiffUtil.ItemCallback<FeedbackUploadFile>() {
    override fun areItemsTheSame(oldItem: FeedbackUploadFile, newItem: FeedbackUploadFile): Boolean {
        return oldItem.name == newItem.name
    }

    override fun areContentsTheSame(oldItem: FeedbackUploadFile, newItem: FeedbackUploadFile): Boolean {
        return oldItem == newItem
    }
}
