/*
 * Lists the files attached to a feedback message in a RecyclerView and passes each row's delete
 * click back to the owner. setData submits copies of the given items to AsyncListDiffer, which
 * compares them with the shown list in the background and then updates the rows.
 */
package bet.ui.adapters.profile

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import bet.data.model.profile.FeedbackUploadFile
import bet.ui.adapters.diffs.profile.FeedbackUploadFilesDiffUtil
import bet.ui.viewholders.profile.FeedbackUploadFileViewHolder

class FeedbackUploadFilesAdapter(private val onDeleteFileClick: (FeedbackUploadFile) -> Unit) :
    RecyclerView.Adapter<FeedbackUploadFileViewHolder>() {

    private val asyncDiffUtil: AsyncListDiffer<FeedbackUploadFile> by lazy {
        AsyncListDiffer(this, FeedbackUploadFilesDiffUtil())
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): FeedbackUploadFileViewHolder = FeedbackUploadFileViewHolder.create(parent)

    override fun onBindViewHolder(holder: FeedbackUploadFileViewHolder, position: Int) {
        val items = asyncDiffUtil.currentList
        items.getOrNull(position)?.let {
            holder.bind(it, onDeleteFileClick)
        }
    }

    override fun getItemCount(): Int = asyncDiffUtil.currentList.size

    /**
     * Each item is copied, so reassigning a property on the caller's objects afterwards leaves the
     * submitted items, and the differ's comparison, unchanged.
     */
    fun setData(data: List<FeedbackUploadFile>) = asyncDiffUtil.submitList(data.map { it.copy() })
}
