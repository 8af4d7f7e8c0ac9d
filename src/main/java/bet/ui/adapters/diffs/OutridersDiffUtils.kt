/*
 * Drives DiffUtil for the outrider list, whose items share IOutridersMarker. Items are paired by
 * getItemId, and each pair is then compared on the few fields its row shows. Pairs that match but
 * differ in content receive the new item as their payload.
 */
package bet.ui.adapters.diffs

import androidx.recyclerview.widget.DiffUtil
import bet.core_ui.adapters.diffs.isOddEquals
import bet.data.model.outriders.OutriderFilter
import bet.data.model.outriders.OutriderTitle
import bet.data.model.outriders.detail.OutriderDetailTitle
import bet.data.model.outriders.detail.OutridersDetailMarketName
import bet.data.model.outriders.detail.OutridersDetailOdd
import bet.data.model.outriders.detail.OutridersDetailTournament
import bet.data.model.outriders.detail.OutridersManipulateItems
import bet.data.model.outriders.types.IOutridersMarker

class OutridersDiffUtils : DiffUtil.ItemCallback<IOutridersMarker>() {

    override fun areItemsTheSame(oldItem: IOutridersMarker, newItem: IOutridersMarker): Boolean {
        return oldItem.getItemId() == newItem.getItemId()
    }

    /**
     * Each branch runs only when both items have the same concrete type. A pair of mixed types, or
     * of a type not listed here, returns false and is rebound.
     */
    override fun areContentsTheSame(oldItem: IOutridersMarker, newItem: IOutridersMarker): Boolean {
        return when {
            oldItem is OutriderTitle && newItem is OutriderTitle -> oldItem.titleType == newItem.titleType

            oldItem is OutriderFilter && newItem is OutriderFilter -> oldItem.count == newItem.count

            oldItem is OutriderDetailTitle && newItem is OutriderDetailTitle -> oldItem.count == newItem.count

            oldItem is OutridersDetailTournament && newItem is OutridersDetailTournament ->
                oldItem.isFavorite == newItem.isFavorite
                        && oldItem.sportId == newItem.sportId
                        && oldItem.tournamentName == newItem.tournamentName
                        && oldItem.tournamentLogo == newItem.tournamentLogo

            oldItem is OutridersDetailMarketName && newItem is OutridersDetailMarketName -> oldItem.marketName == newItem.marketName && oldItem.isHideAll == newItem.isHideAll

            // Both the odd, compared through isOddEquals, and the logo must match, so a new logo
            // alone with an unchanged odd still triggers a rebind.
            oldItem is OutridersDetailOdd && newItem is OutridersDetailOdd -> {
                val isOddSame = oldItem.odd.isOddEquals(newItem.odd)
                val isLogoSame = oldItem.logo == newItem.logo
                isOddSame && isLogoSame
            }

            oldItem is OutridersManipulateItems && newItem is OutridersManipulateItems -> oldItem.isLess == newItem.isLess

            else -> false
        }
    }

    /**
     * The payload is the new item itself, so a partial bind receives the full updated state rather
     * than a diff.
     */
    override fun getChangePayload(oldItem: IOutridersMarker, newItem: IOutridersMarker): Any {
        return newItem
    }

}
