/*
 * Shows score rows, each with an optional icon, a title and home and away scores. Rows are diffed
 * off the main thread by an AsyncListDiffer using ScoreDiffUtils. setData submits lists in reverse
 * order, so the last entry shows first.
 */
package bet.vulkan.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import bet.vulkan.data.model.GGLiveScoreData
import bet.vulkan.databinding.ItemMatchDetailScoreBinding
import bet.vulkan.ui.adapters.diffs.ScoreDiffUtils

class DetailScoreAdapter : RecyclerView.Adapter<DetailScoreAdapter.DetailScoreViewHolder>() {

    /**
     * Created on first access. Reads use currentList, which is the last list the differ applied,
     * so it can lag behind a newer submission while diffing runs.
     */
    private val asyncDiffUtil by lazy {
        AsyncListDiffer(this, ScoreDiffUtils())
    }

    inner class DetailScoreViewHolder(val view: ItemMatchDetailScoreBinding) :
        RecyclerView.ViewHolder(view.root) {

        fun onBind(item: GGLiveScoreData) {
            view.run {
                item.image?.let { ivIconTitle.setImageResource(it) }
                // Visibility is set on every bind so a recycled row doesn't keep an icon from an
                // earlier item.
                ivIconTitle.isVisible = item.image != null
                tvTitle.text = item.name.getString(view.root.context)
                tvFirstTeamScore.text = item.homeScore
                tvSecondTeamScore.text = item.awayScore
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailScoreViewHolder {
        return DetailScoreViewHolder(
            ItemMatchDetailScoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: DetailScoreViewHolder, position: Int) {
        holder.onBind(asyncDiffUtil.currentList[position])
    }

    override fun getItemCount(): Int = asyncDiffUtil.currentList.size

    /**
     * A null list keeps the current rows, while an empty list clears them. Input [a, b, c] is
     * displayed as c, b, a.
     */
    fun setData(data: List<GGLiveScoreData>?) {
        data ?: return
        asyncDiffUtil.submitList(data.reversed())
    }
}
