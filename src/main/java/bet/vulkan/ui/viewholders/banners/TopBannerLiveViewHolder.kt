/*
 * Renders a live-match top banner row. create builds a 168 dp TopBannerCell, inflates it and uses
 * it as the itemView. bind hands its work to bindWhenInflated and reads the binding that
 * createDataBindingView stored. It fills in team logos, names and score, the sport icon and name
 * taken from sportsList, a gradient background chosen by sport, and two or three odd views whose
 * taps are wrapped for clickOdd. View tags remember the last sport icon and background applied, so
 * rebinding a row with the same sport skips reloading them.
 */
package bet.vulkan.ui.viewholders.banners

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import bet.core.dpToPx
import bet.core.loadGlide
import bet.core.visibleOrGone
import bet.vulkan.R
import bet.vulkan.data.enums.EGGSportType
import bet.vulkan.data.model.banners.GGTopBanner
import bet.vulkan.data.wrappers.ActionOddWrapper
import bet.vulkan.databinding.ItemGgTopBannerLiveBinding
import bet.vulkan.domains.mappers.match.createActionOddWrapper
import bet.vulkan.room.entity.SportEntity
import bet.vulkan.ui.viewholders.AsyncItemCell
import data.enums.OddFormat

/**
 * ViewHolder for a live match top banner in [androidx.recyclerview.widget.RecyclerView]
 */

class TopBannerLiveViewHolder(
    viewGroup: ViewGroup,
    private val clickBanner: ((pos: Int) -> Unit)?,
    private val clickOdd: ((data: ActionOddWrapper) -> Unit)?,
    private val sportsList: List<SportEntity>
) : RecyclerView.ViewHolder(viewGroup) {

    fun bind(item: GGTopBanner, format: OddFormat, isShowAnimation: Boolean) =
        (itemView as TopBannerCell).bindWhenInflated {
            // If createDataBindingView has not stored a binding yet, the block returns and the row
            // is left unchanged.
            val binding = (itemView as TopBannerCell).binding ?: return@bindWhenInflated

            val firstImage = item.data.firstParticipantLogo
            // An empty logo URL falls back to a bundled drawable, so a recycled view never keeps
            // the previous match's logo.
            if (firstImage.isEmpty()) {
                binding.ivCircleTeamFirst.setImage(
                    R.drawable.ic_logo_gg_bet_black,
                    item.data.isPersonType,
                    item.data.matchFormat.homeCircle
                )
            } else {
                binding.ivCircleTeamFirst.setImage(
                    firstImage,
                    item.data.isPersonType,
                    item.data.matchFormat.homeCircle
                )
            }

            val secondImage = item.data.secondParticipantLogo
            if (secondImage.isEmpty()) {
                binding.ivCircleTeamSecond.setImage(
                    R.drawable.ic_logo_gg_bet_black,
                    item.data.isPersonType,
                    item.data.matchFormat.awayCircle
                )
            } else {
                binding.ivCircleTeamSecond.setImage(
                    secondImage,
                    item.data.isPersonType,
                    item.data.matchFormat.awayCircle
                )
            }
            binding.tvTeamNameFirst.text = item.data.firstParticipantName
            binding.tvTeamNameSecond.text = item.data.secondParticipantName

            // Scores are joined with a spaced colon, so 2 and 1 become "2 : 1".
            binding.tvCurrentScore.text = String.format(
                "%s : %s",
                item.data.firstParticipantScore,
                item.data.secondParticipantScore
            )

            // If no sport matches the id, the icon, its tag and the name are all cleared so a
            // recycled row shows no stale sport.
            sportsList.find { it.id == item.data.sportId }?.let {
                // The tag holds the drawable applied last, so the same sport on rebind skips the
                // Glide load and the name update.
                if (binding.ivSportLogo.tag != it.drawableImage) {
                    binding.ivSportLogo.loadGlide(
                        it.pathImage ?: it.drawableImage,
                        it.drawableImage,
                        binding.ivSportLogo.maxHeight,
                        binding.ivSportLogo.maxWidth
                    )
                    binding.ivSportLogo.tag = it.drawableImage
                    binding.tvSportName.text = it.getSportName(binding.root.context)
                }
            } ?: kotlin.run {
                binding.ivSportLogo.setImageDrawable(null)
                binding.ivSportLogo.tag = null
                binding.tvSportName.text = ""
            }

            val background = getBackground(item.data.sportId)
            // The tag caches the background resource id, so the drawable is only fetched again
            // when the sport's gradient changes.
            if (binding.constraintParent.tag != background) {
                binding.constraintParent.background = ContextCompat.getDrawable(
                    binding.root.context,
                    background
                )
                binding.constraintParent.tag = background
            }

            // Exactly two odds, or none, hide the draw view and fill indexes 0 and 1 into the
            // first and second views. Any other count shows the draw view, with index 1 in the
            // draw slot and index 2 in the second. For a single odd, the draw and second slots get
            // null from getOrNull.
            if (item.odds.size == 2 || item.odds.isEmpty()) {
                binding.betViewDraw.visibleOrGone(false)
                binding.betViewFirst.setOdd(item.odds.getOrNull(0), format, isShowAnimation)
                binding.betViewSecond.setOdd(item.odds.getOrNull(1), format, isShowAnimation)
                binding.betViewFirst.addClick {
                    clickOdd?.invoke(createActionOddWrapper(it, item.data))
                }
                binding.betViewSecond.addClick {
                    clickOdd?.invoke(createActionOddWrapper(it, item.data))
                }
            } else {
                binding.betViewDraw.visibleOrGone(true)
                binding.betViewFirst.setOdd(item.odds.getOrNull(0), format, isShowAnimation)
                binding.betViewDraw.setOdd(item.odds.getOrNull(1), format, isShowAnimation)
                binding.betViewSecond.setOdd(item.odds.getOrNull(2), format, isShowAnimation)
                binding.betViewFirst.addClick {
                    clickOdd?.invoke(createActionOddWrapper(it, item.data))
                }
                binding.betViewSecond.addClick {
                    clickOdd?.invoke(createActionOddWrapper(it, item.data))
                }
                binding.betViewDraw.addClick {
                    clickOdd?.invoke(createActionOddWrapper(it, item.data))
                }
            }
                // bindingAdapterPosition is read when the tap happens, so the callback gets the
                // row's position at that moment.
                binding.cvParent.setOnClickListener { clickBanner?.invoke(bindingAdapterPosition) }
        }

    /**
     * The esports substring check comes first, so any id containing "esports" gets the cyber
     * gradient. Ids that match nothing get the default gradient.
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
     * An item view with a fixed 168 dp height. Its layout is bound through createDataBindingView,
     * which keeps the binding for bind to read.
     */
    class TopBannerCell(context: Context) : AsyncItemCell(
        context,
        dpToPx(168, context),
    ) {

        var binding: ItemGgTopBannerLiveBinding? = null

        override fun getLayoutId(): Int = R.layout.item_gg_top_banner_live

        override fun createDataBindingView(view: View): View {
            binding = ItemGgTopBannerLiveBinding.bind(view)
            // The binding is stored before the root view is returned.
            return view.rootView
        }

    }

    companion object {

        fun create(
            viewGroup: ViewGroup,
            sportsList: List<SportEntity>,
            clickBanner: ((position: Int) -> Unit)?,
            clickOdd: ((data: ActionOddWrapper) -> Unit)?
        ): TopBannerLiveViewHolder {

            val context = viewGroup.context
            val cell = TopBannerCell(context)
            // The cell is inflated before the holder is built, so bind can rely on
            // bindWhenInflated to run once the layout is ready.
            cell.inflate()
            return TopBannerLiveViewHolder(
                cell,
                clickBanner,
                clickOdd,
                sportsList
            )

        }

    }

}
