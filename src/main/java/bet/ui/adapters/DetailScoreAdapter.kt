/*
 * Shows a list of live score rows, each with an optional icon, a title and home and away scores.
 * setData hands the list to an AsyncListDiffer using ScoreDiffUtils. The differ notifies this
 * adapter, and binding and the item count always read its currentList.
 */
package bet.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import bet.core_models.matches.GGLiveScoreData
import bet.databinding.ItemMatchDetailScoreBinding
import bet.ui.adapters.diffs.ScoreDiffUtils

class DetailScoreAdapter : RecyclerView.Adapter<DetailScoreAdapter.DetailScoreViewHolder>() {

    private val asyncDiffUtil by lazy {
        AsyncListDiffer(this, ScoreDiffUtils())
    }


    inner class DetailScoreViewHolder(val view: ItemMatchDetailScoreBinding) :
        RecyclerView.ViewHolder(view.root) {

        fun onBind(item: GGLiveScoreData) = with(view) {
            item.image?.let { ivIconTitle.setImageResource(it) }
            // The icon view is hidden when image is null, so a recycled row does not show the
            // previous item's icon.
            ivIconTitle.visibility = if (item.image != null) View.VISIBLE else View.GONE
            tvTitle.text = item.name.getString(root.context)
            tvFirstTeamScore.text = item.homeScore
            tvSecondTeamScore.text = item.awayScore
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : DetailScoreViewHolder {
        val view = ItemMatchDetailScoreBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return DetailScoreViewHolder(view)
    }

    override fun onBindViewHolder(holder: DetailScoreViewHolder, position: Int) {
        val data = asyncDiffUtil.currentList[position]
        holder.onBind(data)
    }

    override fun getItemCount(): Int = asyncDiffUtil.currentList.size

    fun setData(data: List<GGLiveScoreData>?) {
        // A null list is ignored and the rows on screen stay. An empty list is still submitted and
        // clears them.
        if (data == null) return
        // Rows show in reverse input order, e.g. [A, B, C] displays C, B, A. reversed() also
        // builds a new list, so the differ never receives the caller's own instance.
        asyncDiffUtil.submitList(data.reversed())
    }
}
