/*
 * Pairs live score rows for a RecyclerView differ: a row keeps its identity while typeId and
 * number both match, so a new value rebinds it in place, while a new number makes another row.
 */
package bet.ui.adapters.diffs

import androidx.recyclerview.widget.DiffUtil

import bet.core_models.matches.GGLiveScoreData

/**
 * Score rows are matched by score type and period number; content uses full equality.
 */
class ScoreDiffUtils : DiffUtil.ItemCallback<GGLiveScoreData>() {
    override fun areItemsTheSame(oldItem: GGLiveScoreData, newItem: GGLiveScoreData): Boolean {
        return oldItem.typeId == newItem.typeId && oldItem.number == newItem.number
    }

    override fun areContentsTheSame(oldItem: GGLiveScoreData, newItem: GGLiveScoreData): Boolean {
        return oldItem == newItem
    }
}
