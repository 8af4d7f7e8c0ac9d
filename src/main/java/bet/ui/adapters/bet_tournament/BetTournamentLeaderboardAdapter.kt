/*
 * Renders a bet tournament leaderboard through an AsyncListDiffer, one row per participant.
 * setData replaces an empty list with a single null entry, which getItemViewType maps to the empty
 * layout, so a placeholder row appears instead of a blank list. Participant rows highlight the
 * current user, color the top ranks and hide the divider under the last row. While the current
 * user is not yet qualified, rank, name, points and prize show placeholders.
 */
package bet.ui.adapters.bet_tournament

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import bet.R
import bet.data.model.bet_tournament.BetTournamentParticipant
import bet.databinding.ItemBetTournamentLeaderboardBinding
import bet.databinding.ItemBetTournamentLeaderboardEmptyBinding
import bet.ui.adapters.diffs.BetTournamentLeaderboardUtils
import bet.utils.removeEndZero

class BetTournamentLeaderboardAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The element type is nullable only so it can hold the single placeholder entry that setData
     * inserts for an empty list.
     */
    private val asyncDiffUtil: AsyncListDiffer<BetTournamentParticipant?> by lazy {
        AsyncListDiffer(this, BetTournamentLeaderboardUtils())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            OTHER_VIEW_TYPE -> ViewHolder(
                ItemBetTournamentLeaderboardBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            else -> EmptyViewHolder(
                ItemBetTournamentLeaderboardEmptyBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The placeholder null has nothing to bind, so binding stops there. For participants, the
        // divider flag is false only at the last index, so the final row has no separator.
        val item = asyncDiffUtil.currentList[position] ?: return

        (holder as? ViewHolder)?.onBind(item, position != asyncDiffUtil.currentList.lastIndex)
    }

    override fun getItemViewType(position: Int): Int =
        when (asyncDiffUtil.currentList[position]) {
            null -> EMPTY_VIEW_TYPE
            else -> OTHER_VIEW_TYPE
        }

    override fun getItemCount() = asyncDiffUtil.currentList.size

    fun setData(data: List<BetTournamentParticipant>) {
        asyncDiffUtil.submitList(data.ifEmpty { listOf(null) })
    }

    inner class ViewHolder(val view: ItemBetTournamentLeaderboardBinding) :
        RecyclerView.ViewHolder(view.root) {

        fun onBind(item: BetTournamentParticipant, showDiver: Boolean) {
            with(view) {
                ivLeaderboardIcon.setBackgroundResource(if (item.isCurrentUser) R.drawable.ic_bet_tournament_leaderboard_user else R.drawable.ic_bet_tournament_leaderboard)

                // An index below 4 gets orange for the number and icon tint, except for the
                // current user, whose row has a green background and keeps white text.
                val orderColor = ContextCompat.getColor(
                    root.context,
                    if (item.index < 4 && !item.isCurrentUser) R.color.primary_orange else R.color.white
                )

                val shortColor = ContextCompat.getColor(
                    root.context,
                    if (item.isCurrentUser) R.color.white else R.color.grey_500
                )

                val prizeColor = ContextCompat.getColor(
                    root.context,
                    if (item.isCurrentUser) R.color.white else R.color.green_700
                )

                // For an unqualified current user, the number shows "-", the id line shows the
                // need-qualified text, points show "0.00" and the prize shows "0" before the
                // currency.
                val needQualified = item.isCurrentUser && !item.qualified

                // Every view property, including background and colors, is set on each bind
                // because a recycled row would otherwise keep another row's styling, such as the
                // current user's green.
                viewDiver.isVisible = showDiver

                //color
                tvLeaderboardNumber.setTextColor(orderColor)
                ivLeaderboardIcon.backgroundTintList = ColorStateList.valueOf(orderColor)
                tvLeaderboardUserId.setTextColor(shortColor)
                tvLeaderboardPoints.setTextColor(shortColor)
                tvLeaderboardPrize.setTextColor(prizeColor)

                //data
                root.setBackgroundResource(if (item.isCurrentUser) R.color.green_700 else R.color.color_transparent)
                tvLeaderboardNumber.text = if (needQualified) "-" else item.index.toString()
                tvLeaderboardUserId.text =
                    if (needQualified) root.context.getString(R.string.bet_tournament_player_need_qualified)
                    else root.context.getString(R.string.bet_tournament_player_id, item.id)
                // Apart from the unqualified case, negative points show "-" instead of the number,
                // so for example -1 shows "-" and a non-negative value shows its toString into the
                // points format string.
                tvLeaderboardPoints.text =
                    root.context.getString(
                        R.string.bet_tournament_points,
                        if (needQualified) "0.00" else if (item.points < 0) "-" else item.points.toString()
                    )

                tvLeaderboardPrize.text =
                    "${if (needQualified) "0" else item.possiblePrize.removeEndZero()} ${item.currency}"
            }
        }
    }

    inner class EmptyViewHolder(binding: ItemBetTournamentLeaderboardEmptyBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * These are view type ids: onCreateViewHolder checks only OTHER_VIEW_TYPE, and any other value
     * gives the empty holder.
     */
    private companion object {
        const val EMPTY_VIEW_TYPE = 0
        const val OTHER_VIEW_TYPE = 1
    }
}
