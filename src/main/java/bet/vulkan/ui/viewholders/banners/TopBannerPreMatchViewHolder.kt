/*
 * Binds a pre-match top banner into a RecyclerView row backed by an asynchronously inflated cell.
 * The companion factory builds a TopBannerCell, starts its inflation and wraps it in the holder.
 * bind defers all view work through bindWhenInflated until the cell's binding exists. It then
 * fills logos, names, start time and date, resolves the sport from the supplied list, picks a
 * sport-based background, and lays out two or three odd buttons. View tags remember the last
 * applied sport icon and background, so rebinding the same sport skips repeated loads.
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
import bet.vulkan.databinding.ItemGgTopBannerPrematchBinding
import bet.vulkan.domains.mappers.match.createActionOddWrapper
import bet.vulkan.room.entity.SportEntity
import bet.vulkan.ui.extensions.formatTimeForMatchDate
import bet.vulkan.ui.extensions.formatTimeForMatchTime
import bet.vulkan.ui.viewholders.AsyncItemCell
import data.enums.OddFormat

/**
 * The viewGroup passed to the superclass is the TopBannerCell itself, which the factory creates;
 * bind casts itemView back to that type.
 */
class TopBannerPreMatchViewHolder(
    viewGroup: ViewGroup,
    private val clickBanner: ((Int) -> Unit)?,
    private val clickOdd: ((ActionOddWrapper) -> Unit)?,
    private val sportList: List<SportEntity>
) :
    RecyclerView.ViewHolder(viewGroup) {

    fun bind(item: GGTopBanner, format: OddFormat, isShowAnimation: Boolean) = with(itemView as TopBannerCell) {

        bindWhenInflated {
            // The binding stays null until the cell's createDataBindingView runs; if it is still
            // null, the block returns without touching any view.
            val binding = ((itemView as TopBannerCell).binding ?: return@bindWhenInflated)
            // An empty logo string falls back to the bundled drawable instead of loading a URL.
            if (item.data.firstParticipantLogo.isEmpty()) {
                binding.ivCircleTeamFirst.setImage(R.drawable.ic_logo_gg_bet_black, item.data.isPersonType, item.data.matchFormat.homeCircle)
            } else {
                binding.ivCircleTeamFirst.setImage(item.data.firstParticipantLogo, item.data.isPersonType, item.data.matchFormat.homeCircle)
            }
            if (item.data.secondParticipantLogo.isEmpty()) {
                binding.ivCircleTeamSecond.setImage(R.drawable.ic_logo_gg_bet_black, item.data.isPersonType, item.data.matchFormat.awayCircle)
            } else {
                binding.ivCircleTeamSecond.setImage(item.data.secondParticipantLogo, item.data.isPersonType, item.data.matchFormat.awayCircle)
            }
            binding.tvTeamNameFirst.text = item.data.firstParticipantName
            binding.tvTeamNameSecond.text = item.data.secondParticipantName

            binding.tvTimeStart.text = formatTimeForMatchTime(item.data.matchStartTime)
            binding.tvDateStart.text = formatTimeForMatchDate(item.data.matchStartTime, binding.root.context)
            // When no sport matches, the else branch clears the icon, its tag and the name, so a
            // recycled row does not keep a previous sport. The sport name is only set when the
            // icon tag changes.
            sportList.firstOrNull { it.id == item.data.sportId }?.also { sport ->
                if (binding.ivSportLogo.tag != sport.drawableImage) {
                    // A non-null pathImage is loaded first; drawableImage is passed again as the
                    // second argument.
                    binding.ivSportLogo.loadGlide(
                        sport.pathImage ?: sport.drawableImage,
                        sport.drawableImage,
                        binding.ivSportLogo.maxHeight, binding.ivSportLogo.maxWidth
                    )
                    binding.ivSportLogo.tag = sport.drawableImage
                    binding.tvSportName.text = sport.getSportName(binding.root.context)
                }
            } ?: run {
                binding.ivSportLogo.setImageDrawable(null)
                binding.ivSportLogo.tag = null
                binding.tvSportName.text = ""
            }

            // The background resource id is stored in the tag, so an unchanged sport skips
            // creating a new drawable.
            val background = getBackground(item.data.sportId)
            if (binding.constraintParent.tag != background) {
                binding.constraintParent.background =
                    ContextCompat.getDrawable(binding.root.context, background)
                binding.constraintParent.tag = background
            }
            // With 2 odds, the draw view is hidden and indexes 0 and 1 go to first and second;
            // with none, both receive null. Any other count shows the draw view: with 3 odds,
            // index 1 goes to draw and index 2 to second; with 1 odd, draw and second receive
            // null; a fourth odd is never shown.
            if (item.odds.size == 2 || item.odds.isEmpty()) {
                visibleOrGone(binding.betViewDraw, false)
                binding.betViewFirst.setOdd(item.odds.getOrNull(0), format, isShowAnimation)
                binding.betViewSecond.setOdd(item.odds.getOrNull(1), format, isShowAnimation)
                // Listeners are reattached on every bind, so each one captures the current item's
                // data.
                binding.betViewFirst.addClick {
                    clickOdd?.invoke(it.createActionOddWrapper(item.data))
                }
                binding.betViewSecond.addClick {
                    clickOdd?.invoke(it.createActionOddWrapper(item.data))
                }
            } else {
                visibleOrGone(binding.betViewDraw, true)
                binding.betViewFirst.setOdd(item.odds.getOrNull(0), format, isShowAnimation)
                binding.betViewDraw.setOdd(item.odds.getOrNull(1), format, isShowAnimation)
                binding.betViewSecond.setOdd(item.odds.getOrNull(2), format, isShowAnimation)
                binding.betViewFirst.addClick {
                    clickOdd?.invoke(it.createActionOddWrapper(item.data))
                }
                binding.betViewSecond.addClick {
                    clickOdd?.invoke(it.createActionOddWrapper(item.data))
                }
                binding.betViewDraw.addClick {
                    clickOdd?.invoke(it.createActionOddWrapper(item.data))
                }
            }
            // bindingAdapterPosition is read when the click happens, not when the row is bound.
            binding.cvParent.setOnClickListener { clickBanner?.invoke(bindingAdapterPosition) }
        }
    }

    private fun getBackground(sportId: String): Int {
        return when {
            // This substring check runs before the exact id matches, so any id containing
            // "esports" gets the cyber gradient. Ids that match nothing get the default gradient.
            sportId.contains("esports") -> {
                R.drawable.gradient_banner_cyber_sport
            }
            sportId == EGGSportType.BASKETBALL.id -> {
                R.drawable.gradient_banner_basketball
            }
            sportId == EGGSportType.TENNIS.id -> {
                R.drawable.gradient_banner_tennis
            }
            sportId == EGGSportType.ICE_HOCKEY.id -> {
                R.drawable.gradient_banner_hockey
            }
            sportId == EGGSportType.FOOTBALL.id -> {
                R.drawable.gradient_banner_fottball
            }
            else -> {
                R.drawable.gradient_banner_default
            }
        }
    }

    /**
     * The cell has a fixed height of 168 dp, converted to pixels for the given context.
     */
    class TopBannerCell(context: Context) : AsyncItemCell(
        context,
        layoutHeightInPx = 168.dpToPx(context)
    ) {

        var binding: ItemGgTopBannerPrematchBinding? = null

        override fun createDataBindingView(view: View): View {
            // The binding is assigned here, which makes it non-null for later bind calls.
            binding = ItemGgTopBannerPrematchBinding.bind(view)
            return view.rootView
        }

        override fun getLayoutId(): Int {
            return R.layout.item_gg_top_banner_prematch
        }
    }

    companion object {
        fun create(
            viewGroup: ViewGroup,
            sportList: List<SportEntity>,
            clickBanner: ((Int) -> Unit)?,
            clickOdd: ((ActionOddWrapper) -> Unit)?
        ): TopBannerPreMatchViewHolder {
            return TopBannerPreMatchViewHolder(
                viewGroup = TopBannerCell(viewGroup.context).apply { inflate() }, clickBanner = clickBanner, clickOdd = clickOdd, sportList = sportList
            )
        }
    }
}
