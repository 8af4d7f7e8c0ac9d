/*
 * Binds a prematch match row inside a cell whose layout is inflated by AsyncItemCell. create
 * builds a GGMatchCell, calls inflate on it and wraps it in the holder. bind hands all of its work
 * to bindWhenInflated, and that work exits early while the cell's binding is still null. Binding
 * fills the favorite star, team logos, names, current map, start time and date, the VAR or radar
 * badge, and two or three odd views depending on the odd count. Row and star clicks report
 * bindingAdapterPosition, while odd clicks are wrapped together with the item into an
 * ActionOddWrapper.
 */
package bet.ui.viewholders.matches

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.R
import bet.core.dpToPx
import bet.core.loadGlide
import bet.core.visibleOrGone
import bet.core_models.OddFormat
import bet.core_models.wrapers.ActionOddWrapper
import bet.core_ui.viewholders.AsyncItemCell
import bet.data.model.mathes.GGPrematchData
import bet.databinding.ItemPreMatchBinding
import bet.domains.mappers.match.createActionOddWrapper
import bet.core_ui.extensions.formatTimeForMatchDate
import bet.core_ui.extensions.formatTimeForMatchTime

class MatchPrematchViewHolder(
    viewGroup: ViewGroup,
    private val clickDetail: ((Int) -> Unit)?,
    private val clickFavorite: ((Int) -> Unit)?,
    private val clickOdd: ((ActionOddWrapper) -> Unit)?,
) : RecyclerView.ViewHolder(viewGroup) {

    fun bind(item: GGPrematchData, oddFormat: OddFormat, isShowAnimation: Boolean) {
        (itemView as GGMatchCell).bindWhenInflated {
            // The binding is only assigned in createDataBindingView, so while it is still null
            // this whole bind does nothing.
            val binding = (itemView as GGMatchCell).binding ?: return@bindWhenInflated

            val favorite = if (item.isFavorite) {
                R.drawable.ic_star_selected
            } else {
                R.drawable.ic_action_favorites_border
            }

            // The tag holds the last applied drawable so the image is only reset when it changes
            if (binding.ivFavorite.tag != favorite) {
                binding.ivFavorite.tag = favorite
                binding.ivFavorite.setImageResource(favorite)
            }

            val logoPrefixUrlFirst = item.data.firstParticipantLogo
            val logoPrefixUrlSecond = item.data.secondParticipantLogo

            // An empty logo URL falls back to a bundled drawable, and both branches pass
            // isPersonType and the home circle flag unchanged.
            if (logoPrefixUrlFirst.isEmpty()) {
                binding.ivLogoHomeTeam.setImage(
                    R.drawable.ic_logo_gg_bet_black,
                    item.data.isPersonType,
                    item.data.matchFormat.homeCircle,
                )
            } else {
                binding.ivLogoHomeTeam.setImage(
                    logoPrefixUrlFirst,
                    item.data.isPersonType,
                    item.data.matchFormat.homeCircle,
                )
            }

            if (logoPrefixUrlSecond.isEmpty()) {
                binding.ivLogoAwayTeam.setImage(
                    R.drawable.ic_logo_gg_bet_black,
                    item.data.isPersonType,
                    item.data.matchFormat.awayCircle,
                )
            } else {
                binding.ivLogoAwayTeam.setImage(
                    logoPrefixUrlSecond,
                    item.data.isPersonType,
                    item.data.matchFormat.awayCircle,
                )
            }

            binding.tvTeamNameFirst.text = item.data.firstParticipantName
            binding.tvTeamNameSecond.text = item.data.secondParticipantName

            // The label shows only when currentMap is non-null, and its text is set further down
            // through a null-safe call, so a hidden label gets null text.
            binding.tvDetailMatch.visibleOrGone(item.data.matchFormat.currentMap != null)

            bindVar(item, binding)

            binding.tvDetailMatch.text = item.data.matchFormat.currentMap?.getString(itemView.context)

            // The position is read when the click happens, not at bind time, so it follows later
            // moves of the row. It is RecyclerView.NO_POSITION if the holder is no longer bound.
            binding.ivFavorite.setOnClickListener {
                clickFavorite?.invoke(bindingAdapterPosition)
            }

            binding.root.setOnClickListener {
                clickDetail?.invoke(bindingAdapterPosition)
            }

            binding.tvTimeStart.text = item.data.matchStartTime.formatTimeForMatchTime()
            binding.tvDateStart.text =
                item.data.matchStartTime.formatTimeForMatchDate(binding.root.context)

            // Exactly two odds hide the draw slot and put odds 0 and 1 in first and second. Any
            // other count, including zero or one, shows the draw slot and maps odds 0, 1 and 2 to
            // first, draw and second. getOrNull passes null for missing entries, so a single odd
            // leaves draw and second with null.
            if (item.odds.size == 2) {
                binding.betViewDraw.visibleOrGone(false)
                binding.betViewFirst.setOdd(item.odds.getOrNull(0), oddFormat, isShowAnimation)
                binding.betViewSecond.setOdd(item.odds.getOrNull(1), oddFormat, isShowAnimation)

                // Whatever value the odd view passes to its click handler is combined with this
                // item before it reaches clickOdd.
                binding.betViewFirst.addClick {
                    clickOdd?.invoke(it.createActionOddWrapper(item))
                }
                binding.betViewSecond.addClick {
                    clickOdd?.invoke(it.createActionOddWrapper(item))
                }
            } else {
                binding.betViewDraw.visibleOrGone(true)
                binding.betViewFirst.setOdd(item.odds.getOrNull(0), oddFormat, isShowAnimation)
                binding.betViewDraw.setOdd(item.odds.getOrNull(1), oddFormat, isShowAnimation)
                binding.betViewSecond.setOdd(item.odds.getOrNull(2), oddFormat, isShowAnimation)

                binding.betViewFirst.addClick {
                    clickOdd?.invoke(it.createActionOddWrapper(item))
                }
                binding.betViewDraw.addClick {
                    clickOdd?.invoke(it.createActionOddWrapper(item))
                }
                binding.betViewSecond.addClick {
                    clickOdd?.invoke(it.createActionOddWrapper(item))
                }
            }
        }
    }

    /**
     * hasVar wins: the badge is then always shown with the VAR label. Otherwise the badge shows
     * only for a non-empty betRadarId, but the radar drawable is still loaded while it is hidden.
     * The tag check avoids a repeated Glide load when the holder is bound again.
     */
    private fun bindVar(
        item: GGPrematchData,
        view: ItemPreMatchBinding,
    ) {
        if (item.data.hasVar) {
            view.ivBetRadar.visibleOrGone(true)
            if (view.ivBetRadar.tag != R.drawable.ic_var_label) {
                view.ivBetRadar.loadGlide(R.drawable.ic_var_label)
                view.ivBetRadar.tag = R.drawable.ic_var_label
            }
        } else {
            view.ivBetRadar.visibleOrGone(!item.betRadarId.isNullOrEmpty())
            if (view.ivBetRadar.tag != R.drawable.ic_betradar_green) {
                view.ivBetRadar.loadGlide(R.drawable.ic_betradar_green)
                view.ivBetRadar.tag = R.drawable.ic_betradar_green
            }
        }
    }

    /**
     * Gives the cell a fixed size argument of 204dp converted to pixels, and captures the binding
     * from the inflated view for bind to read.
     */
    class GGMatchCell(context: Context) : AsyncItemCell(context, 204.dpToPx(context)) {

        var binding: ItemPreMatchBinding? = null

        override fun createDataBindingView(view: View): View {
            binding = ItemPreMatchBinding.bind(view)
            return view.rootView
        }

        override val layoutId: Int
            get() = R.layout.item_pre_match
    }

    companion object {

        fun create(
            viewGroup: ViewGroup,
            clickMarket: ((Int) -> Unit)?,
            clickFavorite: ((Int) -> Unit)?,
            clickOdd: ((ActionOddWrapper) -> Unit)?,
        ): MatchPrematchViewHolder {
            // clickMarket becomes the holder's row-click callback, and inflate is started before
            // the holder exists.
            return MatchPrematchViewHolder(
                GGMatchCell(viewGroup.context).apply { inflate() },
                clickMarket,
                clickFavorite,
                clickOdd,
            )
        }
    }
}
