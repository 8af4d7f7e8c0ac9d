/*
 * Binds one live match into a pager card and sets up its click handling. The card shows a
 * tournament header, participant logos and names, stream and VAR badges, the current map with a
 * timer or status, up to three score columns, and two or three odds buttons. The companion
 * `create` inflates the layout and stores the click lambdas. `bind` then fills every view from a
 * `GGMatchLiveData`, delegating to private helpers for the badge, map and score columns. Image
 * views keep the last drawable id in their `tag`, so a recycled holder skips reloading an
 * unchanged image. `GGMatchCell` declares the same layout for asynchronous inflation at a fixed
 * 248dp height.
 */
package bet.ui.viewholders.matches

import android.content.Context
import android.view.LayoutInflater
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
import bet.core_models.room.SportEntity
import bet.core_models.wrapers.ActionOddWrapper
import bet.core_ui.viewholders.AsyncItemCell
import bet.data.model.mathes.GGMatchLiveData
import bet.databinding.ItemLiveMatchBinding
import bet.databinding.ItemPagerLiveMatchBinding
import bet.domains.mappers.match.createActionOddWrapper

/**
 * Wraps one inflated card. `sportList` is searched on each bind to pick the header icon, and the
 * lambdas are called from click listeners that are reattached on every bind.
 */
class MatchLivePagerViewHolder(
    private val binding: ItemPagerLiveMatchBinding,
    private val sportList: List<SportEntity>,
    private val clickDetail: (GGMatchLiveData) -> Unit,
    private val clickFavorite: (GGMatchLiveData) -> Unit,
    private val clickOdd: (ActionOddWrapper) -> Unit,
    private val clickTournament: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Rewrites every view and listener on each call, so a recycled holder keeps nothing from its
     * previous item except the image tags. `isShowAnimation` is forwarded to every odds view as
     * `isEvenShowing`.
     */
    fun bind(item: GGMatchLiveData, oddFormat: OddFormat, isShowAnimation: Boolean) {

        with(binding) {
            layoutTournament.root.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.surface_middle
                )
            )
            // The click forwards the tournament slug, not its display name; if the tournament or
            // its slug is null, the click does nothing.
            layoutTournament.root.setOnClickListener {
                item.matchData.tournamentEntity?.slug?.let { name ->
                    clickTournament(name)
                }
            }
            // Yields null when no sport has a matching id, in which case the icon falls back to
            // the generic `ic_all_games` drawable for placeholder, error and source. When a sport
            // is found, a non-null `pathImage` is loaded and `drawableImage` serves as the
            // placeholder and error image.
            val entity = sportList.find { it.id == item.matchData.sportId }
            layoutTournament.ivLogo.loadGlide(
                entity?.pathImage ?: entity?.drawableImage,
                placeHolder = entity?.drawableImage ?: R.drawable.ic_all_games,
                height = layoutTournament.ivLogo.maxHeight,
                width = layoutTournament.ivLogo.maxWidth,
                error = entity?.drawableImage ?: R.drawable.ic_all_games
            )
            layoutTournament.tvFullTitle.text =
                item.matchData.tournamentEntity?.tournamentName
            layoutLiveMatch.apply {

                val drawable =
                    if (item.isFavorite) R.drawable.ic_star_selected else R.drawable.ic_action_favorites_border
                // The tag holds the last applied resource id, so `setImageResource` runs only when
                // the favorite state actually changes. A freshly inflated view has a null tag,
                // which never equals an id, so the first bind always sets the image.
                if (layoutLiveMatch.ivFavorite.tag != drawable) {
                    ivFavorite.tag = drawable
                    ivFavorite.setImageResource(drawable)
                }

                val firstParticipantLogo = item.data.firstParticipantLogo
                val secondParticipantLogo = item.data.secondParticipantLogo
                // An empty logo string selects a bundled fallback drawable instead of a URL. The
                // home logo uses `homeCircle` and the away logo uses `awayCircle` from the match
                // format.
                if (firstParticipantLogo.isEmpty()) {
                    ivLogoHomeTeam.setImage(
                        R.drawable.ic_logo_gg_bet_black,
                        item.data.isPersonType,
                        item.data.matchFormat.homeCircle,
                    )
                } else {
                    ivLogoHomeTeam.setImage(
                        firstParticipantLogo,
                        item.data.isPersonType,
                        item.data.matchFormat.homeCircle,
                    )
                }
                if (secondParticipantLogo.isEmpty()) {
                    ivLogoAwayTeam.setImage(
                        R.drawable.ic_logo_gg_bet_black,
                        item.data.isPersonType,
                        item.data.matchFormat.awayCircle,
                    )
                } else {
                    ivLogoAwayTeam.setImage(
                        secondParticipantLogo,
                        item.data.isPersonType,
                        item.data.matchFormat.awayCircle,
                    )
                }
                layoutLiveMatch.tvScoreTotalName.text =
                    itemView.context.getString(R.string.sports__score)
                tvTeamNameFirst.text = item.data.firstParticipantName
                tvTeamNameSecond.text = item.data.secondParticipantName

                // The live icon is tied only to the presence of stream data, not to the match
                // status.
                ivLiveStatus.visibleOrGone(item.streamData != null)
                bindVar(item, this)
                // `tvMapScore` visibility set here is provisional, because `attachCurrentMap`
                // below overrides it according to `typeStatus`.
                tvMapName.visibleOrGone(item.data.matchFormat.currentMap != null)
                tvMapName.text =
                    item.data.matchFormat.currentMap?.getString(layoutLiveMatch.root.context)
                tvMapScore.visibleOrGone(item.data.matchFormat.mapStatus != null)

                tvTotalScoreTop.text = item.data.firstParticipantScore
                tvTotalScoreBottom.text = item.data.secondParticipantScore

                // This must run after the `mapStatus` visibility line above, so the timer or
                // static status decides the final visibility of `tvMapScore`.
                attachCurrentMap(this, item)
                attachScore(layoutLiveMatch, item.data.scoreData)

                ivFavorite.setOnClickListener {
                    clickFavorite(item)
                }

                root.setOnClickListener {
                    clickDetail(item)
                }

                // Exactly two odds give a two-way market, with the draw button hidden. Any other
                // count fills three slots by index through `getOrNull`. For example, one odd fills
                // only `betViewFirst`, while `betViewDraw` and `betViewSecond` receive null. With
                // four or more odds, entries from index 3 onward are not shown. In the three-slot
                // layout, index 1 always goes to the middle draw button.
                if (item.odds.size == 2) {
                    betViewDraw.visibleOrGone(false)
                    betViewFirst.setOdd(
                        odd = item.odds.getOrNull(0),
                        oddFormat = oddFormat,
                        isEvenShowing = isShowAnimation
                    )
                    betViewSecond.setOdd(
                        odd = item.odds.getOrNull(1),
                        oddFormat = oddFormat,
                        isEvenShowing = isShowAnimation
                    )
                    // Each click pairs the tapped odd data with this match through
                    // `createActionOddWrapper` before handing it to `clickOdd`.
                    betViewFirst.addClick { data ->
                        clickOdd(data.createActionOddWrapper(item))
                    }
                    betViewSecond.addClick { data ->
                        clickOdd(data.createActionOddWrapper(item))
                    }
                } else {
                    betViewDraw.visibleOrGone(true)
                    betViewFirst.setOdd(
                        odd = item.odds.getOrNull(0),
                        oddFormat = oddFormat,
                        isEvenShowing = isShowAnimation
                    )
                    betViewDraw.setOdd(
                        odd = item.odds.getOrNull(1),
                        oddFormat = oddFormat,
                        isEvenShowing = isShowAnimation
                    )
                    betViewSecond.setOdd(
                        odd = item.odds.getOrNull(2),
                        oddFormat = oddFormat,
                        isEvenShowing = isShowAnimation
                    )
                    betViewFirst.addClick { data ->
                        clickOdd(data.createActionOddWrapper(item))
                    }
                    betViewDraw.addClick { data ->
                        clickOdd(data.createActionOddWrapper(item))
                    }
                    betViewSecond.addClick { data ->
                        clickOdd(data.createActionOddWrapper(item))
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Inflates with `attachToRoot` false, because RecyclerView attaches the item view itself.
         * `clickMatch` becomes the holder's `clickDetail`.
         */
        fun create(
            viewGroup: ViewGroup,
            sportList: List<SportEntity>,
            clickMatch: (GGMatchLiveData) -> Unit,
            clickFavorite: (GGMatchLiveData) -> Unit,
            clickOdd: (ActionOddWrapper) -> Unit,
            clickTournament: (String) -> Unit
        ): MatchLivePagerViewHolder {
            val itemBinding =
                ItemPagerLiveMatchBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup, false
                )
            return MatchLivePagerViewHolder(
                itemBinding,
                sportList,
                clickMatch,
                clickFavorite,
                clickOdd,
                clickTournament
            )
        }
    }

    /**
     * Shows the VAR label whenever `hasVar` is true. Otherwise the green badge is loaded but
     * visible only when `betRadarId` is non-null and non-empty. The tag check means Glide is asked
     * to load only when the badge kind differs from the last one shown on this view.
     */
    private fun bindVar(item: GGMatchLiveData, view: ItemLiveMatchBinding) {
        if (item.data.hasVar) {
            view.ivBetRadar.visibleOrGone(true)
            if (view.ivBetRadar.tag != R.drawable.ic_var_label) {
                view.ivBetRadar.loadGlide(
                    R.drawable.ic_var_label
                )
                view.ivBetRadar.tag = R.drawable.ic_var_label
            }
        } else {
            view.ivBetRadar.visibleOrGone(!item.betRadarId.isNullOrEmpty())
            if (view.ivBetRadar.tag != R.drawable.ic_betradar_green) {
                view.ivBetRadar.loadGlide(
                    R.drawable.ic_betradar_green
                )
                view.ivBetRadar.tag = R.drawable.ic_betradar_green
            }
        }
    }

    /**
     * Only `TIMER` and `STATIC` can show `tvMapScore`; any other status type hides it.
     */
    private fun attachCurrentMap(view: ItemLiveMatchBinding, item: GGMatchLiveData) {
        when (item.data.matchFormat.typeStatus) {
            ELiveMapStatusType.TIMER -> {
                view.tvMapScore.visibleOrGone(true)
                // The timer is treated as milliseconds. For example, 754000 gives 754 s, which
                // formats as "12:34". Minutes are not wrapped at 60, so 3723000 gives "62:03".
                // `String.format` without a locale uses the device default locale for the digits.
                val timerMillis = item.data.matchFormat.timer
                val seconds = (timerMillis / 1000) % 60
                val minutes = (timerMillis / 1000) / 60

                view.tvMapScore.text = String.format(
                    "%02d:%02d",
                    minutes,
                    seconds
                )
            }

            ELiveMapStatusType.STATIC -> {
                // Static mode shows the localized `mapStatus` text and hides the view when the
                // status is null.
                view.tvMapScore.visibleOrGone(item.data.matchFormat.mapStatus != null)
                view.tvMapScore.text =
                    item.data.matchFormat.mapStatus?.getString(view.root.context)
            }

            else -> view.tvMapScore.visibleOrGone(false)
        }
    }

    /**
     * Shows one score column group per entry, up to three. For example, two entries show
     * `groupFirst` and `groupSecond` and hide `groupThree`. Four or more entries still show only
     * the first three, and an empty list hides all groups.
     */
    private fun attachScore(view: ItemLiveMatchBinding, data: List<GGLiveScoreData>) {
        // Resets all column images first, because a recycled card may still show images from a
        // previous item. Each `attachScore*` call then re-shows its own image when needed.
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
     * Requires at least one entry. A non-null image replaces the column title text. The colors in
     * `GGLiveScoreData` are color resource ids, resolved here through `ContextCompat.getColor`.
     */
    private fun attachScoreFirst(view: ItemLiveMatchBinding, data: List<GGLiveScoreData>) {
        val firstScore = data[0]
        if (firstScore.image != null) {
            view.tvScoreFirstName.visibleOrGone(false)
            view.ivScoreFirstName.visibleOrGone(true)
            view.ivScoreFirstName.loadGlide(
                firstScore.image
            )
        } else {
            view.tvScoreFirstName.visibleOrGone(true)
            view.ivScoreFirstName.visibleOrGone(false)
            view.tvScoreFirstName.text =
                firstScore.name.getString(view.root.context)
            view.tvScoreFirstName.setTextColor(
                ContextCompat.getColor(view.root.context, firstScore.colorTitle)
            )
        }
        view.tvFirstColumnTop.text = firstScore.homeScore
        view.tvFirstColumnTop.setTextColor(
            ContextCompat.getColor(view.root.context, firstScore.colorHome)
        )
        view.tvFirstColumnBottom.text = firstScore.awayScore
        view.tvFirstColumnBottom.setTextColor(
            ContextCompat.getColor(view.root.context, firstScore.colorAway)
        )
    }

    /**
     * Same as `attachScoreFirst`, but for entry index 1, so it requires at least two entries;
     * `attachScore` only calls it when the list size is 2 or more.
     */
    private fun attachScoreSecond(view: ItemLiveMatchBinding, data: List<GGLiveScoreData>) {
        val firstScore = data[1]
        if (firstScore.image != null) {
            view.tvScoreSecondName.visibleOrGone(false)
            view.ivScoreSecondName.visibleOrGone(true)
            view.ivScoreSecondName.loadGlide(
                firstScore.image
            )
        } else {
            view.tvScoreSecondName.visibleOrGone(true)
            view.ivScoreSecondName.visibleOrGone(false)
            view.tvScoreSecondName.text =
                firstScore.name.getString(view.root.context)
            view.tvScoreSecondName.setTextColor(
                ContextCompat.getColor(view.root.context, data[1].colorTitle)
            )
        }
        view.tvSecondColumnTop.text = firstScore.homeScore
        view.tvSecondColumnTop.setTextColor(
            ContextCompat.getColor(view.root.context, data[1].colorHome)
        )
        view.tvSecondColumnBottom.text = firstScore.awayScore
        view.tvSecondColumnBottom.setTextColor(
            ContextCompat.getColor(view.root.context, data[1].colorAway)
        )
    }

    /**
     * Handles entry index 2 and requires at least three entries, which `attachScore` guarantees
     * through its `else` branch.
     */
    private fun attachScoreThree(view: ItemLiveMatchBinding, data: List<GGLiveScoreData>) {
        val firstScore = data[2]
        if (firstScore.image != null) {
            view.tvScoreThreeName.visibleOrGone(false)
            view.ivScoreThreeName.visibleOrGone(true)
            view.ivScoreThreeName.loadGlide(
                firstScore.image
            )
        } else {
            view.tvScoreThreeName.visibleOrGone(true)
            view.ivScoreThreeName.visibleOrGone(false)
            view.tvScoreThreeName.text =
                firstScore.name.getString(view.root.context)
            view.tvScoreThreeName.setTextColor(
                ContextCompat.getColor(view.root.context, data[2].colorTitle)
            )
        }
        view.tvThreeColumnTop.text = firstScore.homeScore
        view.tvThreeColumnTop.setTextColor(
            ContextCompat.getColor(view.root.context, data[2].colorHome)
        )
        view.tvThreeColumnBottom.text = firstScore.awayScore
        view.tvThreeColumnBottom.setTextColor(
            ContextCompat.getColor(view.root.context, data[2].colorAway)
        )
    }

    /**
     * Pre-inflates this card's layout for the async cell pipeline, with the height given in pixels
     * converted from 248dp for the given context.
     */
    class GGMatchCell(context: Context) : AsyncItemCell(context, 248.dpToPx(context)) {

        /**
         * Stays null until `createDataBindingView` runs, so any reader must handle null before the
         * view is bound.
         */
        var binding: ItemPagerLiveMatchBinding? = null

        /**
         * Binds the generated binding to the inflated view, then returns that view's root view.
         */
        override fun createDataBindingView(view: View): View {
            binding = ItemPagerLiveMatchBinding.bind(view)
            return view.rootView
        }

        override val layoutId = R.layout.item_pager_live_match
    }

}
