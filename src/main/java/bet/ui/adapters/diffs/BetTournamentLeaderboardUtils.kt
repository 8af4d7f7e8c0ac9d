/*
 * Pairs leaderboard rows by participant id and rebinds a row when equals finds any change. The
 * type argument is nullable but both overrides take non-null participants.
 */
package bet.ui.adapters.diffs

import androidx.recyclerview.widget.DiffUtil

import bet.data.model.bet_tournament.BetTournamentParticipant

/**
 * Leaderboard rows are matched by participant id; content uses full equality.
 */
class BetTournamentLeaderboardUtils : DiffUtil.ItemCallback<BetTournamentParticipant?>() {
    override fun areItemsTheSame(oldItem: BetTournamentParticipant, newItem: BetTournamentParticipant): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: BetTournamentParticipant, newItem: BetTournamentParticipant): Boolean {
        // Called only for rows already paired by id.
        return oldItem == newItem
    }
}
