/*
 * Shows older-style score rows from GGDetailScoreData with a title and two scores, diffed through
 * an AsyncListDiffer using ScoreOldDiffUtils. Rows of type TOTAL get orange score text, and every
 * other row gets the primary text color. Lists are shown in the order given.
 */
package bet.vulkan.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import bet.R
import bet.data.enums.EDetailScoreType
import bet.data.model.detail.GGDetailScoreData
import bet.databinding.ItemDetailScoreBinding
import bet.vulkan.ui.adapters.diffs.ScoreOldDiffUtils

@Deprecated("Old design")
class DetailScoreOldAdapter : RecyclerView.Adapter<DetailScoreOldAdapter.DetailScoreViewHolder>() {

    /**
     * Created on first use. Binding and item count read currentList, the list the differ last
     * applied.
     */
    private val asyncDiffUtil by lazy {
        AsyncListDiffer(this, ScoreOldDiffUtils())
    }

    inner class DetailScoreViewHolder(val view: ItemDetailScoreBinding) : RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailScoreViewHolder {
        return DetailScoreViewHolder(ItemDetailScoreBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: DetailScoreViewHolder, position: Int) {
        val data = asyncDiffUtil.currentList[position]
        // Both branches set the color, so a recycled view that showed a TOTAL row doesn't stay
        // orange for a normal row.
        if (data.type ==  EDetailScoreType.TOTAL) {
            // The context comes from tvSecondScore for both colors and the title, since both score
            // views share the same view hierarchy.
            holder.view.tvFirstScore.setTextColor(ContextCompat.getColor(holder.view.tvSecondScore.context, R.color.color_gg_orange_text))
            holder.view.tvSecondScore.setTextColor(ContextCompat.getColor(holder.view.tvSecondScore.context, R.color.color_gg_orange_text))
        } else {
            holder.view.tvFirstScore.setTextColor(ContextCompat.getColor(holder.view.tvSecondScore.context, R.color.color_gg_primary_text))
            holder.view.tvSecondScore.setTextColor(ContextCompat.getColor(holder.view.tvSecondScore.context, R.color.color_gg_primary_text))
        }
        holder.view.tvTitle.text = data.name.getString(holder.view.tvSecondScore.context)
        holder.view.tvFirstScore.text = data.homeScore
        holder.view.tvSecondScore.text = data.awayScore
    }

    override fun getItemCount(): Int = asyncDiffUtil.currentList.size

    /**
     * A null list leaves the shown rows alone, while an empty list clears them. Unlike
     * DetailScoreAdapter, the order is not reversed.
     */
    fun setData(data: List<GGDetailScoreData>?) {
        data ?: return
        asyncDiffUtil.submitList(data)
    }
}
