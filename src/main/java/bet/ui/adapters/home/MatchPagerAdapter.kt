/*
 * Drives the home matches pager from an AsyncListDiffer and adds one trailing card that the differ
 * never sees. setData stores the odd format and sport list, rebinds on a format change, submits
 * the list, and after the commit inserts or removes that card. Holders get lambdas that read the
 * click fields when tapped, so callbacks may be set before or after holders exist.
 */
package bet.ui.adapters.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView

import bet.R
import bet.core_models.OddFormat
import bet.core_models.favorite.EFavoriteType
import bet.core_models.matches.IMatchMarker
import bet.core_models.room.SportEntity
import bet.core_models.wrapers.ActionOddWrapper
import bet.data.model.mathes.GGMatchLiveData
import bet.data.model.mathes.GGPrematchData
import bet.data.model.mathes.IMatchType
import bet.databinding.ItemCasinoGamesHomeSeeAllBinding
import bet.ui.adapters.diffs.MatchDataDiffUtils
import bet.ui.viewholders.matches.MatchLivePagerViewHolder
import bet.ui.viewholders.matches.MatchPrematchPagerViewHolder

/**
 * The top matches pager of the home screen: live and upcoming match cards, then a "see all" card.
 */
class MatchPagerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes from getItemViewType, switched on in onCreateViewHolder; anything that is
     * neither live nor prematch data, including the position past the list, is SEE_ALL.
     */
    companion object {
        private const val LIVE = 0
        private const val PREMATCH = 1
        private const val SEE_ALL = 2
    }

    private val asyncDiffUtil: AsyncListDiffer<IMatchMarker> by lazy {
        AsyncListDiffer(this, MatchDataDiffUtils())
    }

    /**
     * Null until the first setData; while null, onBindViewHolder returns before binding, so no
     * card gets content.
     */
    private var oddFormat: OddFormat? = null
    private var sportList: List<SportEntity> = emptyList()

    /**
     * Click callbacks stay null until their setters run; every call goes through ?.invoke, so a
     * click before that is ignored.
     */
    private var clickFavorite: ((String, EFavoriteType, Boolean) -> Unit)? = null
    private var clickOdd: ((ActionOddWrapper) -> Unit)? = null
    private var clickMatch: ((IMatchType) -> Unit)? = null
    private var clickTournament: ((String) -> Unit)? = null
    private var seeAllClicked: (() -> Unit)? = null

    /**
     * Inner, so its listener reads the adapter's current seeAllClicked at tap time.
     */
    inner class SeeAllViewHolder(private val view: ItemCasinoGamesHomeSeeAllBinding) :
        RecyclerView.ViewHolder(view.root) {
        fun bind() {
            view.tvPopularCasinoGamesSeeAll.setText(R.string.games_see_all)
            view.root.setOnClickListener { seeAllClicked?.invoke() }
        }
    }

    // The favourite flag passed on is the match's current state, so the caller toggles it.
    private fun favorite(match: IMatchType) = clickFavorite?.invoke(
        match.getItemId(),
        if (match.isResultMatch) EFavoriteType.RESULT else EFavoriteType.ACTION,
        match.isFavorite
    )

    /**
     * With 3 matches, positions 0 to 2 follow each item's class, and position 3 lies past the
     * list, so getOrNull gives null and the see-all type.
     */
    override fun getItemViewType(position: Int): Int = when (asyncDiffUtil.currentList.getOrNull(position)) {
        is GGMatchLiveData -> LIVE
        is GGPrematchData -> PREMATCH
        else -> SEE_ALL
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        LIVE -> MatchLivePagerViewHolder.create(parent, sportList, { clickMatch?.invoke(it) }, { favorite(it) },
            { clickOdd?.invoke(it) }, { clickTournament?.invoke(it) })
        PREMATCH -> MatchPrematchPagerViewHolder.create(parent, sportList, { clickMatch?.invoke(it) }, { favorite(it) },
            { clickOdd?.invoke(it) }, { clickTournament?.invoke(it) })
        else -> SeeAllViewHolder(ItemCasinoGamesHomeSeeAllBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * An item whose class does not suit the holder leaves the holder as it was.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = asyncDiffUtil.currentList.getOrNull(position)
        val format = oddFormat ?: return
        when (holder) {
            is MatchLivePagerViewHolder -> (item as? GGMatchLiveData)?.let { holder.bind(it, format, false) }
            is MatchPrematchPagerViewHolder -> (item as? GGPrematchData)?.let { holder.bind(it, format, false) }
            is SeeAllViewHolder -> holder.bind()
        }
    }

    /**
     * The card is counted only when there is a match: 0 matches give 0 items, 5 matches give 6.
     */
    override fun getItemCount(): Int =
        if (asyncDiffUtil.currentList.isEmpty()) 0 else asyncDiffUtil.currentList.size + 1

    /**
     * The sport list is read by holders created after this call; a changed odd format rebinds every
     * card.
     */
    fun setData(matches: List<IMatchMarker>, oddFormat: OddFormat, sportList: List<SportEntity>) {
        val formatChanged = this.oddFormat != oddFormat
        this.oddFormat = oddFormat
        // The rows drawn take a new format at once: a diff that a newer list replaces never calls back.
        if (formatChanged) notifyItemRangeChanged(0, itemCount)
        this.sportList = sportList
        // Taken before submitting, since currentList only changes when the differ commits; the
        // callback compares the new list against this snapshot.
        val wasEmpty = asyncDiffUtil.currentList.isEmpty()
        asyncDiffUtil.submitList(matches) {
            // The "see all" card comes and goes with the matches; the differ tells only of the matches.
            if (wasEmpty && matches.isNotEmpty()) notifyItemInserted(matches.size)
            // From 4 matches to none, the differ removes positions 0 to 3 and the card left at 0
            // is removed here; from none to 3, the card goes in at position 3.
            if (!wasEmpty && matches.isEmpty()) notifyItemRemoved(0)
        }
    }

    fun setClickFavorite(action: (String, EFavoriteType, Boolean) -> Unit) { clickFavorite = action }
    fun setClickOdd(action: (ActionOddWrapper) -> Unit) { clickOdd = action }
    fun setClickMatch(action: (IMatchType) -> Unit) { clickMatch = action }
    fun setClickTournament(action: (String) -> Unit) { clickTournament = action }
    fun setSeeAllClicked(action: () -> Unit) { seeAllClicked = action }
}
