/*
 * Drives RecyclerView's DiffUtil for list items sharing the IMatchMarker type, covering
 * tournaments, match rows, filters, categories and the outrider rows. DiffUtil first pairs old and
 * new items with areItemsTheSame, then asks areContentsTheSame for each pair to decide whether a
 * row needs rebinding. For every pair that is the same item but has changed content,
 * getChangePayload hands the new item to the adapter as the payload. Only the fields listed per
 * type are checked, so a change in any other field leaves the row as it was drawn.
 */
package bet.ui.adapters.diffs

import androidx.recyclerview.widget.DiffUtil
import bet.core_models.matches.IMatchMarker
import bet.core_ui.adapters.diffs.isOddEquals
import bet.data.model.caregories.GGCategoryTournament
import bet.data.model.mathes.GGDefaultMatchData
import bet.data.model.mathes.GGMatchLiveData
import bet.data.model.mathes.GGMatchTournament
import bet.data.model.mathes.GGPrematchData
import bet.data.model.mathes.GGTournamentAllFilter
import bet.data.model.mathes.GGTournamentFilterCountry
import bet.data.model.outriders.OutriderFilter
import bet.data.model.outriders.OutriderTitle
import bet.data.model.outriders.detail.OutriderDetailTitle
import bet.data.model.outriders.detail.OutridersDetailMarketName
import bet.data.model.outriders.detail.OutridersDetailOdd
import bet.data.model.outriders.detail.OutridersDetailTournament
import bet.data.model.outriders.detail.OutridersManipulateItems

class MatchDataDiffUtils : DiffUtil.ItemCallback<IMatchMarker>() {

    /**
     * Identity rests only on getItemId, whatever the concrete type, so two items of different
     * classes that report the same id are paired, and areContentsTheSame then returns false for
     * them.
     */
    override fun areItemsTheSame(oldItem: IMatchMarker, newItem: IMatchMarker): Boolean {
        return oldItem.getItemId() == newItem.getItemId()
    }

    /**
     * Each branch needs both items to be the same concrete type and compares only the fields a row
     * shows. For example, two GGPrematchData with equal favourite flag, odds, marketsCount and
     * time count as unchanged even if other data differs.
     */
    override fun areContentsTheSame(oldItem: IMatchMarker, newItem: IMatchMarker): Boolean {
        // Any pair of mixed types, or of a type not listed below, falls to the else branch and
        // returns false, so such rows are always rebound.
        return when {
            oldItem is GGMatchTournament && newItem is GGMatchTournament -> oldItem.tournamentId == newItem.tournamentId && oldItem.tournamentName == newItem.tournamentName
            oldItem is GGDefaultMatchData && newItem is GGDefaultMatchData -> oldItem.isFavorite == newItem.isFavorite && oldItem.odds.isOddEquals(newItem.odds) && oldItem.data.marketsCount == newItem.data.marketsCount && oldItem.data.time == newItem.data.time
            // Live rows also compare scoreData, so a score change alone, with odds and time the
            // same, still marks the row changed.
            oldItem is GGMatchLiveData && newItem is GGMatchLiveData -> oldItem.isFavorite == newItem.isFavorite && oldItem.odds.isOddEquals(newItem.odds) && oldItem.data.marketsCount == newItem.data.marketsCount && oldItem.data.time == newItem.data.time && oldItem.data.scoreData == newItem.data.scoreData
            oldItem is GGPrematchData && newItem is GGPrematchData -> oldItem.isFavorite == newItem.isFavorite && oldItem.odds.isOddEquals(newItem.odds) && oldItem.data.marketsCount == newItem.data.marketsCount && oldItem.data.time == newItem.data.time
            oldItem is GGTournamentAllFilter && newItem is GGTournamentAllFilter -> oldItem.count == newItem.count && oldItem.sportId == newItem.sportId
            oldItem is GGCategoryTournament && newItem is GGCategoryTournament -> oldItem.name == newItem.name && oldItem.count == newItem.count
            oldItem is GGTournamentFilterCountry && newItem is GGTournamentFilterCountry -> oldItem.isExpand == newItem.isExpand && oldItem.name == newItem.name && oldItem.count == newItem.count
            oldItem is OutriderTitle && newItem is OutriderTitle -> oldItem.titleType == newItem.titleType
            oldItem is OutriderFilter && newItem is OutriderFilter -> oldItem.count == newItem.count
            oldItem is OutriderDetailTitle && newItem is OutriderDetailTitle -> oldItem.count == newItem.count
            oldItem is OutridersDetailTournament && newItem is OutridersDetailTournament -> oldItem.isFavorite == newItem.isFavorite && oldItem.sportId == newItem.sportId && oldItem.tournamentName == newItem.tournamentName && oldItem.tournamentLogo == newItem.tournamentLogo
            oldItem is OutridersDetailMarketName && newItem is OutridersDetailMarketName -> oldItem.marketName == newItem.marketName && oldItem.isHideAll == newItem.isHideAll
            oldItem is OutridersDetailOdd && newItem is OutridersDetailOdd -> oldItem.odd.isOddEquals(newItem.odd) && oldItem.logo == newItem.logo
            oldItem is OutridersManipulateItems && newItem is OutridersManipulateItems -> oldItem.isLess == newItem.isLess
            else -> false
        }
    }

    /**
     * The whole new item is returned rather than a set of changed fields, so the adapter's partial
     * bind must work out what to redraw from the item itself.
     */
    override fun getChangePayload(oldItem: IMatchMarker, newItem: IMatchMarker): Any {
        return newItem
    }

}
