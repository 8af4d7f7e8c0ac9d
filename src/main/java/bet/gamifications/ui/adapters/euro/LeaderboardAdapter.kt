/*
 * Renders the Euro leaderboard. setData hands a team list to an AsyncListDiffer, which diffs it
 * against the current list using LeaderboardDiffUtils and notifies this adapter. Each ViewHolder
 * fills one row from a TeamData: position with a brief up/down arrow, flag, country, points,
 * participant counts and an optional prize icon. Tapping the prize icon reports the icon's rect
 * and a prize text through the showTooltip callback.
 */
package bet.gamifications.ui.adapters.euro

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import bet.core.loadGlide
import bet.core.removeEndZero
import bet.core_ui.utils.getViewCoordinatesRect
import bet.gamifications.data.euro.TeamData
import bet.gemifications.R
import bet.gemifications.databinding.ItemEuroLeaderboardBinding
import java.text.DecimalFormat

internal class LeaderboardAdapter(
        private val showTooltip: (Rect, String) -> Unit
) : androidx.recyclerview.widget.RecyclerView.Adapter<LeaderboardAdapter.ViewHolder>() {

    /**
     * lazy delays creation until first use, when `this` is fully built; currentList stays empty
     * until the first submitList.
     */
    private val asyncDiffUtil by lazy {
        AsyncListDiffer(this, LeaderboardDiffUtils())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemEuroLeaderboardBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return asyncDiffUtil.currentList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If position is outside currentList, binding is skipped and the holder keeps its old
        // content.
        val data = asyncDiffUtil.currentList.getOrNull(position) ?: return
        holder.bind(data, showTooltip)
    }

    /**
     * The differ compares items against the current list and only then swaps currentList and
     * dispatches item updates.
     */
    fun setData(items: List<TeamData>) {
        asyncDiffUtil.submitList(items)
    }

    class ViewHolder(val view: ItemEuroLeaderboardBinding) :
            androidx.recyclerview.widget.RecyclerView.ViewHolder(view.root) {

        companion object {
            private const val ANIM_DELAY = 650L
        }

        private val pointFormat = DecimalFormat("###,###,###,###")

      /**
       * Holders are reused, so the arrow is hidden first. If both flags are true, the second call
       * wins and the down arrow shows.
       */
      fun bind(data: TeamData, showTooltip: (Rect, String) -> Unit) {
          // reset up and down arrow
          view.ivArrowPositionChanged.alpha = 0f

          // animate up and down arrow
          if (data.positionIncreased) animationArrow(true)
          if (data.positionReduced) animationArrow(false)

          // From 1000 up, the count is shown in thousands with one decimal, passed through
          // removeEndZero and suffixed "k", e.g. 2500 → 2.5 → "2.5k". Below 1000 the raw number is
          // used.
          val currentParticipants = if(data.participants >= 1000){
              val currentParticipants = (data.participants.toFloat() / 1000)
              val formatTotalParticipants = String.format("%.1f", currentParticipants)
              val currentParticipantsString = formatTotalParticipants.removeEndZero()
              "${currentParticipantsString}k"
          }else{
              data.participants
          }
          val maxParticipants = if(data.maxParticipants >= 1000){
              val totalParticipants = (data.maxParticipants.toFloat() / 1000)
              val currentParticipants = String.format("%.1f", totalParticipants)
              val stringTotalParticipants = currentParticipants.removeEndZero()
              "${stringTotalParticipants}k"
          }else{
              data.maxParticipants
          }

          view.tvTeamPosition.text = data.position.toString()
          view.ivFlag.loadGlide(data.flagIconUrl)
          view.tvCountry.text = data.countryName.getCountryName(view.root.context)
          view.tvPoints.text = pointFormat.format(data.points).replace(',', ' ')
          view.tvParticipants.text = "${currentParticipants}/${maxParticipants}"

          // Both branches always set a resource, so a recycled holder never keeps another team's
          // user-team styling.
          view.root.setBackgroundResource(
              if (data.isUserTeam) R.drawable.bg_euro_leaderboard_user_team
              else R.drawable.bg_euro_leaderboard
          )
          view.viewDiver.setBackgroundResource(
              if (data.isUserTeam) R.color.euro_team_diver
              else R.color.surface_light
          )

          view.viewPrizeDiver.setBackgroundResource(
              if (data.isUserTeam) R.color.euro_team_diver
              else R.color.surface_light
          )

          with(view.ivPrize) {
              visibility = if (data.rewardData != null) View.VISIBLE else View.GONE
          }
          // The icon and its divider are hidden together when there is no reward.
          view.viewPrizeDiver.visibility = if (data.rewardData == null) View.GONE else View.VISIBLE
          view.ivPrize.loadGlide(data.rewardData?.imageUrl)

          view.ivPrize.setOnClickListener {
              // The listener is replaced on every bind and captures this row's data. A null reward
              // gives no tooltip.
              if (data.rewardData == null) return@setOnClickListener
              showTooltip(
                  it.getViewCoordinatesRect(),
                  view.root.context.getString(R.string.euro_freebets) + " ${data.rewardData.prizeAmount} ${data.rewardData.prizeCurrency}"
              )
          }
      }

        /**
         * Hides the position number and shows the arrow fully opaque. The arrow waits ANIM_DELAY
         * (650 ms), then fades over another 650 ms, about 1.3 s in total.
         */
        private fun animationArrow(isUp: Boolean) {
            view.tvTeamPosition.visibility = View.GONE
            view.ivArrowPositionChanged.setImageResource(
                    if (isUp) R.drawable.ic_arrow_drop_up
                    else R.drawable.ic_arrow_drop_down
            )
            view.ivArrowPositionChanged.alpha = 1f
            view.ivArrowPositionChanged.animate()
                    .alpha(0f)
                    .setDuration(ANIM_DELAY)
                    .setStartDelay(ANIM_DELAY)
                    .withEndAction {
                        view.ivArrowPositionChanged.alpha = 0f
                        // The end action brings the position number back once the fade finishes.
                        view.tvTeamPosition.visibility = View.VISIBLE
                    }.start()
        }

    }
}
