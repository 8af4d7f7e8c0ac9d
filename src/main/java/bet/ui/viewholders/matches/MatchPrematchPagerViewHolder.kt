/*
 * A RecyclerView view holder that draws one prematch match card in a pager. The card shows a
 * tournament header with a sport icon, a favorite star, the participant logos and names, the start
 * time and date, a VAR or bet radar badge, and two or three odd buttons. The companion create
 * inflates the layout and hands over the callbacks, and bind then fills the card for each item.
 * Click listeners are set again on every bind so they capture the current item. View tags hold the
 * last drawable id so a recycled view showing the same state skips setting the image again.
 */
package bet.ui.viewholders.matches

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import bet.R
import bet.core.loadGlide
import bet.core.visibleOrGone
import bet.core_models.OddFormat
import bet.core_models.room.SportEntity
import bet.core_models.wrapers.ActionOddWrapper
import bet.data.model.mathes.GGPrematchData
import bet.databinding.ItemPagerPreMatchBinding
import bet.domains.mappers.match.createActionOddWrapper
import bet.core_ui.extensions.formatTimeForMatchDate
import bet.core_ui.extensions.formatTimeForMatchTime

/**
 * sportList is only used to look up the sport icon by sportId, and each callback gets the bound
 * item or data derived from it.
 */
class MatchPrematchPagerViewHolder(
    private val binding: ItemPagerPreMatchBinding,
    private val sportList: List<SportEntity>,
    private val clickDetail: (GGPrematchData) -> Unit,
    private val clickFavorite: (GGPrematchData) -> Unit,
    private val clickOdd: (ActionOddWrapper) -> Unit,
    private val clickTournament: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: GGPrematchData, oddFormat: OddFormat, isShowAnimation: Boolean) {
        binding.layoutTournament.apply {
            root.setBackgroundColor( ContextCompat.getColor(binding.root.context, R.color.surface_middle))
            root.setOnClickListener {
                // The tournament click does nothing when the tournament entity or its slug is
                // null.
                item.matchData.tournamentEntity?.slug?.let { slug -> clickTournament.invoke(slug) }
            }

            // The first sport with a matching id is used. If none matches, the image data is null
            // and both the placeholder and the error image fall back to ic_all_games.
            val sportEntity = sportList.firstOrNull { it.id == item.matchData.sportId }
            ivLogo.loadGlide(
                data = sportEntity?.pathImage ?: sportEntity?.drawableImage,
                placeHolder = sportEntity?.drawableImage ?: R.drawable.ic_all_games,
                height = ivLogo.maxHeight,
                width = ivLogo.maxWidth,
                error = sportEntity?.drawableImage ?: R.drawable.ic_all_games
            )
            tvFullTitle.text = item.matchData.tournamentEntity?.tournamentName
        }

        val iconId = if (item.isFavorite) R.drawable.ic_star_selected
        else R.drawable.ic_action_favorites_border

        // The tag starts out null, so the first bind always sets the icon. Later binds with the
        // same favorite state skip setImageResource.
        if (binding.ivFavorite.tag != iconId) {
            binding.ivFavorite.tag = iconId
            binding.ivFavorite.setImageResource(iconId)
        }

        val homeLogo = item.data.firstParticipantLogo
        val awayLogo = item.data.secondParticipantLogo


        // An empty logo string falls back to the bundled drawable. The person-type flag and the
        // circle flag are passed in either case.
        if (homeLogo.isEmpty()) {
            binding.ivLogoHomeTeam.setImage(
                R.drawable.ic_logo_gg_bet_black,
                item.data.isPersonType,
                item.data.matchFormat.homeCircle
            )
        } else {
            binding.ivLogoHomeTeam.setImage(homeLogo, item.data.isPersonType,item.data.matchFormat.homeCircle)

        }
        if (awayLogo.isEmpty()) {
            binding.ivLogoAwayTeam.setImage(
                R.drawable.ic_logo_gg_bet_black,
                item.data.isPersonType,
                item.data.matchFormat.awayCircle
            )
        } else {
            binding.ivLogoAwayTeam.setImage(awayLogo, item.data.isPersonType, item.data.matchFormat.awayCircle)
        }

        binding.tvTeamNameFirst.text = item.data.firstParticipantName
        binding.tvTeamNameSecond.text = item.data.secondParticipantName

    // The detail text is shown only when currentMap is non-null. When it is null its text is set
    // to null.
    binding.tvDetailMatch.visibleOrGone(item.data.matchFormat.currentMap != null)
    bindVar(item)
    binding.tvDetailMatch.text = item.data.matchFormat.currentMap?.getString(binding.root.context)

        // All listeners are replaced on each bind, so a recycled holder never reports the item it
        // showed before.
        binding.ivFavorite.setOnClickListener {

            clickFavorite.invoke(item)

        }

        binding.root.setOnClickListener {
            clickDetail.invoke(item)
        }
         binding.tvTimeStart.text = item.data.matchStartTime.formatTimeForMatchTime()
         binding.tvDateStart.text = item.data.matchStartTime.formatTimeForMatchDate(
            binding.root.context
        )

        // Exactly two odds means a two-way market, and the draw button is hidden. In every other
        // case three slots are filled by index: 0 first, 1 draw, 2 second. With one odd, the draw
        // and second buttons get null. With four or more odds, the extras are ignored.
        if (item.odds.size == 2) {
            binding.betViewDraw.visibleOrGone(false)
            binding.betViewFirst.setOdd(item.odds.getOrNull(0), oddFormat, isShowAnimation)
            binding.betViewSecond.setOdd(item.odds.getOrNull(1), oddFormat, isShowAnimation)
            binding.betViewFirst.addClick { odd ->
                clickOdd.invoke(odd.createActionOddWrapper(item))
            }
            binding.betViewSecond.addClick { odd ->
                clickOdd.invoke(odd.createActionOddWrapper(item))
            }

        } else {
            binding.betViewDraw.visibleOrGone(true)

            binding.betViewFirst.setOdd(item.odds.getOrNull(0), oddFormat, isShowAnimation)
            binding.betViewDraw.setOdd(item.odds.getOrNull(1), oddFormat, isShowAnimation)
            binding.betViewSecond.setOdd(item.odds.getOrNull(2), oddFormat, isShowAnimation)
            binding.betViewFirst.addClick { odd ->
                clickOdd.invoke(odd.createActionOddWrapper(item))
            }

            binding.betViewDraw.addClick { odd ->
                clickOdd.invoke(odd.createActionOddWrapper(item))
            }

           binding.betViewSecond.addClick { odd ->
                clickOdd.invoke(odd.createActionOddWrapper(item))
            }
        }

    }

    /**
     * When hasVar is set, the VAR label is always shown. Otherwise the badge is visible only for a
     * non-empty betRadarId, and the bet radar image is loaded even while the badge is hidden. The
     * tag check loads through Glide only when the drawable changes.
     */
    private fun bindVar(item: GGPrematchData) {
        if (item.data.hasVar) {
            binding.ivBetRadar.visibleOrGone(true)
            if(binding.ivBetRadar.tag != R.drawable.ic_var_label){
                binding.ivBetRadar.loadGlide(R.drawable.ic_var_label)
                binding.ivBetRadar.tag = R.drawable.ic_var_label
            }
        } else {
            binding.ivBetRadar.visibleOrGone(!item.betRadarId.isNullOrEmpty())
            if(binding.ivBetRadar.tag != R.drawable.ic_betradar_green){
                binding.ivBetRadar.loadGlide(R.drawable.ic_betradar_green)
                binding.ivBetRadar.tag = R.drawable.ic_betradar_green
            }

        }
    }

    companion object {

        /**
         * clickMatch becomes clickDetail. The layout is inflated with attachToRoot set to false
         * because RecyclerView attaches item views itself.
         */
        fun create(
            viewGroup: ViewGroup,
            sportList: List<SportEntity>,
            clickMatch: (GGPrematchData) -> Unit,
            clickFavorite: (GGPrematchData) -> Unit,
            clickOdd: (ActionOddWrapper) -> Unit,
            clickTournament: (String) -> Unit
        ): MatchPrematchPagerViewHolder {
            val binding = ItemPagerPreMatchBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            return MatchPrematchPagerViewHolder(
                binding = binding,
                sportList = sportList,
                clickDetail = clickMatch,
                clickFavorite = clickFavorite,
                clickOdd = clickOdd,
                clickTournament = clickTournament
            )
        }


    }

}
