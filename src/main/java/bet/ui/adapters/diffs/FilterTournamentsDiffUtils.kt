/*
 * Pairs tournament rows by id, so a reordered list is animated as moves rather than as removals
 * and insertions.
 */
package bet.ui.adapters.diffs

import androidx.recyclerview.widget.DiffUtil

import bet.data.model.caregories.GGCategoryTournament

/**
 * Tournaments are matched by id; content uses full equality, so a changed selection rebinds the row.
 */
class FilterTournamentsDiffUtils : DiffUtil.ItemCallback<GGCategoryTournament>() {
    override fun areItemsTheSame(oldItem: GGCategoryTournament, newItem: GGCategoryTournament): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: GGCategoryTournament, newItem: GGCategoryTournament): Boolean {
        // Any field difference under equals makes the matched row rebind.
        return oldItem == newItem
    }
}
