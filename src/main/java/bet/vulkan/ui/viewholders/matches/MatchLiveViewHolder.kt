/*
 * Renders one live-match row in a RecyclerView: team logos and names, the favorite star, stream
 * and VAR/Betradar badges, the current map with a timer or status, up to three score columns, and
 * two or three odds buttons. create builds a GGMatchCell and starts its layout inflation. bind
 * hands all its work to bindWhenInflated and returns early while the cell's binding is still null.
 * Row, favorite and odd taps go to the optional callbacks, which receive the adapter position or
 * an ActionOddWrapper. Image views keep the last applied drawable id in their tag, so a rebind
 * with the same state does not reload the image.
 */
package bet.vulkan.ui.viewholders.matches

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import bet.core.dpToPx
import bet.core.loadGlide
import bet.core.visibleOrGone
import bet.vulkan.data.enums.ELiveMapStatusType
import bet.vulkan.data.model.GGLiveScoreData
import bet.vulkan.data.model.mathes.GGMatchLiveData
import bet.vulkan.data.wrappers.ActionOddWrapper
import bet.vulkan.databinding.ItemLiveMatchBinding
import bet.vulkan.domains.mappers.match.createActionOddWrapper
import bet.vulkan.ui.viewholders.AsyncItemCell
import data.enums.OddFormat

/**
 * The viewGroup passed in is the GGMatchCell itself and becomes itemView, which bind casts back to
 * GGMatchCell.
 */
class MatchLiveViewHolder(
    viewGroup: ViewGroup,
    private val clickDetail: ((Int) -> Unit)?,
    private val clickFavorite: ((Int) -> Unit)?,
    private val clickOdd: ((ActionOddWrapper) -> Unit)?
) : RecyclerView.ViewHolder(viewGroup) {

    companion object {
        /**
         * clickMarket is passed into the constructor's clickDetail slot, so it fires when the row
         * root is tapped.
         */
        fun create(
            viewGroup: ViewGroup,
            clickMarket: ((Int) -> Unit)?,
            clickFavorite: ((Int) -> Unit)?,
            clickOdd: ((ActionOddWrapper) -> Unit)?,
        ): MatchLiveViewHolder {
            val context = viewGroup.context
            val cell = GGMatchCell(context).also {
                // Inflation is started before the holder exists; bind relies on bindWhenInflated
                // and on the binding null check to cope with a layout that is not ready yet.
                it.inflate()
            }
            return MatchLiveViewHolder(cell, clickMarket, clickFavorite, clickOdd)
        }
    }

    fun bind(
        item: GGMatchLiveData,
        oddFormat: OddFormat,
        isShowAnimation: Boolean
    ) = (itemView as GGMatchCell).bindWhenInflated {
        // binding is set only in createDataBindingView, so a null here means nothing can be drawn
        // yet.
        val binding = (itemView as GGMatchCell).binding ?: return@bindWhenInflated

        val newData =
            if (item.isFavorite) bet.vulkan.R.drawable.ic_star_selected else bet.vulkan.R.drawable.ic_action_favorites_border
        // The tag starts as null, so the first bind always sets the icon; later binds with the
        // same favorite state skip setImageResource.
        if (binding.ivFavorite.tag != newData) {
            binding.ivFavorite.tag = newData
            binding.ivFavorite.setImageResource(newData)
        }

        val firstParticipant = item.data.firstParticipantLogo
        val secondParticipant = item.data.secondParticipantLogo
        // An empty logo string falls back to the bundled black logo drawable, and the same
        // person-type and circle flags are still applied.
        if (firstParticipant.isEmpty()) {
            binding.ivLogoHomeTeam.setImage(
                bet.vulkan.R.drawable.ic_logo_gg_bet_black,
                item.data.isPersonType,
                item.data.matchFormat.homeCircle
            )
        } else {
            binding.ivLogoHomeTeam.setImage(
                firstParticipant,
                item.data.isPersonType,
                item.data.matchFormat.homeCircle
            )
        }

        if (secondParticipant.isEmpty()) {
            binding.ivLogoAwayTeam.setImage(
                bet.vulkan.R.drawable.ic_logo_gg_bet_black,
                item.data.isPersonType,
                item.data.matchFormat.awayCircle
            )
        } else {
            binding.ivLogoAwayTeam.setImage(
                secondParticipant,
                item.data.isPersonType,
                item.data.matchFormat.awayCircle
            )
        }
        binding.tvScoreTotalName.text = itemView.context.getString(bet.vulkan.R.string.sports__score)
        binding.tvTeamNameFirst.text = item.data.firstParticipantName
        binding.tvTeamNameSecond.text = item.data.secondParticipantName

        // The live-stream icon shows only when streamData is non-null.
        binding.ivLiveStatus.visibleOrGone(item.streamData != null)
        bindVar(item, binding)
        binding.tvMapName.visibleOrGone(item.data.matchFormat.currentMap != null)
        binding.tvMapName.text = item.data.matchFormat.currentMap?.getString(context)
        // attachCurrentMap below sets this visibility again for each typeStatus branch, so its
        // result is the one that stays.
        binding.tvMapScore.visibleOrGone(item.data.matchFormat.mapStatus != null)

        binding.tvTotalScoreTop.text = item.data.firstParticipantScore
        binding.tvTotalScoreBottom.text = item.data.secondParticipantScore

        attachCurrentMap(binding, item)
        attachScore(binding, item.data.scoreData)

        // Listeners are replaced on every bind. The position is read when the tap happens, so it
        // follows later moves of the row and is RecyclerView.NO_POSITION (-1) if the row has been
        // removed.
        binding.ivFavorite.setOnClickListener {
            clickFavorite?.invoke(bindingAdapterPosition)
        }

        binding.root.setOnClickListener {
            clickDetail?.invoke(bindingAdapterPosition)
        }

        // Exactly two odds hide the draw slot. Any other count, including 0, 1 or more than 3,
        // shows all three slots and fills them by index with getOrNull, so with one odd the draw
        // and second slots get null. Odds after the third are never shown.
        when (item.odds.size) {
            2 -> {
                binding.betViewDraw.visibleOrGone(false)
                binding.betViewFirst.setOdd(item.odds.getOrNull(0), oddFormat, isShowAnimation)
                binding.betViewSecond.setOdd(item.odds.getOrNull(1), oddFormat, isShowAnimation)

                // Each button's click value is wrapped together with the whole match item before
                // it reaches clickOdd.
                binding.betViewFirst.addClick {
                    clickOdd?.invoke(it.createActionOddWrapper(item))
                }
                binding.betViewSecond.addClick {
                    clickOdd?.invoke(it.createActionOddWrapper(item))
                }
            }
            else -> {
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
     * With hasVar set, the VAR label is always shown. Otherwise the Betradar logo shows only for a
     * non-empty betRadarId, yet it is still loaded while hidden. The tag check keeps Glide from
     * reloading the same drawable on every bind.
     */
    private fun bindVar(
        item: GGMatchLiveData, view: ItemLiveMatchBinding,
    ) = if (item.data.hasVar) {
        view.ivBetRadar.visibleOrGone(true)
        if (view.ivBetRadar.tag != bet.vulkan.R.drawable.ic_var_label) {
            view.ivBetRadar.loadGlide(bet.vulkan.R.drawable.ic_var_label)
            view.ivBetRadar.tag = bet.vulkan.R.drawable.ic_var_label
        }
    } else {
        view.ivBetRadar.visibleOrGone(!item.betRadarId.isNullOrEmpty())
        if (view.ivBetRadar.tag != bet.vulkan.R.drawable.ic_betradar_green) {
            view.ivBetRadar.loadGlide(bet.vulkan.R.drawable.ic_betradar_green)
            view.ivBetRadar.tag = bet.vulkan.R.drawable.ic_betradar_green
        }
    }

    private fun attachCurrentMap(view: ItemLiveMatchBinding, item: GGMatchLiveData) {
        when (item.data.matchFormat.typeStatus) {
            // timer is treated as milliseconds. For example, 754000 becomes 754 s, so mm = 12 and
            // ss = 34, shown as "12:34". Minutes are not wrapped at 60, so 3700000 shows "61:40".
            ELiveMapStatusType.TIMER -> {
                view.tvMapScore.visibleOrGone(true)
                val mm = item.data.matchFormat.timer / 1000 / 60
                val ss = item.data.matchFormat.timer / 1000 % 60

                view.tvMapScore.text = String.format("%02d:%02d", mm, ss)
            }
            // For a static status, the resolved mapStatus text is shown; a null mapStatus hides
            // the view and clears its text.
            ELiveMapStatusType.STATIC -> {
                view.tvMapScore.visibleOrGone(item.data.matchFormat.mapStatus != null)
                view.tvMapScore.text = item.data.matchFormat.mapStatus?.getString(view.root.context)
            }
            else -> {
                view.tvMapScore.visibleOrGone(false)
            }
        }
    }

    /**
     * The number of visible score columns is the list size capped at three; for example, two
     * entries show groupFirst and groupSecond and hide groupThree. Each attach helper indexes the
     * list directly, so it is only called when that index exists.
     */
    private fun attachScore(
        view: ItemLiveMatchBinding,
        list: List<GGLiveScoreData>,
    ) {
        // Rows are recycled, so all three name images are hidden first; each attach helper then
        // decides between image and text for its own column, and columns that are not attached
        // stay hidden with their group.
        hideImages(view)

        when (list.size) {
            0 -> {
                view.groupFirst.visibleOrGone(false)
                view.groupSecond.visibleOrGone(false)
                view.groupThree.visibleOrGone(false)
            }
            1 -> {
                view.groupFirst.visibleOrGone(true)
                view.groupSecond.visibleOrGone(false)
                view.groupThree.visibleOrGone(false)

                attachScoreFirst(view, list)
            }
            2 -> {
                view.groupFirst.visibleOrGone(true)
                view.groupSecond.visibleOrGone(true)
                view.groupThree.visibleOrGone(false)

                attachScoreFirst(view, list)
                attachScoreSecond(view, list)
            }
            else -> {
                view.groupFirst.visibleOrGone(true)
                view.groupSecond.visibleOrGone(true)
                view.groupThree.visibleOrGone(true)

                attachScoreFirst(view, list)
                attachScoreSecond(view, list)
                attachScoreThree(view, list)
            }
        }
    }

    private fun hideImages(view: ItemLiveMatchBinding) {
        view.ivScoreSecondName.visibleOrGone(false)
        view.ivScoreFirstName.visibleOrGone(false)
        view.ivScoreThreeName.visibleOrGone(false)
    }

    /**
     * A non-null image replaces the column's name text. Otherwise the name is resolved through the
     * row's context and tinted with colorTitle. colorTitle, colorHome and colorAway are color
     * resource ids resolved with ContextCompat.getColor, so home and away scores can each have
     * their own color.
     */
    private fun attachScoreFirst(view: ItemLiveMatchBinding, list: List<GGLiveScoreData>) {
        val data = list[0]
        if (data.image != null) {
            view.tvScoreFirstName.visibleOrGone(false)
            view.ivScoreFirstName.visibleOrGone(true)
            view.ivScoreFirstName.loadGlide(data.image)
        } else {
            view.tvScoreFirstName.visibleOrGone(true)
            view.ivScoreFirstName.visibleOrGone(false)
            view.tvScoreFirstName.text = data.name.getString(view.root.context)
            view.tvScoreFirstName.setTextColor(
                ContextCompat.getColor(
                    view.root.context,
                    data.colorTitle
                )
            )
        }

        view.tvFirstColumnTop.text = data.homeScore
        view.tvFirstColumnTop.setTextColor(
            ContextCompat.getColor(
                view.root.context,
                data.colorHome
            )
        )

        view.tvFirstColumnBottom.text = data.awayScore
        view.tvFirstColumnBottom.setTextColor(
            ContextCompat.getColor(
                view.root.context,
                data.colorAway
            )
        )
    }

    /**
     * Same rules as attachScoreFirst, applied to the entry at index 1 and the second column's
     * views.
     */
    private fun attachScoreSecond(view: ItemLiveMatchBinding, list: List<GGLiveScoreData>) {
        val data = list[1]
        if (data.image != null) {
            view.tvScoreSecondName.visibleOrGone(false)
            view.ivScoreSecondName.visibleOrGone(true)
            view.ivScoreSecondName.loadGlide(data.image)
        } else {
            view.tvScoreSecondName.visibleOrGone(true)
            view.ivScoreSecondName.visibleOrGone(false)
            view.tvScoreSecondName.text = data.name.getString(view.root.context)
            view.tvScoreSecondName.setTextColor(
                ContextCompat.getColor(
                    view.root.context,
                    list[1].colorTitle
                )
            )
        }

        view.tvSecondColumnTop.text = data.homeScore
        view.tvSecondColumnTop.setTextColor(
            ContextCompat.getColor(
                view.root.context,
                list[1].colorHome
            )
        )

        view.tvSecondColumnBottom.text = data.awayScore
        view.tvSecondColumnBottom.setTextColor(
            ContextCompat.getColor(
                view.root.context,
                list[1].colorAway
            )
        )
    }

    /**
     * Same rules as attachScoreFirst, applied to the entry at index 2 and the third column's
     * views.
     */
    private fun attachScoreThree(view: ItemLiveMatchBinding, list: List<GGLiveScoreData>) {
        val data = list[2]
        if (data.image != null) {
            view.tvScoreThreeName.visibleOrGone(false)
            view.ivScoreThreeName.visibleOrGone(true)
            view.ivScoreThreeName.loadGlide(data.image)
        } else {
            view.tvScoreThreeName.visibleOrGone(true)
            view.ivScoreThreeName.visibleOrGone(false)
            view.tvScoreThreeName.text = data.name.getString(view.root.context)
            view.tvScoreThreeName.setTextColor(
                ContextCompat.getColor(
                    view.root.context,
                    list[2].colorTitle
                )
            )
        }

        view.tvThreeColumnTop.text = data.homeScore
        view.tvThreeColumnTop.setTextColor(
            ContextCompat.getColor(
                view.root.context,
                list[2].colorHome
            )
        )

        view.tvThreeColumnBottom.text = data.awayScore
        view.tvThreeColumnBottom.setTextColor(
            ContextCompat.getColor(
                view.root.context,
                list[2].colorAway
            )
        )
    }

    /**
     * Item cell that inflates item_live_match through AsyncItemCell and passes it 248 dp converted
     * to pixels.
     */
    class GGMatchCell(context: Context) :
        AsyncItemCell(context, dpToPx(248, context)) {
        /**
         * Stays null until createDataBindingView runs; bind reads it after inflation and gives up
         * while it is null.
         */
        var binding: ItemLiveMatchBinding? = null

        override fun getLayoutId(): Int = bet.vulkan.R.layout.item_live_match

        /**
         * Creates the binding from the inflated view and returns the root of that view's
         * hierarchy.
         */
        override fun createDataBindingView(view: View): View {
            binding = ItemLiveMatchBinding.bind(view)
            return view.rootView
        }
    }
}
