/*
 * Displays a bet tournament leaderboard and diffs list updates off the main thread with
 * AsyncListDiffer and BetTournamentLeaderboardUtils. setData turns an empty list into a single
 * null entry. getItemViewType maps null to type 0 and participants to type 1, and
 * onCreateViewHolder picks the empty-state or participant layout from that type. Participant rows
 * take their colours and text from the participant, highlight the current user and mask the stats
 * of a current user who has not qualified.
 */
package bet.vulkan.ui.adapters.bet_tournament

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import bet.vulkan.R
import bet.vulkan.data.model.bet_tournament.BetTournamentParticipant
import bet.vulkan.databinding.ItemBetTournamentLeaderboardBinding
import bet.vulkan.databinding.ItemBetTournamentLeaderboardEmptyBinding
import bet.vulkan.ui.adapters.diffs.BetTournamentLeaderboardUtils

class BetTournamentLeaderboardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // A null entry stands for the empty-state row
    private val asyncDiffUtil: AsyncListDiffer<BetTournamentParticipant?> by lazy {
        // This is created on first access. Count, view type and binding all read its currentList,
        // so it is the adapter's only data source.
        AsyncListDiffer(this, BetTournamentLeaderboardUtils())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val viewHolder = ItemBetTournamentLeaderboardEmptyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            EmptyViewHolder(viewHolder)
        } else {
            val viewHolder = ItemBetTournamentLeaderboardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ViewHolder(viewHolder)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null row is the empty-state placeholder and has nothing to bind. The divider is hidden
        // only on the last row; in a 5-row list, only position 4 gets showDiver false.
        val item = asyncDiffUtil.currentList[position] ?: return
        (holder as? ViewHolder)?.onBind(item, position != asyncDiffUtil.currentList.lastIndex)
    }

    override fun getItemViewType(position: Int): Int {
        return if (asyncDiffUtil.currentList[position] == null) 0
        else 1
    }

    override fun getItemCount(): Int {
        return asyncDiffUtil.currentList.size
    }

    fun setData(data: List<BetTournamentParticipant?>) {
        // An empty list becomes listOf(null), so the screen shows one empty-state row instead of
        // nothing. A non-empty list is submitted as is, and any nulls inside it also render as
        // empty rows.
        asyncDiffUtil.submitList(data.ifEmpty { listOf(null) })
    }

    inner class ViewHolder(val view: ItemBetTournamentLeaderboardBinding) :
        RecyclerView.ViewHolder(view.root) {

        fun onBind(item: BetTournamentParticipant, showDiver: Boolean) {
            // An index below 4 is orange unless the row is the current user's. The number text and
            // the icon tint share this colour.
            val numberColor = ContextCompat.getColor(
                view.root.context,
                if (item.index < 4 && !item.isCurrentUser) R.color.primary_orange else R.color.white
            )
            val infoColor = ContextCompat.getColor(
                view.root.context,
                if (item.isCurrentUser) R.color.white else R.color.grey_500
            )
            val prizeColor = ContextCompat.getColor(
                view.root.context,
                if (item.isCurrentUser) R.color.white else R.color.green_700
            )

            // An unqualified current user shows a dash for the number, the need-qualified message
            // instead of the id, points of 0.00 and a prize of 0, still followed by the currency.
            val isLoser = item.isCurrentUser && !item.qualified

            view.apply {
                viewDiver.isVisible = showDiver
                tvLeaderboardNumber.setTextColor(numberColor)
                ivLeaderboardIcon.backgroundTintList = ColorStateList.valueOf(numberColor)
                tvLeaderboardUserId.setTextColor(infoColor)
                tvLeaderboardPoints.setTextColor(infoColor)
                tvLeaderboardPrize.setTextColor(prizeColor)
                // The current user's row sits on green, which is why its number, info and prize
                // colours switch to white above.
                root.setBackgroundResource(if (item.isCurrentUser) R.color.green_700 else R.color.color_transparent)

                ivLeaderboardIcon.setBackgroundResource(
                    if (item.isCurrentUser) R.drawable.ic_bet_tournament_leaderboard_user
                    else R.drawable.ic_bet_tournament_leaderboard
                )
                tvLeaderboardNumber.text = if (isLoser) "-" else item.index.toString()
                tvLeaderboardUserId.text = if (isLoser) root.context.getString(R.string.bet_tournament_player_need_qualified)
                else root.context.getString(
                    R.string.bet_tournament_player_id,
                    item.id
                )
                tvLeaderboardPoints.text = root.context.getString(
                    R.string.bet_tournament_points,
                    if (isLoser) "0.00" else item.points.toString()
                )
                tvLeaderboardPrize.text = "${if (isLoser) "0" else item.possiblePrize} ${item.currency}"
            }
        }
    }

    inner class EmptyViewHolder(binding: ItemBetTournamentLeaderboardEmptyBinding) :
        RecyclerView.ViewHolder(binding.root)
}
