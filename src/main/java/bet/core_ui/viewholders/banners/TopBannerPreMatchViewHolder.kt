/*
 * Binds a pre-match top banner into a RecyclerView row whose view is inflated asynchronously. The
 * companion create builds a TopBannerCell, starts its inflation and hands it to the holder along
 * with the sport list and the two click callbacks. bind waits until inflation is done, then fills
 * in team logos, names, start time, sport icon, a sport-based gradient and two or three odd views.
 * The sport icon and background views keep the last loaded resource id in their tag, so a recycled
 * row skips reloading when that resource has not changed.
 */
package bet.core_ui.viewholders.banners

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import bet.core.loadGlide
import bet.core.visibleOrGone
import bet.core_models.OddFormat
import bet.core_models.banners.GGTopBanner
import bet.core_models.enums.EGGSportType
import bet.core_models.room.SportEntity
import bet.core_models.wrapers.ActionOddWrapper
import bet.core_models.wrapers.createActionOddWrapper
import bet.core_ui.R
import bet.core_ui.databinding.ItemGgTopBannerPrematchBinding
import bet.core_ui.extensions.formatTimeForMatchDate
import bet.core_ui.extensions.formatTimeForMatchTime
import bet.core_ui.viewholders.AsyncItemCell

/**
 * The item view must be a TopBannerCell, because bind casts itemView to that type.
 */
class TopBannerPreMatchViewHolder(
    viewGroup: ViewGroup,
    private val clickBanner: ((Int) -> Unit)?,
    internal val clickOdd: ((ActionOddWrapper) -> Unit)?,
    private val sportList: List<SportEntity>
) : RecyclerView.ViewHolder(viewGroup) {

    companion object {
        fun create(
            viewGroup: ViewGroup,
            sportList: List<SportEntity>,
            clickBanner: ((Int) -> Unit)?,
            clickOdd: ((ActionOddWrapper) -> Unit)?
        ): TopBannerPreMatchViewHolder {
            return TopBannerPreMatchViewHolder(
                TopBannerCell(viewGroup.context).apply { inflate() },
                clickBanner,
                clickOdd,
                sportList
            )
        }
    }

    fun bind(item: GGTopBanner, format: OddFormat, isShowAnimation: Boolean) {
        (itemView as TopBannerCell).bindWhenInflated {
            // binding stays null until createDataBindingView has run; if it is still null here,
            // this bind does nothing.
            val binding = (itemView as TopBannerCell).binding ?: return@bindWhenInflated
            val context = binding.root.context

            val firstLogo = item.data.firstParticipantLogo
            val secondLogo = item.data.secondParticipantLogo

            // Fall back to the default logo when a team logo is missing
            if (firstLogo.isEmpty()) {
                binding.ivCircleTeamFirst.setImage(
                    bet.core_ui.R.drawable.ic_logo_gg_bet_black,
                    item.data.isPersonType,
                    item.data.matchFormat.homeCircle
                )
            } else {
                binding.ivCircleTeamFirst.setImage(
                    firstLogo,
                    item.data.isPersonType,
                    item.data.matchFormat.homeCircle
                )
            }

            if (secondLogo.isEmpty()) {
                binding.ivCircleTeamSecond.setImage(
                    bet.core_ui.R.drawable.ic_logo_gg_bet_black,
                    item.data.isPersonType,
                    item.data.matchFormat.awayCircle
                )
            } else {
                binding.ivCircleTeamSecond.setImage(
                    secondLogo,
                    item.data.isPersonType,
                    item.data.matchFormat.awayCircle
                )
            }

            binding.tvTeamNameFirst.text = item.data.firstParticipantName
            binding.tvTeamNameSecond.text = item.data.secondParticipantName

            binding.tvTimeStart.text = item.data.matchStartTime.formatTimeForMatchTime()
            binding.tvDateStart.text =
                item.data.matchStartTime.formatTimeForMatchDate(context)

            // Looks up the sport by id. If no entry matches, the run branch clears the icon, its
            // tag and the name, so a recycled row does not keep the previous sport.
            sportList.find { it.id == item.data.sportId }?.let {
                // When the tag already equals this sport's drawable, neither the icon nor the name
                // is rewritten, and the values from the earlier bind stay on screen.
                if (binding.ivSportLogo.tag != it.drawableImage) {
                    binding.ivSportLogo.loadGlide(
                        it.pathImage ?: it.drawableImage,
                        it.drawableImage,
                        binding.ivSportLogo.maxHeight,
                        binding.ivSportLogo.maxWidth
                    )
                    // The tag stores drawableImage even when pathImage was the image actually
                    // loaded, so later comparisons are always made against the drawable id.
                    binding.ivSportLogo.tag = it.drawableImage
                    binding.tvSportName.text = it.getSportName(context)
                }
            } ?: run {
                binding.ivSportLogo.setImageDrawable(null)
                binding.ivSportLogo.tag = null
                binding.tvSportName.text = ""
            }

            val background = getBackground(item.data.sportId)

            // The gradient drawable is fetched again only when the resource id differs from the
            // one cached in the tag.
            if (binding.ivBackground.tag != background) {
                binding.ivBackground.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        background
                    )
                )
                binding.ivBackground.tag = background
            }

            // Anything other than a two-way market shows the draw odd in the middle
            if (item.odds.size != 2 && item.odds.isNotEmpty()) {
                // With three odds, indices 0, 1 and 2 go to first, draw and second. A single odd
                // also lands in this branch, so the draw and second views receive null from
                // getOrNull.
                binding.betViewDraw.visibleOrGone(true)

                binding.betViewFirst.setOdd(item.odds.getOrNull(0), format, isShowAnimation)
                binding.betViewDraw.setOdd(item.odds.getOrNull(1), format, isShowAnimation)
                binding.betViewSecond.setOdd(item.odds.getOrNull(2), format, isShowAnimation)

                // Each click wraps the tapped odd together with this banner's match data before
                // passing it to clickOdd.
                binding.betViewFirst.addClick { clickOdd?.invoke(it createActionOddWrapper item.data) }
                binding.betViewSecond.addClick { clickOdd?.invoke(it createActionOddWrapper item.data) }
                binding.betViewDraw.addClick { clickOdd?.invoke(it createActionOddWrapper item.data) }
            } else {
                // This branch runs for exactly two odds or for none. With none, both views receive
                // null.
                binding.betViewDraw.visibleOrGone(false)

                binding.betViewFirst.setOdd(item.odds.getOrNull(0), format, isShowAnimation)
                binding.betViewSecond.setOdd(item.odds.getOrNull(1), format, isShowAnimation)

                binding.betViewFirst.addClick { clickOdd?.invoke(it createActionOddWrapper item.data) }
                binding.betViewSecond.addClick { clickOdd?.invoke(it createActionOddWrapper item.data) }
            }

            // bindingAdapterPosition is read when the click happens, not when bind runs, so it
            // reflects the row's current position.
            binding.cvParent.setOnClickListener { clickBanner?.invoke(bindingAdapterPosition) }
        }
    }

    /**
     * The conditions are checked in order. Any id containing "esports" gets the cyber gradient
     * before any of the exact matches is tried, and any unmatched id falls back to the default
     * gradient.
     */
    private fun getBackground(sportId: String): Int {
        return when {
            sportId.contains("esports") -> R.drawable.gradient_banner_cyber_sport
            sportId == EGGSportType.BASKETBALL.id -> R.drawable.gradient_banner_basketball
            sportId == EGGSportType.TENNIS.id -> R.drawable.gradient_banner_tennis
            sportId == EGGSportType.ICE_HOCKEY.id -> R.drawable.gradient_banner_hockey
            sportId == EGGSportType.FOOTBALL.id -> R.drawable.gradient_banner_fottball
            else -> R.drawable.gradient_banner_default
        }
    }

    /**
     * An async cell that inflates item_gg_top_banner_prematch and keeps its binding for bind to
     * read once inflation completes.
     */
    class TopBannerCell(context: Context) : AsyncItemCell(context) {
        var binding: ItemGgTopBannerPrematchBinding? = null

        override val layoutId: Int = R.layout.item_gg_top_banner_prematch

        override fun createDataBindingView(view: View): View {
            // Storing the binding here is what lets bindWhenInflated find a non-null binding.
            binding = ItemGgTopBannerPrematchBinding.bind(view)
            return view.rootView
        }
    }
}
