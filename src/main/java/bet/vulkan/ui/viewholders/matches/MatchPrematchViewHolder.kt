/*
 * Binds one pre-match row in a RecyclerView. The row shows the favourite star, both participants'
 * logos and names, the current-map detail, a VAR or Betradar badge, the start time and date, and
 * two or three odd buttons. The holder's itemView is a GGMatchCell that inflates its own layout
 * and exposes the binding only after inflation, so bind defers all its work through
 * bindWhenInflated. A tap is passed on as the holder's adapter position, or as an ActionOddWrapper
 * built from the tapped odd and the item.
 */
package bet.vulkan.ui.viewholders.matches

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.core.dpToPx
import bet.core.loadGlide
import bet.core.visibleOrGone
import bet.vulkan.R
import bet.vulkan.data.model.mathes.GGPrematchData
import bet.vulkan.data.wrappers.ActionOddWrapper
import bet.vulkan.databinding.ItemPreMatchBinding
import bet.vulkan.domains.mappers.match.createActionOddWrapper
import bet.vulkan.ui.extensions.formatTimeForMatchDate
import bet.vulkan.ui.extensions.formatTimeForMatchTime
import bet.vulkan.ui.viewholders.AsyncItemCell
import data.enums.OddFormat

/**
 * The callbacks are nullable, and a null one makes its click do nothing.
 */
class MatchPrematchViewHolder(
    viewGroup: ViewGroup,
    private val clickDetail: ((Int) -> Unit)?,
    private val clickFavorite: ((Int) -> Unit)?,
    private val clickOdd: ((ActionOddWrapper) -> Unit)?
) : RecyclerView.ViewHolder(viewGroup) {

    /**
     * oddFormat and isShowAnimation go unchanged to every setOdd call on the bet views.
     */
    fun bind(item: GGPrematchData, oddFormat: OddFormat, isShowAnimation: Boolean) {
        (itemView as GGMatchCell).bindWhenInflated {
            // The binding is assigned only when GGMatchCell.createDataBindingView runs; if it is
            // still null, the whole bind is skipped.
            val binding = (itemView as GGMatchCell).binding ?: return@bindWhenInflated
            val favorite =
                if (item.isFavorite) R.drawable.ic_star_selected else R.drawable.ic_action_favorites_border
            // The drawable id is kept in the view's tag, so rebinding the same state skips
            // setImageResource; for example, a row that is a favourite and is bound again as a
            // favourite keeps its image untouched.
            if (binding.ivFavorite.tag != favorite) {
                binding.ivFavorite.tag = favorite
                binding.ivFavorite.setImageResource(favorite)
            }
            val logoFirst: String = item.data.firstParticipantLogo
            val logoSecond: String = item.data.secondParticipantLogo
            // An empty logo URL falls back to the bundled black logo drawable; the away side below
            // follows the same rule.
            if (logoFirst.isEmpty()) {
                binding.ivLogoHomeTeam.setImage(
                    R.drawable.ic_logo_gg_bet_black,
                    item.data.isPersonType,
                    item.data.matchFormat.homeCircle
                )
            } else {
                binding.ivLogoHomeTeam.setImage(
                    logoFirst,
                    item.data.isPersonType,
                    item.data.matchFormat.homeCircle
                )
            }
            if (logoSecond.isEmpty()) {
                binding.ivLogoAwayTeam.setImage(
                    R.drawable.ic_logo_gg_bet_black,
                    item.data.isPersonType,
                    item.data.matchFormat.awayCircle
                )
            } else {
                binding.ivLogoAwayTeam.setImage(
                    logoSecond,
                    item.data.isPersonType,
                    item.data.matchFormat.awayCircle
                )
            }
            binding.tvTeamNameFirst.text = item.data.firstParticipantName
            binding.tvTeamNameSecond.text = item.data.secondParticipantName
            // The detail text is visible only when currentMap is non-null; otherwise its text
            // becomes null and the view stays gone.
            binding.tvDetailMatch.visibleOrGone(item.data.matchFormat.currentMap != null)
            bindVar(item, binding)
            binding.tvDetailMatch.text = item.data.matchFormat.currentMap?.getString(it.context)
            // Listeners are replaced on every bind and read bindingAdapterPosition when tapped, so
            // they report the row's current position, not the position at bind time.
            binding.ivFavorite.setOnClickListener {
                clickFavorite?.invoke(bindingAdapterPosition)
            }
            binding.root.setOnClickListener {
                clickDetail?.invoke(bindingAdapterPosition)
            }
            binding.tvTimeStart.text = formatTimeForMatchTime(item.data.matchStartTime)
            binding.tvDateStart.text = formatTimeForMatchDate(item.data.matchStartTime, binding.root.context)

            // Two odds mean the market has no draw outcome
            if (item.odds.size == 2) {
                // With exactly two odds, indices 0 and 1 go to the first and second buttons and
                // the draw button is hidden.
                binding.betViewDraw.visibleOrGone(false)
                binding.betViewFirst.setOdd(item.odds.getOrNull(0),oddFormat,isShowAnimation)
                binding.betViewSecond.setOdd(item.odds.getOrNull(1),oddFormat,isShowAnimation)
                // Each tap builds an ActionOddWrapper from the tapped odd and this item.
                binding.betViewFirst.addClick { clickOdd?.invoke(it.createActionOddWrapper(item)) }
                binding.betViewSecond.addClick { clickOdd?.invoke(it.createActionOddWrapper(item)) }
            } else {
                // Any other count shows the draw button and maps indices 0, 1 and 2 to first, draw
                // and second. getOrNull passes null for missing entries: with one odd, draw and
                // second both get null. Entries past index 2 are ignored.
                binding.betViewDraw.visibleOrGone(true)
                binding.betViewFirst.setOdd(item.odds.getOrNull(0),oddFormat,isShowAnimation)
                binding.betViewDraw.setOdd(item.odds.getOrNull(1),oddFormat,isShowAnimation)
                binding.betViewSecond.setOdd(item.odds.getOrNull(2),oddFormat,isShowAnimation)
                binding.betViewFirst.addClick { clickOdd?.invoke(it.createActionOddWrapper(item)) }
                binding.betViewDraw.addClick { clickOdd?.invoke(it.createActionOddWrapper(item)) }
                binding.betViewSecond.addClick { clickOdd?.invoke(it.createActionOddWrapper(item)) }
            }
        }
    }

    /**
     * Picks the badge: the VAR label when hasVar is true, otherwise the Betradar icon.
     */
    private fun bindVar(item: GGPrematchData, view: ItemPreMatchBinding) {
        if (item.data.hasVar) {
            view.ivBetRadar.visibleOrGone(true)
            // Both branches share one tag, so a holder that moves between VAR and non-VAR rows
            // reloads through Glide once per switch.
            if (view.ivBetRadar.tag != R.drawable.ic_var_label) {
                view.ivBetRadar.loadGlide(R.drawable.ic_var_label)
                view.ivBetRadar.tag = R.drawable.ic_var_label
            }
        } else {
            // Without VAR, the badge is visible only for a non-null, non-empty betRadarId. Its
            // drawable is still loaded while hidden, which keeps the tag in step.
            view.ivBetRadar.visibleOrGone(item.betRadarId.isNullOrEmpty().not())
            if (view.ivBetRadar.tag != R.drawable.ic_betradar_green) {
                view.ivBetRadar.loadGlide(R.drawable.ic_betradar_green)
                view.ivBetRadar.tag = R.drawable.ic_betradar_green
            }
        }
    }

    /**
     * Item view that inflates R.layout.item_pre_match through AsyncItemCell and passes 204 dp
     * converted to pixels.
     */
    class GGMatchCell(context: Context) : AsyncItemCell(context, dpToPx(204, context)) {
        /**
         * Null until createDataBindingView runs; bind reads it only inside bindWhenInflated.
         */
        var binding: ItemPreMatchBinding? = null
        override val layoutId: Int = R.layout.item_pre_match

        override fun createDataBindingView(view: View): View {
            binding = ItemPreMatchBinding.bind(view)
            return view.rootView
        }
    }

    companion object {
        fun create(
            viewGroup: ViewGroup,
            clickMarket: ((Int) -> Unit)?,
            clickFavorite: ((Int) -> Unit)?,
            clickOdd: ((ActionOddWrapper) -> Unit)?
        ): MatchPrematchViewHolder {
            // inflate() starts before the holder is built, and clickMarket becomes the holder's
            // clickDetail.
            return MatchPrematchViewHolder(GGMatchCell(viewGroup.context).apply { inflate() },
                clickMarket, clickFavorite, clickOdd)
        }
    }
}
