/*
 * Shows one live match as a RecyclerView row: team logos and names, favourite star, stream and
 * VAR/BetRadar badges, the current map with a timer or status, up to three score columns, and two
 * or three odd buttons. `create` builds a `GGMatchCell`, starts its inflation and wraps it in the
 * holder. `bind` then defers all view work through `bindWhenInflated` and fans out to private
 * helpers that each own one part of the layout. The image views' `tag` values cache the drawable
 * last set, so rebinding the same state skips reloading.
 */
package bet.ui.viewholders.matches

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import bet.R
import bet.core.dpToPx
import bet.core.loadGlide
import bet.core.visibleOrGone
import bet.core_models.OddFormat
import bet.core_models.enums.matches.ELiveMapStatusType
import bet.core_models.matches.GGLiveScoreData
import bet.core_models.wrapers.ActionOddWrapper
import bet.core_ui.viewholders.AsyncItemCell
import bet.data.model.mathes.GGMatchLiveData
import bet.databinding.ItemLiveMatchBinding
import bet.domains.mappers.match.createActionOddWrapper

/**
 * `viewGroup` becomes `itemView` and must be a `GGMatchCell`, because `bind` casts `itemView` to
 * that type; `create` is the path that guarantees this.
 */
class MatchLiveViewHolder(
    viewGroup: ViewGroup,
    private val clickDetail: ((Int) -> Unit)?,
    private val clickFavorite: ((Int) -> Unit)?,
    val clickOdd: ((ActionOddWrapper) -> Unit)?,
) : RecyclerView.ViewHolder(viewGroup) {

    /**
     * The row cell built through `AsyncItemCell`, which receives the layout id below and a size of
     * 248 dp converted to pixels for the current display density.
     */
    class GGMatchCell(context: Context) : AsyncItemCell(
        context, 248.dpToPx(context)
    ) {
        /**
         * Stays null until `createDataBindingView` runs, so every reader must handle null.
         */
        var binding: ItemLiveMatchBinding? = null

        override val layoutId: Int
            get() = R.layout.item_live_match

        /**
         * Called with the inflated layout; stores the generated binding so the holder can reach
         * the child views, then returns the view's root.
         */
        override fun createDataBindingView(view: View): View {
            binding = ItemLiveMatchBinding.bind(view)
            return view.rootView
        }
    }

    /**
     * All work runs inside `bindWhenInflated`, so a bind that arrives before inflation finishes is
     * applied afterwards rather than touching missing views.
     */
    fun bind(item: GGMatchLiveData, oddFormat: OddFormat, isShowAnimation: Boolean) {
        (itemView as GGMatchCell).bindWhenInflated {
            val binding = (itemView as GGMatchCell).binding ?: return@bindWhenInflated
            val imageRes = if (item.isFavorite) {
                R.drawable.ic_star_selected
            } else {
                R.drawable.ic_action_favorites_border
            }
            // The tag keeps the drawable id last set, so a rebind with the same favourite state
            // does not reset the image.
            if (binding.ivFavorite.tag != imageRes) {
                binding.ivFavorite.tag = imageRes
                binding.ivFavorite.setImageResource(imageRes)
            }

            val firstImageUrl = item.data.firstParticipantLogo
            val secondImageUrl = item.data.secondParticipantLogo
            // An empty logo URL falls back to a bundled drawable; either way the person-type flag
            // and the format's circle setting are passed through to `setImage`.
            if (firstImageUrl.isEmpty()) {
                binding.ivLogoHomeTeam.setImage(R.drawable.ic_logo_gg_bet_black, item.data.isPersonType, item.data.matchFormat.homeCircle)
            } else {
                binding.ivLogoHomeTeam.setImage(firstImageUrl, item.data.isPersonType, item.data.matchFormat.homeCircle)
            }
            if (secondImageUrl.isEmpty()) {
                binding.ivLogoAwayTeam.setImage(R.drawable.ic_logo_gg_bet_black, item.data.isPersonType, item.data.matchFormat.awayCircle)
            } else {
                binding.ivLogoAwayTeam.setImage(secondImageUrl, item.data.isPersonType, item.data.matchFormat.awayCircle)
            }

            binding.tvScoreTotalName.text = itemView.context.getString(R.string.sports__score)
            binding.tvTeamNameFirst.text = item.data.firstParticipantName
            binding.tvTeamNameSecond.text = item.data.secondParticipantName
            // The live-stream badge appears only when the item carries stream data.
            binding.ivLiveStatus.visibleOrGone(item.streamData != null)

            bindVar(item, binding)

            // карта
            binding.tvMapName.visibleOrGone(item.data.matchFormat.currentMap != null)
            binding.tvMapName.text = item.data.matchFormat.currentMap?.getString(itemView.context)
            // This visibility is provisional: `attachCurrentMap`, called below, sets `tvMapScore`
            // visibility again from `typeStatus`, and its result is the one that stays.
            binding.tvMapScore.visibleOrGone(item.data.matchFormat.mapStatus != null)

            binding.tvTotalScoreTop.text = item.data.firstParticipantScore
            binding.tvTotalScoreBottom.text = item.data.secondParticipantScore

            attachCurrentMap(binding, item)
            attachScore(binding, item.data.scoreData)

            // Listeners are replaced on every bind, and the position is read when the click
            // happens rather than captured now, so a recycled or moved row reports its current
            // adapter position.
            binding.ivFavorite.setOnClickListener {
                clickFavorite?.invoke(
                    bindingAdapterPosition
                )
            }
            binding.root.setOnClickListener { clickDetail?.invoke(bindingAdapterPosition) }

            // Exactly two odds means there is no draw market, so the middle button is hidden. Any
            // other count, including zero, one or more than three, uses the three-button layout,
            // and `getOrNull` hands null to the buttons whose index is missing.
            if (item.odds.size == 2) {
                binding.betViewDraw.visibleOrGone(false)
                binding.betViewFirst.setOdd(item.odds.getOrNull(0), oddFormat, isShowAnimation)
                binding.betViewSecond.setOdd(item.odds.getOrNull(1), oddFormat, isShowAnimation)

                binding.betViewFirst.addClick { data ->
                    clickOdd?.invoke(data.createActionOddWrapper(item))
                }
                binding.betViewSecond.addClick { data ->
                    clickOdd?.invoke(data.createActionOddWrapper(item))
                }
            } else {
                binding.betViewDraw.visibleOrGone(true)
                // With three odds the list order maps as index 0 to the first team, index 1 to the
                // draw and index 2 to the second team; for example `[1.8, 3.4, 4.2]` puts 3.4 in
                // the middle button.
                binding.betViewFirst.setOdd(item.odds.getOrNull(0), oddFormat, isShowAnimation)
                binding.betViewDraw.setOdd(item.odds.getOrNull(1), oddFormat, isShowAnimation)
                binding.betViewSecond.setOdd(item.odds.getOrNull(2), oddFormat, isShowAnimation)

                // Each button converts the odd it reports into an `ActionOddWrapper` tied to this
                // match before passing it to `clickOdd`.
                binding.betViewFirst.addClick { eventAction ->
                    clickOdd?.invoke(eventAction.createActionOddWrapper(item))
                }
                binding.betViewDraw.addClick { eventAction ->
                    clickOdd?.invoke(eventAction.createActionOddWrapper(item))
                }
                binding.betViewSecond.addClick { eventAction ->
                    clickOdd?.invoke(eventAction.createActionOddWrapper(item))
                }
            }
        }
    }

    /**
     * Picks the badge shown in `ivBetRadar`. VAR takes priority and is always shown. Otherwise the
     * BetRadar icon is loaded in every case but is visible only when `betRadarId` is neither null
     * nor empty.
     */
    private fun bindVar(
        item: GGMatchLiveData,
        view: ItemLiveMatchBinding
    ) {
        if (item.data.hasVar) {
            view.ivBetRadar.visibleOrGone(true)
            // The tag is shared by both branches, so switching between VAR and BetRadar always
            // reloads, while repeating the same badge skips the Glide request.
            if (view.ivBetRadar.tag != R.drawable.ic_var_label) {
                view.ivBetRadar.loadGlide(R.drawable.ic_var_label)
                view.ivBetRadar.tag = R.drawable.ic_var_label
            }
        } else {
            val betRadarId = item.betRadarId
            view.ivBetRadar.visibleOrGone(betRadarId.isNullOrEmpty().not())
            if (view.ivBetRadar.tag != R.drawable.ic_betradar_green) {
                view.ivBetRadar.loadGlide(R.drawable.ic_betradar_green)
                view.ivBetRadar.tag = R.drawable.ic_betradar_green
            }
        }
    }

    /**
     * Fills `tvMapScore` based on the status type. `TIMER` converts the stored timer value into a
     * minutes-and-seconds clock, `STATIC` shows the map status text when one exists, and any other
     * type hides the view.
     */
    private fun attachCurrentMap(
        view: ItemLiveMatchBinding,
        item: GGMatchLiveData
    ) {
        when (item.data.matchFormat.typeStatus) {
            ELiveMapStatusType.TIMER -> {
                view.tvMapScore.visibleOrGone(true)
                // Integer division drops partial seconds. For example, 125000 becomes 125 seconds,
                // which gives minute 2 and second 5, shown as "02:05". `String.format` here uses
                // the default locale.
                val seconds = item.data.matchFormat.timer / 1000
                val minute = seconds / 60
                val second = seconds % 60
                view.tvMapScore.text = String.format("%02d:%02d", minute, second)
            }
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
     * Shows one score column per entry, up to three. Extra entries beyond the third are ignored.
     * The size switch ensures each `attachScore*` helper is only called when its index exists.
     */
    private fun attachScore(view: ItemLiveMatchBinding, data: List<GGLiveScoreData>) {
        // Image views are hidden first, so a column left hidden by this bind does not keep an
        // image from an earlier item when the row is recycled.
        hideImages(view)
        when (data.size) {
            0 -> {
                view.groupFirst.visibleOrGone(false)
                view.groupSecond.visibleOrGone(false)
                view.groupThree.visibleOrGone(false)
            }
            1 -> {
                view.groupFirst.visibleOrGone(true)
                view.groupSecond.visibleOrGone(false)
                view.groupThree.visibleOrGone(false)

                attachScoreFirst(view, data)
            }
            2 -> {
                view.groupFirst.visibleOrGone(true)
                view.groupSecond.visibleOrGone(true)
                view.groupThree.visibleOrGone(false)

                attachScoreFirst(view, data)
                attachScoreSecond(view, data)
            }
            else -> {
                view.groupFirst.visibleOrGone(true)
                view.groupSecond.visibleOrGone(true)
                view.groupThree.visibleOrGone(true)

                attachScoreFirst(view, data)
                attachScoreSecond(view, data)
                attachScoreThree(view, data)
            }
        }
    }

    private fun hideImages(view: ItemLiveMatchBinding) {
        view.ivScoreSecondName.visibleOrGone(false)
        view.ivScoreFirstName.visibleOrGone(false)
        view.ivScoreThreeName.visibleOrGone(false)
    }

    /**
     * Column header rule: a non-null `image` replaces the text label; otherwise the label shows
     * `name` resolved against the context and coloured with `colorTitle`. The home score goes in
     * the top cell and the away score in the bottom cell, each with its own colour. The colours
     * are resource ids resolved through `ContextCompat`.
     */
    private fun attachScoreFirst(view: ItemLiveMatchBinding, data: List<GGLiveScoreData>) {
        data[0].apply {
            image?.let {
                view.tvScoreFirstName.visibleOrGone(false)
                view.ivScoreFirstName.visibleOrGone(true)
                view.ivScoreFirstName.loadGlide(image)
            } ?: run {
                view.tvScoreFirstName.visibleOrGone(true)
                view.ivScoreFirstName.visibleOrGone(false)
                view.tvScoreFirstName.text = name.getString(view.root.context)
                view.tvScoreFirstName.setTextColor(
                    ContextCompat.getColor(
                        view.root.context,
                        colorTitle
                    )
                )
            }

            view.tvFirstColumnTop.text = homeScore
            view.tvFirstColumnTop.setTextColor(ContextCompat.getColor(view.root.context, colorHome))
            view.tvFirstColumnBottom.text = awayScore
            view.tvFirstColumnBottom.setTextColor(ContextCompat.getColor(view.root.context, colorAway))
        }
    }

    /**
     * Same rule as the first column, applied to entry 1; the caller only invokes it when the list
     * has at least two entries.
     */
    private fun attachScoreSecond(view: ItemLiveMatchBinding, data: List<GGLiveScoreData>) {
        data[1].apply {
            image?.let {
                view.tvScoreSecondName.visibleOrGone(false)
                view.ivScoreSecondName.visibleOrGone(true)
                view.ivScoreSecondName.loadGlide(image)
            } ?: run {
                view.tvScoreSecondName.visibleOrGone(true)
                view.ivScoreSecondName.visibleOrGone(false)
                view.tvScoreSecondName.text = name.getString(view.root.context)
                view.tvScoreSecondName.setTextColor(
                    ContextCompat.getColor(
                        view.root.context,
                        data[1].colorTitle
                    )
                )
            }

            view.tvSecondColumnTop.text = homeScore
            view.tvSecondColumnTop.setTextColor(ContextCompat.getColor(view.root.context, data[1].colorHome))

            view.tvSecondColumnBottom.text = awayScore
            view.tvSecondColumnBottom.setTextColor(ContextCompat.getColor(view.root.context, data[1].colorAway))
        }
    }

    /**
     * Same rule applied to entry 2; reached only when the list holds three or more entries.
     */
    private fun attachScoreThree(view: ItemLiveMatchBinding, data: List<GGLiveScoreData>) {
        data[2].apply {
            image?.let {
                view.tvScoreThreeName.visibleOrGone(false)
                view.ivScoreThreeName.visibleOrGone(true)
                view.ivScoreThreeName.loadGlide(image)
            } ?: run {
                view.tvScoreThreeName.visibleOrGone(true)
                view.ivScoreThreeName.visibleOrGone(false)
                view.tvScoreThreeName.text = name.getString(view.root.context)
                view.tvScoreThreeName.setTextColor(
                    ContextCompat.getColor(
                        view.root.context,
                        data[2].colorTitle
                    )
                )
            }

            view.tvThreeColumnTop.text = homeScore
            view.tvThreeColumnTop.setTextColor(ContextCompat.getColor(view.root.context, data[2].colorHome))

            view.tvThreeColumnBottom.text = awayScore
            view.tvThreeColumnBottom.setTextColor(ContextCompat.getColor(view.root.context, data[2].colorAway))
        }
    }

    companion object {
        /**
         * `clickMarket` is passed in as the holder's `clickDetail`, so it fires on taps on the row
         * itself.
         */
        fun create(
            viewGroup: ViewGroup,
            clickMarket: ((Int) -> Unit)?,
            clickFavorite: ((Int) -> Unit)?,
            clickOdd: ((ActionOddWrapper) -> Unit)?,
        ): MatchLiveViewHolder {
            val cell = GGMatchCell(viewGroup.context)
            // Inflation is started before the holder exists; `bind` relies on `bindWhenInflated`
            // to wait for its result.
            cell.inflate()
            return MatchLiveViewHolder(cell, clickMarket, clickFavorite, clickOdd)
        }
    }
}
