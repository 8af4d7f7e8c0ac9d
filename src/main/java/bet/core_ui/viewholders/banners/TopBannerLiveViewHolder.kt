/*
 * Binds a live match banner into a RecyclerView row whose view is an asynchronously inflated cell.
 * create builds and inflates the cell, then wraps it in the holder. bind defers all view work
 * until the layout is ready, then fills in team logos, names, score, sport logo and name, a
 * sport-specific gradient background and two or three odd buttons. The sport logo and background
 * views keep their last applied resource in their tag, so a rebind with the same value skips
 * reloading. Taps on odds reach clickOdd as wrappers carrying the banner data, and taps on the
 * card reach clickBanner with the adapter position.
 */
package bet.core_ui.viewholders.banners

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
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
import bet.core_ui.databinding.ItemGgTopBannerLiveBinding
import bet.core_ui.viewholders.AsyncItemCell

/**
 * The view passed in must be a TopBannerCell, because bind casts itemView to it. A null callback
 * makes the matching taps do nothing.
 */
class TopBannerLiveViewHolder(
    viewGroup: ViewGroup,
    private val clickBanner: ((Int) -> Unit)?,
    private val clickOdd: ((ActionOddWrapper) -> Unit)?,
    private val sportsList: List<SportEntity>
) : RecyclerView.ViewHolder(viewGroup) {

    /**
     * isShowAnimation is forwarded unchanged to every odd view as isEvenShowing.
     */
    fun bind(item: GGTopBanner, format: OddFormat, isShowAnimation: Boolean){
        (itemView as TopBannerCell).bindWhenInflated {
            // The binding stays null until the cell's layout has been inflated, and in that case
            // the block returns without touching any view.
            val binding = (itemView as TopBannerCell).binding ?: return@bindWhenInflated
            val context = binding.root.context

            val imageFirst = item.data.firstParticipantLogo
            val imageSecond = item.data.secondParticipantLogo

            // An empty logo string falls back to the bundled logo drawable. The first team uses
            // homeCircle from matchFormat, and the second team uses awayCircle.
            if (imageFirst.isEmpty()) {
                binding.ivCircleTeamFirst.setImage(
                    R.drawable.ic_logo_gg_bet_black,
                    item.data.isPersonType,
                    item.data.matchFormat.homeCircle
                )
            } else {
                binding.ivCircleTeamFirst.setImage(
                    imageFirst,
                    item.data.isPersonType,
                    item.data.matchFormat.homeCircle
                )
            }
            if (imageSecond.isEmpty()){
                binding.ivCircleTeamSecond.setImage(
                    R.drawable.ic_logo_gg_bet_black,
                    item.data.isPersonType,
                    item.data.matchFormat.awayCircle
                )
            } else {
                binding.ivCircleTeamSecond.setImage(
                    imageSecond,
                    item.data.isPersonType,
                    item.data.matchFormat.awayCircle
                )
            }

            binding.tvTeamNameFirst.text = item.data.firstParticipantName
            binding.tvTeamNameSecond.text = item.data.secondParticipantName

            binding.tvCurrentScore.text = "${item.data.firstParticipantScore} : ${item.data.secondParticipantScore}"

            // The sport is looked up by id in sportsList. The tag holds the drawableImage of the
            // sport last drawn, so rebinding the same sport skips both the Glide load and the name
            // update. pathImage is preferred as the source when it is not null.
            sportsList.firstOrNull { it.id == item.data.sportId }?.let { sport ->
                if (binding.ivSportLogo.tag != sport.drawableImage) {
                    binding.ivSportLogo.loadGlide(
                        sport.pathImage ?: sport.drawableImage,
                        sport.drawableImage,
                        binding.ivSportLogo.maxHeight,
                        binding.ivSportLogo.maxWidth
                    )
                    binding.ivSportLogo.tag = sport.drawableImage
                    binding.tvSportName.text = sport.getSportName(context)
                }
            } ?: run {
                // When no sport matches, the image, tag and name are cleared so a recycled row
                // does not keep the previous sport. Clearing the tag also forces a reload on the
                // next match.
                binding.ivSportLogo.setImageDrawable(null)
                binding.ivSportLogo.tag = null
                binding.tvSportName.text = ""
            }



            val background = getBackground(item.data.sportId)

            // The gradient drawable is only set when it differs from the resource id stored in the
            // tag.
            if (binding.ivBackground.tag != background) {
                binding.ivBackground.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        background
                    )
                )
                binding.ivBackground.tag = background
            }

            // With three odds, the draw view is shown and odds 0, 1 and 2 go to the first, draw
            // and second views, so the draw sits in the middle. With exactly one odd, this branch
            // also runs, and the draw and second views get null. With four or more odds, only the
            // first three are shown.
            if (item.odds.size != 2 && item.odds.isNotEmpty()) {
                binding.betViewDraw.visibleOrGone(true)
                binding.betViewFirst.setOdd(
                    item.odds.getOrNull(0),
                    oddFormat = format,
                    isEvenShowing = isShowAnimation
                )
                binding.betViewDraw.setOdd(
                    item.odds.getOrNull(1),
                    oddFormat = format,
                    isEvenShowing = isShowAnimation
                )
                binding.betViewSecond.setOdd(
                    item.odds.getOrNull(2),
                    oddFormat = format,
                    isEvenShowing = isShowAnimation
                )

                // Each odd listener wraps the tapped odd together with item.data before passing it
                // to clickOdd.
                binding.betViewFirst.addClick { odd ->
                    clickOdd?.invoke(odd.createActionOddWrapper(item.data))
                }
                binding.betViewSecond.addClick { odd ->
                    clickOdd?.invoke(odd.createActionOddWrapper(item.data))
                }
                binding.betViewDraw.addClick { odd ->
                    clickOdd?.invoke(odd.createActionOddWrapper(item.data))
                }
            } else {
                // With exactly two odds, or with none, the draw view is hidden. With none, both
                // remaining views receive null from getOrNull.
                binding.betViewDraw.visibleOrGone(false)
                binding.betViewFirst.setOdd(
                    item.odds.getOrNull(0),
                    oddFormat = format,
                    isEvenShowing = isShowAnimation
                )
                binding.betViewSecond.setOdd(
                    item.odds.getOrNull(1),
                    oddFormat = format,
                    isEvenShowing = isShowAnimation
                )
                binding.betViewFirst.addClick { odd ->
                    clickOdd?.invoke(odd.createActionOddWrapper(item.data))
                }
                binding.betViewSecond.addClick { odd ->
                    clickOdd?.invoke(odd.createActionOddWrapper(item.data))
                }
            }

            binding.cvParent.setOnClickListener {
                // The position is read at tap time, so it reflects where the row sits at that
                // moment. It can be RecyclerView.NO_POSITION when the holder is not attached to an
                // adapter.
                clickBanner?.invoke(bindingAdapterPosition)
            }
        }
    }

    @DrawableRes
    private fun getBackground(sportId: String): Int {
        // The esports check is a substring match and runs first, so any id containing "esports"
        // gets the cyber gradient. The other sports must match an EGGSportType id exactly, and
        // unknown ids get the default gradient.
        return if (sportId.contains("esports")){
            R.drawable.gradient_banner_cyber_sport
        } else if (sportId == EGGSportType.BASKETBALL.id) {
            R.drawable.gradient_banner_basketball
        } else if (sportId == EGGSportType.TENNIS.id) {
            R.drawable.gradient_banner_tennis
        } else if (sportId == EGGSportType.ICE_HOCKEY.id) {
            R.drawable.gradient_banner_hockey
        } else if (sportId == EGGSportType.FOOTBALL.id) {
            R.drawable.gradient_banner_fottball
        } else {
            R.drawable.gradient_banner_default
        }
    }

    companion object {
        /**
         * Here sportsList is the second parameter, while the constructor takes it last. The cell
         * is told to inflate before it is wrapped in the holder.
         */
        fun create(viewGroup: ViewGroup,
                   sportsList: List<SportEntity>,
                   clickBanner: ((Int) -> Unit)?,
                   clickOdd: ((ActionOddWrapper) -> Unit)?
        ) = TopBannerLiveViewHolder(
            TopBannerCell(viewGroup.context).apply { inflate() }, clickBanner, clickOdd,sportsList
        )
    }

    /**
     * Supplies the row layout to AsyncItemCell and keeps the generated binding once the view
     * exists. Until then, binding stays null.
     */
    class TopBannerCell(context: Context) : AsyncItemCell(context) {
        var binding: ItemGgTopBannerLiveBinding? = null
        override val layoutId: Int
            get() = R.layout.item_gg_top_banner_live

        override fun createDataBindingView(view: View): View {
            binding = ItemGgTopBannerLiveBinding.bind(view)
            return view.rootView
        }
    }
}
