/*
 * Drives RecyclerView diffing for the match-list and outrider screens, where many model types
 * share the IMatchMarker interface. DiffUtil first pairs old and new entries through
 * areItemsTheSame by itemId. For matched pairs it then calls areContentsTheSame, which runs the
 * first branch whose two sides are both of that branch's type and compares only the fields listed
 * there. A pair judged changed is passed to getChangePayload, and the result reaches the adapter's
 * bind call, so fields left out of a branch never cause a rebind on their own.
 */
package bet.vulkan.ui.adapters.diffs

import androidx.recyclerview.widget.DiffUtil

import bet.vulkan.data.model.caregories.GGCategoryTournament
import bet.vulkan.data.model.mathes.GGDefaultMatchData
import bet.vulkan.data.model.mathes.GGMatchLiveData
import bet.vulkan.data.model.mathes.GGMatchTournament
import bet.vulkan.data.model.mathes.GGPrematchData
import bet.vulkan.data.model.mathes.GGTournamentFilterCountry
import bet.vulkan.data.models.mathes.GGTournamentAllFilter
import bet.vulkan.data.models.mathes.IMatchMarker
import bet.vulkan.data.models.outriders.OutriderFilter
import bet.vulkan.data.models.outriders.OutriderTitle
import bet.vulkan.data.models.outriders.detail.OutriderDetailTitle
import bet.vulkan.data.models.outriders.detail.OutridersDetailMarketName
import bet.vulkan.data.models.outriders.detail.OutridersDetailOdd
import bet.vulkan.data.models.outriders.detail.OutridersDetailTournament
import bet.vulkan.data.models.outriders.detail.OutridersManipulateItems

class MatchDataDiffUtils : DiffUtil.ItemCallback<IMatchMarker>() {
    override fun areItemsTheSame(oldItem: IMatchMarker, newItem: IMatchMarker): Boolean {
        // Pairing rests on itemId alone, so entries of different model types that share an itemId
        // are treated as one row and then reach the final false in areContentsTheSame.
        return oldItem.itemId == newItem.itemId
    }

    override fun areContentsTheSame(oldItem: IMatchMarker, newItem: IMatchMarker): Boolean {
        if (oldItem is GGMatchTournament && newItem is GGMatchTournament) {
            // Only the id and name count here, so a change to any other tournament header field
            // leaves the row as it is.
            return oldItem.tournamentId == newItem.tournamentId &&
                    oldItem.tournamentName == newItem.tournamentName
        }
        if (oldItem is GGDefaultMatchData && newItem is GGDefaultMatchData) {
            // Odds are compared through isOddEquals rather than ==, so that method decides what
            // counts as equal odds; favorite state, market count and time complete the check.
            return oldItem.isFavorite == newItem.isFavorite &&
                    oldItem.odds.isOddEquals(newItem.odds) &&
                    oldItem.data.marketsCount == newItem.data.marketsCount &&
                    oldItem.data.time == newItem.data.time
        }
        // This is the same check as the default match plus scoreData, so a score change alone
        // marks a live row as changed.
        if (oldItem is GGMatchLiveData && newItem is GGMatchLiveData) {
            return oldItem.isFavorite == newItem.isFavorite &&
                    oldItem.odds.isOddEquals(newItem.odds) &&
                    oldItem.data.marketsCount == newItem.data.marketsCount &&
                    oldItem.data.time == newItem.data.time &&
                    oldItem.data.scoreData == newItem.data.scoreData
        }
        if (oldItem is GGPrematchData && newItem is GGPrematchData) {
            return oldItem.isFavorite == newItem.isFavorite &&
                    oldItem.odds.isOddEquals(newItem.odds) &&
                    oldItem.data.marketsCount == newItem.data.marketsCount &&
                    oldItem.data.time == newItem.data.time
        }
        // The filter row is compared by count and sportId only, so switching sport or a new count
        // both trigger a rebind.
        if (oldItem is GGTournamentAllFilter && newItem is GGTournamentAllFilter) {
            return oldItem.count == newItem.count &&
                    oldItem.sportId == newItem.sportId
        }
        if (oldItem is GGCategoryTournament && newItem is GGCategoryTournament) {
            return oldItem.name == newItem.name &&
                    oldItem.count == newItem.count
        }
        if (oldItem is GGTournamentFilterCountry && newItem is GGTournamentFilterCountry) {
            // isExpand is part of the check, so expanding or collapsing a country row reports it
            // as changed even when its name and count stay the same.
            return oldItem.isExpand == newItem.isExpand &&
                    oldItem.name == newItem.name &&
                    oldItem.count == newItem.count
        }
        if (oldItem is OutriderTitle && newItem is OutriderTitle) {
            return oldItem.titleType == newItem.titleType
        }
        if (oldItem is OutriderFilter && newItem is OutriderFilter) {
            return oldItem.count == newItem.count
        }
        if (oldItem is OutriderDetailTitle && newItem is OutriderDetailTitle) {
            return oldItem.count == newItem.count
        }
        if (oldItem is OutridersDetailTournament && newItem is OutridersDetailTournament) {
            return oldItem.isFavorite == newItem.isFavorite &&
                    oldItem.sportId == newItem.sportId &&
                    oldItem.tournamentName == newItem.tournamentName &&
                    oldItem.tournamentLogo == newItem.tournamentLogo
        }
        if (oldItem is OutridersDetailMarketName && newItem is OutridersDetailMarketName) {
            return oldItem.marketName == newItem.marketName &&
                    oldItem.isHideAll == newItem.isHideAll
        }
        if (oldItem is OutridersDetailOdd && newItem is OutridersDetailOdd) {
            // A detail odd row changes when its odd differs by isOddEquals or when its logo
            // differs.
            return oldItem.odd.isOddEquals(newItem.odd) &&
                    oldItem.logo == newItem.logo
        }
        if (oldItem is OutridersManipulateItems && newItem is OutridersManipulateItems) {
            // Only the isLess flag is compared, so toggling it is what rebinds this row.
            return oldItem.isLess == newItem.isLess
        }
        // Reached when the two items differ in type or have a type with no branch above. For
        // example, an old GGMatchTournament and a new OutriderTitle that share an itemId return
        // false, so the row is always reported as changed.
        return false
    }

    // The new item itself is handed to the adapter as the partial-bind payload.
    override fun getChangePayload(oldItem: IMatchMarker, newItem: IMatchMarker): Any {
        return newItem
    }
}
